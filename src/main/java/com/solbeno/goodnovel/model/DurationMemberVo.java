/*
 * Serializable view of a time-limited membership: a countdown value and message, a name, a status
 * code with its status texts, validity text and tips, lists of membership and highlight strings,
 * and an unlock chapter count. Every field except durationMemberUnlockChapterNum is private with a
 * getter and setter; that one is public with no accessors, so callers read and write it directly.
 * No method validates or derives anything, and the two lists are returned by reference.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.List;

public class DurationMemberVo implements Serializable {
    private static final long serialVersionUID = 7822094095829069808L;
    /**
     * Raw countdown number; countdownMsg holds the matching text, and nothing here keeps the two
     * in step.
     */
    private int countdown;
    private String countdownMsg;
    private String durationMemberName;
    private String durationMemberStatusName;
    private String durationMemberValidity;
    private String durationMemberValidityTips;
    private String durationMemberStatusMsg;
    /**
     * Numeric status code; durationMemberStatusName and durationMemberStatusMsg carry its text
     * forms, and each is set on its own.
     */
    private int durationMemberStatus;
    private List<String> memberShip;
    private String userMemberShip;
    private String userReaderMemberShip;
    /**
     * Unlike every other field it is public and has no getter or setter, so callers access it
     * directly; it defaults to 0 when never set.
     */
    public int durationMemberUnlockChapterNum;
    /**
     * Strings to emphasize, held apart from memberShip; null until setHighlightMembers is called.
     */
    private List<String> highlightMembers;

    public int getCountdown() {
        return countdown;
    }

    public String getCountdownMsg() {
        return countdownMsg;
    }

    public String getDurationMemberName() {
        return durationMemberName;
    }

    public int getDurationMemberStatus() {
        return durationMemberStatus;
    }

    public String getDurationMemberStatusMsg() {
        return durationMemberStatusMsg;
    }

    public String getDurationMemberStatusName() {
        return durationMemberStatusName;
    }

    public String getDurationMemberValidity() {
        return durationMemberValidity;
    }

    public String getDurationMemberValidityTips() {
        return durationMemberValidityTips;
    }

    public List<String> getHighlightMembers() {
        return highlightMembers;
    }

    public List<String> getMemberShip() {
        return memberShip;
    }

    public String getUserMemberShip() {
        return userMemberShip;
    }

    public String getUserReaderMemberShip() {
        return userReaderMemberShip;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public void setCountdownMsg(String countdownMsg) {
        this.countdownMsg = countdownMsg;
    }

    public void setDurationMemberName(String durationMemberName) {
        this.durationMemberName = durationMemberName;
    }

    public void setDurationMemberStatus(int durationMemberStatus) {
        this.durationMemberStatus = durationMemberStatus;
    }

    public void setDurationMemberStatusMsg(String durationMemberStatusMsg) {
        this.durationMemberStatusMsg = durationMemberStatusMsg;
    }

    public void setDurationMemberStatusName(String durationMemberStatusName) {
        this.durationMemberStatusName = durationMemberStatusName;
    }

    public void setDurationMemberValidity(String durationMemberValidity) {
        this.durationMemberValidity = durationMemberValidity;
    }

    public void setDurationMemberValidityTips(String durationMemberValidityTips) {
        this.durationMemberValidityTips = durationMemberValidityTips;
    }

    public void setHighlightMembers(List<String> highlightMembers) {
        this.highlightMembers = highlightMembers;
    }

    public void setMemberShip(List<String> memberShip) {
        this.memberShip = memberShip;
    }

    public void setUserMemberShip(String userMemberShip) {
        this.userMemberShip = userMemberShip;
    }

    public void setUserReaderMemberShip(String userReaderMemberShip) {
        this.userReaderMemberShip = userReaderMemberShip;
    }
}
