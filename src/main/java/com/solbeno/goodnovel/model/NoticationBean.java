/*
 * Holds one push message: title, content, action and action type, message and parent ids, push
 * time, message type, and several tracking and display values. Most fields are read-only; setters
 * exist only for the action, action type, content, title and parent id. The two type checks
 * compare msgType with constants taken from Constants.
 */
package com.solbeno.goodnovel.model;

import com.solbeno.goodnovel.config.Constants;

import java.io.Serializable;

public class NoticationBean implements Serializable {
    private String notiTitle;
    private String messageId;
    private String parentId;
    private String actionType;
    private String content;
    private String tagType;
    private String action;
    /**
     * Primitive flag that reads false when absent.
     */
    private boolean fullIntent;
    private String userType;
    /**
     * Push time kept as a String; nothing here parses it.
     */
    private String pushTime;
    private String msgType;
    private String actionParam;
    private String analyticsLabel;
    private String moduleId;
    private String recommendSource;
    private String sessionId;
    private String experimentId;
    private String ext;
    /**
     * groupId and userSetId read 0 when absent, so a 0 cannot be told apart from a missing value.
     */
    private int groupId;
    private int userSetId;
    private String thumbnail;
    private String banner;
    private String buttonType;
    private String guidePic;
    /**
     * Boxed Integer, unlike the other numeric fields, so getStrategyShowStyle returns null when
     * absent; unboxing it into an int without a null check throws NullPointerException.
     */
    private Integer strategyShowStyle;

    public String getNotiTitle() {
        return notiTitle;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getParentId() {
        return parentId;
    }

    public String getActionType() {
        return actionType;
    }

    public String getContent() {
        return content;
    }

    public String getTagType() {
        return tagType;
    }

    public String getAction() {
        return action;
    }

    public boolean isFullIntent() {
        return fullIntent;
    }

    public String getUserType() {
        return userType;
    }

    public String getPushTime() {
        return pushTime;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getActionParam() {
        return actionParam;
    }

    public String getAnalyticsLabel() {
        return analyticsLabel;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getRecommendSource() {
        return recommendSource;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getExperimentId() {
        return experimentId;
    }

    public String getExt() {
        return ext;
    }

    public int getGroupId() {
        return groupId;
    }

    public int getUserSetId() {
        return userSetId;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getBanner() {
        return banner;
    }

    public String getButtonType() {
        return buttonType;
    }

    public String getGuidePic() {
        return guidePic;
    }

    public Integer getStrategyShowStyle() {
        return strategyShowStyle;
    }

    /**
     * These setters overwrite the stored value as given; passing null clears it.
     */
    public void setAction(String action) {
        this.action = action;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNotiTitle(String notiTitle) {
        this.notiTitle = notiTitle;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    /** A story-update push ("ZG"), shown only while that push switch is on. */
    public boolean isZGType() {
        // Because equals is called on the constant, a null msgType returns false instead of
        // throwing.
        return Constants.ZGTYPE.equals(msgType);
    }

    /** An operations push ("YY"), shown only while that push switch is on. */
    public boolean isYYType() {
        // Works like isZGType against the other constant; a msgType that matches neither makes
        // both checks return false.
        return Constants.YYTYPE.equals(msgType);
    }
}
