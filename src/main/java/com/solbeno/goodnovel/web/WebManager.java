/*
 * Connects a WebView's page script to native app actions. init configures the WebView and
 * registers this object as "WebApi"; after that the page calls the annotated methods, usually
 * passing a JSON string. Most handlers parse that JSON and then open an app page through
 * JumpPageUtils, post an RxBus event or write a log record. View and dialog work is moved to the
 * main thread with mWebView.post or GnSchedulers.main. Replies to the page go two ways:
 * setCallback hands a callback name to WebActivity, and later CODE_CALLBACK_WEB events carry a
 * status value. The host activity, the WebView, the optional dialog and the last ad id are state
 * shared across these calls.
 */
package com.solbeno.goodnovel.web;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.lib.ads.MainAdMob;
import com.lib.ads.utils.MainAdsListener;
import com.solbeno.goodnovel.AppConst;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseDialog;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.log.SensorLog;
import com.solbeno.goodnovel.model.RechargeMoneyInfo;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.ui.dialog.ShareDialog;
import com.solbeno.goodnovel.ui.h5.WebActivity;
import com.solbeno.goodnovel.ui.secondary.StoreSecondaryActivity;
import com.solbeno.goodnovel.ui.writer.AuthorCenterActivity;
import com.solbeno.goodnovel.utils.AppUtils;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.CheckDoubleClick;
import com.solbeno.goodnovel.utils.CheckUtils;
import com.solbeno.goodnovel.utils.ExitAppUtils;
import com.solbeno.goodnovel.utils.IntentUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.RechargeUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.utils.rxbus.RxBus;
import com.solbeno.goodnovel.utils.share.ShareUtils;
import com.solbeno.goodnovel.view.toast.ToastAlone;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class WebManager extends BaseManager {
    /**
     * Many handlers check the concrete activity type (WebActivity, AuthorCenterActivity) before
     * calling type-specific methods, so one bridge can serve several hosts and silently ignore the
     * rest.
     */
    private BaseActivity mActivity;
    /**
     * releaseWeb sets this to null, and the null checks in clear, destroyWebview and releaseWeb
     * depend on that.
     */
    private WebView mWebView;

    /**
     * Without a dialog, baseDialog stays null: logExposureClick then does nothing, and
     * dialogWebShow and closeDialog skip their dialog steps.
     */
    public WebManager(BaseActivity mActivity, WebView webView) {
        this.mActivity = mActivity;
        this.mWebView = webView;

    }

    /**
     * Optional dialog hosting this WebView. closeDialog sets it back to null after dismissing.
     */
    private BaseDialog baseDialog;
    public WebManager(BaseActivity mActivity, WebView webView, BaseDialog baseDialog) {
        this.mActivity = mActivity;
        this.mWebView = webView;
        this.baseDialog = baseDialog;
    }

    /**
     * Call this before the page loads: an object added with addJavascriptInterface becomes visible
     * to script only from the next page load.
     */
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void init() {
        // 设置支持js
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        // LOAD_DEFAULT lets the WebView decide cache use from the HTTP cache headers.
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAllowFileAccess(true);
        settings.setSavePassword(false);
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        settings.setUseWideViewPort(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        // This is a static call, so it applies to every WebView in the process, not just this one.
        WebView.setWebContentsDebuggingEnabled(false);//关闭WebView远程调试

        // setMixedContentMode exists only from API 21, so the version guard is needed on older
        // devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // A transparent background lets the host's background show through, for example when the
        // page sits inside a dialog.
        mWebView.setBackgroundColor(Color.TRANSPARENT);

        mWebView.setFocusable(true);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.setVerticalScrollBarEnabled(false);

        // Every @JavascriptInterface method of this instance becomes callable from script as
        // WebApi.methodName(...).
        mWebView.addJavascriptInterface(this, "WebApi");
    }

    /**
     * 开放H5接口，关闭H5页面
     */
    @Override
    @JavascriptInterface
    public void closePage() {
        // Script bridge calls run off the UI thread, so the navigation below is posted to the
        // view. This only runs in WebActivity; other hosts ignore the call.
        if (!CheckUtils.activityIsDestroy(mActivity) && mActivity instanceof WebActivity) {
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    // Steps back through the page history first. The activity finishes, and event
                    // 10082 is posted, only when there is no history left.
                    if (mWebView.canGoBack()) {
                        mWebView.goBack();
                    } else {
                        mActivity.finish();
                        RxBus.getDefault().post(new BusEvent(10082));
                    }
                }
            });
        }
    }

    /**
     * 开放H5接口，直接关闭H5页面
     */
    @Override
    @JavascriptInterface
    public void directClosePage() {
        // Unlike closePage, this skips the history check and finishes the activity at once.
        if (!CheckUtils.activityIsDestroy(mActivity) && mActivity instanceof WebActivity) {
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    mActivity.finish();
                }
            });
        }
    }

    /**
     * 开放H5接口，禁止返回或退出软键盘
     */
    @Override
    @JavascriptInterface
    public void setForbidBackStatus(String json) {
        // Empty input is ignored.
        if (TextUtils.isEmpty(json)) return;
        try {
            JSONObject object = new JSONObject(json);
            // If "isForbid" is missing it defaults to false, so passing {} turns the back
            // restriction off again.
            boolean isForbid = object.optBoolean("isForbid", false);
            // WebActivity.setForbidBackStatus is called directly on the bridge thread, not posted.
            if (!CheckUtils.activityIsDestroy(mActivity) && mActivity instanceof WebActivity) {
                ((WebActivity) mActivity).setForbidBackStatus(isForbid);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 开放H5接口，打开签到页面
     */
    @Override
    @JavascriptInterface
    public void openToSign(String json) {
        // The JSON argument is not read.
        JumpPageUtils.openSign(mActivity);
    }

    /**
     * 开放H5接口，跳入Stories或Write页面
     * tabType = 1 Stories页面
     * tabType = 2 Write页面
     */
    @Override
    @JavascriptInterface
    public void goStories(String json) {
        if (TextUtils.isEmpty(json)) return;
        try {
            JSONObject object = new JSONObject(json);
            // A missing tabType gives 0. Only 1 (post the stories event) and 2 (open the writer
            // center) act; every other value does nothing.
            int tabType = object.optInt("tabType", 0);
            if (!CheckUtils.activityIsDestroy(mActivity)) {
                if (tabType == 1) {
                    RxBus.getDefault().post(new BusEvent(Constants.CODE_WRITER_GO_STORIES));
                } else if (tabType == 2) {
                    JumpPageUtils.openWriterCenter(mActivity);//跳入作家中心
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 开放H5接口，H5打开搜索页面
     * 当页面搜索栏输入文案需要带过去，则传值 {"key": "keyword"}
     */
    @Override
    @JavascriptInterface
    public void openSearch(String json) {
        if (TextUtils.isEmpty(json)) return;
        try {
            JSONObject object = new JSONObject(json);
            // A missing "key" still opens search, with an empty keyword.
            String key = object.optString("key", "");
            JumpPageUtils.openSearch(mActivity, key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 开放H5接口，打开充值列表页面
     */
    @Override
    @JavascriptInterface
    public void openRechargeList(String json) {
        JumpPageUtils.launchRecharge(mActivity, "");
    }

    /**
     * 开放H5接口，跳转阅读记录
     */
    @Override
    @JavascriptInterface
    public void openReadRecord(String json) {
        JumpPageUtils.openReadRecord(mActivity);
    }

    /**
     * 开放H5接口，跳转登录页面
     */
    @Override
    @JavascriptInterface
    public void toLogin(String json) {
        // There is no empty check here. A parse failure is caught and logged, and the login page
        // still opens below.
        try {
            JSONObject object = new JSONObject(json);
            // The callback, if present, is stored before the login page is launched.
            String callback = object.optString("callback");
            if (!TextUtils.isEmpty(callback)) {
                setCallback(callback);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JumpPageUtils.lunchLogin(mActivity);
    }

    /**
     * 开放h5接口 ，跳转书籍
     *
     * @param json type 跳转目标。1为Reader，2为Detail页面。   bookId 书籍的bookId
     */
    @Override
    @JavascriptInterface
    public void openBook(String json) {
        if (TextUtils.isEmpty(json)) return;
        try {
            JSONObject object = new JSONObject(json);
            // A missing "type" gives 0, which matches neither case. For example, {"bookId":"42"}
            // sets BOOK_ENTER_WAY but opens nothing.
            int type = object.optInt("type");
            String bookId = object.optString("bookId");
            if (!TextUtils.isEmpty(bookId)) {
                // This is set whenever bookId is non-empty, even when the type then matches no
                // case.
                AppConst.BOOK_ENTER_WAY = "activityPage";
                switch (type) {
                    case 1:
                        JumpPageUtils.openReaderAndChangeGHInfo(mActivity, bookId);
                        break;
                    case 2:
                        JumpPageUtils.openBookDetail(mActivity, bookId);
                        break;
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示原生右上角item
     */
    @Override
    @JavascriptInterface
    public void showRightTitle(String json) {
        // Runs on the main thread because it changes native title views.
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                // WebActivity hosts get the no-argument showLeftIcon, AuthorCenterActivity hosts
                // get showRightTitle, and any other host is ignored.
                if (mActivity != null && mActivity instanceof WebActivity) {
                    ((WebActivity) mActivity).showLeftIcon();
                } else if (mActivity != null && mActivity instanceof AuthorCenterActivity) {
                    ((AuthorCenterActivity) mActivity).showRightTitle();
                }
            }
        });
    }

    /**
     * 隐藏原生右上角item
     */
    @Override
    @JavascriptInterface
    public void hideRightTitle(String json) {
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                // Only AuthorCenterActivity reacts; in WebActivity this call does nothing.
                if (mActivity != null && mActivity instanceof AuthorCenterActivity) {
                    ((AuthorCenterActivity) mActivity).hideRightTitle();
                }
            }
        });
    }

    /**
     * 控制原生左上角item的显示
     *
     * @param json type 左侧title的显示类型
     */
    @Override
    @JavascriptInterface
    public void showLeftIcon(String json) {
        LogUtils.d("showLeftIcon: json=" + json);
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                try {
                    // The JSON is parsed inside the main-thread runnable, so a parse error is
                    // logged there. A missing "type" passes 0.
                    JSONObject object = new JSONObject(json);
                    int type = object.optInt("type", 0);
                    if (mActivity != null && mActivity instanceof WebActivity) {
                        ((WebActivity) mActivity).showLeftIcon(type);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 开放h5接口，打点统计
     */
    @Override
    @JavascriptInterface
    public void logClick(String json) {
        // jsonToHashMap returns null on malformed JSON, and then the literal defaults "module" and
        // "zone" are logged with a null map.
        HashMap<String, Object> map = jsonToHashMap(json);
        String module = "module";
        String zone = "zone";
        if (map != null) {
            // When the map exists but lacks a key, get returns null and that null is logged. The
            // cast holds because jsonToHashMap stores only strings.
            module = (String) map.get("module");
            zone = (String) map.get("zone");
        }
        // The whole map, including module and zone, goes out as extra data. For example,
        // {"module":"a","zone":"b","x":1} logs "a", "b" and a map with x as "1".
        GnLog.getInstance().logClick(module, zone, null, map);
    }

    /**
     * 开放h5接口，打点统计
     */
    @Override
    @JavascriptInterface
    public void logEvent(String json) {
        // Same pattern as logClick: "event" is the fallback name only when the JSON fails to
        // parse.
        HashMap<String, Object> map = jsonToHashMap(json);
        String event = "event";
        if (map != null) {
            event = (String) map.get("event");
        }
        GnLog.getInstance().logEvent(event, map);
    }

    /**
     * 开放h5接口，打点统计
     */
    @Override
    @JavascriptInterface
    public void logPv(String json) {
        HashMap<String, Object> map = jsonToHashMap(json);
        String name = "WebActivity";
        String actType = "";
        String bookId = "";
        String bookName = "";
        // If the map lacks "act_type", actType becomes null. TextUtils.isEmpty treats that as
        // empty, so the sensor log below is skipped.
        if (map != null) {
            name = (String) map.get("name");
            actType = (String) map.get("act_type");
            bookId = (String) map.get("bookId");
            bookName = (String) map.get("bookName");
        }
        // The page-view log always runs. The sensor record is added only when act_type is
        // non-empty.
        GnLog.getInstance().logPv(name, map, null);
        if (!TextUtils.isEmpty(actType)) {
            SensorLog.getInstance().activityPageView(bookId, bookName, actType);
        }
    }

    /**
     * 开放h5接口，打点统计
     * 曝光打点请统一使用该接口
     */
    @Override
    @JavascriptInterface
    public void logExpo(String json) {
        try {
            JSONObject object = new JSONObject(json);

            // optString turns every missing field into "", so partial payloads still log, with
            // blanks.
            String action = object.optString("action");
            String channelId = object.optString("channel_id");
            String channelName = object.optString("channel_name");
            String channelPos = object.optString("channel_pos");
            String columnId = object.optString("column_id");
            String columnName = object.optString("column_name");
            String columnPos = object.optString("column_pos");
            String contentId = object.optString("content_id");
            String contentName = object.optString("content_name");
            String contentPos = object.optString("content_pos");
            String contentType = object.optString("content_type");

            // The timestamp is taken on the device at call time, not from the page.
            GnLog.getInstance().logExposure("h5hd", action, channelId, channelName, channelPos,
                    columnId, columnName, columnPos, contentId, contentName, contentPos, contentType, TimeUtils.getFormatDate(), "", "", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 开放h5接口，打点统计
     * 弹窗内书籍点击打点请统一使用此接口
     */
    @Override
    @JavascriptInterface
    public void logExposureClick(String json) {
        // Acts only when a dialog was given to the constructor; otherwise the call is dropped.
        if (baseDialog != null) {
            try {
                JSONObject object = new JSONObject(json);
                String bookId = object.optString("bookId");
                String bookName = object.optString("bookName");
                baseDialog.logExposureClick(bookId, bookName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 弹出toast h5接口
     */
    @Override
    @JavascriptInterface
    public void toastAlone(String json) {
        if (TextUtils.isEmpty(json)) return;
        try {
            JSONObject object = new JSONObject(json);
            // A missing or empty "msg" shows nothing.
            String msg = object.optString("msg");
            if (!TextUtils.isEmpty(msg)) {
                ToastAlone.showShort(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断是否登录，固定返回false
     */
    @Override
    @JavascriptInterface
    public boolean isHasLogin(String json) {
        // Returns false whatever the input, so the page cannot learn the login state from this
        // call.
        return false;
    }

    /**
     * 退出应用
     */
    @Override
    @JavascriptInterface
    public void exitApp(String json) {
        // The JSON argument is not read.
        ExitAppUtils.getInstance().quitApp(mActivity);
    }

    /**
     * 登录页面
     */
    @Override
    @JavascriptInterface
    public void openLoginPage(String json) {
        // Same flow as toLogin: the callback is stored if present, and the login page opens even
        // when parsing fails.
        try {
            JSONObject object = new JSONObject(json);
            String callback = object.optString("callback");
            if (!TextUtils.isEmpty(callback)) {
                setCallback(callback);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JumpPageUtils.lunchLogin(mActivity);
    }

    /**
     * 充值，空实现
     */
    @Override
    @JavascriptInterface
    public void toAmountRecharge(String json) {
    }

    /**
     * 切换首页tab
     */
    @Override
    @JavascriptInterface
    public void openMainPage(String json) {
        try {
            JSONObject object = new JSONObject(json);
            // A missing tabNum launches tab 0.
            int tabNum = object.optInt("tabNum");
            JumpPageUtils.launchMainTab(mActivity, tabNum);
            // Finishing comes after the launch, so on a parse error the exception skips both and
            // the current page stays open.
            mActivity.finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    @JavascriptInterface
    public String getSignHeader(String deviceId) {
        // The value goes back to the page synchronously as the call's return value. The sign
        // argument is "" here, while getNewSign passes the page's own value.
        String data = AppUtils.getH5HeaderData(deviceId, "");
        return data;
    }

    @Override
    @JavascriptInterface
    public String getNewSign(String deviceId, String dataSign) {
        // Differs from getSignHeader only in forwarding the page-supplied dataSign.
        String data = AppUtils.getH5HeaderData(deviceId, dataSign);
        return data;
    }

    @Override
    @JavascriptInterface
    public void chooseBrowserOpen(String json) {
        try {
            JSONObject object = new JSONObject(json);
            // A missing "url" passes an empty string to the browser launcher.
            String url = object.optString("url");
            JumpPageUtils.launchSystemBrowser(mActivity, url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Only WebActivity keeps callback names; in other hosts the callback is dropped.
     */
    private void setCallback(String callback) {
        if (mActivity instanceof WebActivity) {
            ((WebActivity) mActivity).setCallback(callback);
        }
    }


    /**
     * Converts a flat JSON object into a map whose values are all strings, because optString
     * renders numbers, booleans and nested objects as text. For example, {"n":5} gives n -> "5".
     */
    private HashMap<String, Object> jsonToHashMap(String json) {
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            if (keys != null) {
                HashMap<String, Object> map = new HashMap<>();
                while (keys.hasNext()) {
                    String key = keys.next();
                    map.put(key, object.optString(key));
                }
                // {} gives an empty map, not null. Null is returned only when parsing fails.
                return map;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * H5调用native接口
     *
     * @param json actionType 对接类型  action 对接参
     */
    @Override
    @JavascriptInterface
    public void callClient(String json) {
        // Catches Exception, not just JSONException, so runtime errors in any branch below are
        // logged and not thrown back to the bridge.
        try {
            JSONObject object = new JSONObject(json);
            String actionType = object.optString("actionType");
            String action = object.optString("action");
            // optString returns "" for a missing actionType, so the switch never gets null. An
            // unknown type falls through and nothing happens.
            switch (actionType) {
                case "RECHARGE":
                    String money = object.optString("money");
                    String productId = object.optString("productId");
                    String moneyId = object.optString("moneyId");
                    String activityId = object.optString("activityId");
                    String payWay = object.optString("payWay");
                    // The page's "money" value is stored as the item name, next to the ids used
                    // for the purchase.
                    RechargeMoneyInfo info = new RechargeMoneyInfo();
                    info.setId(moneyId);
                    info.setProductId(productId);
                    info.setName(money);
                    info.setActivityId(activityId);
                    RechargeUtils.recharge(mActivity, info, false, "", payWay);
                    break;
                case "RECHARGE_LIST"://打开充值列表页面
                    JumpPageUtils.launchRecharge(mActivity, "");
                    break;
                case "BOOK"://打开Detail页面
                    LogUtils.d("ActionType.BOOK: " + action);
                    JumpPageUtils.openBookDetail(mActivity, action);
                    break;
                case "URL"://打开WebView页面
                    if (!TextUtils.isEmpty(action)) {
                        JumpPageUtils.launchWeb(mActivity, action);
                    }
                    break;
                case "SIGN_TASK"://打开签到页面
                    JumpPageUtils.launchSignPage(mActivity, "h5hd");
                    break;
                case "CHANNEL"://打开频道页面
                    JumpPageUtils.launchMainCommonTabById(mActivity, 1, action);
                    break;
                case "GEM_PAGE"://打开金币页面
                    JumpPageUtils.lunchGemsDetail(mActivity, 1);
                    break;
                case "READER"://打开阅读器界面
                    // Returning inside the try ends the whole method when the book id is empty.
                    if (TextUtils.isEmpty(action)) return;
                    // If the book is on the shelf, the reader opens with the stored entry's id and
                    // keeps its info; otherwise the raw action id is opened with the change-info
                    // variant.
                    Book book = DBUtils.getBookInstance().findShelfBookByBookId(action);
                    AppConst.BOOK_ENTER_WAY = "activityPage";
                    if (book != null) {
                        JumpPageUtils.openReaderAndKeepGHInfo(mActivity, book.bookId);
                    } else {
                        JumpPageUtils.openReaderAndChangeGHInfo(mActivity, action);
                    }
                    break;
                case "DEEPLINK":
                    IntentUtils.openDeepLink(mActivity, action, false);
                    break;
                case "PAGE_LIST":
                    if (!StringUtil.isEmpty(action)) {
                        // "a_b" opens the list with "a" and "b"; "a_b_c" still uses only "a" and
                        // "b". "a_" splits to one element, so param[1] throws, and the outer catch
                        // logs it.
                        if (action.contains("_")) {
                            String[] param = action.split("_");
                            StoreSecondaryActivity.lunch(mActivity, param[0], param[1], null, null);
                        } else {
                            // Without an underscore, the whole action is passed as a single id.
                            StoreSecondaryActivity.lunch(mActivity, action, null);
                        }
                    }
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开放H5接口，父页面调用子页面显示
     * position 为 POPUP_BOOKS 时显示书籍详情底部弹窗，为 POPUP_LIBRARY 时显示书架底部弹窗
     */
    @Override
    @JavascriptInterface
    public void dialogWebShow(String json) {
        // Parsing and dispatch run on the main thread because they drive dialog UI.
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject object = new JSONObject(json);
                    String position = object.optString("position");
                    String bookId = object.optString("bookId");
                    String bookName = object.optString("bookName");
                    // Item data goes to the dialog before the show event is posted, so the data is
                    // already in place when the event is sent.
                    if (baseDialog != null){
                        baseDialog.setItemData(bookId, bookName);
                    }
                    // "POPUP_BOOKS" posts CODE_DIALOG_SHELF_SHOW and "POPUP_LIBRARY" posts
                    // CODE_DIALOG_STORE_SHOW; any other position only updates item data.
                    switch (position) {
                        case "POPUP_BOOKS":
                            RxBus.getDefault().post(new BusEvent(Constants.CODE_DIALOG_SHELF_SHOW));
                            break;
                        case "POPUP_LIBRARY":
                            RxBus.getDefault().post(new BusEvent(Constants.CODE_DIALOG_STORE_SHOW));
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Blanks the page but keeps the WebView alive for reuse, unlike releaseWeb, which destroys it.
     */
    public void clear() {
        if (mWebView != null) {
            GnSchedulers.main(new Runnable() {
                @Override
                public void run() {
                    mWebView.loadUrl("about:blank");
                }
            });
        }
    }

    public void destroyWebview(){
        if (mWebView != null){
            // Posted to the view's own queue so the release runs on the UI thread after work
            // already queued there.
            mWebView.post(() -> {
                releaseWeb();
            });
        }
    }

    /**
     * Tears down the WebView for good. Afterwards the null field makes clear, destroyWebview and
     * releaseWeb skip.
     */
    private void releaseWeb() {
        if (mWebView == null){
            return;
        }
        try {
            // The view is detached from its parent before destroy. A failure here (for example, a
            // parent that is not a ViewGroup) is swallowed so the release still goes on.
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
        } catch (Exception e) {
        }
        // Loads a blank page first so the current page stops before cache clearing and destroy.
        mWebView.loadUrl("about:blank");
        mWebView.clearCache(true);
        mWebView.freeMemory();
        mWebView.removeAllViews();
        mWebView.destroy();
        // Nulling the field is what lets later calls detect the release.
        mWebView = null;
        System.gc();
    }

    @Override
    @JavascriptInterface
    public void closeDialog(String json) {
        // On the main thread the WebView is released before the dialog is dismissed, but only
        // while the dialog is showing.
        GnSchedulers.main(() -> {
                if (baseDialog != null){
                    if (baseDialog.isShowing()) {
                        releaseWeb();
                        baseDialog.dismiss();
                    }
                }
                // Cleared even when the dialog was not showing, so later dialog-dependent calls do
                // nothing.
                baseDialog = null;
            });
    }

    @Override
    @JavascriptInterface
    public void signSuccess(String json) {
        // Runs on a background scheduler: the sign flag is saved first, then a CODE_SHOW_SIGN_TAG
        // event with value 0 is posted. The JSON is not read.
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                SpData.setSignStatus(true);
                RxBus.getDefault().post(new BusEvent(Constants.CODE_SHOW_SIGN_TAG, 0));
            }
        });
    }

    /**
     * 开放h5接口，打印用户行为日志
     */
    @Override
    @JavascriptInterface
    public void signInResult(String json) {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                try {
                    // Missing fields default to "", 0 or false, so partial payloads still reach
                    // the sensor log.
                    JSONObject object = new JSONObject(json);
                    String actType = object.optString("act_type");
                    String taskType = object.optString("task_type");
                    String taskName = object.optString("task_name");
                    int bonus = object.optInt("bonus");
                    boolean isSuccess = object.optBoolean("is_success");
                    SensorLog.getInstance().signInResult(actType, taskType, taskName, bonus, isSuccess);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 开放h5接口，活动页的点击行为统计
     */
    @Override
    @JavascriptInterface
    public void activityPageClick(String json) {
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                try {
                    // Same field handling as signInResult, but run on the main thread and with
                    // button_name in place of is_success.
                    JSONObject object = new JSONObject(json);
                    String actType = object.optString("act_type");
                    String taskType = object.optString("task_type");
                    String taskName = object.optString("task_name");
                    int bonus = object.optInt("bonus");
                    String buttonName = object.optString("button_name");
                    SensorLog.getInstance().activityPageClick(actType, taskType, taskName, bonus, buttonName);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 开放H5接口，直接分享至独立app
     */
    @Override
    @JavascriptInterface
    public void ShareByDirect(String json) {
        // Returns early if the host activity is already destroyed.
        if (CheckUtils.activityIsDestroy(mActivity)) return;
        try {
            JSONObject object = new JSONObject(json);
            String shareTarget = object.optString("shareTarget");
            String shareUrl = object.optString("shareUrl");
            // Each of the three fixed targets maps to one app package passed to ShareUtils. Any
            // other target, including a missing one, does nothing.
            switch (shareTarget) {
                case "FACEBOOK":
                    ShareUtils.shareContent(mActivity, shareUrl, "com.facebook.katana");
                    break;
                case "TWITTER":
                    ShareUtils.shareContent(mActivity, shareUrl, "com.twitter.android");
                    break;
                case "WHATSAPP":
                    ShareUtils.shareContent(mActivity, shareUrl, "com.whatsapp");
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 开放H5接口，分享时弹出分享弹窗
     */
    @Override
    @JavascriptInterface
    public void ShareByDialog(String json) {
        // The destroyed check happens before posting. The dialog itself is built and shown on the
        // main thread.
        if (CheckUtils.activityIsDestroy(mActivity)) return;
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject object = new JSONObject(json);
                    String shareUrl = object.optString("shareUrl");
                    ShareDialog dialog = new ShareDialog(mActivity, shareUrl, "h5hd");
                    dialog.show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }




    /**
     * 开放H5接口，打开对应的deepLink action
     */
    @Override
    @JavascriptInterface
    public void openDeepLink(String json) {
        if (CheckUtils.activityIsDestroy(mActivity)) return;
        try {
            JSONObject object = new JSONObject(json);
            String action = object.optString("action");
            // isNeedParams defaults to false when missing.
            boolean isNeedParams = object.optBoolean("isNeedParams", false);
            IntentUtils.openDeepLink(mActivity, action, isNeedParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 开放H5接口，关闭当前h5页面，跳转至对应创建书籍页面
     */
    @Override
    @JavascriptInterface
    public void closeAndIntoCreatePage(String json) {
        if (!CheckUtils.activityIsDestroy(mActivity) && mActivity instanceof WebActivity) {
            // The create page is opened before finish, while this activity is still alive to
            // launch it. Only WebActivity hosts react.
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    JumpPageUtils.openCreateBook(mActivity, "");
                    mActivity.finish();
                }
            });
        }
    }

    /**
     * 通知H5充值结果
     *
     * @param json result 结果1成功0失败  target 目标：order
     */
    @Override
    @JavascriptInterface
    public void notifyRechargeResult(String json) {
        if (CheckUtils.activityIsDestroy(mActivity)) return;
        try {
            JSONObject object = new JSONObject(json);
            // result 1 refreshes user info with orderId in WebActivity. Any other result toasts a
            // failure only when target is "order": {"result":0,"target":"order"} toasts,
            // {"result":0} does nothing.
            int result = object.optInt("result", 0);
            String target = object.optString("target", "");
            String orderId = object.optString("orderId", "");
            if (result == 1) {
                if (mActivity != null && mActivity instanceof WebActivity) {
                    ((WebActivity) mActivity).refreshUserInfo(orderId);
                }
            } else {
                if (TextUtils.equals(target, "order")) {
                    ToastAlone.showFailure(R.string.str_fail);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Last ad id received from either ad method. logRewardedAd reads it when a callback fires, so
     * a newer call changes the id logged by listeners from earlier calls.
     */
    String adid;

    /**
     * 预加载激励视频广告
     */
    @Override
    @JavascriptInterface
    public void startLoadRewardedAdCache(String json) {
        try {
            JSONObject object = new JSONObject(json);
            // The field is overwritten before the empty check, so even an empty id replaces the
            // previous one.
            adid = object.optString("adid");
            if (TextUtils.isEmpty(adid)){
                return;
            }
            GnSchedulers.main(()->{
                // Preloads an ad into cache. Of the listener methods, only loadSuccess logs: state
                // 0 with playCount 0.
                MainAdMob.getInstance().loadAdCache(mActivity, adid, new MainAdsListener() {
                    @Override
                    public void clickAd(String respondId) {

                    }

                    @Override
                    public void rewardedAdOpened(boolean isCacheAd) {

                    }

                    @Override
                    public void rewardedAdClosed(boolean isCacheAd, boolean playAdSuccess) {

                    }

                    @Override
                    public void earnedReward(boolean isCacheAd) {

                    }

                    @Override
                    public void failToShow(boolean isCacheAd, int errorCode, String errorMsg) {

                    }

                    @Override
                    public void loadErrorWithCode(int errorCode, String errorMsg) {

                    }

                    @Override
                    public void loadSuccess(String respondId) {
                        logRewardedAd(0, 0, false, false, -1, respondId);
                    }
                });
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始播放激励视频广告
     */
    @Override
    @JavascriptInterface
    public void startPlayRewardedAd(String json) {
        // A fast repeat call returns before any parsing, so its callback is not stored either.
        if (CheckDoubleClick.isFastDoubleClick()){
            return;
        }
        try {
            JSONObject object = new JSONObject(json);
            adid = object.optString("adid");
            boolean needCacheNext = object.optBoolean("needCacheNext");
            int playCount = object.optInt("playCount");
            String callback = object.optString("callback");
            // The callback is stored before the adid check, so it is kept even if the call then
            // stops on an empty id.
            if (!TextUtils.isEmpty(callback)){
                setCallback(callback);
            }
            if (TextUtils.isEmpty(adid)) {
                return;
            }
            // Listener outcomes map to CODE_CALLBACK_WEB values: 1 when a reward is earned, 2 when
            // closed without success, 0 for load errors 9 or 3, and 3 for show failures and other
            // load errors. Each outcome also logs a logRewardedAd state.
            GnSchedulers.main(()->MainAdMob.getInstance().playAdVideo(mActivity, adid, needCacheNext, new MainAdsListener() {
                @Override
                public void clickAd(String respondId) {
                }

                @Override
                public void rewardedAdOpened(boolean isCacheAd) {
                    logRewardedAd(1, playCount, isCacheAd, false, -1, "");
                    SensorLog.getInstance().adinfo("", adid, "1", "1", "2", "");
                }

                @Override
                public void rewardedAdClosed(boolean isCacheAd, boolean playAdSuccess) {
                    // A close after a successful play posts nothing here; the page already got
                    // value 1 from earnedReward.
                    if (!playAdSuccess){
                        RxBus.getDefault().post(new BusEvent(Constants.CODE_CALLBACK_WEB, 2));
                    }
                    logRewardedAd(2, playCount, isCacheAd, playAdSuccess, -1, "");
                    SensorLog.getInstance().adinfo("", adid, "4", "1", "2", "");
                }

                @Override
                public void earnedReward(boolean isCacheAd) {
                    // Value 1 is posted before logging, and the log records playSuccess as true.
                    RxBus.getDefault().post(new BusEvent(Constants.CODE_CALLBACK_WEB, 1));
                    logRewardedAd(3, playCount, isCacheAd, true, -1, "");
                    SensorLog.getInstance().adinfo("", adid, "3", "1", "2", "");
                }

                @Override
                public void failToShow(boolean isCacheAd, int errorCode, String errorMsg) {
                    RxBus.getDefault().post(new BusEvent(Constants.CODE_CALLBACK_WEB, 3));
                    logRewardedAd(4, playCount, isCacheAd, false, errorCode, "");
                    SensorLog.getInstance().adinfo("", adid, "404", "1", "2", errorMsg);
                }

                @Override
                public void loadErrorWithCode(int errorCode, String errorMsg) {
                    // Error codes 9 and 3 send 0; every other load error sends the same 3 as a
                    // show failure.
                    if (9 == errorCode || 3 == errorCode) {
                        RxBus.getDefault().post(new BusEvent(Constants.CODE_CALLBACK_WEB, 0));
                    } else {
                        RxBus.getDefault().post(new BusEvent(Constants.CODE_CALLBACK_WEB, 3));
                    }
                    logRewardedAd(5, playCount, false, false, errorCode, "");
                    SensorLog.getInstance().adinfo("", adid, "404", "1", "2", errorMsg);
                }

                @Override
                public void loadSuccess(String respondId) {
                    logRewardedAd(0, playCount, false, false, -1, respondId);
                }
            }));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取H5写作开关
     */
    @Override
    @JavascriptInterface
    public void initWriteSwitch(String json) {
        try {
            LogUtils.i("====initWriteSwitch :" + json);
            // A reply is sent only when a callback is given: 1 if the stored write state is on,
            // else 0.
            JSONObject object = new JSONObject(json);
            String callback = object.optString("callback");
            if (!TextUtils.isEmpty(callback)){
                setCallback(callback);
                RxBus.getDefault().post(new BusEvent(Constants.CODE_CALLBACK_WEB, SpData.getWriteState() ? 1 : 0));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * @param state 0 加载缓存成功 1 开始播放 2 关闭 3 获得奖励 4 展示失败 5 加载失败
     * @param playCount 播放次数
     * @param isUseCacheAd  是否使用的已缓存广告
     * @param playSuccess    视频广告是否播放成功
     * @param errType    广告的错误码
     * @param respondId   广告的respondId
     */
    final void logRewardedAd(int state, int playCount, boolean isUseCacheAd, boolean playSuccess, int errType, String respondId){
        // Builds one event record from the arguments plus the current adid field, which may be
        // null if no ad method has run yet.
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", state);
        map.put("adId", adid);
        map.put("playCount", playCount);
        map.put("useCache", isUseCacheAd);
        map.put("adPlaySuccess", playSuccess);
        map.put("errorCode", errType);
        map.put("respondId", respondId);
        GnLog.getInstance().logEvent("jlspsj", map);
    }

}
