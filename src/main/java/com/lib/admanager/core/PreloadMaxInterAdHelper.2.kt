package com.lib.admanager.core

import adload.AdLoadStateManager
import adpreload.AdSdkPreloader
import android.text.TextUtils
import com.lib.admanager.model.AdIdNewConfVo
import com.lib.admanager.model.AdWinner
import com.lib.admanager.model.AgentAdUnit
import com.lib.admanager.model.HisPrice
import com.lib.admanager.model.MetaBidPolicy
import com.lib.admanager.model.MetaBidQuote
import com.lib.admanager.model.UnitAdMsg
import com.lib.admanager.utils.SpAdmobUtils
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.IdentityHashMap
import kotlin.jvm.internal.Ref
import logger.ViewFinder

class PreloadMaxInterAdHelper {

    internal val LOG_TAG = PreloadMaxInterAdHelper::class.java.simpleName
    /**
     * Converts platform local prices to the scale used by the other candidates: 0.0015 × 1,000,000
     * = 1500. A stored AdMob value equal to this constant is treated as unset and never used as a
     * price.
     */
    private val million = 1000_000L
    /**
     * Converts text prices (sortPrice, history) to the same scale: "1.5" × 1000 = 1500, which
     * matches a local price of 0.0015 × million.
     */
    private val thousands = 1000L
    private var mHisPrList: List<HisPrice>? = null

    /**
     * Both ready pools are read in every selection. Each pool loop iterates a copy, so changes
     * made to a pool during the loop do not disturb it.
     */
    private val priorityReadyAdList = ArrayList<UnitAdMsg>()
    internal val readyAdList: ArrayList<UnitAdMsg> = ArrayList()
    /**
     * Keyed by object identity, so a lookup only matches the exact UnitAdMsg instance held in
     * priorityReadyAdList, not an equal copy.
     */
    private val metaQuoteOwners: MutableMap<UnitAdMsg, AdWinner> = IdentityHashMap()

    /**
     * Compares the prices of the configured ad units and of the ready / priority ready pools
     * and returns the winning ad, or null when there is none.
     */
    private fun comparePrice(
        adIdNewConfVo: AdIdNewConfVo,
        location: String,
        tracksMap: HashMap<String, Any>,
        bookId: String,
        chapterId: String,
        includeMeta: Boolean,
        recordCompare: Boolean,
    ): AdWinner? {
        val agentAdUnitIdList = adIdNewConfVo.agentAdUnitIdList
        // The running best is held in Ref holders so compareCandidate can update it across all
        // three passes. The maximum and the base line start at -1.0, below the 0.0 that the
        // fallback branches pass in.
        val maxPrice = Ref.DoubleRef()
        maxPrice.element = -1.0
        val baseLine = Ref.DoubleRef()
        baseLine.element = -1.0
        val temp = Ref.ObjectRef<Pair<String, Int>>()
        val tempMetaQuote = Ref.ObjectRef<MetaBidQuote>()
        val selectedMetaWinnerFromAllReady = Ref.ObjectRef<AdWinner>()
        val selectedMetaWinner = Ref.ObjectRef<AdWinner>()
        val losingMetaQuotes = ArrayList<MetaBidQuote>()
        val selectedReadyMetaUnits = HashSet<String>()
        // One map shared by every checkCacheCandidateOnce call in this selection, so a result
        // recorded in one pass is seen by the later passes.
        val metaUnavailableThisSelection = HashMap<String, Boolean>()
        // Meta units already ready in the priority pool are left out of the first pass (see the
        // skip below), so each is compared only once, in the third pass. Without includeMeta this
        // set is empty.
        val metaCandidatePriorityCovered = if (includeMeta) {
            priorityReadyAdList.toList()
                .filter { it.agentCode == 4 && checkCacheCandidateOnce(metaUnavailableThisSelection, this, it, true) }
                .mapTo(HashSet()) { it.adUnitId }
        } else {
            emptySet<String>()
        }
        if (ViewFinder.enabled) ViewFinder.logAds("$LOG_TAG comparePrice location = $location")

        /**
         * 【1】遍历好出价
         */
        agentAdUnitIdList?.forEachIndexed { index, mNewAdUnitId ->
            if (!includeMeta && mNewAdUnitId.agentCode == 4) return@forEachIndexed

            // Missing history, or a null mHisPrList, gives "0.0". The checks below compare text,
            // so only the exact string "0.0" counts as no history.
            val price = mHisPrList?.find { TextUtils.equals(mNewAdUnitId.adUnitId, it.adUnitId) }?.price ?: "0.0"
            // admob + 冷启动 + 优先加载机制
            if (mNewAdUnitId.agentCode == 2 && mNewAdUnitId.coldStartFallback == 1) {
                val admobPrice = SpAdmobUtils.getInstance().getAdmobInterValue(mNewAdUnitId.adUnitId)
                // Cold start rule: an AdMob unit that is ready and has no history, no bidding flag
                // and no usable stored value wins outright at the fixed price 9.99999E8. The first
                // such unit in list order wins, and no later unit can outbid it. The loops below
                // only report the other ready candidates and do not change the result.
                if (TextUtils.equals(price, "0.0") &&
                    mNewAdUnitId.biddingFlag != 1 && (admobPrice <= 0 || admobPrice == million)
                    && checkLocalReady(mNewAdUnitId.agentCode, mNewAdUnitId.adUnitId)
                ) {
                    // Reports the best candidate found so far in the first pass before the
                    // fallback overrides it.
                    temp.element?.let {
                        reportCompareResult(
                            recordCompare,
                            this, location, tracksMap, bookId, chapterId, it, maxPrice.element
                        )
                    }
                    // 读取智能广告池，比较出价（基于缓存池）
                    for (intelligentAdUnitId in readyAdList) {
                        if (checkCacheCandidateOnce(metaUnavailableThisSelection, this, intelligentAdUnitId, false)) {
                            val price = intelligentAdUnitId.sortPrice?.toDoubleOrNull() ?: 0.0
                            val doubleValue = when {
                                price > 0.0 -> intelligentAdUnitId.sortPrice!!.toDouble() * thousands
                                intelligentAdUnitId.agentCode == 1 -> {
                                    val price = AdLoadStateManager.instance().getLocalPrice(intelligentAdUnitId.adUnitId)
                                    price * million
                                }
                                intelligentAdUnitId.agentCode == 2 -> {
                                    val price = AdSdkPreloader.instance().getLocalPrice(intelligentAdUnitId.adUnitId)
                                    val admobPrice = SpAdmobUtils.getInstance().getAdmobInterValue(intelligentAdUnitId.adUnitId)
                                    when {
                                        // A ready AdMob unit with no price gets 1.0, so it still
                                        // ranks above units that enter at 0.0.
                                        price > 0 && intelligentAdUnitId.biddingFlag == 1 -> price.toDouble()
                                        admobPrice > 0 && (admobPrice != million) -> admobPrice.toDouble()
                                        else -> 1.0
                                    }
                                }
                                intelligentAdUnitId.agentCode == 3 -> {
                                    PangleUtils.getInterRevenue(intelligentAdUnitId.adUnitId) * thousands
                                }
                                intelligentAdUnitId.agentCode == 4 -> {
                                    // Here continue goes to the next readyAdList entry, so a Meta
                                    // unit with no quote is not reported.
                                    val metaQuote = MetaBidManager.peekQuote(intelligentAdUnitId.adUnitId) ?: continue
                                    MetaBidPolicy.priceMicrosPerImpression(metaQuote)
                                }
                                else -> 0.0
                            }
                            reportCompareResult(
                                recordCompare,
                                this, location, tracksMap, bookId, chapterId,
                                Pair(intelligentAdUnitId.adUnitId, intelligentAdUnitId.agentCode),
                                doubleValue * intelligentAdUnitId.agentDiscount.toDouble()
                            )
                        }
                    }

                    // 读取高出项池，比较出价
                    for (highPrice in priorityReadyAdList.toList()) {
                        if (!checkCacheCandidateOnce(metaUnavailableThisSelection, this, highPrice, true)) continue
                        // In the cold start path, only agentCode 1 entries of the priority pool
                        // are reported.
                        if (highPrice.agentCode == 1) {
                            val pair = Pair(highPrice.adUnitId, highPrice.agentCode)
                            val price = AdLoadStateManager.instance().getLocalPrice(highPrice.adUnitId)
                            reportCompareResult(
                                recordCompare,
                                this, location, tracksMap, bookId, chapterId,
                                pair, price * million * highPrice.agentDiscount.toDouble()
                            )
                        }
                    }
                    // 此处补充其他平台的大额缓存填充，用于对比判断哪个平台最终出价
                    agentAdUnitIdList.forEachIndexed { index2, mNewAdUnitId2 ->
                        if (index2 > index) {
                            if (!checkLocalReady(mNewAdUnitId2.agentCode, mNewAdUnitId2.adUnitId)) {
                                return@forEachIndexed
                            }
                            val cachePrice = when (mNewAdUnitId2.agentCode) {
                                1 -> AdLoadStateManager.instance().getLocalPrice(mNewAdUnitId2.adUnitId) * million
                                2 -> AdSdkPreloader.instance().getLocalPrice(mNewAdUnitId2.adUnitId).toDouble()
                                3 -> PangleUtils.getInterRevenue(mNewAdUnitId2.adUnitId) * thousands
                                4 -> {
                                    // Skips only this unit when it has no Meta quote.
                                    val metaQuote = MetaBidManager.peekQuote(mNewAdUnitId2.adUnitId) ?: return@forEachIndexed
                                    MetaBidPolicy.priceMicrosPerImpression(metaQuote)
                                }
                                else -> 0.0
                            }
                            reportCompareResult(
                                recordCompare,
                                this, location, tracksMap, bookId, chapterId,
                                Pair(mNewAdUnitId2.adUnitId, mNewAdUnitId2.agentCode),
                                cachePrice * mNewAdUnitId2.agentDiscount.toDouble()
                            )
                        }
                    }

                    if (ViewFinder.enabled) ViewFinder.logAds("${LOG_TAG}inter_code_launch_base_line  readyAdList = $readyAdList  priorityReadyAdList = $priorityReadyAdList")
                    // The same constant is used for the report, for the Meta loss notices and for
                    // allTempEcpm, so keep the three equal.
                    reportCompareResult(
                        recordCompare,
                        this, location, tracksMap, bookId, chapterId,
                        Pair(mNewAdUnitId.adUnitId, mNewAdUnitId.agentCode), 9.99999E8, "WinPrc"
                    )
                    if (includeMeta) {
                        // Only Meta quotes collected before the fallback unit was reached are
                        // notified.
                        MetaBidManager.reportBidLosses(losingMetaQuotes, 9.99999E8)
                    }
                    return AdWinner(
                        mNewAdUnitId.adUnitId, mNewAdUnitId.agentCode,
                        allTempEcpm = 9.99999E8
                    )
                }
            }


            // 运营配置价格比较填充
            val ecpm = mNewAdUnitId.agentDiscount
            when {
                // This branch is checked first, so for any agent code, Meta included, a ready unit
                // with history is priced at history × 1000 instead of its live price.
                mNewAdUnitId.historicalPricePriority == 1 && !TextUtils.equals(price, "0.0") -> {
                    if (checkLocalReady(mNewAdUnitId.agentCode, mNewAdUnitId.adUnitId)) {
                        compareCandidate(
                            selectedMetaWinner, maxPrice, tempMetaQuote, temp, baseLine, selectedMetaWinnerFromAllReady,
                            recordCompare, this, location, tracksMap, bookId, chapterId,
                            Pair(mNewAdUnitId.adUnitId, mNewAdUnitId.agentCode),
                            (price.toDoubleOrNull() ?: 0.0).times(thousands),
                            ecpm,
                        )
                    }
                }
                mNewAdUnitId.agentCode == 1 -> {
                    if (checkLocalReady(mNewAdUnitId.agentCode, mNewAdUnitId.adUnitId)) {
                        val localPrice = AdLoadStateManager.instance().getLocalPrice(mNewAdUnitId.adUnitId)
                        compareCandidate(
                            selectedMetaWinner, maxPrice, tempMetaQuote, temp, baseLine, selectedMetaWinnerFromAllReady,
                            recordCompare, this, location, tracksMap, bookId, chapterId,
                            Pair(mNewAdUnitId.adUnitId, mNewAdUnitId.agentCode),
                            million * localPrice,
                            ecpm,
                        )
                    }
                }
                mNewAdUnitId.agentCode == 2 -> {
                    if (checkLocalReady(mNewAdUnitId.agentCode, mNewAdUnitId.adUnitId)) {
                        val admobPrice = AdSdkPreloader.instance().getLocalPrice(mNewAdUnitId.adUnitId)
                        val localPrice = SpAdmobUtils.getInstance().getAdmobInterValue(mNewAdUnitId.adUnitId)
                        // Bidding price first, then the stored value, then history × 1000. The
                        // pool passes fall back to 1.0 instead.
                        val realEcpm = when {
                            admobPrice > 0 && mNewAdUnitId.biddingFlag == 1 -> admobPrice.toDouble()
                            //优先读取本地配置的ecpm
                            localPrice > 0 && (localPrice != million) -> localPrice.toDouble()
                            else -> (price.toDoubleOrNull() ?: 0.0).times(thousands)
                        }
                        compareCandidate(
                            selectedMetaWinner, maxPrice, tempMetaQuote, temp, baseLine, selectedMetaWinnerFromAllReady,
                            recordCompare, this, location, tracksMap, bookId, chapterId,
                            Pair(mNewAdUnitId.adUnitId, mNewAdUnitId.agentCode),
                            realEcpm,
                            ecpm,
                        )
                    }
                }
                mNewAdUnitId.agentCode == 3 -> {
                    if (checkLocalReady(mNewAdUnitId.agentCode, mNewAdUnitId.adUnitId)) {
                        val pgPrice = PangleUtils.getInterRevenue(mNewAdUnitId.adUnitId)
                        compareCandidate(
                            selectedMetaWinner, maxPrice, tempMetaQuote, temp, baseLine, selectedMetaWinnerFromAllReady,
                            recordCompare, this, location, tracksMap, bookId, chapterId,
                            Pair(mNewAdUnitId.adUnitId, mNewAdUnitId.agentCode),
                            thousands * pgPrice,
                            ecpm,
                        )
                    }
                }
                includeMeta && mNewAdUnitId.agentCode == 4 -> {
                    if (mNewAdUnitId.adUnitId in metaCandidatePriorityCovered) return@forEachIndexed
                    // A ready, filled Meta winner already carries its effective price, so it is
                    // compared with a discount of 1.0.
                    val readyFilledMetaWinner = getReadyFilledMetaWinner(mNewAdUnitId.adUnitId)
                    if (readyFilledMetaWinner != null) {
                        selectedReadyMetaUnits.add(mNewAdUnitId.adUnitId)
                        compareCandidate(
                            selectedMetaWinner, maxPrice, tempMetaQuote, temp, baseLine, selectedMetaWinnerFromAllReady,
                            recordCompare, this, location, tracksMap, bookId, chapterId,
                            Pair(mNewAdUnitId.adUnitId, mNewAdUnitId.agentCode),
                            readyFilledMetaWinner.effectivePriceMicros,
                            1.0,
                            winner = readyFilledMetaWinner,
                        )
                    } else {
                        val metaQuote = MetaBidManager.peekQuote(mNewAdUnitId.adUnitId) ?: return@forEachIndexed
                        // Added before comparison. If this quote ends up as the winner, its
                        // auction is filtered out of the loss report at the end.
                        losingMetaQuotes.add(metaQuote)
                        compareCandidate(
                            selectedMetaWinner, maxPrice, tempMetaQuote, temp, baseLine, selectedMetaWinnerFromAllReady,
                            recordCompare, this, location, tracksMap, bookId, chapterId,
                            Pair(mNewAdUnitId.adUnitId, mNewAdUnitId.agentCode),
                            MetaBidPolicy.priceMicrosPerImpression(metaQuote),
                            mNewAdUnitId.agentDiscount.toDouble(),
                            metaQuote,
                        )
                    }
                }
                else -> {
                    // Other agent codes take part only when ready, and enter at a price of 0.0.
                    if (checkLocalReady(mNewAdUnitId.agentCode, mNewAdUnitId.adUnitId)) {
                        compareCandidate(
                            selectedMetaWinner, maxPrice, tempMetaQuote, temp, baseLine, selectedMetaWinnerFromAllReady,
                            recordCompare, this, location, tracksMap, bookId, chapterId,
                            Pair(mNewAdUnitId.adUnitId, mNewAdUnitId.agentCode),
                            0.0,
                            ecpm,
                        )
                    }
                }
            }
        }


        /**
         * 【2】比较智能缓存池里面出价大的填充（基于缓存）
         */
        for (intelligentAdUnitId in readyAdList) {
            if (!includeMeta && intelligentAdUnitId.agentCode == 4) continue
            if (!checkCacheCandidateOnce(metaUnavailableThisSelection, this, intelligentAdUnitId, false)) continue
            val sortPrice = intelligentAdUnitId.sortPrice ?: "0.0"
            val ecpm = intelligentAdUnitId.agentDiscount
            //智能广告池 cache 未读取cache状态
            when {
                (sortPrice.toDoubleOrNull() ?: 0.0) > 0.0 -> {
                    if (intelligentAdUnitId.agentCode == 4) {
                        val metaQuote = MetaBidManager.peekQuote(intelligentAdUnitId.adUnitId)
                        if (metaQuote != null && MetaBidPolicy.isVirtualPoolQuoteReady(metaQuote)) {
                            losingMetaQuotes.add(metaQuote)
                            compareCandidate(
                                selectedMetaWinner, maxPrice, tempMetaQuote, temp, baseLine, selectedMetaWinnerFromAllReady,
                                recordCompare, this, location, tracksMap, bookId, chapterId,
                                Pair(intelligentAdUnitId.adUnitId, intelligentAdUnitId.agentCode),
                                sortPrice.toDouble().times(thousands),
                                intelligentAdUnitId.agentDiscount,
                                metaQuote,
                            )
                        }
                    } else {
                        compareCandidate(
                            selectedMetaWinner, maxPrice, tempMetaQuote, temp, baseLine, selectedMetaWinnerFromAllReady,
                            recordCompare, this, location, tracksMap, bookId, chapterId,
                            Pair(intelligentAdUnitId.adUnitId, intelligentAdUnitId.agentCode),
                            sortPrice.toDouble().times(thousands),
                            ecpm,
                        )
                    }
                }
                // Entries for agentCode 1 and 2 in this pool are priced without a checkLocalReady
                // check.
                intelligentAdUnitId.agentCode == 1 -> {
                    val pair = Pair(intelligentAdUnitId.adUnitId, intelligentAdUnitId.agentCode)
                    val localPrice = AdLoadStateManager.instance().getLocalPrice(intelligentAdUnitId.adUnitId)
                    compareCandidate(
                        selectedMetaWinner, maxPrice, tempMetaQuote, temp, baseLine, selectedMetaWinnerFromAllReady,
                        recordCompare, this, location, tracksMap, bookId, chapterId,
                        pair,
                        million * localPrice,
                        ecpm,
                    )
                }
                intelligentAdUnitId.agentCode == 2 -> {
                    val price = AdSdkPreloader.instance().getLocalPrice(intelligentAdUnitId.adUnitId)
                    val admobPrice = SpAdmobUtils.getInstance().getAdmobInterValue(intelligentAdUnitId.adUnitId)
                    val realEcpm = when {
                        price > 0 && intelligentAdUnitId.biddingFlag == 1 -> price.toDouble()
                        admobPrice > 0 && (admobPrice != million) -> admobPrice.toDouble()
                        else -> 1.0
                    }
                    compareCandidate(
                        selectedMetaWinner, maxPrice, tempMetaQuote, temp, baseLine, selectedMetaWinnerFromAllReady,
                        recordCompare, this, location, tracksMap, bookId, chapterId,
                        Pair(intelligentAdUnitId.adUnitId, intelligentAdUnitId.agentCode),
                        realEcpm,
                        ecpm,
                    )
                }
                // An unready Pangle entry does not match here and falls through to the else
                // branch, where it is compared at 0.0.
                intelligentAdUnitId.agentCode == 3 && checkLocalReady(intelligentAdUnitId.agentCode, intelligentAdUnitId.adUnitId) -> {
                    val price = Pair(intelligentAdUnitId.adUnitId, intelligentAdUnitId.agentCode)
                    compareCandidate(
                        selectedMetaWinner, maxPrice, tempMetaQuote, temp, baseLine, selectedMetaWinnerFromAllReady,
                        recordCompare, this, location, tracksMap, bookId, chapterId,
                        price,
                        thousands * PangleUtils.getInterRevenue(intelligentAdUnitId.adUnitId),
                        ecpm,
                    )
                }
                // A Meta entry without a ready quote is skipped entirely rather than compared at
                // 0.0.
                intelligentAdUnitId.agentCode == 4 -> {
                    val metaQuote = MetaBidManager.peekQuote(intelligentAdUnitId.adUnitId)
                    if (metaQuote != null && MetaBidPolicy.isVirtualPoolQuoteReady(metaQuote)) {
                        losingMetaQuotes.add(metaQuote)
                        compareCandidate(
                            selectedMetaWinner, maxPrice, tempMetaQuote, temp, baseLine, selectedMetaWinnerFromAllReady,
                            recordCompare, this, location, tracksMap, bookId, chapterId,
                            Pair(intelligentAdUnitId.adUnitId, intelligentAdUnitId.agentCode),
                            MetaBidPolicy.priceMicrosPerImpression(metaQuote),
                            intelligentAdUnitId.agentDiscount,
                            metaQuote,
                        )
                    }
                }
                else -> {
                    compareCandidate(
                        selectedMetaWinner, maxPrice, tempMetaQuote, temp, baseLine, selectedMetaWinnerFromAllReady,
                        recordCompare, this, location, tracksMap, bookId, chapterId,
                        Pair(intelligentAdUnitId.adUnitId, intelligentAdUnitId.agentCode),
                        0.0,
                        ecpm,
                    )
                }
            }
        }

        if (ViewFinder.enabled) ViewFinder.logAds("${LOG_TAG}inter_priorityReadyAdList = $priorityReadyAdList")

        for (highPrice in priorityReadyAdList.toList()) {
            if (!includeMeta && highPrice.agentCode == 4) continue
            if (!checkCacheCandidateOnce(metaUnavailableThisSelection, this, highPrice, true)) continue
            val sortPrice = highPrice.sortPrice ?: "0.0"
            val ecpm = highPrice.agentDiscount
            //高出价广告池 cache 未读取cache状态
            when {
                (sortPrice.toDoubleOrNull() ?: 0.0) > 0.0 -> {
                    val pair = Pair(highPrice.adUnitId, highPrice.agentCode)
                    compareCandidate(
                        selectedMetaWinner, maxPrice, tempMetaQuote, temp, baseLine, selectedMetaWinnerFromAllReady,
                        recordCompare, this, location, tracksMap, bookId, chapterId,
                        pair,
                        sortPrice.toDouble().times(thousands),
                        ecpm,
                        winner = if (highPrice.agentCode == 4) metaQuoteOwners[highPrice] else null,
                    )
                }
                highPrice.agentCode == 1 -> {
                    val pair = Pair(highPrice.adUnitId, highPrice.agentCode)
                    val localPrice = AdLoadStateManager.instance().getLocalPrice(highPrice.adUnitId)
                    compareCandidate(
                        selectedMetaWinner, maxPrice, tempMetaQuote, temp, baseLine, selectedMetaWinnerFromAllReady,
                        recordCompare, this, location, tracksMap, bookId, chapterId,
                        pair,
                        million * localPrice,
                        ecpm,
                    )
                }
                highPrice.agentCode == 2 -> {
                    val price = AdSdkPreloader.instance().getLocalPrice(highPrice.adUnitId)
                    val admobPrice = SpAdmobUtils.getInstance().getAdmobInterValue(highPrice.adUnitId)

                    val realEcpm = when {
                        price > 0 && highPrice.biddingFlag == 1 -> price.toDouble()
                        //优先读取本地配置的ecpm
                        admobPrice > 0 && (admobPrice != million) -> admobPrice.toDouble()
                        else -> 1.0
                    }

                    compareCandidate(
                        selectedMetaWinner, maxPrice, tempMetaQuote, temp, baseLine, selectedMetaWinnerFromAllReady,
                        recordCompare, this, location, tracksMap, bookId, chapterId,
                        Pair(highPrice.adUnitId, highPrice.agentCode),
                        realEcpm,
                        ecpm,
                    )
                }
                highPrice.agentCode == 3 && checkLocalReady(highPrice.agentCode, highPrice.adUnitId) -> {
                    val price = Pair(highPrice.adUnitId, highPrice.agentCode)
                    compareCandidate(
                        selectedMetaWinner, maxPrice, tempMetaQuote, temp, baseLine, selectedMetaWinnerFromAllReady,
                        recordCompare, this, location, tracksMap, bookId, chapterId,
                        price,
                        thousands * PangleUtils.getInterRevenue(highPrice.adUnitId),
                        ecpm,
                    )
                }
                // An unready Meta entry falls through to else and is compared at 0.0 with no
                // quote.
                highPrice.agentCode == 4 && checkLocalReady(highPrice.agentCode, highPrice.adUnitId) -> {
                    val metaQuote = MetaBidManager.peekQuote(highPrice.adUnitId)
                    if (metaQuote != null && MetaBidPolicy.isVirtualPoolQuoteReady(metaQuote)) {
                        losingMetaQuotes.add(metaQuote)
                        compareCandidate(
                            selectedMetaWinner, maxPrice, tempMetaQuote, temp, baseLine, selectedMetaWinnerFromAllReady,
                            recordCompare, this, location, tracksMap, bookId, chapterId,
                            Pair(highPrice.adUnitId, highPrice.agentCode),
                            MetaBidPolicy.priceMicrosPerImpression(metaQuote),
                            highPrice.agentDiscount,
                            metaQuote,
                        )
                    }
                }
                else -> {
                    compareCandidate(
                        selectedMetaWinner, maxPrice, tempMetaQuote, temp, baseLine, selectedMetaWinnerFromAllReady,
                        recordCompare, this, location, tracksMap, bookId, chapterId,
                        Pair(highPrice.adUnitId, highPrice.agentCode),
                        0.0,
                        ecpm,
                    )
                }
            }
        }
        // When nothing was selected, the first configured unit becomes the default winner, unless
        // it is a Meta unit.
        if (temp.element == null && !agentAdUnitIdList.isNullOrEmpty() && agentAdUnitIdList[0].agentCode != 4) {
            temp.element = Pair(agentAdUnitIdList[0].adUnitId, agentAdUnitIdList[0].agentCode)
        }
        val finalMaxPrice = maxPrice.element
        reportCompareResult(
            recordCompare,
            this,
            location,
            tracksMap,
            bookId,
            chapterId,
            temp.element,
            finalMaxPrice,
            "WinPrc"
        )
        val finalTemp = temp.element
        // The quote is kept only if the final winner is the Meta unit with the same placement. A
        // quote from a Meta candidate that was later outbid is dropped here.
        val finalMetaQuote = tempMetaQuote.element?.takeIf { quote -> finalTemp?.let {
            it.second == 4 && it.first == quote.placementId
        } == true }
        val finalMetaAuctionId = finalMetaQuote?.let {
            // The shared auction is completed only for that matching quote. The base line and the
            // final price are passed in, and the result is the auction id, or null.
            MetaBidManager.completeSharedAuction(
                it.placementId,
                it.auctionId,
                true,
                baseLine.element,
                finalMaxPrice,
            )
        }
        val metaAuctionId = finalMetaQuote?.auctionId
        // Every collected quote except the winning auction is told it lost to the final price.
        MetaBidManager.reportBidLosses(losingMetaQuotes.filterNot { it.auctionId == finalMetaQuote?.auctionId }, finalMaxPrice)
        if (finalTemp != null) {
            // A meta winner whose shared auction did not complete is only accepted when it is ready
            val publisherFallbackReady = finalTemp.second == 4 && tempMetaQuote.element != null &&
                finalMetaAuctionId == null && MetaUtils.isReady(2, finalTemp.first)
            // The result is null for a Meta winner with a quote whose auction did not complete and
            // which is not ready. In that case no other candidate is returned.
            if (finalTemp.second != 4 || tempMetaQuote.element == null || finalMetaAuctionId != null ||
                publisherFallbackReady
            ) {
                // True only when a Meta winner came without a quote and its id is in the priority
                // pool. Its stored owner then supplies the auction id and price.
                val finalPriorityReadyAdList = finalTemp.second == 4 && tempMetaQuote.element == null &&
                    priorityReadyAdList.any { it.adUnitId == finalTemp.first }
                val finalReadyMetaUnit = if (finalPriorityReadyAdList) priorityReadyAdList.firstOrNull {
                    it.agentCode == 4 && it.adUnitId == finalTemp.first
                } else null
                val finalMetaWinner = finalReadyMetaUnit?.let { metaQuoteOwners[it] }
                return AdWinner(
                    finalTemp.first,
                    finalTemp.second,
                    finalMetaAuctionId,
                    selectedMetaWinnerFromAllReady.element != null || finalPriorityReadyAdList || publisherFallbackReady,
                    finalPriorityReadyAdList,
                    metaAuctionId ?: selectedMetaWinnerFromAllReady.element?.metaAuctionId ?: finalMetaWinner?.metaAuctionId,
                    tempMetaQuote.element?.priceCpm ?: selectedMetaWinnerFromAllReady.element?.metaPriceCpm
                        ?: finalMetaWinner?.metaPriceCpm ?: 0.0,
                    maxPrice.element,
                    if (finalTemp.second == 4) selectedMetaWinner.element else null,
                )
            }
        }
        // Reached when the list is empty, or its first unit is Meta and nothing was selected, or
        // the Meta rejection above applies.
        return null
    }
}
