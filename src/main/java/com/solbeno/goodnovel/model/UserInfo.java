/*
 * Serializable account record: uid, token, role, user-type strings, profile fields, membership
 * codes and statuses, a member flag, a remaining count and an about text. The private fields are
 * read-only through getters. The six membership ints are public, so code can read or write them
 * directly.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class UserInfo implements Serializable {
    private String uid;
    private String token;
    private String role;
    private String shortUser;
    private String nsUser;
    private String nickname;
    private String avatar;
    private String email;
    /**
     * Each of the three membership kinds has a value and a matching status int, and both read zero
     * when never set.
     */
    public int durationMember;
    public int durationMemberStatus;
    public int shortMember;
    public int shortMemberStatus;
    public int shortBuyOutMember;
    public int shortBuyOutMemberStatus;
    /**
     * A boolean separate from the membership ints. Nothing here derives one from the other.
     */
    private boolean member;
    /**
     * A long count that reads zero when never set.
     */
    private long timesLimitedRemaining;
    private String about;

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public String getRole() {
        return role;
    }

    public String getShortUser() {
        return shortUser;
    }

    public String getNsUser() {
        return nsUser;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getEmail() {
        return email;
    }

    public int getDurationMember() {
        return durationMember;
    }

    public int getDurationMemberStatus() {
        return durationMemberStatus;
    }

    public int getShortMember() {
        return shortMember;
    }

    public int getShortMemberStatus() {
        return shortMemberStatus;
    }

    public int getShortBuyOutMember() {
        return shortBuyOutMember;
    }

    public int getShortBuyOutMemberStatus() {
        return shortBuyOutMemberStatus;
    }

    public boolean isMember() {
        return member;
    }

    public long getTimesLimitedRemaining() {
        return timesLimitedRemaining;
    }

    public String getAbout() {
        return about;
    }
}
