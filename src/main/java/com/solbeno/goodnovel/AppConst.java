package com.solbeno.goodnovel;

import android.content.Context;

import com.solbeno.goodnovel.model.InaMsgModel;
import com.solbeno.goodnovel.model.PopBookInfosModel;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Process-wide state of the app: values set at start-up, by the boot request, by attribution and by
 * the screens, read elsewhere. Nothing here is persisted; SpData keeps what must survive a restart.
 */
public class AppConst {

    private static Context app;

    /** How the reader was entered: "activityPage", "catalogPage", "readerPage", "changeChapter" ... */
    public static String BOOK_ENTER_WAY = "";
    private static String currentBookId = "";

    /** Counts forced-update prompts; set to 100 once the update page has been opened. */
    public static int FORCE_UPDATE_NUM = 0;

    /** Time the app process started, in milliseconds. */
    private static long startTemp = 0L;

    /** Server time in milliseconds; 0 until a server time has been received. */
    public static long serverTime = 0L;

    private static boolean isMainActivityActive = false;
    private static boolean isNeedUploadMchid = false;
    /** 0 idle, 1 waiting for login, 2 refresh required. */
    private static int refreshStatus = 0;
    private static int reflowPullLimitTime = 0;

    // attribution / deep links
    public static String adjustToken = "";
    public static String paramType = "";
    public static String sParamType = "";
    public static String initBookOrigin = "";
    public static boolean isOpenedDBS = false;
    public static boolean needInitBook = false;
    public static boolean needAdjustOpenBook = false;
    public static boolean isNeedAdjustOpenBook = false;
    public static long adjustChapterId = 0L;
    public static String adjustOpenFrom = "";
    public static String adjustOpenExtra = "";
    public static String cpsAttrId = "";
    public static String cpsAttrKey = "";
    public static String cpsAttrExtra = "";
    public static String directRechargeCode = "";
    public static String directRechargeActCode = "";
    public static String dPayCode = "";
    public static String dActCode = "";
    public static String sNodeBookId = "";
    public static String sNodeCode = "";
    public static String sNodeType = "";
    public static long sOpenBookChapterId = 0L;
    public static String sSingleBookChapterId = "";
    public static int sSingleBookIndex = 0;
    public static String sda = "";
    public static String sfromBookExt = "";
    public static String X = "";
    public static boolean n0 = false;
    public static boolean o0 = false;
    public static boolean J0 = false;

    // age / teen mode
    public static int ageLower = 0;
    public static int ageUpper = 0;
    public static int ageRangeMin = 0;
    public static int ageRangeMax = 0;
    public static String ageStatus = "";
    public static String ageUserStatus = "";
    public static String ageInstallId = "";
    public static boolean teenLimited = false;

    // boot / start-up
    public static int bootStatus = 0;
    public static boolean authorizationLoaded = false;
    public static boolean showSeriesBook = false;
    public static int taskPopupStatus = 0;
    public static boolean hasInaMsg = false;
    public static InaMsgModel inaMsgModel;
    public static long stayStartTime = 0L;
    public static final Map<String, String> PUSH_ANALYTICS_LABELS = new HashMap<>();
    public static final HashMap<String, String> pushLabels = new HashMap<>();

    // reading
    public static String readSource = "";
    public static String openChapterFrom = "";
    public static String addBookType = "";
    public static boolean allowAnyChapterId = false;
    public static boolean chapterListLoading = false;
    public static boolean chapterListRetried = false;
    public static long loadWaitTime = 0L;
    public static int linkNum = 0;
    public static boolean pbRecommendShowing = false;
    public static boolean videoPlayerFlag = false;
    public static PopBookInfosModel popBookInfos;

    // shelf
    public static String shelfType = "";
    public static boolean preloadShelfOperation = false;
    public static boolean isPreloading = false;
    /** The shelf operation response fetched ahead of the shelf page, or null. */
    public static Object preloadData;

    // dialogs and ads
    public static boolean canShowPop = true;
    public static boolean isDialogShowing = false;
    public static boolean adUnlocking = false;
    public static String adLimitType = "";
    public static final HashMap<String, Integer> bookAdUnlockTimes = new HashMap<>();
    public static final HashMap<String, Integer> jumpChapterCountMap = new HashMap<>();
    public static final Set<String> interAdMarks = new HashSet<>();

    public static Context getApp() {
        return app;
    }

    public static void setApp(Context context) {
        app = context;
    }

    public static String getBookEnterWay() {
        return BOOK_ENTER_WAY;
    }

    public static void setBookEnterWay(String bookEnterWay) {
        BOOK_ENTER_WAY = bookEnterWay;
    }

    public static String getCurrentBookId() {
        return currentBookId;
    }

    public static void setCurrentBookId(String bookId) {
        currentBookId = bookId;
    }

    public static long getStartTemp() {
        return startTemp;
    }

    public static void setStartTemp(long time) {
        startTemp = time;
    }

    public static boolean isIsMainActivityActive() {
        return isMainActivityActive;
    }

    public static void setIsMainActivityActive(boolean active) {
        isMainActivityActive = active;
    }

    public static boolean isIsNeedUploadMchid() {
        return isNeedUploadMchid;
    }

    public static void setIsNeedUploadMchid(boolean need) {
        isNeedUploadMchid = need;
    }

    public static int getRefreshStatus() {
        return refreshStatus;
    }

    public static void setRefreshStatus(int status) {
        refreshStatus = status;
    }

    public static int getReflowPullLimitTime() {
        return reflowPullLimitTime;
    }

    public static void setReflowPullLimitTime(int time) {
        reflowPullLimitTime = time;
    }

    /** Keeps the shelf operation fetched ahead of the shelf page; the page uses it instead of asking again. */
    public static void setPreLoadShelfOperation(Object operation) {
        preloadData = operation;
    }
}
