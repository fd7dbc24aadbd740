/*
 * Declares a flat set of public string constants and nothing else: no methods, no state and no
 * required call order, so callers read the fields directly as LogConstants.NAME. Names are grouped
 * by prefix (EVENT_, MODULE_, ZONE_, ZONG_, KEY_), plus CLICK and SHOW. Every field is a
 * compile-time constant, so javac copies its text into each class that uses it, and a changed
 * value only reaches callers that are recompiled. Several fields in different groups hold the same
 * text, so a receiver that sees only the string cannot tell which field produced it.
 */
package com.solbeno.goodnovel.log;

/**
 * Only static fields are declared here, so the class is never needed as an instance; every lookup
 * is a plain static read.
 */
public class LogConstants {
    /**
     * Matching any of these values with String.equals is case-sensitive, so the exact spelling in
     * each literal is what callers and receivers must agree on.
     */
    public static final String EVENT_APPAD = "appad";
    public static final String EVENT_CACHE = "cache";
    public static final String EVENT_REFERRER = "referrer";
    public static final String EVENT_POST_TYPE = "communityPostType";
    /**
     * CLICK and SHOW are the strings "2" and "1", not numbers, so "2".equals(Integer.valueOf(2))
     * is false and comparisons must use the string form.
     */
    public static final String CLICK = "2";
    public static final String SHOW = "1";
    /**
     * From here on most values are short letter codes that match nothing in their field names, so
     * the literal in this class is the only place that maps a name to its text.
     */
    public static final String EVENT_NET_FAIL = "jkcw";
    public static final String EVENT_NET_TIME_DIF = "jshs";
    public static final String EVENT_APP_GENRES_TIP = "flyd";
    public static final String EVENT_APP_ECQD = "ecqd";
    public static final String EVENT_RECEIVE_SPLASH = "jskpxx";
    /**
     * EVENT_GN_TO_GF and EVENT_SAMPLE_GN_TO_GF share a name suffix but hold different strings, so
     * the two stay separate when counted by value.
     */
    public static final String EVENT_GN_TO_GF = "xqgndl";
    public static final String EVENT_SAMPLE_GN_TO_GF = "yzgndl";
    public static final String MODULE_GN_TO_GF = "gfylbf";
    public static final String EVENT_OPEN_BOOK_FAIL="dksjsb";
    public static final String EVENT_SS_SSWJG="sswjg";
    /**
     * The three TTS event values all end in "play" but differ before it, so each source counts
     * separately; a check with endsWith("play") would accept all three.
     */
    public static final String EVENT_TTS_FLOATING_NENU="xfcsfdjplay";
    public static final String EVENT_TTS_MENU="ldrkdjplay";
    public static final String EVENT_TTS_NOTIFICATION="tzldjplay";
    public static final String EVENT_TTS_SWITCH_CHAPTER="qiezhang";    //切章
    public static final String MODULE_BQSS = "bqss";
    public static final String MODULE_BQHZ = "bqhz";
    /**
     * ZONE_SS_SSJG and MODULE_SS_SSJG both hold "ssjg"; since equal literals are interned, even ==
     * between them is true, and the value alone cannot show which was meant.
     */
    public static final String ZONE_SS_SSJG="ssjg";
    public static final String MODULE_SS_SSJG = "ssjg";
    public static final String EVENT_INIT_COMMON_BOOK = "ptnzs";
    public static final String MODULE_INIT_BOOK = "nzs";
    public static final String MODULE_CLIP_INIT_BOOK = "jqbnzs";
    public static final String MODULE_SINGLE_INIT_BOOK = "dbnzs";



    /**
     * The value carries a zone_ prefix, so it stays distinct from MODULE_INIT_BOOK, which holds
     * the bare "nzs".
     */
    public static final String ZONE_INIT_BOOK = "zone_nzs";
    public static final String ZONE_SELECT_PRE = "xznn";
    public static final String ZONE_SJ_DDJS = "sjddjs";
    public static final String EVENT_HWB_OCPC="hwdbs";
    public static final String EVENT_HWB_CONTENT="dbsnr";
    public static final String EVENT_AD_JLSP="jlspsj";
    public static final String ZONE_LOGO_AD="kpgg";
    public static final String ZONE_LOGO_KP="lgkp";

    /**
     * These three names start with ZONG_, not ZONE_, so a search for the ZONE_ prefix will not
     * list them; they must be referenced with this exact spelling.
     */
    public static final String ZONG_GUIDED_CLOSE="xyh_ydgb";
    public static final String ZONG_GUIDED_LOGIN="xyh_yddl";
    public static final String ZONG_GENRES_CLICK="xflejkpdj";
    public static final String ZONE_FANS_HELP = "help";
    public static final String ZONE_FBPAGE = "fbPage";
    public static final String ZONE_WRITING_FBCG = "fbcg";

    public static final String KEY_PAY_TYPE = "payType";

    public static final String EVENT_RECHARGE_RESULT = "czjg";
    /**
     * The field names keep the RECHARGE_RESULT_ part, but each string is only the last word; for
     * example KEY_RECHARGE_RESULT_DESC is just "desc".
     */
    public static final String KEY_RECHARGE_RESULT_RESULT = "result";
    public static final String KEY_RECHARGE_RESULT_CZCODE = "czcode";
    public static final String KEY_RECHARGE_RESULT_DESC = "desc";
    public static final String KEY_RECHARGE_RESULT_CONSUME_ID = "consumeId";
    public static final String KEY_RECHARGE_SHOW_KEYBOARD="keyboardStatus";//是否显示键盘
    public static final String KEY_RECHARGE_RESULT_CONTROL = "control";

    public static final String EVENT_LOT_ORDER_RESULT = "pldgjg";
    public static final String KEY_ORDER_TYPE = "type";
    public static final String KEY_ORDER_COUNT = "count";
    public static final String KEY_ORDER_CONFIRM = "confirm";
    public static final String KEY_ORDER_AUTO = "autopay";
    public static final String KEY_ORDER_ALL = "all";
    /**
     * KEY_PRODUCT_ID holds "spid" while KEY_RECHARGE_RESULT_PRODUCT_ID holds "productId"; both
     * names mention a product id, so choose the field by the exact string the receiver expects.
     */
    public static final String KEY_PRODUCT_ID = "spid";
    public static final String KEY_MONEY_NAME = "name";
    public static final String KEY_PREV = "prepage";
    public static final String KEY_RECHARGE_RESULT_PRODUCT_ID = "productId";
    public static final String KEY_RECHARGE_RESULT_ORDERID = "orderid";

    public static final String EVENT_ORDER_RESULT = "dzdgjg";
    public static final String EVENT_AMOUNT_LOCAL_IDENTICAL = "jebdhsfxt";
    public static final String EVENT_AMOUNT_LOCAL_COUNTRY = "jebdhgjcs";
    public static final String EVENT_SHARE = "sjfx";
    /**
     * These three values are uppercase, unlike their neighbours; because comparison is
     * case-sensitive, "ydqjs" would not equal EVENT_READER_YDQJS.
     */
    public static final String EVENT_READER_YDQJS = "YDQJS";
    public static final String EVENT_READER_YDQPAGE = "YDQPAGE";
    public static final String EVENT_READER_YDQBANNER = "YDQBANNER";
    public static final String EVENT_AUTO_ADD_BOOK = "zdjsj";
    public static final String EVENT_DETAIL_SCROLL = "sjxqhd";
    public static final String EVENT_INNER_BOOK = "nzssj";
    public static final String EVENT_OPEN_SOCIAL = "dksqsj";
    public static final String EVENT_LOGIN_RESULT = "dljg";
    public static final String EVENT_RESTORE_BG_RESULT = "zdhfjg";
    public static final String EVENT_OPEN_END = "kdzztj";
    public static final String EVENT_READER_TIME = "readertime";
    public static final String EVENT_DIALOG_SHOW = "tczs";


    /**
     * ZONE_READ holds "read", the same text as ZONE_GEM_READ further down, so the two cannot be
     * told apart by value.
     */
    public static final String ZONE_COMMENT = "comment";
    public static final String ZONE_LABEL = "label";
    public static final String ZONE_CLOSE = "close";
    public static final String ZONE_DONE = "done";
    public static final String ZONE_READ = "read";
    public static final String ZONE_ORDER_PL = "pldj";
    public static final String ZONE_ORDER_DZ = "dgdj";
    public static final String ZONE_BQSSSJ = "bqsssj";
    public static final String ZONE_XJPL = "xjpl";
    public static final String ZONE_BFJSGG = "bfjsgg";
    public static final String ZONE_SJ_ADDBOOK = "sjjh";
    public static final String ZONE_RECHARGE = "czdj";

    /**
     * The field name ends in PJQR but its value is "plqr", so searching by name and searching by
     * value find different things.
     */
    public static final String ZONE_PJQR = "plqr";

    public static final String ZONE_RATE_US = "rateus";

    public static final String ZONE_HFPL = "hfpl";

    public static final String ZONE_NOTE_DIANZAN = "notedz";
    public static final String ZONE_SEARCH_KEY = "ssgjc";
    public static final String ZONE_SEARCH_RC = "ssrc";
    public static final String ZONE_SJBQ = "sjbq";
    public static final String MODULE_YPXQ = "ypxq";

    /**
     * ZONE_WD_WALLET holds "wallet", the same text as MODULE_WALLET further down.
     */
    public static final String ZONE_WD_TCDL="tcdl";
    public static final String ZONE_WD_WALLET="wallet";
    public static final String ZONE_WD_QPX = "qpx";

    /**
     * ZONE_DLPL holds "dlpl", equal to MODULE_DL_PL near the end of the class.
     */
    public static final String ZONE_DLPL = "dlpl";

    public static final String ZONE_ADS = "ads";

    public static final String MODULE_WEB_CZ="webcz";
    public static final String MODULE_YYSZY="yyszy";

    public static final String MODULE_SSYM = "ssym";
    public static final String MODULE_ZZYM = "zzym";

    public static final String MODULE_PHLSYM = "phlsym";
    public static final String MODULE_DDJSYM = "ddjsy";

    public static final String ZONE_CHRISTMASPOP = "christmasPop";//平台弹层/节日弹层确认
    public static final String ZONE_CHRISTMASPOP_CLOSE = "christmasPopClose";//平台弹层/节日弹层关闭


    public static final String EVENT_VOTE_SHOW = "voteShow";
    public static final String EVENT_VOTE_SUCCESS = "voteSuccess";
    public static final String ZONE_READER_VOTE = "yptp";
    /**
     * Both push values repeat an "event_" prefix inside the string and use snake_case, unlike most
     * event values, which are bare codes.
     */
    public static final String EVENT_PUSH_RECEIVE = "event_push_receive";
    public static final String EVENT_PUSH_OPEN = "event_push_open";


    public static final String EVENT_LINK_SHOW = "linkShow";
    public static final String MODULE_EXCHANGE = "dhm";
    public static final String ZONE_EXCHANGE_RK = "dhmrk";
    public static final String ZONE_EXCHANGE_CONFIRM = "dhmdhqr";
    public static final String ZONE_EXCHANGE_CANCEL = "dhmdhqx";
    /**
     * This value is snake_case words rather than a code, so it must be matched as the full text
     * "switch_auto_order".
     */
    public static final String ZONE_SWITCH_AUTO_ORDER = "switch_auto_order";
    public static final String MODULE_WRITING_CREATE = "xzxjzjy";


    //h5活动弹窗业务线
    public static final String MODULE_ACTIVITY_H5 = "h5hd";
    public static final String ZONE_DIALOG_H5 = "h5tc";

    public static final String MODULE_WRITER_BOOK_LIST_PAGE = "wblp";
    public static final String MODULE_WRITER_CREATE_BOOK_FIRST_PAGE = "wcbfp";
    public static final String MODULE_CREATE_BOOK_PREVIEW_PAGE = "cbpp";

    /**
     * All three contest values begin with "zwhd", so a startsWith("zwhd") check would accept the
     * home, entry-list and award-list modules alike.
     */
    public static final String MODULE_CONTEST_HOME_PAGE = "zwhd";
    public static final String MODULE_CONTEST_ENTRY_LIST_PAGE = "zwhdAllList";
    public static final String MODULE_CONTEST_AWARD_LIST_PAGE = "zwhdAwardList";
    public static final String MODULE_FANS = "fans";
    /**
     * ZONE_FOOTER_PROFILE ("wd") equals MODULE_WD, and ZONE_FOOTER_SHELF ("sj") equals MODULE_SJ
     * two fields below, so these zone and module tags share text.
     */
    public static final String ZONE_FOOTER_PROFILE = "wd";
    public static final String ZONE_FOOTER_FB = "fb";
    public static final String ZONE_FOOTER_SHELF = "sj";
    public static final String ZONE_FOOTER_RANK = "phb";
    public static final String ZONE_FOOTER_WAP = "whatsapp";
    public static final String ZONE_FOOTER_INS = "ins";
    public static final String ZONE_FOOTER_COPY = "copy";
    public static final String ZONE_FOOTER_GENRES = "fly";
    public static final String MODULE_SJ = "sj";
    public static final String MODULE_YSJ = "ysj";
    /**
     * ZONE_LOGIN_DL holds "login", the same text as MODULE_LOGIN near the end of the class.
     */
    public static final String ZONE_LOGIN_DL = "login";
    public static final String ZONE_SHELF_PENDANT = "pendant";
    public static final String ZONE_SHELF_RECOMMEND_BOOK = "sjtjs";
    public static final String ZONE_PH_ZTLB = "phzt";
    public static final String ZONE_EJYM_ZTLB = "ejzt";
    public static final String ZONE_DETAIL_RANK = "sjxqph";

    public static final String ZONE_PH_ZQSXAN = "zqsxan";
    public static final String ZONE_PH_ZQSXX = "zqsxx";
    public static final String ZONE_PH_ZCBD = "phzcbd";
    public static final String ZONE_PH_TIP = "phtip";

    public static final String ZONE_EJYM_SJLB = "ejsj";


    public static final String ZONE_SS_SSTJ = "sstj";
    public static final String ZONE_SS_SSLS = "ssls";
    public static final String ZONE_SS_SSLX = "sslx";

    /**
     * ZONE_SJXQ_TJSJ holds "tjsj", identical to ZONE_SC_TJSJ further down.
     */
    public static final String ZONE_SJXQ_PLXZ = "plxz";
    public static final String ZONE_SJXQ_TJSJ = "tjsj";
    public static final String ZONE_SJXQ_YLGD = "ylgd";
    public static final String ZONE_SJ_SS = "sjss";
    public static final String MODULE_SJXQ = "sjxq";

    public static final String ZONE_FL_SXXTJ = "sxxtj";
    public static final String ZONE_FL_SXXAN = "sxxan";
    public static final String MODULE_FL_PH = "flph";
    public static final String MODULE_FL_FL = "fltab";
    public static final String MODULE_FL = "fl";
    public static final String MODULE_WD = "wd";

    //通知管理
    public static final String MODULE_TSGL = "tsgl";
    public static final String ZONE_TSGL_SWITCH = "tskg";
    public static final String MODULE_SZTM = "xtsz";
    public static final String MODULE_PUSH = "ts";

    //我的余额功能
    public static final String MODULE_WALLET = "wallet";

    public static final String ZONE_SSY_YYW = "ssyyw";
    public static final String ZONE_SHELF_OPERATION="sjyyw";

    public static final String ZONE_QHYYAN = "qhyyan";
    public static final String ZONE_TCQHYY = "tcqhyy";

    public static final String ZONE_PXYD_LATER = "pxydqx";
    public static final String ZONE_PXYD_SUBMIT = "pxydtj";
    public static final String MODULE_COMMUNITY_DETAIL = "community_detail";
    public static final String MODULE_COMMUNITY = "community";
    public static final String MODULE_POST_TYPE = "sqdtlx";
    public static final String ZONE_SC_RECOMMEND = "scdsjlm";
    public static final String ZONE_SC_TJSJ = "tjsj";
    public static final String ZONE_DDJS_TJ = "ddjstj";
    public static final String ZONE_DDJS_DK = "ddjsdk";
    public static final String ZONE_DDY_GB = "ddygb";

    public static final String ZONE_QIANDAO = "qd";

    //金币模块埋点
    public static final String ZONE_GEM_READ = "read";
    /**
     * Java identifiers are case-sensitive, so these two must be written with their lowercase
     * suffixes, as ZONE_GEM_sign and ZONE_GEM_recharge.
     */
    public static final String ZONE_GEM_sign = "sign";
    public static final String ZONE_GEM_recharge = "recharge";
    public static final String ZONE_GEM_MORE = "more";
    public static final String MODULE_YHDLYD = "yhdlyd";

    //签到模块
    public static final String MODULE_SIGN_PAGE = "signPage";

    //金币模块
    public static final String EVENT_ENDCHAPTER_BONUS_ADD = "endChapterBonusAdd";

    public static final String ZONE_ZJPL = "zjpl";

    public static final String ZONE_YDQ_ZMTJ = "zmtj";
    public static final String ZONE_YDQ_ZMWZL = "zmwzl";//作者弹窗入口展现
    public static final String ZONE_YDQ_ZMWZLGB = "zmwzlgb";//作者弹窗取消
    public static final String ZONE_YDQ_ZMWZLQRGB = "zmwzlqrgb";//作者弹窗确认
    /**
     * Same text as ZONE_YDQ_ZMWZL above; either field yields "zmwzl".
     */
    public static final String ZONE_ZMWZL = "zmwzl";

    public static final String ZONE_YDQ_JRSJ_QD = "jrsj_qd";//动作弹窗，确定加入书架
    public static final String ZONE_YDQ_JRSJ_QX = "jrsj_qx";//动作弹窗，取消加入书架
    public static final String ZONE_READ_DBS_READ = "dbsqyd";
    public static final String ZONE_READ_DBS_CLOSE = "dbsgb";//点击读完动作弹窗，直接关闭

    //自动订阅
    public static final String ZONE_ZDDGGL = "autogl";
    public static final String MODULE_ZDDGGL = "zddggl";

    public static final String ZONE_YYXZX = "yyxzx";
    public static final String MODULE_YDY = "ydy";
    public static final String MODULE_SJTB = "sjtb";
    /**
     * As with ZONE_INIT_BOOK, the zone_ prefix keeps this value apart from MODULE_SJTB's "sjtb".
     */
    public static final String ZONE_CLOUD_SYNC = "zone_sjtb";
    public static final String MODULE_DG_DZ = "dgdz";
    public static final String MODULE_DG_PL = "dgpl";
    public static final String MODULE_DL_PL = "dlpl";

    //xfl
    public static final String MODULE_NSC = "nsc";
    /**
     * The _EJ variants append "ej" to the base value, so "scej".startsWith("sc") is true and a
     * prefix check on MODULE_SC would also accept MODULE_SC_EJ.
     */
    public static final String MODULE_SC = "sc";
    public static final String MODULE_XFL = "xfl";
    public static final String MODULE_SC_EJ = "scej";
    public static final String MODULE_NSC_EJ = "nscej";
    public static final String MODULE_XFL_EJLB = "xflejlby";
    public static final String ZONE_SS_SSJGTJ = "ssjgtj";
    public static final String ZONE_FL_DBSXX = "fldbsxx";
    public static final String ZONE_FL_PXXX = "pxxx";
    public static final String ZONE_FL_PXXXAN = "pxxxan";
    public static final String ZONE_FL_DBSXTC = "dbxxtc";
    public static final String ZONE_FL_DKDBSXK = "qbsxkan";

    public static final String MODULE_BOOK_COMMENT = "sqsp";
    public static final String MODULE_BOOK_NEW_COMMENT = "sqxsp";
    public static final String MODULE_BOOK_NEW_CHAPTER = "sqxzj";

    public static final String MODULE_DEEPLINK = "deeplink";
    public static final String MODULE_LOGO_IMG = "logo_expo";
    public static final String MODULE_LOGIN = "login";
    public static final String MODULE_MAIN = "main";

    public static final String MODULE_USER_PAGE = "homepage";
    public static final String MODULE_USER_READER_PAGE = "dzgry";
    public static final String MODULE_USER_AUTHOR_PAGE = "zzgry";

    public static final String MODULE_FOLLOW = "onFollow";
    public static final String MODULE_CREATE_POST = "onFollow";
    /**
     * MODULE_RECOMMENDED and MODULE_RECOMMEND hold the same "sqtj", so either name produces
     * identical output.
     */
    public static final String MODULE_RECOMMENDED = "sqtj";
    public static final String MODULE_RECOMMEND = "sqtj";
    public static final String MODULE_COMMENT_DETAIL = "plxq";
    public static final String MODULE_COMMENT_LIST = "pllb";
    public static final String MODULE_HISTORY = "lijlym";
    public static final String ZONE_TSXX = "tsxx";
    public static final String ZONE_CREATE_BOOK_PREVIEW_ROLE = "cbpr";
    public static final String ZONE_CREATE_BOOK_NAVI_BUTTON = "cbNaviButton";
    /**
     * Two constants are declared in one statement; each is still its own public static final
     * String with its own value.
     */
    public static final String ZONE_CREATE_BOOK = "createBook", ZONE_CREATE_BOOK_SKIP = "cbskip";

    public static final String ZONE_ZZTJ_SJ = "zztjsj";
    public static final String ZONE_ZZ_SJ = "zzsj";
    public static final String ZONE_ZMTJ_ADD = "zmtjjsj";
    public static final String MODULE_ZZTJYM = "zztj";

    public static final String MODULE_DIALOG = "dialog";
    public static final String ZONE_XQML = "xqml";

    /**
     * "ydqml" begins with "ydq", so a startsWith check on MODULE_YDQ also accepts MODULE_YDQML;
     * use equals to tell them apart.
     */
    public static final String MODULE_YDQ = "ydq";
    public static final String MODULE_YDQML = "ydqml";
    public static final String MODULE_READ_COMMENT = "ydqpl";

    public static final String MODULE_CZ = "cz";
    /**
     * MODULE_ZYK_EJ ("zykej") extends MODULE_ZYK ("zyk") the same way the _EJ pairs above do, so
     * only an exact match separates the two.
     */
    public static final String MODULE_ZYK = "zyk";
    public static final String MODULE_ZYK_EJ = "zykej";

}
