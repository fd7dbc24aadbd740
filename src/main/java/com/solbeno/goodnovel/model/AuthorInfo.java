/*
 * Serializable profile of one author: ids, names, avatar, role, about text, email, book count and
 * follow data. The follower and following counts are longs, while bookCount is an int; every field
 * is read-only through a getter.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class AuthorInfo implements Serializable {
    private String id;
    private String pseudonym;
    private String avatar;
    private String nickname;
    private int bookCount;
    /**
     * Read through getAvatarPicStatus rather than an is-prefixed getter, unlike follow.
     */
    private boolean avatarPicStatus;
    private String role;
    private boolean follow;
    private long followers;
    private long following;
    private String about;
    private String email;

    public String getId() {
        return id;
    }

    public String getPseudonym() {
        return pseudonym;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public int getBookCount() {
        return bookCount;
    }

    public boolean getAvatarPicStatus() {
        return avatarPicStatus;
    }

    public String getRole() {
        return role;
    }

    public boolean isFollow() {
        return follow;
    }

    public long getFollowers() {
        return followers;
    }

    public long getFollowing() {
        return following;
    }

    public String getAbout() {
        return about;
    }

    public String getEmail() {
        return email;
    }
}
