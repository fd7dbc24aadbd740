/*
 * Declares the string codes for the pages and links an action can open. Callers compare against
 * the string values, not the field names, and the two differ twice: USER_CHANNEL holds "CHANNEL"
 * and USER_SIGN_LOGIN holds "SIGN_LOGIN". CLASSIFY_LIST carries the same value as
 * ViewType.CATEGORY_CLASSIFY_LIST, so one string matches a constant in either set.
 */
package com.solbeno.goodnovel.config;

/**
 * Every field is a static final String set to a literal, so Java inlines it into the classes that
 * use it. After changing a value, every class that uses it must be recompiled.
 */
public class ActionType {
    /**
     * page：书籍内容页
     */
    public static final String BOOK = "BOOK";
    /**
     * page：书城标签分类页
     */
    public static final String CLASSIFY_LIST = "CLASSIFY_LIST";
    /**
     * page：社区详情
     */
    public static final String COMMUNITY_DETAIL = "COMMUNITY_DETAIL";
    /**
     * page:外部跳转
     */
    public static final String DEEPLINK = "DEEPLINK";


    /**
     * page：征文活动专区（专题）
     */
    public static final String ESSAY_AREA = "ESSAY_AREA";

    /**
     * page：征文活动专题列表
     */
    public static final String ESSAY_LIST = "ESSAY_LIST";

    /**
     * page：账户子钻页面
     */
    public static final String GEM_PAGE = "GEM_PAGE";

    /**
     * page：全部分类
     */
    public static final String GENRES_PAGE = "GENRES_PAGE";

    /**
     * page：标签搜索
     */
    public static final String LABEL_SEARCH = "LABEL_SEARCH";


    /**
     * page：公共列表页
     */
    public static final String PAGE_LIST = "PAGE_LIST";

    /**
     * page：榜单
     */
    public static final String RANK_PAGE = "RANK_PAGE";

    /**
     * page：阅读器
     */
    public static final String READER = "READER";
    /**
     * page：充值
     */
    public static final String RECHARGE = "RECHARGE";
    /**
     * page：福利中心
     */
    public static final String RECHARGE_LIST = "RECHARGE_LIST";
    /**
     * page：s-v-i-p-iap支付
     */
    public static final String RESOURCE_CHANNEL = "RESOURCE_CHANNEL";
    /**
     * page：二级+支付
     */
    public static final String RESOURCE_SECOND_LIST = "RESOURCE_SECOND_LIST";
    /**
     * web:专题
     */
    public static final String RESOURCE_STORE = "RESOURCE_STORE";

    /**
     * page：搜索
     */
    public static final String SEARCH = "SEARCH";

    /**
     * page:签到任务
     */
    public static final String SIGN_TASK = "SIGN_TASK";

    /**
     * native/web
     */
    public static final String URL = "URL";

    /**
     * page：个人中心
     */
    public static final String USER_CENTER = "USER_CENTER";
    /**
     * page：渠道页
     */
    public static final String USER_CHANNEL = "CHANNEL";
    /**
     * page：用户页
     */
    public static final String USER_PAGE = "USER_PAGE";

    /**
     * page:介绍奖励页
     */
    public static final String USER_REWARD = "USER_REWARD";
    /**
     * page:签到登录
     */
    public static final String USER_SIGN_LOGIN = "SIGN_LOGIN";
}
