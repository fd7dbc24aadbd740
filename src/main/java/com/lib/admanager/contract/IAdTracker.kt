/*
 * Declares the reporting calls the ad module makes into the host; AdManager.init stores the
 * implementation and sends platform init failures to logAdPlatformInitFailure. Most calls come in
 * families (logAd, logAdCompare, logAdRev, logAdVirt) whose overloads share the same leading
 * parameters. They differ only in whether errorMsg and chapterId are passed, so callers pick the
 * overload that matches the fields they have. Every method returns Unit.
 */
package com.lib.admanager.contract

import java.util.HashMap

interface IAdTracker {

    /**
     * This is the fullest logAdCompare form, with both errorMsg and chapterId. The overload after
     * it drops chapterId, and the one declared further down drops errorMsg as well. tracksMap is
     * non-null in every logAdCompare form.
     */
    fun logAdCompare(
        type: Int, mediation: String, position: String, adStyle: String,
        adId: String, adSource: String, respondId: String, useCache: Boolean,
        errorCode: String, errorMsg: String, bookId: String, chapterId: String,
        tracksMap: HashMap<String, Any>, adFormatRevenue: Double, prc_type: String,
        ulType: Int, virtual: Int
    )

    /** Overload without chapterId. */
    fun logAdCompare(
        type: Int, mediation: String, position: String, adStyle: String,
        adId: String, adSource: String, respondId: String, useCache: Boolean,
        errorCode: String, errorMsg: String, bookId: String,
        tracksMap: HashMap<String, Any>, adFormatRevenue: Double, prc_type: String,
        ulType: Int, virtual: Int
    )

    /**
     * The three logAd overloads take 15, 14 and 13 parameters, so a call is resolved by its
     * argument count. Because errorCode, errorMsg, bookId and chapterId are all String, a value
     * shifted into the wrong slot still compiles. Only logAd accepts a null tracksMap.
     */
    fun logAd(
        type: Int, mediation: String, position: String, adStyle: String,
        adId: String, adSource: String, respondId: String, useCache: Boolean,
        errorCode: String, errorMsg: String, bookId: String, chapterId: String,
        tracksMap: HashMap<String, Any>?, ulType: Int, virtual: Int
    )

    fun logAd(
        type: Int, mediation: String, position: String, adStyle: String,
        adId: String, adSource: String, respondId: String, useCache: Boolean,
        errorCode: String, errorMsg: String, bookId: String,
        tracksMap: HashMap<String, Any>?, ulType: Int, virtual: Int
    )

    fun logAd(
        type: Int, mediation: String, position: String, adStyle: String,
        adId: String, adSource: String, respondId: String, useCache: Boolean,
        errorCode: String, bookId: String,
        tracksMap: HashMap<String, Any>?, ulType: Int, virtual: Int
    )

    /**
     * This is the revenue form. It adds adFormatRevenue, desc and is_virtual, the last of which
     * sits beside the separate virtual parameter. Its two shorter overloads trim chapterId and
     * errorMsg in the same way as the other families.
     */
    fun logAdRev(
        type: Int, mediation: String, position: String, adStyle: String,
        adId: String, adSource: String, respondId: String, useCache: Boolean,
        errorCode: String, errorMsg: String, bookId: String, chapterId: String,
        tracksMap: HashMap<String, Any>, adFormatRevenue: Double, desc: String,
        is_virtual: Int, ulType: Int, virtual: Int
    )

    /** Overload without chapterId. */
    fun logAdRev(
        type: Int, mediation: String, position: String, adStyle: String,
        adId: String, adSource: String, respondId: String, useCache: Boolean,
        errorCode: String, errorMsg: String, bookId: String,
        tracksMap: HashMap<String, Any>, adFormatRevenue: Double, desc: String,
        is_virtual: Int, ulType: Int, virtual: Int
    )

    fun logAdRev(
        type: Int, mediation: String, position: String, adStyle: String,
        adId: String, adSource: String, respondId: String, useCache: Boolean,
        errorCode: String, bookId: String,
        tracksMap: HashMap<String, Any>, adFormatRevenue: Double, desc: String,
        is_virtual: Int, ulType: Int, virtual: Int
    )

    /**
     * Carries reqBgFg and adRetry where logAdRev has its revenue fields, and keeps tracksMap
     * non-null.
     */
    fun logAdVirt(
        type: Int, mediation: String, position: String, adStyle: String,
        adId: String, adSource: String, respondId: String, useCache: Boolean,
        errorCode: String, errorMsg: String, bookId: String, chapterId: String,
        tracksMap: HashMap<String, Any>, reqBgFg: Int, adRetry: Int,
        ulType: Int, virtual: Int
    )

    /** Overload without chapterId. */
    fun logAdVirt(
        type: Int, mediation: String, position: String, adStyle: String,
        adId: String, adSource: String, respondId: String, useCache: Boolean,
        errorCode: String, errorMsg: String, bookId: String,
        tracksMap: HashMap<String, Any>, reqBgFg: Int, adRetry: Int,
        ulType: Int, virtual: Int
    )

    fun logAdVirt(
        type: Int, mediation: String, position: String, adStyle: String,
        adId: String, adSource: String, respondId: String, useCache: Boolean,
        errorCode: String, bookId: String,
        tracksMap: HashMap<String, Any>, reqBgFg: Int, adRetry: Int,
        ulType: Int, virtual: Int
    )

    /**
     * This is the shortest logAdCompare form: errorCode is followed directly by bookId, with
     * neither errorMsg nor chapterId.
     */
    fun logAdCompare(
        type: Int, mediation: String, position: String, adStyle: String,
        adId: String, adSource: String, respondId: String, useCache: Boolean,
        errorCode: String, bookId: String,
        tracksMap: HashMap<String, Any>, adFormatRevenue: Double, prc_type: String,
        ulType: Int, virtual: Int
    )

    fun adIdStatus(position: String, status: Int, cache: Int)

    /**
     * Where logMaxAds below takes a displayName, this method takes style and pType instead. Both
     * take originRev as a Double.
     */
    fun logAdmobAds(style: String, pType: Int, adSource: String, adId: String, originRev: Double)

    fun logMaxAds(adSource: String, adId: String, originRev: Double, displayName: String)

    /** Report max ad initialization time. */
    fun logMaxAdInitTime(maxAdInitTim: Long)

    /** Report max ad platform uninitialization error. */
    fun logMaxUninitError()

    fun logOfferwallInitTime(ofwType: String, initTime: Long, adStyle: String)

    fun adVirtSpot(type: Int, adId: String, adStyle: String)

    fun playtimeStudioToBack(result: Int, ad_style: String, is_deeplink: Boolean)

    /** Report an ad platform initialization failure. */
    fun logAdPlatformInitFailure(mediation: String?, errorMessage: String?)

    /** Report the BR privacy dialog. */
    fun logBrDialog(imp: Int, status: Int)
}
