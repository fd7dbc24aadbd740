/*
 * A mutable holder for one community action: an action string, a notice user id, and three ints
 * named postion, layoutType and source.
 */
package com.solbeno.goodnovel.model;

public class CommunityActionBean {

    private String action;
    private String noticeUserId;
    private int postion;
    private int layoutType;
    private int source;

    public String getAction() {
        return action;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getNoticeUserId() {
        return noticeUserId;
    }

    public void setNoticeUserId(String noticeUserId) {
        this.noticeUserId = noticeUserId;
    }

    /**
     * The accessors keep the field's spelling, postion. All the int fields start at 0 and accept
     * any value.
     */
    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }
}
