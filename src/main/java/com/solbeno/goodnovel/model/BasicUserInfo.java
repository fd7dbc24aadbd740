/*
 * Holds a user's profile, wallet and membership data as a plain bean: mostly private fields with
 * getters and setters, plus a few public int fields that are read directly. Counts and balances
 * are ints, while coins, bonus and the follower figures are kept as strings. Only isAuthor derives
 * anything, by comparing the role code; every other accessor passes its value through unchanged.
 * The uid field is reachable through two accessor pairs, and several fields have getters only.
 */
package com.solbeno.goodnovel.model;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Implements Serializable, so for Java serialization of this object to succeed, any non-null
 * nested object it holds, such as the UserBannerBean or TimesLoadOrderInfoModel, must itself be
 * serializable.
 */
public class BasicUserInfo implements Serializable {
    private String about;
    private int newNoticeNewsCount;
    private String address;
    private String avatar;
    /**
     * No method in this class sets it; isAvatarPicStatus and getAvatarPicStatus both read it and
     * return the same value.
     */
    private boolean avatarPicStatus;
    private int balance;
    private String country;
    private String email;
    private int followCount;
    private String followers;
    private String following;
    private String gender;
    /**
     * Shared by getUId/setUId and getUid/setUid, so writing through either pair changes what both
     * getters return.
     */
    private String uid;
    private String location;
    private String nickname;
    private String phone;
    private String pseudonym;
    private int revenue;
    private String revenueDisplay;
    private String state;
    private int visitorCount;
    /**
     * Coins, bonus, followers and following are strings, so arithmetic needs parsing first, and a
     * value that was never set is null rather than 0.
     */
    private String coins;
    private String bonus;

    private String headwear;
    private String headwearPopImg;

    private boolean fbSwitch;
    private String role;
    private String language;

    private int gemCount;
    /**
     * lastNotificationsId and newNoticeNewsCount are separate ints with no link enforced between
     * them here; both start at 0.
     */
    private int lastNotificationsId;
    private String coinsMemberBonusNum;
    /**
     * member, memberExpire, coinsMemberBonusNum, memberType and userBanner have getters but no
     * setters, so nothing in this class moves them off their defaults of false, null or 0.
     */
    private boolean member;
    private String memberExpire;
    /**
     * Deprecated, yet still exposed through getMemberType.
     */
    @Deprecated private int memberType;
    private boolean signedUser;
    private UserBannerBean userBanner;
    /**
     * Null until setTimesLoadOrderInfo is called.
     */
    private TimesLoadOrderInfoModel timesLoadOrderInfo;
    private boolean showDestroyAccount;

    public boolean isShowDestroyAccount() {
        return showDestroyAccount;
    }

    public void setShowDestroyAccount(boolean showDestroyAccount) {
        this.showDestroyAccount = showDestroyAccount;
    }


    public UserBannerBean getUserBanner() {
        return userBanner;
    }


    public boolean isSignedUser() {
        return signedUser;
    }

    public void setSignedUser(boolean signedUser) {
        this.signedUser = signedUser;
    }

    public String getFollowers() {
        return followers;
    }

    public void setFollowers(String followers) {
        this.followers = followers;
    }

    public String getFollowing() {
        return following;
    }

    public void setFollowing(String following) {
        this.following = following;
    }

    public boolean isAvatarPicStatus() {
        return avatarPicStatus;
    }

    public int getLastNotificationsId() {
        return lastNotificationsId;
    }

    public void setLastNotificationsId(int lastNotificationsId) {
        this.lastNotificationsId = lastNotificationsId;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public int getNewNoticeNewsCount() {
        return newNoticeNewsCount;
    }

    public void setNewNoticeNewsCount(int newNoticeNewsCount) {
        this.newNoticeNewsCount = newNoticeNewsCount;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }


    public boolean getAvatarPicStatus() {
        return avatarPicStatus;
    }

    public int getBalance() {
        // Yields balance as stored, because the zero test returns 0 exactly when balance is
        // already 0: 250 gives 250 and 0 gives 0. getFollowCount, getRevenue and getVisitorCount
        // follow the same pattern.
        return (balance == 0) ? 0 : balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getFollowCount() {
        return (followCount == 0) ? 0 : followCount;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getUId() {
        return uid;
    }

    public void setUId(String uid) {
        this.uid = uid;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPseudonym() {
        return pseudonym;
    }

    public void setPseudonym(String pseudonym) {
        this.pseudonym = pseudonym;
    }

    public int getRevenue() {
        return (revenue == 0) ? 0 : revenue;
    }

    public void setRevenue(int revenue) {
        this.revenue = revenue;
    }

    /**
     * Text form of the revenue, kept separately from the int revenue and not derived from it here.
     */
    public String getRevenueDisplay() {
        return revenueDisplay;
    }

    public void setRevenueDisplay(String revenueDisplay) {
        this.revenueDisplay = revenueDisplay;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getVisitorCount() {
        return (visitorCount == 0) ? 0 : visitorCount;
    }

    public void setVisitorCount(int visitorCount) {
        this.visitorCount = visitorCount;
    }

    /**
     * Alias of getUId on the same field.
     */
    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCoins() {
        return coins;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

    public String getBonus() {
        return bonus;
    }

    public void setBonus(String bonus) {

        this.bonus = bonus;
    }

    public String getHeadwear() {
        return headwear;
    }

    public void setHeadwear(String headwear) {
        this.headwear = headwear;
    }

    public String getHeadwearPopImg() {
        return headwearPopImg;
    }

    public void setHeadwearPopImg(String headwearPopImg) {
        this.headwearPopImg = headwearPopImg;
    }

    public boolean isFbSwitch() {
        return fbSwitch;
    }

    public void setFbSwitch(boolean fbSwitch) {
        this.fbSwitch = fbSwitch;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    /**
     * True only when role equals "rw" exactly. TextUtils.equals treats a null role as unequal, so
     * a missing role gives false, and so does "RW".
     */
    public boolean isAuthor() {
        return TextUtils.equals(role, "rw");
    }

    public String getLanguage() {
        return language;
    }

    public int getGemCount() {
        return gemCount;
    }

    /**
     * Writes the gemCount field that getGemCount returns.
     */
    public void setGemCounnt(int gemCount) {
        this.gemCount = gemCount;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public boolean isMember() {
        return member;
    }

    public int getMemberType() {
        return memberType;
    }

    public String getMemberExpire() {
        return memberExpire;
    }

    /**
     * Returns the coinsMemberBonusNum field, which no other accessor reads.
     */
    public String getMemberSignBonus() {
        return coinsMemberBonusNum;
    }

    public TimesLoadOrderInfoModel getTimesLoadOrderInfo() {
        return timesLoadOrderInfo;
    }

    public void setTimesLoadOrderInfo(TimesLoadOrderInfoModel timesLoadOrderInfo) {
        this.timesLoadOrderInfo = timesLoadOrderInfo;
    }

    /** Membership kinds and their statuses (1 active), as the server sends them with this reply. */
    public int durationMember;
    public int durationMemberStatus;
    public int shortMember;
    public int shortMemberStatus;
    public int shortBuyOutMember;
    public int shortBuyOutMemberStatus;
}
