package com.solbeno.goodnovel.model;

import com.solbeno.goodnovel.db.entity.Chapter;

import java.util.List;

/**
 * waitExpireTimestamp and waitModel share names and types with the fields on BookDetailInfo.
 */
public class ChapterListInfo {

    //打包chapter
    public List<Chapter> list;
    //最大可以等待的章节
    public long lastAbleWaitChapterId;
    //等待过期时间戳
    public long waitExpireTimestamp;
    //等待模式
    public int waitModel;

    /** Membership kinds and their statuses (1 active), as the server sends them with this reply. */
    public int durationMember;
    public int durationMemberStatus;
    public int shortMember;
    public int shortMemberStatus;
    public int shortBuyOutMember;
    public int shortBuyOutMemberStatus;
    /** When the chapters' CDN addresses expire (server time). */
    public long cdnExpireTime;
}
