/*
 * Holds a nickname, email, avatar URL and uid as Strings. Three of the fields are public and can
 * be written directly despite the getters, while email can only be read.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class MigrationModel implements Serializable {
    public String nickname;
    private String email;
    public String avatarUrl;
    public String uid;

    public String getNickname() {
        return nickname;
    }

    public String getEmail() {
        return email;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getUid() {
        return uid;
    }
}
