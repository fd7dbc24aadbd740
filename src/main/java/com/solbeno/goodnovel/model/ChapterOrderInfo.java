package com.solbeno.goodnovel.model;

import com.solbeno.goodnovel.db.entity.Chapter;

import java.util.List;

/**
 * Every field but preloadCount starts at false, 0 or null; preloadCount starts at 3 unless
 * overwritten.
 */
public class ChapterOrderInfo {

    //是否需要购买
    public boolean needOrder;

    //点击的chapter
    public Chapter indexChapter;

    //预加载的章节列表
    public List<Chapter> list;

    public int style;

    //按章节购买信息
    public OrderInfo orderInfo;

    //按书籍购买信息
    public BookOrderInfo bookOrderInfo;

    //金币显示单位
    public String unit;

    //是否需要登录
    public boolean needLogin;

    //章节状态
    public int status;

    //可以等待的章节数量上限
    public int waitLimitChapterCount;

    //等待模式
    public int waitModel;
    //等待状态
    public int waitStatus;

    //预加载的章节数量
    public int preloadCount = 3;

    /** Membership kinds and their statuses (1 active), as the server sends them with this reply. */
    public int durationMember;
    public int durationMemberStatus;
    public int shortMember;
    public int shortMemberStatus;
    public int shortBuyOutMember;
    public int shortBuyOutMemberStatus;
}
