package com.lib.admanager.core

import android.app.Activity
import com.lib.admanager.model.AdIdNewConfVo
import com.lib.admanager.model.AdPositionKey
import com.lib.admanager.model.AdWinner
import com.lib.admanager.model.InterstitialOperationalScene
import com.lib.admanager.model.MetaBidAction
import com.lib.admanager.model.MetaBidPolicy
import com.lib.admanager.model.MetaBidTrigger
import com.lib.admanager.model.MetaQuoteRefreshTarget
import com.lib.admanager.model.UnitAdMsg
import context.ShareHelper
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger
import t1.ViewFinder

/**
 * 插屏广告预加载管理器 (PreloadMaxInterAdHelper)
 */
class PreloadMaxInterAdHelper {

    internal var mAdUnitList: List<UnitAdMsg>? = null

    internal val LOG_TAG: String = "PreloadMaxInterAdHelper"

    // 排序价格 (CPM) 换算为单次展示微元价格的倍数
    private val thousands: Long = 1000L

    private val metaQuoteOwners = mutableMapOf<UnitAdMsg, AdWinner>()
    // 填充好材质的竞胜者路由池
    private val filledMetaWinners = MetaFilledWinnerStore()
    // 按广告位记录的运营场景
    private val advanceBiddingScenes = mutableMapOf<AdPositionKey, InterstitialOperationalScene>()

    private fun rememberOperationalScene(
        positionKey: AdPositionKey,
        activity: Activity,
        currentConfig: AdIdNewConfVo,
        location: String,
        tracks: HashMap<String, Any>?,
        bookId: String,
        chapterId: String
    ): InterstitialOperationalScene {
        // Config list items and tracks are copied so later caller changes do not alter the
        // remembered scene.
        val safeConfig = currentConfig.copy(
            agentAdUnitIdList = currentConfig.agentAdUnitIdList?.map { it.copy() }
        )
        val scene = InterstitialOperationalScene(
            positionKey,
            WeakReference(activity),
            safeConfig,
            location,
            tracks?.let { HashMap(it) },
            bookId,
            chapterId
        )
        // One scene per position, and a later call replaces the earlier one.
        advanceBiddingScenes[positionKey] = scene
        return scene
    }

    private fun requestAllMetaQuotesForAdvanceSelection(scene: InterstitialOperationalScene) {
        // The activity is held weakly. Once it is collected or destroyed, nothing is requested.
        val activity = scene.activity.get() ?: return
        if (ShareHelper.isDestroyed(activity)) return

        // Only Meta units (agentCode 4) with an existing quote and no ready filled winner are
        // refreshed.
        val realTargets = (scene.config.agentAdUnitIdList.orEmpty())
            .filter { it.agentCode == 4 && getReadyFilledMetaWinner(it.adUnitId) == null && MetaBidManager.peekQuote(it.adUnitId) != null }
            .map { MetaQuoteRefreshTarget(it.adUnitId, it.metaCacheDurationSeconds) }
        // Units from mAdUnitList are requested in virtual pool 2.
        val virtualTargets = mAdUnitList.orEmpty()
            .filter { it.agentCode == 4 && getReadyFilledMetaWinner(it.adUnitId) == null && MetaBidManager.peekQuote(it.adUnitId) != null }
            .map { MetaQuoteRefreshTarget(it.adUnitId, it.metaCacheDurationSeconds, 2) }

        advanceSelectionMetaQuoteTargets(
            realTargets,
            virtualTargets
        ).forEach { target ->
            MetaBidManager.requestQuote(
                activity,
                "INTER",
                target.adUnitId,
                scene.location,
                target.cacheDurationSeconds,
                target.virtual
            )
        }
    }

    private fun requestInitialMetaQuotes(scene: InterstitialOperationalScene) {
        val activity = scene.activity.get() ?: return
        requestOperationalMetaQuotesIfNeeded(activity, scene.config, scene.location)
    }

    private fun requestMetaMaterialAfterMiss(
        activity: Activity,
        winner: AdWinner,
        currentConfig: AdIdNewConfVo,
        location: String,
        tracks: HashMap<String, Any>?,
        bookId: String,
        chapterId: String
    ) {
        // Skips the unit while a pool-2 load is running, so loads are not duplicated.
        if (MetaUtils.isLoading(2, winner.adUnitId)) {
            return
        }
        if (ViewFinder.debug) { ViewFinder.log("$LOG_TAG  resolveWinnerAtTrigger-3  adId = ${winner.first} bidPayload = ${winner.third}") }
        val cachedBidPayload = winner.third
        // A winner that already carries a payload loads material directly, without a new quote.
        if (cachedBidPayload != null) {
            loadMetaMaterial(
                activity = activity,
                winner = winner,
                location = location,
                tracksMap = tracks,
                bookId = bookId,
                chapterId = chapterId,
                onSuccess = { rememberFilledMetaWinner(it) },
                onFailure = { refreshFailedMetaQuote(winner) }
            )
            return
        }

        // Drops the stale filled entry for this auction before quoting again.
        filledMetaWinners.remove(winner.adUnitId, winner.metaAuctionId)
        // The config list is searched before mAdUnitList. A unit found in neither gets no quote
        // request.
        val cacheDuration = (currentConfig.agentAdUnitIdList ?: emptyList())
            .firstOrNull { it.agentCode == 4 && it.adUnitId == winner.adUnitId }?.metaCacheDurationSeconds
            ?: mAdUnitList.orEmpty().firstOrNull {
                it.agentCode == 4 && it.adUnitId == winner.adUnitId
            }?.metaCacheDurationSeconds
            ?: return
        // isInVir is checked first, so a unit in both pools uses pool 2.
        val virtualPool = when {
            isInVir(winner.adUnitId) -> 2
            isInVirPri(winner.adUnitId) -> 3
            else -> 1
        }
        MetaBidManager.requestQuote(
            activity,
            "INTER",
            winner.adUnitId,
            location,
            cacheDuration,
            virtualPool
        ) { success ->
            if (!success) return@requestQuote
            val quote = MetaBidManager.peekQuote(winner.adUnitId) ?: return@requestQuote
            // 兜底广告的价格为负时按 0 计
            val basePrice = winner.readyFallback?.effectivePriceMicros?.coerceAtLeast(0.0) ?: 0.0
            // This is decided as a click trigger with MAX treated as not ready, so only the
            // fallback price competes.
            val shouldFillAndShow = MetaBidPolicy.decide(
                quote = quote,
                adUnitId = winner.adUnitId,
                trigger = MetaBidTrigger.CLICK,
                isMaxReady = false,
                maxRevenue = basePrice
            ) == MetaBidAction.FILL_AND_SHOW
            val maxRevenue = if (shouldFillAndShow) MetaBidPolicy.priceMicrosPerImpression(quote) else basePrice
            // The fallback price goes in as maxRevenue and the chosen price as metaPriceMicros.
            // When Meta loses, both equal basePrice.
            val bidPayload = MetaBidManager.completeSharedAuction(
                placementId = quote.placementId,
                auctionId = quote.auctionId,
                shouldFill = shouldFillAndShow,
                maxRevenue = basePrice,
                metaPriceMicros = maxRevenue
            )
            // Material is loaded only when the policy chose to fill and the auction returned a
            // payload.
            if (shouldFillAndShow && bidPayload != null) {
                val metaWinner = AdWinner(
                    quote.placementId,
                    4,
                    bidPayload,
                    metaAuctionId = quote.auctionId,
                    cpmPrice = quote.priceCpm,
                    effectivePriceMicros = maxRevenue,
                    readyFallback = winner.readyFallback
                )
                loadMetaMaterial(
                    activity = activity,
                    winner = metaWinner,
                    location = location,
                    tracksMap = tracks,
                    bookId = bookId,
                    chapterId = chapterId,
                    onSuccess = { rememberFilledMetaWinner(it) },
                    onFailure = { refreshFailedMetaQuote(metaWinner) }
                )
            }
        }
    }

    /** 为尚无可用填充且已有报价的 Meta 广告位刷新报价，全部回调后执行 onComplete */
    private fun requestOperationalMetaQuotesIfNeeded(
        activity: Activity,
        currentConfig: AdIdNewConfVo,
        location: String,
        onComplete: (() -> Unit)? = null
    ) {
        // onComplete still runs here, so callers waiting on it are not left hanging.
        if (ShareHelper.isDestroyed(activity)) {
            onComplete?.invoke()
            return
        }
        val targets = (currentConfig.agentAdUnitIdList ?: emptyList()).filter {
            it.agentCode == 4 &&
                getReadyFilledMetaWinner(it.adUnitId) == null &&
                MetaBidManager.peekQuote(it.adUnitId) != null
        }.map { MetaQuoteRefreshTarget(it.adUnitId, it.metaCacheDurationSeconds) }
        val operationalTargets = operationalMetaQuoteTargets(targets)
        
        // onComplete still runs here for the same reason.
        if (operationalTargets.isEmpty()) {
            onComplete?.invoke()
            return
        }
        
        // 用计数器追踪组内子项的全面 Callback 并对接后续动作链条
        val remaining = AtomicInteger(operationalTargets.size)
        operationalTargets.forEach { target ->
            MetaBidManager.requestQuote(
                activity,
                "INTER",
                target.adUnitId,
                location,
                target.cacheDurationSeconds,
                target.virtual
            ) {
                // onComplete fires once, after the last callback, whatever each result was. It
                // never fires if any callback is never invoked.
                if (remaining.decrementAndGet() == 0) {
                    onComplete?.invoke()
                }
            }
        }
    }

    /** 广告展示后，为对应的 Meta 广告位补请求报价 */
    private fun requestPlayedMetaQuote(scene: InterstitialOperationalScene, playedWinner: AdWinner) {
        val activity = scene.activity.get() ?: return
        if (ShareHelper.isDestroyed(activity)) return

        // A null target means nothing is requested after the ad is played.
        val target = playedMetaQuoteRefreshTarget(
            playedWinner.agentCode,
            playedWinner.adUnitId,
            scene.config.agentAdUnitIdList
                .orEmpty()
                .filter { it.agentCode == 4 }
                .map { MetaQuoteRefreshTarget(it.adUnitId, it.metaCacheDurationSeconds) },
            mAdUnitList
                .orEmpty()
                .filter { it.agentCode == 4 }
                .map { MetaQuoteRefreshTarget(it.adUnitId, it.metaCacheDurationSeconds, 2) }
        ) ?: return

        MetaBidManager.requestQuote(
            activity,
            "INTER",
            target.adUnitId,
            scene.location,
            target.cacheDurationSeconds,
            target.virtual
        )
    }

    /**
     * 挑选系统具体可采信广告主
     * @param readyAd - 包含的目标 Ad 
     */
    private fun resolveSortedWinner(readyAd: UnitAdMsg): AdWinner? = when (readyAd.agentCode) {
        // Non-Meta units count only when their own cache reports ready.
        4 -> resolveSortedMetaWinner(readyAd, MetaUtils.isReady(2, readyAd.adUnitId))
        else -> AdWinner(readyAd.adUnitId, readyAd.agentCode).takeIf { checkLocalReady(it.agentCode, it.adUnitId) }
    }

    private fun resolveSortedMetaWinner(readyAd: UnitAdMsg, cacheReady: Boolean): AdWinner? {
        // The filled-winner store takes precedence over the quote-owner map.
        val rememberedWinner = filledMetaWinners.peek(readyAd.adUnitId)
            ?: metaQuoteOwners[readyAd]
        // With material already cached, a remembered winner is used only if it can still show.
        // Otherwise a bare virtual Meta winner stands in.
        if (cacheReady) return rememberedWinner?.takeIf { it.canShowMeta() }
            ?: AdWinner(
                readyAd.adUnitId,
                4,
                belongVir = true
            )

        // Without cached material, only a quote ready for the virtual pool can produce a winner.
        val quote = MetaBidManager.peekQuote(readyAd.adUnitId)?.takeIf {
            MetaBidPolicy.isVirtualPoolQuoteReady(it)
        } ?: return null
        // sortPrice is a CPM string scaled by 1000, and agentDiscount is applied either way. For
        // example, "2.5" with discount 0.8 gives 2.5 × 1000 × 0.8 = 2000. A null, unparseable or
        // non-positive sortPrice falls back to the quote's per-impression price.
        val maxRevenue = (readyAd.sortPrice?.toDoubleOrNull()?.takeIf { it > 0.0 }
            ?.times(thousands) ?: MetaBidPolicy.priceMicrosPerImpression(quote)).times(readyAd.agentDiscount)
        // A null payload means the auction gave no fill, so there is no winner.
        val bidPayload = MetaBidManager.completeSharedAuction(
            placementId = readyAd.adUnitId,
            auctionId = quote.auctionId,
            shouldFill = true,
            maxRevenue = maxRevenue
        ) ?: return null
        return AdWinner(
            readyAd.adUnitId,
            4,
            bidPayload,
            metaAuctionId = quote.auctionId,
            cpmPrice = quote.priceCpm,
            effectivePriceMicros = maxRevenue
        )
    }

}
