/*
 * Declares layout codes as strings, most of them paired with an int tag constant. The string
 * values do not always match the field names: RANK_BOOK holds "RANK_TOP_BOOK" and BOOK_RECOMMEND
 * holds "RECOMMEND_MAY_YOU_LIKE". RESOUCRE_SECOND_LIST_BOOK has no int tag.
 */
package com.solbeno.goodnovel.config;

public class ViewType {
    /**
     * 一行3列，书籍封面、书名，两行
     */
    public static final String BOOK3X1 = "BOOK3X1";
    public static final int BOOK3X1_TAG = 2;
    /**
     * 书籍大图，用作banner、专题
     */
    public static final String BOOK_BIG_COVER = "BOOK_BIG_COVER";
    public static final int BOOK_BIG_COVER_TAG = 3;
    /**
     * 个人中心banner
     */
    public static final String BANNER = "BANNER";
    public static final int BANNER_TAG = 5;
    /**
     * 包标签、包标题、包类型（横版、竖版）
     */
    public static final String TAG_MODULE = "TAG_MODULE";
    public static final int TAG_MODULE_TAG = 13;
    /**
     * 书城分类
     */
    public static final String CATEGORY_CLASSIFY_LIST = "CLASSIFY_LIST";
    /**
     * CATEGORY_TYPE and BOOK_TITLE_PACKAGE_TAG both hold 1, so an int tag of 1 alone cannot tell
     * these two layouts apart.
     */
    public static final int CATEGORY_TYPE = 1;
    /**
     * 轮播图
     */
    public static final String SLIDE_BANNER = "SLIDE_BANNER";
    public static final int SLIDE_BANNER_TAG = 6;
    /**
     * 子榜书籍列表
     */
    public static final String RANK_BOOK = "RANK_TOP_BOOK";
    public static final int RANK_BOOK_TAG = 51;
    /**
     * 子榜专题
     */
    public static final String RANK_TOPIC_IMG = "RANK_TOPIC_IMG";
    public static final int RANK_TOPIC_IMG_TAG = 50;
    /**
     * 社区推荐
     */
    public static final String COMMUNITY_RECOMMENDED = "COMMUNITY_RECOMMENDED";
    public static final int COMMUNITY_RECOMMENDED_TAG = 150;
    public static final String COMMUNITY_FOLLOW = "COMMUNITY_FOLLOW";
    public static final int COMMUNITY_FOLLOW_TAG = 151;
    /**
     * 书籍详情页评论
     */
    public static final String BOOK_DETAIL_COMMENT = "BOOK_DETAIL_COMMENT";
    public static final int BOOK_DETAIL_COMMENT_TAG = 100;
    /**
     * 书籍标题包
     */
    public static final String BOOK_TITLE_PACKAGE = "BOOK_TITLE_PACKAGE";
    public static final int BOOK_TITLE_PACKAGE_TAG = 1;
    /**
     * 详情页分类
     */
    public static final String BOOK_GENRES = "BOOK_GENRES";
    public static final int BOOK_GENRES_TAG = 15;
    /**
     * 书籍一行一个道具
     */
    public static final String BOOK_ONE_DES = "BOOK_ONE_DES";
    public static final int BOOK_ONE_DES_TAG = 16;
    /**
     * 书籍详情页推荐位
     */
    public static final String BOOK_RECOMMEND = "RECOMMEND_MAY_YOU_LIKE";
    public static final int BOOK_RECOMMEND_TAG = 17;
    /**
     * 新版排行榜
     */
    public static final String BOOK_NEW_RANK = "BOOK_NEW_RANK";
    public static final int BOOK_NEW_RANK_TAG = 14;
    /**
     * The tags in use are 1 (twice), 2 through 6, 12 through 18, 50, 51, 100, 150 and 151. A new
     * tag outside these keeps lookups by int unambiguous.
     */
    public static final int VAJRA_POSITION_TAG = 18;
    public static final String VAJRA_POSITION = "VAJRA_POSITION";
    public static final String BOOK_RANK = "BOOK_RANK";
    public static final int BOOK_RANK_TAG = 12;
    /** 二级+支付专区展示书籍ViewType*/
    public static final String RESOUCRE_SECOND_LIST_BOOK = "RESOUCRE_SECOND_LIST_BOOK";

    /**
     * 专题
     */
    public static final String THEME_LIST = "THEME_LIST";
    public static final int THEME_LIST_TAG = 4;
}
