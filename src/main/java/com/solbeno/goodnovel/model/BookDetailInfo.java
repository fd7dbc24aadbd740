/*
 * Carries book detail data as public fields with no methods, so callers read and assign them
 * directly. Nothing here checks or links the fields: objects and lists stay null until assigned,
 * and numbers and flags stay 0 or false.
 */
package com.solbeno.goodnovel.model;

import com.solbeno.goodnovel.db.entity.Book;

import java.util.List;

public class BookDetailInfo {
    public Book book;
    public AuthorInfo author;
    public SectionInfo recommendColumn;
    public int waitModel;
    public long waitExpireTimestamp;
    public DetailFirstChapter firstChapter;
    public int waitTime;
    public List<CommentSortBean> commentSort;
    public CommentsInfo comments;
    public BookOrderInfo bookOrderInfo;
    public List<String> gemFansAvatarList;
    public String gemFansCountDisplay;
    public int voiceSample;
    public String highestGemName;
    public String highestGemId;
    public int userGemCount;
    public boolean joinChristmas;
    public int trafficId;

    /**
     * One entry of commentSort, a plain key and value string pair; the list keeps the order in
     * which it was filled.
     */
    public static class CommentSortBean {
        public String key;
        public String value;
    }

    /** Membership kinds and their statuses (1 active), as the server sends them with this reply. */
    public int durationMember;
    public int durationMemberStatus;
    public int shortMember;
    public int shortMemberStatus;
    public int shortBuyOutMember;
    public int shortBuyOutMemberStatus;
}
