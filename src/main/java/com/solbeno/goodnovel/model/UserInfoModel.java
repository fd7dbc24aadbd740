/*
 * Serializable profile summary. nickname, uid and avatar are public and can be set directly, while
 * loginType is readable only through its getter.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class UserInfoModel implements Serializable {
    public String nickname;
    private String loginType;
    public String uid;
    public String avatar;

    public String getNickname() {
        return nickname;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getUid() {
        return uid;
    }

    public String getAvatar() {
        return avatar;
    }
}
