/*
 * Holds process-wide settings for network calls and web pages: the Application, the server base
 * URLs, the relative page paths and one static HttpHeaders set. setApplication must run before
 * initHeaders or initGAID, because both read the package name or context from it. initHeaders
 * builds the header set from SpData and AppUtils. Each update method then changes one key through
 * HttpGlobal.updateHeaders and in this copy, so the two stay in step. getCommonHeader turns this
 * copy into JSON. The URL getters join getBaseURL with a path on each call, so a dev-mode switch
 * applies at once.
 */
package com.solbeno.goodnovel.config;

import android.app.Application;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.gson.GsonBuilder;
import com.lib.http.HttpGlobal;
import com.lib.http.model.HttpHeaders;
import com.lib.http.model.HttpParams;
import com.solbeno.goodnovel.log.SensorLog;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.utils.AppUtils;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.LanguageUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.utils.rxbus.RxBus;

import java.io.IOException;
import java.util.HashMap;

public class Global {
    //application
    private static Application application;
    //hod发布地址(线上服务地址)
    public static String onlineUrl = "https://api.readerapp.example/";
    public static String yfbUrl = "https://yfbapi.readerapp.example/";
    private static String dev = "http://api.dev.stagehost.example/";
    public static String spe = "http://www.spe.stagehost.example/";
    /**
     * hot is a staging base; getBaseURL defaults to onlineUrl.
     */
    private static String hot = "http://www.hot.stagehost.example/";
    //鬼怪
    private static String dex = "http://www.dex.stagehost.example/";
    //测试
    private static String qat = "http://www.qat.stagehost.example/";

    //网页拼接
    //服务条款
    private static String termUrl = "haiwai_other/static_file/term_of_use.html";
    //隐私协议
    private static String privacyUrl = "haiwai_other/static_file/privacy_policy.html";
    //登录页
    private static String signUrl = "haiwai_other/sign_in/sign_in.html";

    //incomeUrl
    private static String INCOMEURL = "/income";
    //写作福利
    private static String WRITER_BENEFIT = "/writer_benefit";

    //user center
    private static String authorSignPage = "https://www.readerapp.example/user_center";

    //帮助页面
    private static String helpGem = "haiwai_other/static_file/helpGem.html";
    private static String helpRanking = "haiwai_other/static_file/helpRanking.html";

    private static String dmcaUrl = "haiwai_other/static_file/dmca.html";

    //写作福利
    private static String writeUrl = "haiwai_other/static_file/write_benefis/index.html";

    private static HttpParams httpParams;

    /**
     * Only initHeaders assigns a new instance. initGAID and the update methods write into it
     * without a null check, so initHeaders must run before them; getCommonHeader builds it on
     * demand.
     */
    private static HttpHeaders httpHeaders;

    public static HttpParams getHttpParams() {
        return httpParams;
    }

    public static Application getApplication() {
        return application;
    }

    public static void setApplication(Application application) {
        Global.application = application;
    }

    /**
     * Returns onlineUrl unless dev mode is on and a non-empty test URL is saved. Every page path is
     * appended directly, so a saved test URL must end with "/".
     */
    public static String getBaseURL() {
        String url = onlineUrl;
        String testUrl = SpData.getTestUrl();
        if (SpData.getDevModStatus() && !TextUtils.isEmpty(testUrl)) {
            url = testUrl;
        }
        return url;
    }

    public static String getDevUrl() {
        return dev;
    }

    public static HttpHeaders getHttpHeaders() {
        return httpHeaders;
    }

    public static void setHttpHeaders(HttpHeaders httpHeaders) {
        Global.httpHeaders = httpHeaders;
    }

    public static void initParams() {
    }

    /**
     * Replaces any earlier set, so values pushed by the update methods are overwritten with what
     * SpData and AppUtils hold now. Each value is read once here; only Authorization is refreshed
     * later, by getCommonHeader.
     */
    public static void initHeaders() {
        httpHeaders = new HttpHeaders();

        httpHeaders.put("Authorization", SpData.getUserToken());

        httpHeaders.put("platform", "ANDROID");
        // Appending "" turns the version code into text, e.g. 120 becomes "120".
        httpHeaders.put("appVersion", AppUtils.getAppVersionCode() + "");
        httpHeaders.put("userId", SpData.getUserId());

        /**
         * 渠道
         */
        httpHeaders.put("channelCode", AppUtils.getChannelCode());
        // Reads the package name from the Application, so this throws if setApplication has not
        // run.
        httpHeaders.put("pname", getApplication().getPackageName());
        httpHeaders.put("apn", AppUtils.getNetworkType() + "");
        /**
         * GAID
         */
        httpHeaders.put("deviceId", AppUtils.getGAID());
        /**
         * androidId
         */
        httpHeaders.put("androidId", AppUtils.getAndroidID());
        /**
         * 系统语言
         */
        httpHeaders.put("language", AppUtils.getLanguage());
        /**
         * 当前App语言
         */
        httpHeaders.put("currentLanguage", LanguageUtils.getCurrentLanguage());

        httpHeaders.put("p", "29");
        httpHeaders.put("localTime", AppUtils.getLocalTime());
        httpHeaders.put("timeZone", AppUtils.getCurrentTimeZone());
        httpHeaders.put("gender", SpData.getUserGender());
        httpHeaders.put("adjustAdid", SpData.getAdjustAdId());
        httpHeaders.put("mcc", AppUtils.getTcStatus());
        httpHeaders.put("variableChannelCode", SpData.getVariableChannelCode());
        httpHeaders.put("variableBid", SpData.getTFBIid());
    }

    public static void initGAID() {
        // Skips the lookup once a GAID is saved, so the query repeats on later calls only until
        // one succeeds.
        if (!TextUtils.isEmpty(SpData.getGAID())) {
            return;
        }
        // AdvertisingIdClient.getAdvertisingIdInfo blocks and may not run on the main thread, so
        // the work goes to GnSchedulers.child. This method returns before the ID is known.
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                try {
                    AdvertisingIdClient.Info idInfo = AdvertisingIdClient.getAdvertisingIdInfo(getApplication());
                    String advertId = idInfo.getId();
                    // This exact ID is turned into an empty string, so the check below neither
                    // saves it nor touches the headers.
                    if (TextUtils.equals(advertId, "00000000-0000-0000-0000-000000000000")) {
                        advertId = "";
                    }
                    if (!StringUtil.isEmpty(advertId)) {
                        SpData.setGAID(advertId);
                        // The limit-ad-tracking flag is stored as the text "1" or "0".
                        SpData.setGAIDLat(idInfo.isLimitAdTrackingEnabled() ? "1" : "0");
                        // Both header stores get the new value, so requests and getCommonHeader
                        // send the same deviceId.
                        HttpGlobal.getInstance().updateHeaders("deviceId", AppUtils.getGAID());
                        httpHeaders.put("deviceId", AppUtils.getGAID());

                        //更新神策设备id
                        SensorLog.getInstance().updateGnDevice();
                    }
                    // On first install the result event is posted whether or not an ID was found.
                    // The catch below also posts it for the three listed exceptions, so a listener
                    // waiting on CODE_GOOGLE_AD_ID_RESULT gets an answer in those cases.
                    if (SpData.isFirstInstall()) {
                        LogUtils.d("initSplash: 发消息");
                        RxBus.getDefault().post(new BusEvent(Constants.CODE_GOOGLE_AD_ID_RESULT));
                    }
                } catch (IOException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
                    if (SpData.isFirstInstall()) {
                        RxBus.getDefault().post(new BusEvent(Constants.CODE_GOOGLE_AD_ID_RESULT));
                    }
                    e.printStackTrace();
                }
            }
        });
    }

    public static void updateToken() {
    }

    /**
     * Saves the ID, then reads it back through AppUtils.getGAID for both header stores, so the
     * header carries whatever that getter returns after the save.
     */
    public static void updateGAID(String id) {
        SpData.setGAID(id);
        HttpGlobal.getInstance().updateHeaders("deviceId", AppUtils.getGAID());
        httpHeaders.put("deviceId", AppUtils.getGAID());
    }

    public static void updateChannel(String channelCode) {
        HttpGlobal.getInstance().updateHeaders("channelCode", channelCode);
        httpHeaders.put("channelCode", channelCode);
    }

    public static void updateAdjustId(String adjustAdid) {
        HttpGlobal.getInstance().updateHeaders("adjustAdid", adjustAdid);
        httpHeaders.put("adjustAdid", adjustAdid);
    }

    /**
     * Reads the gender from SpData, so the caller must save it there first.
     */
    public static void updateGender() {
        String gender = SpData.getUserGender();
        HttpGlobal.getInstance().updateHeaders("gender", gender);
        httpHeaders.put("gender", gender);
    }

    public static void updateLanguage(String language) {
        HttpGlobal.getInstance().updateHeaders("currentLanguage", language);
        httpHeaders.put("currentLanguage", language);
    }

    public static void updateVariableParam(String variableChannelCode, String variableBid) {
        HttpGlobal.getInstance().updateHeaders("variableChannelCode", variableChannelCode);
        HttpGlobal.getInstance().updateHeaders("variableBid", variableBid);

        httpHeaders.put("variableChannelCode", variableChannelCode);
        httpHeaders.put("variableBid", variableBid);
    }

    public static String getCommonHeader() {
        return getCommonHeader(null);
    }

    /**
     * Builds the headers if needed, then refreshes Authorization so that a token saved after
     * initHeaders is sent. getCommonHeader() passes null, and TextUtils.isEmpty(null) is true, so
     * no sign is added.
     */
    public static String getCommonHeader(String sign) {
        if (httpHeaders == null) {
            initHeaders();
        }
        httpHeaders.put("Authorization", SpData.getUserToken());
        // mHeaders is the headersMap of the shared httpHeaders itself, not a copy. Sign and
        // isLogin therefore stay in it after this call, and a later call with an empty sign still
        // sends the last sign added.
        HashMap<String, String> mHeaders = httpHeaders.headersMap;
        if (!TextUtils.isEmpty(sign)) {
            mHeaders.put("sign", sign);
        }
        mHeaders.put("isLogin", String.valueOf(SpData.getLoginStatus()));

        return new GsonBuilder().disableHtmlEscaping().create().toJson(mHeaders);
    }


    public static String getQat() {
        return qat;
    }

    public static String getYfbUrl() {
        return yfbUrl;
    }

    /**
     * qat is the only staging base with a setter; getQat returns the value set last.
     */
    public static void setQat(String val) {
        qat = val;
    }

    /**
     * 服务条款
     */
    public static String getTermUrl() {
        return getBaseURL() + termUrl;
    }

    /**
     * 隐私协议
     */
    public static String getPrivacyUrl() {
        return getBaseURL() + privacyUrl;
    }

    public static String getSignUrl() {
        return getBaseURL() + signUrl;
    }

    public static String getWriteUrl() {
        return getBaseURL() + writeUrl;
    }

    public static String getDMCAUrl() {
        return getBaseURL() + dmcaUrl;
    }

    /*
    获取H5页面收益地址
     */
    public static String getIncomeUrl() {
        String language = LanguageUtils.getWebLanguageName();
        return getBaseURL() + language + INCOMEURL;
    }

    /**
     * Returns an absolute address, so unlike the other page getters it ignores dev mode and the
     * saved test URL.
     */
    public static String getSignBookPageUrl() {
        return authorSignPage;
    }

    public static String getHot() {
        return hot;
    }

    public static String getDex() {
        return dex;
    }

    public static String getSpe() {
        return spe;
    }

    /***
     * 获取帮助
     * @return
     */
    public static String getHelpGemUrl() {
        return getBaseURL() + helpGem;
    }

    public static String getHelpRankingUrl() {
        return getBaseURL() + helpRanking;
    }

    public static String getwriterBenefit() {
        String language = LanguageUtils.getWebLanguageName();
        return getBaseURL() + language + WRITER_BENEFIT;
    }

    //网页充值
    public static String getWebRechargePageUrl() {
        // Returns a fixed address that dev mode and the test URL do not change.
        return "https://m.readerapp.example/other/pay/index.m.html";
    }
}
