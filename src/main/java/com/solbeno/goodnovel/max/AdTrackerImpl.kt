/*
 * AdTrackerImpl is the app's side of the ad library's IAdTracker contract: most calls pass their
 * arguments unchanged to NRTrackLog, while logAdmobAds and logMaxAds go to AdjustLog. The four
 * main events, logAd, logAdCompare, logAdRev and logAdVirt, each come in three overloads: with
 * errorMsg, without errorMsg, and with both errorMsg and chapterId. The chapterId overloads have
 * no matching NRTrackLog parameter, so withChapter copies the extras map and adds the chapter to
 * the copy before forwarding. The class has no fields and shares no state between calls, so its
 * methods may be called in any order.
 */
package com.solbeno.goodnovel.max

import com.lib.admanager.contract.IAdTracker
import com.solbeno.goodnovel.log.AdjustLog
import com.solbeno.goodnovel.log.NRTrackLog
import com.solbeno.goodnovel.utils.LogUtils

import java.util.HashMap

/**
 * Holds nothing of its own, so one instance behaves the same as many and no setup call is needed
 * before use.
 */
class AdTrackerImpl : IAdTracker {
    /**
     * Forwards as-is; the meaning of status and cache codes is defined by NRTrackLog and its
     * callers, not here.
     */
    override fun adIdStatus(position: String, status: Int, cache: Int) {
        NRTrackLog.adIdStatus(position, status, cache)
    }

    override fun adVirtSpot(type: Int, adId: String, adStyle: String) {
        NRTrackLog.adVirtSpot(type, adId, adStyle)
    }

    /**
     * Full logAd variant with errorMsg; tracksMap may be null here and is passed on as null,
     * unlike the Compare, Rev and Virt variants, whose map is non-null.
     */
    override fun logAd(
        type: Int,
        mediation: String,
        position: String,
        adStyle: String,
        adId: String,
        adSource: String,
        respondId: String,
        useCache: Boolean,
        errorCode: String,
        errorMsg: String,
        bookId: String,
        tracksMap: HashMap<String, Any>?,
        ulType: Int,
        virtual: Int
    ) {
        // Arguments are positional and several share a type (Strings, and ulType with virtual as
        // Ints), so reordering them here would still compile but would report fields under the
        // wrong names.
        NRTrackLog.logAd(
            type,
            mediation,
            position,
            adStyle,
            adId,
            adSource,
            respondId,
            useCache,
            errorCode,
            errorMsg,
            bookId,
            tracksMap,
            ulType,
            virtual
        )
    }

    /**
     * Adds the revenue amount and prc_type to the logAd fields; both go to NRTrackLog after the
     * extras map.
     */
    override fun logAdCompare(
        type: Int,
        mediation: String,
        position: String,
        adStyle: String,
        adId: String,
        adSource: String,
        respondId: String,
        useCache: Boolean,
        errorCode: String,
        errorMsg: String,
        bookId: String,
        tracksMap: HashMap<String, Any>,
        adFormatRevenue: Double,
        prc_type: String,
        ulType: Int,
        virtual: Int
    ) {
        NRTrackLog.logAdCompare(
            type,
            mediation,
            position,
            adStyle,
            adId,
            adSource,
            respondId,
            useCache,
            errorCode,
            errorMsg,
            bookId,
            tracksMap,
            adFormatRevenue,
            prc_type,
            ulType,
            virtual
        )
    }

    /**
     * Carries both is_virtual and virtual as separate Ints; they are forwarded in that order,
     * is_virtual before ulType and virtual.
     */
    override fun logAdRev(
        type: Int,
        mediation: String,
        position: String,
        adStyle: String,
        adId: String,
        adSource: String,
        respondId: String,
        useCache: Boolean,
        errorCode: String,
        errorMsg: String,
        bookId: String,
        tracksMap: HashMap<String, Any>,
        adFormatRevenue: Double,
        desc: String,
        is_virtual: Int,
        ulType: Int,
        virtual: Int
    ) {
        NRTrackLog.logAdRev(
            type,
            mediation,
            position,
            adStyle,
            adId,
            adSource,
            respondId,
            useCache,
            errorCode,
            errorMsg,
            bookId,
            tracksMap,
            adFormatRevenue,
            desc,
            is_virtual,
            ulType,
            virtual
        )
    }

    /**
     * reqBgFg and adRetry sit between the extras map and ulType, matching the order
     * NRTrackLog.logAdVirt expects.
     */
    override fun logAdVirt(
        type: Int,
        mediation: String,
        position: String,
        adStyle: String,
        adId: String,
        adSource: String,
        respondId: String,
        useCache: Boolean,
        errorCode: String,
        errorMsg: String,
        bookId: String,
        tracksMap: HashMap<String, Any>,
        reqBgFg: Int,
        adRetry: Int,
        ulType: Int,
        virtual: Int
    ) {
        NRTrackLog.logAdVirt(type,mediation,position,adStyle,adId,adSource,respondId,useCache,errorCode,errorMsg,bookId,tracksMap,reqBgFg,adRetry,ulType,virtual)
    }

    /**
     * Revenue events for these two networks go to AdjustLog rather than NRTrackLog, so they are
     * reported through a separate logger from the other events.
     */
    override fun logAdmobAds(style: String, pType: Int, adSource: String, adId: String, originRev: Double) {
        AdjustLog.logAdmobAds(style, pType, adSource, adId, originRev)
    }

    override fun logBrDialog(imp: Int, status: Int) {
        NRTrackLog.logBrDialog(imp, status)
    }

    /**
     * The init time is forwarded in whatever unit the caller measured.
     */
    override fun logMaxAdInitTime(maxAdInitTim: Long) {
        NRTrackLog.logMaxAdInitTime(maxAdInitTim)
    }

    override fun logMaxAds(adSource: String, adId: String, originRev: Double, displayName: String) {
        AdjustLog.logMaxAds(adSource, adId, originRev, displayName)
    }

    /**
     * Offerwall init time is logged alongside its type and ad style, all three passed unchanged.
     */
    override fun logOfferwallInitTime(ofwType: String, initTime: Long, adStyle: String) {
        NRTrackLog.logOfferwallInitTime(ofwType, initTime, adStyle)
    }

    override fun playtimeStudioToBack(result: Int, ad_style: String, is_deeplink: Boolean) {
        NRTrackLog.playtimeStudioToBack(result, ad_style, is_deeplink)
    }

    /**
     * Overload without errorMsg; Kotlin picks the NRTrackLog overload with the same parameter
     * list, so no error message is filled in here.
     */
    override fun logAd(
        type: Int,
        mediation: String,
        position: String,
        adStyle: String,
        adId: String,
        adSource: String,
        respondId: String,
        useCache: Boolean,
        errorCode: String,
        bookId: String,
        tracksMap: HashMap<String, Any>?,
        ulType: Int,
        virtual: Int
    ) {
        NRTrackLog.logAd(type, mediation, position, adStyle, adId, adSource,respondId,useCache,errorCode,bookId,tracksMap,ulType,virtual)
    }

    /**
     * Same as the errorMsg variant of logAdCompare, minus the error text.
     */
    override fun logAdCompare(
        type: Int,
        mediation: String,
        position: String,
        adStyle: String,
        adId: String,
        adSource: String,
        respondId: String,
        useCache: Boolean,
        errorCode: String,
        bookId: String,
        tracksMap: HashMap<String, Any>,
        adFormatRevenue: Double,
        prc_type: String,
        ulType: Int,
        virtual: Int
    ) {
        NRTrackLog.logAdCompare(type,mediation,position,adStyle,adId,adSource,respondId,useCache,errorCode,bookId,tracksMap,adFormatRevenue,prc_type,ulType,virtual)
    }

    /**
     * Same as the errorMsg variant of logAdRev, minus the error text.
     */
    override fun logAdRev(
        type: Int,
        mediation: String,
        position: String,
        adStyle: String,
        adId: String,
        adSource: String,
        respondId: String,
        useCache: Boolean,
        errorCode: String,
        bookId: String,
        tracksMap: HashMap<String, Any>,
        adFormatRevenue: Double,
        desc: String,
        is_virtual: Int,
        ulType: Int,
        virtual: Int
    ) {
        NRTrackLog.logAdRev(type,mediation,position,adStyle,adId,adSource,respondId,useCache,errorCode,bookId,tracksMap,adFormatRevenue,desc,is_virtual,ulType,virtual)
    }

    /**
     * Same as the errorMsg variant of logAdVirt, minus the error text.
     */
    override fun logAdVirt(
        type: Int,
        mediation: String,
        position: String,
        adStyle: String,
        adId: String,
        adSource: String,
        respondId: String,
        useCache: Boolean,
        errorCode: String,
        bookId: String,
        tracksMap: HashMap<String, Any>,
        reqBgFg: Int,
        adRetry: Int,
        ulType: Int,
        virtual: Int
    ) {
        NRTrackLog.logAdVirt(type,mediation,position,adStyle,adId,adSource,respondId,useCache,errorCode,bookId,tracksMap,reqBgFg,adRetry,ulType,virtual)
    }

    /**
     * Chapter overloads call the errorMsg variant of NRTrackLog, with chapterId moved into the
     * extras map instead of passed as its own argument.
     */
    override fun logAd(
        type: Int, mediation: String, position: String, adStyle: String, adId: String, adSource: String,
        respondId: String, useCache: Boolean, errorCode: String, errorMsg: String, bookId: String, chapterId: String,
        tracksMap: HashMap<String, Any>?, ulType: Int, virtual: Int
    ) {
        NRTrackLog.logAd(type, mediation, position, adStyle, adId, adSource, respondId, useCache, errorCode, errorMsg, bookId,
            withChapter(tracksMap, chapterId), ulType, virtual)
    }

    /**
     * Same chapter folding as logAd; the revenue and prc_type are passed after the merged map.
     */
    override fun logAdCompare(
        type: Int, mediation: String, position: String, adStyle: String, adId: String, adSource: String,
        respondId: String, useCache: Boolean, errorCode: String, errorMsg: String, bookId: String, chapterId: String,
        tracksMap: HashMap<String, Any>, adFormatRevenue: Double, prc_type: String, ulType: Int, virtual: Int
    ) {
        NRTrackLog.logAdCompare(type, mediation, position, adStyle, adId, adSource, respondId, useCache, errorCode, errorMsg, bookId,
            withChapter(tracksMap, chapterId), adFormatRevenue, prc_type, ulType, virtual)
    }

    /**
     * Same chapter folding as logAd; desc, is_virtual, ulType and virtual follow the merged map in
     * that order.
     */
    override fun logAdRev(
        type: Int, mediation: String, position: String, adStyle: String, adId: String, adSource: String,
        respondId: String, useCache: Boolean, errorCode: String, errorMsg: String, bookId: String, chapterId: String,
        tracksMap: HashMap<String, Any>, adFormatRevenue: Double, desc: String, is_virtual: Int, ulType: Int, virtual: Int
    ) {
        NRTrackLog.logAdRev(type, mediation, position, adStyle, adId, adSource, respondId, useCache, errorCode, errorMsg, bookId,
            withChapter(tracksMap, chapterId), adFormatRevenue, desc, is_virtual, ulType, virtual)
    }

    /**
     * Same chapter folding as logAd; reqBgFg and adRetry follow the merged map.
     */
    override fun logAdVirt(
        type: Int, mediation: String, position: String, adStyle: String, adId: String, adSource: String,
        respondId: String, useCache: Boolean, errorCode: String, errorMsg: String, bookId: String, chapterId: String,
        tracksMap: HashMap<String, Any>, reqBgFg: Int, adRetry: Int, ulType: Int, virtual: Int
    ) {
        NRTrackLog.logAdVirt(type, mediation, position, adStyle, adId, adSource, respondId, useCache, errorCode, errorMsg, bookId,
            withChapter(tracksMap, chapterId), reqBgFg, adRetry, ulType, virtual)
    }

    /** The chapterId overloads carry the chapter as a "chapter_id" extra; the caller's map is not changed. */
    private fun withChapter(tracksMap: HashMap<String, Any>?, chapterId: String): HashMap<String, Any> {
        // A null map starts empty; otherwise a shallow copy is made. Example: tracksMap {"a"=1}
        // and chapterId "7" give a new map {"a"=1, "chapter_id"="7"} while the caller still holds
        // {"a"=1}.
        val map = if (tracksMap == null) HashMap() else HashMap(tracksMap)
        // Overwrites any "chapter_id" already present in the copied extras, so the explicit
        // chapterId argument always wins.
        map["chapter_id"] = chapterId
        return map
    }

    /** No report event exists for these two; they go to the debug log only. */
    override fun logMaxUninitError() {
        // When isDebuggable() is false the call does nothing, so release builds record nothing for
        // this case.
        if (LogUtils.isDebuggable()) LogUtils.e("max not init")
    }

    override fun logAdPlatformInitFailure(mediation: String?, errorMessage: String?) {
        // String templates render a null mediation or errorMessage as the text "null", so both
        // nullable arguments are accepted without checks.
        if (LogUtils.isDebuggable()) LogUtils.e("ad platform init failed: $mediation $errorMessage")
    }
}
