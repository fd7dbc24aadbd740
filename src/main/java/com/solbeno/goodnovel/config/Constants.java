/*
 * Holds the app's constants: back-end config field names, cache-key prefixes, page and source
 * labels, language codes with display names, ad state and error numbers, and int codes that tag
 * event-bus messages. Almost every field is public static final with a constant initializer, so
 * javac copies each value into the classes that read it, and a change only reaches them once they
 * are recompiled. There are no methods and no instance state; only the ad states refer to other
 * constants, each chained off the one before. Numeric codes are often declared out of order, so a
 * field's neighbours in the source are not its numeric neighbours.
 */
package com.solbeno.goodnovel.config;

public class Constants {

    public static final String PAGE_AUTHOR = "Author";

    public static final int PAGE_BLACK = 1;//原生流程
    public static final int PAGE_WHITE = 2;//套壳流程

    //后台配置通用字段
    public static final String CONFIG_TYPE = "type";

    /**
     * The config field this names is "tailNumber"; match that string, not the constant's name,
     * when reading the field from a config.
     */
    public static final String CONFIG_PERCENTAGE = "tailNumber";
    public static final String CONFIG_MSG = "msg";

    public static final String PKG_TAG = "gn_";
    public static final String CHANNEL_CODE = "channelCode";
    public static final String DEFAULT_CHANNEL_CODE = "GNA000001";


    public static final String CONFIG_ISSHOW = "isShow";

    /**
     * An Android application id, in the same dotted form as the third-party ids below, so it fits
     * anywhere a package name is expected.
     */
    public static final String PACKAGE_GOODFM = "com.cynonor.goodfm";
   // 第三方应用包名

    public static final String PACKAGE_GOOGLE_PLAY = "com.android.vending";

    public static final String PACKAGE_FACEBOOK = "com.facebook.katana";

    public static final String PACKAGE_INSTAGRAM = "com.instagram.android";


    public static final String PACKAGE_WHATSAPP = "com.whatsapp";

    public static final String PACKAGE_TWITTER = "com.twitter.android";

    /**
     * These four upper-case labels share names with the PACKAGE_ constants above but are not
     * package names, so they cannot stand in where an application id is needed.
     */
    public static final String FACEBOOK = "FACEBOOK";

    public static final String INSTAGRAM = "INSTAGRAM";

    public static final String WHATSAPP = "WHATSAPP";
    
    public static final String TWITTER = "TWITTER";

    /**
     * The two marks differ in case, "normal" in lower case and "RECOMMENDED" in upper, so an
     * equals check succeeds only with the case shown.
     */
    public static final String BOOK_MARK_NORMAL = "normal";
    public static final String BOOK_MARK_RECOMMEND = "RECOMMENDED";


    public static final String BOOK_UNIT_BOOK = "BOOK";
    public static final String BOOK_UNIT_CHAPTER = "CHAPTER";


    //关 联 运营的标识
    public static final String MARK_DIVIDE_PARAM = "_cscfbj_";
    /**
     * Each prefix in this group ends in an underscore and none is the start of another, so
     * appending an id such as 123 gives "channel_123" or "book_123", and one id under two prefixes
     * yields two different keys.
     */
    public static final String TYPE_CHANNEL = "channel_";
    public static final String TYPE_BOOK = "book_";
    //操作书籍带来的书籍bookId 不区分类型
    public static final String TYPE_OPERATION_BOOK = "operation_book_";
    //受操作影响，排行或类别带来的书籍bookId
    public static final String TYPE_RANK_GENRES = "rank_genres_";


    //运营渠道bookId数据缓存标识
    public static final String RESOURCE_CHANNEL = "resource_channel_";
    //渠道导航数据缓存标识
    public static final String TYPE_NAV = "navList";
    //区域导航数据缓存标识
    public static final String TYPE_RES_NAV = "resNavList";

    public static final String TYPE_CLIP = "clip";
    //区分谷歌广告id和归因的广告
    public static final String TYPE_GCLID = "gclid";
    public static final String TYPE_SOCIAL_A = "socialA";
    public static final String TYPE_SOCIAL_B = "socialB";
    //区分是否是邀请新用户
    public static final String CODE_SHARE_NEW_CODE = "sticky_new_user";


    public static final String PAGE_SOURCE_YDQ = "ydq";


    public static final String ALLTYPE = "ALL";
    public static final String ZGTYPE = "ZG";
    public static final String YYTYPE = "YY";

    public static final String JYSB = "jysb";


    public static final String PAGE_ORDER = "order";//订阅界面orderactivity界面
    public static final String PAGE_RECHARGE = "recharge";

    /**
     * Page names mix styles ("Switch", "SHELF", "SplashActivity", "HISTORY_BONUS"), so a
     * case-sensitive equals must use the exact spelling shown for each one.
     */
    public static final String PAGE_SWITCH = "Switch";//底层界面
    public static final String PAGE_SHELF = "SHELF";//书架
    public static final String PAGE_STORE = "STORE";//书库
    public static final String PAGE_CATEGORY = "CATEGORY";//分类
    public static final String PAGE_MINE = "MINE";//我的
    public static final String PAGE_SEARCH = "Search";//搜索
    public static final String PAGE_TAG_SEARCH = "TagSearch";//搜索
    public static final String PAGE_DETAIL = "DETAIL";//书籍详情页
    public static final String PAGE_SPLASH = "SplashActivity";//开屏界面
    public static final String PAGE_SETTING = "SettingActivity";//设置界面
    public static final String PAGE_HISTORY_BONUS = "HISTORY_BONUS";//阅读历史页
    public static final String PAGE_PUSH = "PUSH";//推送消息流程
    public static final String PAGE_READER_END = "ReaderEnd";
    public static final String PAGE_SECOND = "Second";//二级链接
    public static final String PAGE_WEB = "WebActivity";//Web界面
    public static final String PAGE_LANGUAGE_TIP = "LanguageTipDialog";
    public static final String PAGE_END_RECOMMEND_DIALOG = "EndRecommendDialog";
    public static final String PAGE_USER_PAGE = "UserPage";

    public static final String PAGE_GRADE_DIALOG = "GradeDialog";
    public static final String PAGE_HPTK_DIALOG = "RateNewUsDialog";

    /**
     * READER_HYZK only begins with "READER", yet a startsWith("READER") test matches both it and
     * READER_FROM, so use equals to tell them apart.
     */
    public static final String PLAYER_FROM = "PLAYER";
    public static final String READER_FROM = "READER";
    public static final String READER_HYZK = "READER_HYZK";
    public static final String PAGE_RANK_HISTORY = "RankHistory";


    public static final String LANGUAGE_TH = "th";
    public static final String LANGUAGE_ES = "es";
    public static final String LANGUAGE_PT = "pt";
    /**
     * LANGUAGE_FULL_IN below is "Indonesia", so both "in" and "id" belong to that language here;
     * java.util.Locale has long reported it with the legacy code "in", so a device language may
     * arrive as either.
     */
    public static final String LANGUAGE_IN = "in";
    public static final String LANGUAGE_ID = "id";
    public static final String LANGUAGE_FR = "fr";
    public static final String LANGUAGE_KO = "ko";

    public static final String LANGUAGE_EN = "en";
    public static final String LANGUAGE_RU = "ru";
    /**
     * "fil".startsWith("fi") is true, so a prefix check for LANGUAGE_FI also matches LANGUAGE_FIL;
     * compare whole codes.
     */
    public static final String LANGUAGE_FIL = "fil";
    public static final String LANGUAGE_FI = "fi";
    /**
     * The follow-system value is the word "system", not an ISO 639 language code.
     */
    public static final String LANGUAGE_FOLLOW_SYSTEM = "system";

    /**
     * Display names exist for nine codes (pt, in, fr, es, th, ko, en, ru, fil); id, fi and system
     * have none in this group. Several hold non-ASCII letters, so the file must be compiled with
     * the encoding it was saved in or these strings change.
     */
    public static final String LANGUAGE_FULL_PT = "Português";
    public static final String LANGUAGE_FULL_IN = "Indonesia";
    public static final String LANGUAGE_FULL_FR = "Français";
    public static final String LANGUAGE_FULL_ES = "Español";
    public static final String LANGUAGE_FULL_TH = "ภาษาไทย";
    public static final String LANGUAGE_FULL_KO = "한국어";

    public static final String LANGUAGE_FULL_EN = "English";
    public static final String LANGUAGE_FULL_RU = "Русский";
    public static final String LANGUAGE_FULL_FIL = "Filipino";



    /**
     * AD op state, not delivery
     */
    public static final int AD_TYPE_LOAD_CACHE = 0;
    /**
     * AD loading state
     */
    public static final int AD_TYPE_LOAD = 1;
    /**
     * AD display state
     */
    public static final int AD_TYPE_OPEN = AD_TYPE_LOAD + 1;
    /**
     * AD click state
     */
    public static final int AD_TYPE_CLICK = AD_TYPE_OPEN + 1;
    /**
     * AD close state
     */
    public static final int AD_TYPE_CLOSE = AD_TYPE_CLICK + 1;
    /**
     * AD video finished playing
     */
    public static final int AD_TYPE_COMPLETE = AD_TYPE_CLOSE + 1;
    /**
     * AD load or open failed
     */
    public static final int AD_TYPE_LOAD_OR_OPEN_FAIL = AD_TYPE_COMPLETE + 1;

    /**
     * Chained from AD_TYPE_LOAD, this resolves to 7: LOAD 1, OPEN 2, CLICK 3, CLOSE 4, COMPLETE 5,
     * LOAD_OR_OPEN_FAIL 6. Inserting a state in the chain shifts every later value by one.
     */
    public static final int AD_TYPE_EARNED_REWARD = AD_TYPE_LOAD_OR_OPEN_FAIL + 1;

    /**
     * Resolves to 8.
     */
    public static final int AD_TYPE_LOAD_SUCCESS = AD_TYPE_EARNED_REWARD + 1;

    /**
     * Resolves to 9, the last in the chain; AD_TYPE_LOAD_CACHE is fixed at 0 outside it, so no two
     * ad states share a value.
     */
    public static final int AD_TYPE_LOAD_EXPOSURE = AD_TYPE_LOAD_SUCCESS + 1;

    /**
     * 204 stands apart from the ERROR_CODE group, whose values are 0 to 3, then 8 and 9; 4 to 7
     * are not defined here, so the group is not a contiguous range.
     */
    public static final int ERROR_APPLOVIN_NO_FILL = 204;
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;

    public static final int ERROR_CODE_APP_ID_MISSING = 8;
    public static final int ERROR_CODE_MEDIATION_NO_FILL = 9;

    public static final String BATCH_ORDER = "BATCH_ORDER";

    /**
     * EventBus Code
     */
    public static final int CODE_FINISH_EMAIL_PAGE = 10000;
    /**
     * Event codes run 10000 to 10012 in order here; the rest are scattered over 10013-10093,
     * 10102, 10200-10204, 10301-10304, 10401-10402 and 200000-420000, so search the whole class
     * before picking a new value.
     */
    public static final int CODE_FINISH_LOGIN_PAGE = 10001;
    public static final int CODE_REFRESH_USER_INFO = 10002;
    public static final int CODE_BIND_DEVICE = 10003;
    public static final int CODE_JUMP_STORE = 10004;
    public static final int CODE_SIGN_LOGIN_SUCCESS = 10005;
    public static final int CODE_REFRESH_BOOK_DETAIL = 10006;
    public static final int CODE_REFRESH_COMMENTS_READER = 10007;
    public static final int CODE_REFRESH_SHELF = 10008;
    public static final int CODE_REFRESH_HISTORY = 10009;
    public static final int CODE_REFRESH_WALLET = 10010;
    //刷新书架
    public static final int CODE_ADD_BOOK = 10011;
    //刷新订阅页
    public static final int CODE_RECHARGE_SUCCESS = 10012;

    public static final int CODE_LOGOUT_SUCCESS = 10022;


    public static final int CODE_GOOGLE_AD_ID_RESULT = 10013;//适配 google 的新参数，eventbus code
    public static final int CODE_BUILD_BOOK_SUCCESS_REFRESH_SHELF = 10014;//生成下架书，刷新接口，重新查询书籍本地相关数据信息
    public static final int CODE_GET_DETAIL_RECYCLE = 10015;//主要处理 详情页reouces 回收
    public static final int CODE_DIALOG_SHELF = 10016;
    public static final int CODE_DIALOG_STORE = 10017;
    public static final int CODE_DIALOG_SHELF_SHOW = 10018;
    public static final int CODE_DIALOG_STORE_SHOW = 10019;
    public static final int CODE_SHOW_SIGN_TAG = 10020;
    public static final int CODE_REFRESH_READER_PARAGRAPH = 10021;//改变阅读段落后 eventbus code
    /**
     * The three record types count down 3, 2, 1; like SERVICE_BOOT (101) they are small ints well
     * below the 10000-and-up event codes around them.
     */
    public static final int PURCHASE_RECORDS = 3;
    public static final int REWARD_RECORDS = 2;
    public static final int RECHARGE_RECORDS = 1;
    public static final int SERVICE_BOOT = 101;
    public static final String SERVICE_TASK = "task";
    public static final int CODE_YDQ_SIGN_BACK = 300001;//ydq渠道签到后回调
    public static final int CODE_READER_JUMP_SUCCESS = 200000;//跳转书籍成功后eventbus code
    public static final int CODE_OPERATION_SUCCESS = 300000;//新增书籍成功后，结束某个页面
    public static final int CODE_SCONDCARD_SUCCESS = 400000;// 跳转精彩小说二级页
    public static final int CODE_TASK_DIALOG_UPDATA = 410000;
    public static final int CODE_READER_RECHARGE_SUCCESS = 410001;//阅读器内充值成功后eventbus code
    /**
     * 410002 is one above CODE_READER_RECHARGE_SUCCESS; the two share a comment but not a value.
     */
    public static final int CODE_READER_RECHARGE_SUCCESS_CHAPTERS_LIST = 410002;//阅读器内充值成功后eventbus code


    /**
     * This block fills every value from 10030 to 10041, declared out of order.
     */
    public static final int CODE_CHANGE_DETAIL_BTN = 10035;//阅读按钮 或  会员按钮 对应刷新
    public static final int CODE_SET_READ_DOT = 10032;
    public static final int CODE_SET_UNREAD_DOT = 10031;

    public static final int CODE_DIALOG_RATE = 10030;//打分弹框
    public static final int CODE_DIALOG_RATE_US = 10037;//点赞弹框

    public static final int CODE_SET_SPLASH = 10036;//广告配置刷新
    public static final int CODE_MODIFY_CURRENT_CID = 10033;//换源
    public static final int CODE_GO_ORDER = 10034;//阅读器内充值跳转订阅界面添加
    public static final int CODE_LOAD_OTHER_CHAPTERS = 10038;
    public static final int CODE_RELOAD_STORE = 10039;//重新加载书城

    public static final int CODE_SHOW_WAIT_TAG = 10040;//显示预售弹框
    public static final int CODE_CLOSE_CATALOGE = 10041;//中间点击书籍,bookcatalog关闭指定界面用，或者菜单界面返回键
    /**
     * 10202 and 10203 share the 10200 range with 10200, 10201 and 10204, declared further down.
     */
    public static final int CODE_ADD_CHAPTER_TO_PLAYERE = 10202;//是否已加入播放列表
    public static final int CODE_FORCE_UP = 10203;// 强更新

    public static final int CODE_CLOSE_GENRES_TIP = 10051;//关闭分类弹框
    public static final int CODE_DIALOG_SHELF_PRAISE = 10090;//hype
    public static final int CODE_DIALOG_STORE_PRAISE = 10091;//hype
    public static final int CODE_RELOAD_MDOC = 10050;

    public static final int CODE_DIALOG_DBS = 10052;//打分弹窗dbs

    public static final int CODE_DIALOG_MINE_REWARD_SHOW = 10056;


    public static final int CODE_MAIN_DESTORY_LOG_SUCCESS = 10201;//eventbus 主页销毁，解只设置的值
    public static final int CODE_PLAYER_AUTO_BUY_SUCCESS = 10200;
    public static final int CODE_END_REWARD = 10057;//end to reward
    public static final int CODE_REFRESH_NEW_RANK_INFO = 10085;//刷新新榜单

    public static final int CODE_DEAL_NEW_RANK = 10084;//eventbus处理新榜单搜索和排名等数据
    public static final int CODE_HIDE_COMMENT = 10086;
    public static final int CODE_SHOW_COMMENT = 10087;
    public static final int CODE_CLEAR_INBOX = 10088;
    public static final int CODE_CLEAR_INBOX2 = 10089;
    public static final int CODE_STORE_LOAD_NEW_BOOK = 10092;//store刷新时占位；
    public static final int CODE_CANCEL_BLACKLIST = 10093;//取消拉黑
    public static final int CODE_REFRESH_INIT = 10204;

    public static final int CODE_REFRESH_AUTHOR_INFO = 10301;//刷新作者信息

    public static final int CODE_REFRESH_AUTHOR_WRITER = 10401;//刷新作者写作信息
    public static final int CODE_REFRESH_RECHARGE_LIST = 10402;//刷新充值列表

    public static final int CODE_GENERATE_COVER_UPDATE = 10304; //图片生成完毕

    public static final int CODE_REFRESH_BLOCK_AUTHOR = 10302;//拉黑和取消拉黑作者
    public static final int CODE_REFRESH_FOLLOW_AUTHOR = 10303;//关注作者

    public static final int CODE_WRITER_REFRESH_LIST = 10081;

    public static final int CODE_WRITER_GO_STORIES = 10083;

    public static final int CODE_INTO_WRITER_PAGE = 10102;//跳转到作者后台

    public static final int CODE_SUBS_SUCCESS = 10073;
    public final static int CODE_COUNT_GEMS = 10066;

    /**
     * These bind-order values are lower-case strings, not int codes, though they share the CODE_
     * prefix with the event numbers.
     */
    public final static String CODE_BIND_ORDER_ALL_BOOK = "book_unlock";//书籍解锁
    public final static String CODE_BIND_ORDER_CHAPTER_UNLOCK = "chapter_unlock";//章节解锁


    public final static int CODE_GENRES_PAGE_ID = 10054;//打开分类 id
    public final static int CODE_CAMPAIGN_PAGE_ID = 10072;//打开活动 id
    public final static int CODE_RANK_PAGE_ID = 10053;//打开排行榜 id
    public final static int CODE_CONTEST_PAGE_ID = 10071;//打开比赛 id


    public final static int CODE_PLAY_FINAL_REMIND = 420000;


    /**
     * Community codes take 10055 and 10058 to 10062; the gap at 10056 and 10057 is used by
     * CODE_DIALOG_MINE_REWARD_SHOW and CODE_END_REWARD above.
     */
    public static final int CODE_SOCIAL_PAGE = 10055;//跳转社交详情页
    public static final int CODE_COMMUNITY_FOLLOW = 10058; //运营后台和跳转社交详情页 关注状态改变
    public static final int CODE_COMMUNITY_LIKE = 10059;   //运营后台和跳转社交详情页 点赞状态改变
    public static final int CODE_COMMUNITY_DELETE = 10060; //运营后台和跳转社交详情页 评论删除
    public static final int CODE_COMMUNITY_REMINDER = 10061; //运营后台和跳转社交详情页 提醒已读
    public static final int CODE_COMMUNITY_PICTURE_LIKE = 10062; //运营后台和跳转社交详情页 点赞状态改变

    public static final int CODE_DEAL_GENRES = 10063;// 处理分类 tag
    public static final int CODE_APP_HOT_START = 10064;// 热启动
    public static final int CODE_DEAL_FANS_BONUS = 10065;// 领奖
    public static final int CODE_CHECK_OUTSKUS = 10069;//检查外部订阅状态
    public static final int CODE_BIND_EMAIL_SUCCESS = 10070;//绑定邮箱成功
    public static final int CODE_CALLBACK_WEB = 10068;//活动充值结果返回
    /**
     * This and the sticky_ keys below are strings, not int codes, so they form a key space
     * separate from the numbered events.
     */
    public static final String CODE_PULL_RECHARGE = "sticky_direct_recharge";//直接充值

    public static final String CODE_STICKY_CHECK_CHAPTER = "sticky_check_chapter";

    public static final String CODE_STICKY_DEEPLINK_DATA = "sticky_notification_fcm_data";//从推送内获取的deeplink返回值
    public static final String CODE_STICKY_NOTIFICATION_FCM_DATA = "sticky_notification_fcm_data";//从推送获取的notificationid
    public static final String CODE_STICKY_SPLASH_JUMP = "sticky_splash_jump";// splash页面跳转后销毁自身
    /**
     * 5 * 60 * 1000 is computed as int, giving 300000 ms (five minutes), then widened to long.
     */
    public static final long RECHARGE_INFO_CACHE_VALID_TIME = 5 * 60 * 1000;

    /**
     * RECHARGE_INFO_CACHE holds "recharge", the same string as PAGE_RECHARGE, so a value alone
     * cannot tell the two apart.
     */
    public static final String RECHARGE_INFO_CACHE = "recharge";
    /**
     * 24 * 60 * 60 * 1000 = 86400000 ms (one day), still inside int range; one more factor of 30
     * would give 2592000000, which overflows int before the widening, so an L suffix is needed for
     * larger spans.
     */
    public static final long OPERATION_INFO_CACHE_VALID_TIME = 24 * 60 * 60 * 1000;

    public static final long MAX_DEF = 400L;

    public static final String CODE_ADJUST_INTERNAL_OPEN_BOOK = "adjust_open_book";

    /**
     * Config kinds are numbered 1 to 6 and none is 0.
     */
    public static final int CONFIG_RELEASE = 1;
    public static final int CONFIG_READING = 2;
    public static final int CONFIG_INTERACTIVE = 3;
    public static final int CONFIG_RECOMMENDED = 4;
    public static final int CONFIG_GENDE = 5;
    public static final int CONFIG_READTIME = 6;
    public static final String SIGNED = "SIGNED";//签中
    public static final String ARCHIVED = "ARCHIVED";//下架
    /**
     * 弹框设计,是否是弹框A,B,C
     */
    public static final String END_RECOMMEND_TYPE_A = "A";//通用弹框
    public static final String END_RECOMMEND_TYPE_B = "B";//banner
    public static final String END_RECOMMEND_TYPE_C = "C";//推荐榜单
    /**
     * Unlike A to C, this value is "SCHEME_D", not a single letter, so a check against "D" does
     * not match it.
     */
    public static final String END_RECOMMEND_TYPE_D = "SCHEME_D";//通用弹框UI升级


    /**
     * 阅读时长
     */
    public static final String READ_CHAPTER_DAY = "readChapterDay";


    public static final String AD_CHAPTER_UNLOCK = "AD_CHAPTER_UNLOCK";
    public static final String AD_WATCH_VIDEO = "AD_WATCH_VIDEO"; //播放视频免时间
    public static final String AD_SIGN_REWARD = "AD_SIGN_REWARD";
    public static final String AD_READER_BANNER = "AD_READER_BANNER";//阅读器插屏广告点位
    public static final String AD_STYLE_REWARD = "REWARD";
    public static final String AD_STYLE_BANNER = "BNANER";//阅读器插屏广告样式

    /**
     * These seven ints are public static but not final: they are not inlined as compile-time
     * constants, and an assignment anywhere changes them for every reader. Detail targets run 1 to
     * 5 out of order (PREVIEW 1, DETAIL 2, DOWNLOAD 3, PLAYER 4, COMIC 5), while SOURCE_PAGE_
     * reuses 0 and 1 as a separate scale.
     */
    public static int PREVIEW_PAGE = 1;// 跳转详情简介页
    public static int DOWNLOAD_PAGE = 3;// 跳转下载页
    public static int PLAYER_PAGE = 4;// 跳转有声播放器
    public static int DETAIL_PAGE = 2;// 跳转详情页
    public static int DETAIL_PAGE_COMIC = 5;// 跳转详情页 漫画
    public static int SOURCE_PAGE_TEXT = 0;// 跳转小说
    public static int SOURCE_PAGE_COMIC = 1;// 跳转漫画

    /**
     * Source tags are short lower-case strings, several of them abbreviations; match each by its
     * exact value.
     */
    public static final String PAGE_SOURCE_BOOKDETAIL = "bookdetail";
    public static final String PAGE_SOURCE_COMIC = "comic";
    public static final String PAGE_SOURCE_PRIVACY = "privacy";
    public static final String PAGE_SOURCE_TERM = "term";
    public static final String PAGE_SOURCE_CZLB = "cz";
    public static final String PAGE_SOURCE_FANS = "fsy";
    public static final String PAGE_SOURCE_INCOME = "srym";
    public static final String PAGE_SOURCE_DMCA = "dmca";
    public static final String PAGE_SOURCE_COMMENTDETAIL = "commentdetail";
    public static final String PAGE_SOURCE_READCOMMENTLIST = "readcommentlist";
    public static final String PAGE_SOURCE_READDETAIL = "readdetail";
    public static final String PAGE_SOURCE_AUTHORPAGE = "authorpage";
    public static final String PAGE_SOURCE_COMMENTLIST = "commentlist";
    public static final String PAGE_SOURCE_SC_BANNER = "scbanner";
    public static final String PAGE_SOURCE_SJ_BANNER = "sjbanner";
    public static final String PAGE_SOURCE_DEEPLINK = "deeplink";
    public static final String PAGE_SOURCE_KP = "kp";
    public static final String PAGE_SOURCE_TS = "ts";
    public static final String PAGE_SOURCE_ZNX = "znx";
    public static final String PAGE_SOURCE_SCHD = "schd";
    public static final String PAGE_SOURCE_SJHD = "sjhd";
    public static final String PAGE_SOURCE_SCH5 = "sch5";
    public static final String PAGE_SOURCE_ENDLINK = "zmwzl";
    public static final String PAGE_SOURCE_SCGJ = "scgj";
    public static final String PAGE_SOURCE_SJGJ = "sjgj";
    public static final String PAGE_SOURCE_CONTEST = "bwzw";
    public static final String PAGE_SOURCE_WRITE = "write";
    /**
     * PAGE_SOURCE_HYZK is "readerhyzk", a different string from READER_HYZK ("READER_HYZK") above,
     * so the two are not interchangeable.
     */
    public static final String PAGE_SOURCE_HYZK = "readerhyzk";
    public static final String PAGE_SOURCE_UNLOCKHYZK = "unlockhyzk";
    public static final String PAGE_SOURCE_QD = "qd";
    public static final String PAGE_SOURCE_WRITECEN = "xzzx";
    public static final String PAGE_SOURCE_SETTING = "setting";
    public static final String PAGE_SOURCE_QDJLTC = "qdjltc";
    public static final String PAGE_SOURCE_VIPBANNER = "vipbanner";
    public static final String PAGE_SOURCE_WD = "wd";
    public static final String PAGE_SOURCE_XTXX = "xtxx";


    //直接跳转到订阅界面
    public static final String TARGET_PAGE_RECHARGE = "webRecharge";
    public static final String TARGET_PAGE_SIGN = "sign";

}
