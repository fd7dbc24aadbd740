/*
 * Declares the native bridge that a web page in the app calls into: one abstract method per page
 * action (recharge, login, sharing, rewarded ads, signing, logging and so on), each implemented by
 * a subclass. Most methods take one JSON string, `jsonParams`, that the subclass must parse
 * itself. Only a few methods return a value to the page: `isHasLogin` gives a boolean, and
 * `getSignHeader` and `getNewSign` give strings. Some methods carry `@JavascriptInterface` and the
 * rest do not. Java does not inherit method annotations, so an implementing class has to repeat
 * the annotation on any override that page script must reach.
 */
package com.solbeno.goodnovel.web;

import android.webkit.JavascriptInterface;

/**
 * 基本的操作类
 */
public abstract class BaseManager {

    @JavascriptInterface
    public abstract void toAmountRecharge(String jsonParams);


    /**
     * 显示右上角标题
     */
    public abstract void showRightTitle(String jsonParams);

    /**
     * 隐藏右上角标题
     */
    public abstract void hideRightTitle(String jsonParams);

    /**
     * 显示左侧图标
     */
    public abstract void showLeftIcon(String jsonParams);

    /**
     * 直接关闭页面
     */
    public abstract void directClosePage();

    /**
     * 用于强制webview 不允许返回页面栈
     */
    public abstract void setForbidBackStatus(String jsonParams);


    /**
     * 关闭页面
     */
    @JavascriptInterface
    public abstract void closePage();

    /**
     * 通知充值结果
     */
    public abstract void notifyRechargeResult(String jsonParams);


    @JavascriptInterface
    public abstract void closeAndIntoCreatePage(String jsonParams);


    /**
     * Returns a boolean to the calling script instead of acting, so the implementation has to
     * answer synchronously on the bridge thread.
     */
    @JavascriptInterface
    public abstract boolean isHasLogin(String jsonParams);

    /**
     * 初始化写作开关
     */
    public abstract void initWriteSwitch(String jsonParams);

    @JavascriptInterface
    public abstract void toLogin(String jsonParams);


    @JavascriptInterface
    public abstract void openRechargeList(String jsonParams);


    @JavascriptInterface
    public abstract void openSearch(String jsonParams);


    public abstract void callClient(String jsonParams);

    @JavascriptInterface
    public abstract void goStories(String jsonParams);

    @JavascriptInterface
    public abstract void openToSign(String jsonParams);

    @JavascriptInterface
    public abstract void openReadRecord(String jsonParams);

    public abstract void ShareByDirect(String jsonParams);

    public abstract void ShareByDialog(String jsonParams);

    public abstract void openLoginPage(String jsonParams);

    public abstract void signSuccess(String jsonParams);

    public abstract void toastAlone(String jsonParams);

    public abstract void openBook(String jsonParams);

    public abstract void openMainPage(String jsonParams);

    public abstract void signInResult(String jsonParams);

    public abstract void exitApp(String jsonParams);

    public abstract void chooseBrowserOpen(String jsonParams);

    public abstract void closeDialog(String jsonParams);

    public abstract void dialogWebShow(String jsonParams);

    public abstract void startLoadRewardedAdCache(String jsonParams);

    public abstract void startPlayRewardedAd(String jsonParams);

    public abstract void openDeepLink(String jsonParams);

    /**
     * Returns a string built from the JSON input, so the page can read it directly as the call's
     * result.
     */
    public abstract String getSignHeader(String jsonParams);

    /**
     * Takes a URL and a method as two separate arguments rather than one JSON string, unlike most
     * of the bridge.
     */
    public abstract String getNewSign(String url, String method);

    public abstract void activityPageClick(String eventId);

    /**
     * The `log*` methods and `activityPageClick` receive raw parameter strings, or an event id,
     * for the subclass to record.
     */
    public abstract void logPv(String params);

    public abstract void logClick(String params);

    public abstract void logExpo(String params);

    public abstract void logEvent(String params);

    public abstract void logExposureClick(String params);
}
