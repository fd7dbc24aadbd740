/*
 * Keeps interstitial ads preloaded across several ad networks and decides which one to show. A
 * cycle driven by the main-looper handler walks the virtual pool `mAdUnitList` through
 * `cycleState` and `PreloadAdTask`, and collects loaded units into `readyAdList`; units from a
 * replaced pool that were already loaded move into `priorityReadyAdList`. A show request
 * (`showInterAd`) tries three paths in order: the sorted order in `viewSortList`, then a winner
 * locked ahead of time by `AdvanceBiddingState`, then a fresh `comparePrice` that runs on the
 * handler once Meta quotes are refreshed. A Meta winner may hold only a quote, so its material is
 * loaded on demand, and a show of one starts a 10 second fallback timer. `metaQuoteOwners` is a
 * synchronized map; the other collections are plain and are reached from the handler and from
 * `mainScope`, which both run on the main looper.
 */
package com.lib.admanager.core

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import com.lib.admanager.AdManager
import com.lib.admanager.contract.AdApiCallback
import com.lib.admanager.model.AdIdNewConfVo
import com.lib.admanager.model.AdPositionKey
import com.lib.admanager.model.AdUnitVo
import com.lib.admanager.model.AdVirPools
import com.lib.admanager.model.AdWinner
import com.lib.admanager.model.AgentCpm
import com.lib.admanager.model.HisPrice
import com.lib.admanager.model.InterstitialOperationalScene
import com.lib.admanager.model.MetaBidPolicy
import com.lib.admanager.model.UnitAdMsg
import com.solbeno.goodnovel.utils.ListUtils
import com.lib.admanager.utils.AdGsonUtils as JsonParser
import com.lib.ads.core.InterstitialMob
import com.lib.ads.mob.AdMobInterstitialBuffer
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.IdentityHashMap
import java.util.LinkedHashMap
import com.lib.ads.utils.AdLog
import com.lib.admanager.model.MetaBidQuote
import com.lib.admanager.utils.SpAdmobUtils
import java.util.ArrayList
import java.util.HashSet
import kotlin.jvm.internal.Ref
import com.solbeno.goodnovel.utils.CheckUtils
import java.util.Collections
import com.lib.admanager.model.VirtualPoolFailureAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.lib.admanager.contract.IAdTracker
import com.lib.admanager.model.AdvanceBiddingSelectionRequest
import java.util.concurrent.atomic.AtomicBoolean
import com.lib.ads.core.MaxApi
import com.lib.admanager.model.MetaBidAction
import com.lib.admanager.model.MetaBidTrigger
import com.lib.admanager.model.MetaQuoteRefreshTarget
import java.util.concurrent.atomic.AtomicInteger
import com.applovin.mediation.ads.MaxInterstitialAd
import com.lib.admanager.model.MetaTrackContext
import com.google.gson.reflect.TypeToken
import com.lib.admanager.model.EstimatePrVo
import com.lib.admanager.model.toAdPositionStateKey
import com.solbeno.goodnovel.max.MaxAdUtilListener

/**
 * Reached only through the lazily built companion `instance`, so every caller shares the same
 * pools, prices, advance-bidding states and cycle counters.
 */
class PreloadMaxInterAdHelper private constructor() {

    /**
     * Set to 1 by `setRecycleRunning` and to 2 by `setRecycleRunningPause`. The current value goes
     * into the AdMob and Pangle preload requests of the cycle.
     */
    internal var reqBgFg = 1

    internal val LOG_TAG = "muccc_PreloadInterAdHelper"

    /**
     * The virtual pool of units. It stays null until `firstPreloadAd`, which does nothing once it
     * is non-null. `levelChangePreloadAd` replaces it, and `appVirAdUnit` sets it back to null
     * when the server returns no units.
     */
    internal var mAdUnitList: MutableList<UnitAdMsg>? = null

    /**
     * Message id of the cycle tick. `checkLimitAd` and `setRecycleRunningPause` remove pending
     * ticks with it, so a pool switch or a pause stops the scheduled round.
     */
    val cycleMsgWhat = 2002

    /**
     * Runs on the main looper. Each `cycleMsgWhat` tick calls `startCycleWork`, which posts the
     * next tick itself, so the loop goes on until the round count runs out or a pause removes the
     * message.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == cycleMsgWhat) {
                startCycleWork()
            }
        }
    }

    /**
     * Scales a MAX revenue from `getRevenue` to the micro units used in comparisons. A stored
     * AdMob value equal to `million` is treated the same as having no value.
     */
    private val million = 1000000L
    /**
     * Scales sort prices, history prices and Pangle revenue. For example, a sortPrice of "2.5"
     * enters comparison as 2500.0, and `logCompareResult` divides by 1000.0 to log it back as 2.5.
     */
    private val thousands = 1000L
    private val mainScope: CoroutineScope = MainScope()
    /**
     * Rounds left for the cycle. Start and resume set it to 9999, each `startCycleWork` round
     * lowers it by one, and a pause sets it to 0; `startCycleWork` stops at 0 or below.
     */
    private var mRecycleRunning = 9999
    /**
     * Remembers the last generation reported through `adVirtSpot(1, ...)`, so each cycle
     * generation is reported once no matter how many requests it starts.
     */
    private var reportedCycleGeneration = -1

    /**
     * In minutes: `isCycleAdFused` compares elapsed milliseconds against `fuseTime * 60000`. With
     * the default 100, a fused unit is skipped for 6,000,000 ms after its fuse time.
     */
    private var fuseTime = 100
    /**
     * In milliseconds, waited after a successful cycle load before the walk moves to the next
     * index.
     */
    private var requestIntervalTime = 500L
    /**
     * In seconds, because `startCycleWork` multiplies it by 1000 for the next tick. With 200,
     * rounds start 200,000 ms apart.
     */
    private var trainIntervalTime = 200L

    /**
     * Ordered unit ids of the sorted virtual pool. Its order drives `playInterAd`, and membership
     * in it is what `isInVir` tests.
     */
    private val viewSortList = ArrayList<String>()
    /**
     * When true, `isAdvanceBiddingEnabled` returns false and `onOperationalSceneEntered` returns
     * before creating any state. `hasReadyCacheAd` can only return true while it is set.
     */
    private var useSort = false


    /**
     * Advance bidding runs only while this is 1 and `useSort` is false.
     */
    private var advanceBiddingFlag = 0

    /**
     * Rebuilt by `hasReadyCacheAd` with the MAX units of the pool that are not loaded.
     */
    private val unReadyAd = ArrayList<UnitAdMsg>()
    /**
     * Holds the cycle's lanes, its generation and the foreground flag. Every cycle callback checks
     * `isCurrent(generation)` so that results from an older generation do not drive the walk.
     */
    internal val cycleState = VirtualPoolCycleState<UnitAdMsg>()

    /**
     * Rebuilt from scratch by `hasReadyCacheAd` before each selection. `preloadAdSecond` also
     * appends to it during the cycle, without adding duplicates.
     */
    internal val readyAdList = ArrayList<UnitAdMsg>()

    // 换池时旧池中已就绪的广告，最多保留 2 个
    private val priorityReadyAdList = ArrayList<UnitAdMsg>()
    // Meta 广告位（按对象标识）与其 quote 所属 winner 的对应关系
    private val metaQuoteOwners = java.util.Collections.synchronizedMap(IdentityHashMap<UnitAdMsg, AdWinner>())
    /**
     * Meta winners whose material has loaded, looked up by unit id and removed by unit id plus
     * auction id. An entry only counts while `MetaUtils.isReady` holds (see
     * `getReadyFilledMetaWinner`).
     */
    private val filledMetaWinners = MetaFilledWinnerStore()
    /**
     * One bidding state per ad position. It issues play tokens and lock generations, so a stale
     * selection or play can tell that it has been superseded.
     */
    private val advanceBiddingStates = LinkedHashMap<AdPositionKey, AdvanceBiddingState<AdWinner>>()
    /**
     * Last scene seen for each position. It is replayed by `refreshAdvanceBiddingConfiguration`
     * and used by terminal handling to request new quotes.
     */
    private val advanceBiddingScenes = LinkedHashMap<AdPositionKey, InterstitialOperationalScene>()
    /**
     * The winner that is currently played at each position. It is compared by identity so that a
     * late callback from a replaced play cannot clear the newer owner.
     */
    private val activePlayOwners = LinkedHashMap<AdPositionKey, PlayedWinnerOwner>()
    /**
     * At most one pending selection runnable per position. `scheduleAdvanceSelection` cancels any
     * previous one before posting, so only the latest request for a key runs.
     */
    private val advanceBiddingRunnables = LinkedHashMap<AdPositionKey, Runnable>()
    /**
     * Time at which a unit was fused after repeated failures. `isCycleAdFused` drops the entry
     * once `fuseTime` minutes have passed.
     */
    private val mAdPauseMap = HashMap<String, Long>()
    /**
     * Failure counts fed to `VirtualPoolRetryPolicy.onFailure`. A successful cycle load stores -1.
     */
    private val mAdFailedTimesMap = HashMap<String, Int>()
    /**
     * The latest pre-show revenues, capped at 10 by `setMaxInterPreRev`, which drops the oldest
     * first.
     */
    private val preListMax = ArrayList<AgentCpm>()
    /**
     * AdMob buffer size passed to AdMob loads and plays. `applyUnitSettings` sets it to 2 when the
     * config has none.
     */
    private var bufferSize = 2

    /**
     * Weak reference, so that a closed activity is not kept alive. The AdMob, Meta and Pangle
     * preloads skip their request once it is cleared.
     */
    internal var activityWeakReference: WeakReference<Activity>? = null
    /**
     * History prices per unit. A unit with no entry is priced as the string "0.0", which the
     * cold-start and `historicalPricePriority` checks compare against.
     */
    private var mHisPrList: List<HisPrice>? = null
    /**
     * Tracking map for plays and loads of units in `viewSortList` or in the priority pool; units
     * from the regular config use the caller's map instead.
     */
    internal var tracksMapPriority: HashMap<String, Any>? = null
    /**
     * Custom data sent with plays of units in `viewSortList` and of priority-pool units.
     */
    internal var customDataPriority: String? = ""

    companion object {
        private const val META_SHOW_TIMEOUT_MS = 10_000L

        val instance: PreloadMaxInterAdHelper by lazy { PreloadMaxInterAdHelper() }
        /**
         * Holds the id of the last ad shown with `isWeb` set; `showWinner` writes it before it
         * starts the show.
         */
        var webPlayInterAdId: String = ""

        // Picks the winner on the main thread once quotes are in and plays it, unless the play token went stale.
        internal fun postShowInterAd(
            helper: PreloadMaxInterAdHelper,
            state: AdvanceBiddingState<AdWinner>,
            playToken: Int,
            activity: Activity,
            config: AdIdNewConfVo,
            location: String,
            tracks: HashMap<String, Any>,
            bookId: String,
            chapterId: String,
            positionKey: AdPositionKey,
            delegate: MaxAdUtilListener?,
            enableRecommendAd: Boolean,
            placement: String,
            customData: String,
            adMark: String,
            fit: Boolean,
            ulType: Int
        ) {
            // Runs on the main looper, after the quote callbacks that triggered it have returned.
            // A newer play may have taken the position in between, which is why the token is
            // checked first.
            helper.mHandler.post {
                // A stale token goes to `cancelStalePlay`. A current token that cannot be shown
                // goes to `cancelPlay`, which releases the position for the next request.
                if (!state.ownsPlay(playToken)) {
                    state.cancelStalePlay(playToken)
                    return@post
                }
                if (CheckUtils.activityIsDestroy(activity)) {
                    state.cancelPlay(playToken)
                    return@post
                }

                // Rebuilds `readyAdList` before `comparePrice` reads it; the boolean result is not
                // needed here.
                helper.hasReadyCacheAd()

                val winner = helper.comparePrice(config, location, tracks, bookId, chapterId)
                if (winner == null) {
                    state.cancelPlay(playToken)
                    return@post
                }

                // May return the Meta winner's `readyFallback` instead of the winner, after
                // starting a new material request for the Meta unit.
                val resolvedWinner = helper.resolveWinnerAtTrigger(
                    positionKey = positionKey,
                    winner = winner,
                    activity = activity,
                    adIdNewConfVo = config,
                    location = location,
                    tracksMap = tracks,
                    bookId = bookId,
                    chapterId = chapterId
                )
                if (resolvedWinner == null) {
                    state.cancelPlay(playToken)
                    return@post
                }

                // Registers the compared winner as the position's active owner before the show, so
                // that cancel and terminal handling can find it.
                val wrappedDelegate = helper.wrapAdvanceBiddingListener(
                    positionKey = positionKey,
                    playToken = playToken,
                    playedWinner = winner,
                    delegate = delegate
                )
                // When the fallback was chosen, the owner is switched to it, so clearing the
                // playing flag and refreshing the quote after the ad use the unit that was
                // actually shown.
                if (resolvedWinner != winner) {
                    (wrappedDelegate as PlayedWinnerAware).updatePlayedWinner(resolvedWinner)
                }
                val shown = helper.showWinner(
                    positionKey = positionKey,
                    winner = resolvedWinner,
                    activity = activity,
                    location = location,
                    needNext = enableRecommendAd,
                    placement = placement,
                    customData = customData,
                    tracksMap = tracks,
                    bookId = bookId,
                    chapterId = chapterId,
                    adMark = adMark,
                    isWeb = fit,
                    ulType = ulType,
                    listener = wrappedDelegate
                )
                // A show that did not start gives the token back. Otherwise the position would
                // stay marked as playing.
                if (!shown) {
                    state.cancelPlay(playToken)
                }
            }
        }
    }




    /**
     * Reports a revenue value to the API and uses the reply to switch the virtual pool. A reply
     * with units goes to `levelChangePreloadAd`. A reply without units tears the pool down: loaded
     * units move to the priority pool, the pool is cleared, advance bidding is turned off, and
     * sort mode is set with an empty sort list.
     */
    private fun appVirAdUnit(agent: Int, oriRev: Double, adStyle: String) {
        if (AdLog.isDebuggable()) {
            AdLog.d("${LOG_TAG}inter_appVirAdUnit agent = $agent  rev = $oriRev")
        }

        AdManager.getApiService().appVirAdUnit(agent, oriRev, adStyle, object : AdApiCallback {
            override fun onSuccess(result: String) {

                // When the configured `totalMemory` is below 2000, the reply is ignored and the
                // current pool stays as it is.
                if (AdManager.getConfig().totalMemory < 2000) {
                  return
                }
                var mAdVirPools =
                    JsonParser.fromJson(result, AdVirPools::class.java) as AdVirPools?
                if (ListUtils.isNotEmpty(mAdVirPools?.interAdUnitVo?.adUnitList)) {
                    levelChangePreloadAd(mAdVirPools?.interAdUnitVo!!)

                    return
                }


                // Called without a new list, so every unit of the old pool is either moved to the
                // priority pool or destroyed.
                checkLimitAd()

                mAdUnitList = null
                advanceBiddingFlag = 0
                //开启排序
                useSort = true
                viewSortList.clear()
                // Cancels the pending selections and gives each remembered scene a new request
                // under the now disabled flag.
                refreshAdvanceBiddingConfiguration()

            }

            // On failure the current pool and settings stay unchanged.
            override fun onError(code: Int, msg: String) {

            }

        })


    }

    /**
     * Decides whether a winner locked earlier can still be played when a scene is re-entered. A
     * filled Meta winner needs ready material. A Meta quote that carries a bid payload in `third`
     * is accepted without material. Otherwise the Meta unit must be loading. Other networks must
     * be loaded locally.
     */
    private fun canReuseAdvanceWinner(
        winner: AdWinner,
        config: AdIdNewConfVo?,
    ): Boolean {
        // A winner that belongs to neither the priority pool, the virtual pool nor this config's
        // unit list is never reused for the scene.
        if (config == null || !isWinnerEligibleForScene(winner, config)) return false
        if (winner.second == AdHelper.MEDIATION_META) {
            if (winner.metaFilled) {
                return MetaUtils.isReady(2, winner.first)
            }
            if (winner.third != null) return true
            return MetaUtils.isLoading(2, winner.first)
        }
        return checkLocalReady(winner.second, winner.first)
    }

    /**
     * Cancels the active play at a position and clears the SDK playing flag of its winner. The
     * flag stays set when another position with an active play shows the same network and unit.
     * For example, if positions A and B both play unit X, cancelling A leaves X marked as playing
     * for B.
     */
    private fun cancelOwnedPlay(positionKey: AdPositionKey) {
        val state = advanceBiddingStates[positionKey] ?: return
        // The owner is only removed after `cancelActivePlay` reports that there was a play to
        // cancel.
        if (!state.cancelActivePlay()) return
        val owner = activePlayOwners.remove(positionKey) ?: return
        val ownedAdUnitId = owner.current.adUnitId
        val ownedPlaying = activePlayOwners.entries.any { (otherKey, otherOwner) ->
            advanceBiddingStates[otherKey]?.hasActivePlay() == true &&
                otherOwner.current.agentCode == owner.current.agentCode &&
                otherOwner.current.adUnitId == ownedAdUnitId
        }
        val clearedWinner = owner.current
        // Keep the playing flag while another active owner still shows the same ad unit.
        if (!ownedPlaying) {
            clearSdkPlaying(clearedWinner)
        }
    }
    /**
     * Abandons an in-flight cycle load, network by network. Meta drops its quote, MAX clears the
     * requested flag and destroys the ad, and Pangle destroys the ad. AdMob has no branch, so its
     * load is left as it is.
     */
    internal fun cancelTimedOutCycleLoad(adMsg: UnitAdMsg) {
        when (adMsg.agentCode) {
            AdHelper.MEDIATION_META -> MetaBidManager.invalidateQuote(adMsg.adUnitId)
            AdHelper.MEDIATION_MAX -> {
                InterstitialMob.getInstance().resetRequested(adMsg.adUnitId)
                InterstitialMob.getInstance().destroyAd(adMsg.adUnitId)
            }
            AdHelper.MEDIATION_PANGLE -> PangleUtils.destroy(2, adMsg.adUnitId)
        }
    }

    /**
     * Tells whether a pool entry can take part in a comparison, and handles the entries that
     * cannot. An expired priority-pool entry is logged, destroyed and removed. An expired
     * virtual-pool entry is logged and reloaded. A Meta entry of the virtual pool counts only with
     * a ready quote and is not reloaded here.
     */
    private fun checkCacheCandidateForCompare(
        adMsg: UnitAdMsg,
        isPriorityPool: Boolean
    ): Boolean {
        if (adMsg.agentCode == AdHelper.MEDIATION_META) {
            if (isPriorityPool) {
                val hasCachedAd = MetaUtils.hasCache(2, adMsg.adUnitId)
                val isCacheAvailable = MetaUtils.isReady(2, adMsg.adUnitId)
                // A Meta priority entry counts only while its material is ready; a quote alone is
                // not enough in this pool.
                if (isCacheAvailable) {
                    return true
                }
                logCachedAdExpired(adMsg, true, hasCachedAd, isCacheAvailable)
                // Destroying a Meta entry also consumes the quote of its owner winner, so the
                // entry and its quote disappear together.
                destroyExpiredPriorityAd(adMsg)
                priorityReadyAdList.remove(adMsg)
                return false
            }
            return hasReadyVirtualMetaQuote(adMsg.adUnitId)
        }

        val hasCachedAd = hasLocalCachedAd(adMsg.agentCode, adMsg.adUnitId)
        val isCacheAvailable = checkLocalReady(adMsg.agentCode, adMsg.adUnitId)
        if (isCacheAvailable) {
            return true
        }
        logCachedAdExpired(adMsg, isPriorityPool, hasCachedAd, isCacheAvailable)
        // A priority entry is never reloaded, because that pool only keeps ads that were already
        // loaded.
        if (isPriorityPool) {
            destroyExpiredPriorityAd(adMsg)
            priorityReadyAdList.remove(adMsg)
            return false
        }
        // Reloads go through the cycle guards in `preloadCurrentPoolAdIfAllowed`, except AdMob,
        // which goes straight to `preloadAdmob`. The result is still false, so the expired entry
        // loses this comparison.
        when (adMsg.agentCode) {
            AdHelper.MEDIATION_MAX -> {
                preloadCurrentPoolAdIfAllowed(adMsg)
            }

            AdHelper.MEDIATION_PANGLE -> {
                preloadCurrentPoolAdIfAllowed(adMsg)
            }

            AdHelper.MEDIATION_META -> preloadCurrentPoolAdIfAllowed(adMsg)
            AdHelper.MEDIATION_ADMOB -> preloadAdmob(adMsg)
        }
        return false
    }

    /**
     * 从优先池移除新广告位列表中的广告，把旧列表里已就绪的广告转入优先池，其余的释放掉。
     */
    private fun checkLimitAd(adUnitVo: AdUnitVo? = null) {

        // Removes from the priority pool every non-Meta entry whose id is in the new list, so such
        // a unit is never kept in both pools. Meta priority entries stay even when the new list
        // contains their id.
        adUnitVo?.adUnitList?.forEach {
            priorityReadyAdList.removeAll { adUnitItem ->
                adUnitItem.agentCode != AdHelper.MEDIATION_META && TextUtils.equals(
                    adUnitItem.adUnitId,
                    it.adUnitId
                )
            }
        }



        // Stops the pending cycle tick; `levelChangePreloadAd` sends a new one after the pool is
        // replaced.
        mHandler.removeMessages(cycleMsgWhat)


        mAdUnitList?.forEach {
            // An old unit that is also in the new `viewSortList` keeps its cache for the new pool.
            // Only its AdMob loading state is reset.
            if (adUnitVo?.viewSortList?.contains(it.adUnitId) == true) {
                if (it.agentCode == AdHelper.MEDIATION_ADMOB) {
                    AdMobInterstitialBuffer.getInstance().loadingStates.remove(it.adUnitId)
                }
                return@forEach
            }


            // For AdMob this stays false, and the `when` below has no AdMob branch, so an old
            // AdMob unit is neither kept nor destroyed; only its loading state is cleared.
            var isAdMsgReady = false

            // Entries without an id are skipped entirely.
            if (TextUtils.isEmpty(it.adUnitId)) return@forEach
            if (it.agentCode == AdHelper.MEDIATION_MAX) {
                isAdMsgReady = InterstitialMob.getInstance().isAdLoaded(it.adUnitId)
            } else if (it.agentCode == AdHelper.MEDIATION_ADMOB) {
                AdMobInterstitialBuffer.getInstance().loadingStates.remove(it.adUnitId)
            } else if (it.agentCode == AdHelper.MEDIATION_META) {
                // 只将已填充且有 quote 归属的 Meta 转入过期池。
                isAdMsgReady = MetaBidPolicy.shouldMoveFilledMetaToExpiredPool(
                    MetaUtils.isReady(2, it.adUnitId)
                ) && metaQuoteOwners.containsKey(it)
            } else if (it.agentCode == AdHelper.MEDIATION_PANGLE) {
                isAdMsgReady = checkLocalReady(it.agentCode, it.adUnitId)
            }


            // The pool holds at most two ads: adding a third destroys and removes the oldest. For
            // example, [A, B] plus C destroys A and leaves [B, C].
            if (isAdMsgReady) {
                priorityReadyAdList.add(it)
                if (priorityReadyAdList.size == 3) {
                    val first = priorityReadyAdList[0]
                    destroyExpiredPriorityAd(first)
                    priorityReadyAdList.removeAt(0)
                }
            } else {
                //如果没准备好就清除掉
                when (it.agentCode) {
                    // A Meta unit that is not kept gives up its owner's quote, its bid quote and
                    // its material, so none of them can be played later.
                    AdHelper.MEDIATION_META -> {
                        metaQuoteOwners.remove(it)?.let(::consumeMetaQuote)
                        MetaBidManager.invalidateQuote(it.adUnitId)
                        MetaUtils.destroy(2, it.adUnitId)
                    }
                    AdHelper.MEDIATION_MAX -> {
                        // The requested flag is reset before the destroy, so a later cycle does
                        // not treat the unit as still loading.
                        if (InterstitialMob.getInstance().isAdRequested(it.adUnitId)) {
                            InterstitialMob.getInstance().resetRequested(it.adUnitId)
                        }
                        InterstitialMob.getInstance().destroyAd(it.adUnitId)
                    }

                    AdHelper.MEDIATION_PANGLE -> {
                        PangleUtils.destroy(2, it.adUnitId)
                    }
                }
            }
        }
        if (AdLog.isDebuggable()) {
            AdLog.d("${LOG_TAG}inter_ priorityReadyAdList = $priorityReadyAdList")
        }
    }

    /**
     * For Meta, "ready" means a virtual-pool-ready quote, not loaded material. Callers that need
     * material check `MetaUtils.isReady` separately. An unknown network is never ready.
     */
    internal fun checkLocalReady(agentCode: Int, adUnitId: String): Boolean {
        return when (agentCode) {
            AdHelper.MEDIATION_PANGLE -> {
                PangleUtils.isReady(2, adUnitId)
            }
            AdHelper.MEDIATION_META -> {
                hasReadyVirtualMetaQuote(adUnitId)
            }
            AdHelper.MEDIATION_ADMOB -> {
                AdMobInterstitialBuffer.getInstance().isAdPreloaded(adUnitId)
            }
            AdHelper.MEDIATION_MAX -> {
                InterstitialMob.getInstance().isAdLoaded(adUnitId)
            }
            else -> {
                false
            }
        }
    }

    /**
     * Clears the SDK's playing flag for the winner's ad unit.
     */
    private fun clearSdkPlaying(winner: AdWinner) {
        // Clears the playing flag in the network's own helper, so the next show of that unit is
        // not blocked. An unknown network is ignored.
        when (winner.agentCode) {
            AdHelper.MEDIATION_PANGLE -> PangleUtils.clearPlayingState(2, winner.adUnitId)
            AdHelper.MEDIATION_ADMOB -> AdMobInterstitialBuffer.getInstance().setAdShowing(winner.adUnitId, false)
            AdHelper.MEDIATION_MAX -> InterstitialMob.getInstance().setAdDisplayed(winner.adUnitId, false)
            AdHelper.MEDIATION_META -> MetaUtils.clearPlayingState(2, winner.adUnitId)
        }
    }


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
        includeMeta: Boolean = true,
        recordCompare: Boolean = true,
    ): AdWinner? {
        // The Ref holders carry the running best through the local `compare` function. `maxPrice`
        // is the best price, `temp` the best unit, `tempMetaQuote` the best unit's quote,
        // `selectedMetaWinnerFromAllReady` its remembered winner, and `selectedMetaWinner` the
        // best candidate that does not depend on a Meta quote. `baseLine` is set to the same value
        // as `maxPrice` on each replacement. Both prices start at -1.0.
        val agentAdUnitIdList = adIdNewConfVo.agentAdUnitIdList
        val maxPrice = Ref.DoubleRef()
        maxPrice.element = -1.0
        val baseLine = Ref.DoubleRef()
        baseLine.element = -1.0
        val temp = Ref.ObjectRef<Pair<String, Int>>()
        val tempMetaQuote = Ref.ObjectRef<MetaBidQuote?>()
        val selectedMetaWinnerFromAllReady = Ref.ObjectRef<AdWinner?>()
        val selectedMetaWinner = Ref.ObjectRef<AdWinner?>()
        // Every Meta quote entered in the comparison. The final winner's quote is later left out,
        // and the rest are reported as lost bids.
        val losingMetaQuotes = ArrayList<MetaBidQuote>()
        val selectedReadyMetaUnits = HashSet<String>()
        // compareCandidate and reportCompareResult with this selection's running best and report values.
        fun compare(pair: Pair<String, Int>, rev: Double, factor: Double, quote: MetaBidQuote? = null, candidateWinner: AdWinner? = null) =
            compareCandidate(
                selectedMetaWinner, maxPrice, tempMetaQuote, temp, baseLine, selectedMetaWinnerFromAllReady,
                recordCompare, location, tracksMap, bookId, chapterId, pair, rev, factor, quote, candidateWinner,
            )
        fun report(pair: Pair<String, Int>, rev: Double, prcType: String = "BidPrc") =
            reportCompareResult(recordCompare, location, tracksMap, bookId, chapterId, pair, rev, prcType)
        // A cache pool entry without a sort price, by its live value: agentCode 1 and 2 without a
        // checkLocalReady check, a ready 3 (an unready one, like any other code, is compared at 0.0).
        fun compareCachedLivePrice(adMsg: UnitAdMsg, ecpm: Double) {
            val pair = Pair(adMsg.adUnitId, adMsg.agentCode)
            when {
                adMsg.agentCode == AdHelper.MEDIATION_MAX -> compare(pair, million * InterstitialMob.getInstance().getRevenue(adMsg.adUnitId), ecpm)
                adMsg.agentCode == AdHelper.MEDIATION_ADMOB -> compare(pair, admobPoolEcpm(adMsg), ecpm)
                adMsg.agentCode == AdHelper.MEDIATION_PANGLE && checkLocalReady(adMsg.agentCode, adMsg.adUnitId) ->
                    compare(pair, thousands * PangleUtils.getInterRevenue(adMsg.adUnitId), ecpm)
                else -> compare(pair, 0.0, ecpm)
            }
        }
        // A cache pool Meta entry at its quote's price, when the quote is ready for the pools; it is
        // noted among the quotes that may lose. Without such a quote the entry is skipped.
        fun compareReadyMetaQuote(adMsg: UnitAdMsg) {
            val metaQuote = MetaBidManager.peekQuote(adMsg.adUnitId)
            if (metaQuote != null && MetaBidPolicy.isVirtualPoolQuoteReady(metaQuote)) {
                losingMetaQuotes.add(metaQuote)
                compare(
                    Pair(adMsg.adUnitId, adMsg.agentCode),
                    MetaBidPolicy.priceMicrosPerImpression(metaQuote),
                    adMsg.getAgentDiscount(),
                    metaQuote,
                )
            }
        }
        // Caches each candidate's availability check for this call, so expiry logging, destroying
        // and reloading happen once even when a candidate is visited several times.
        val metaUnavailableThisSelection = HashMap<String, Boolean>()
        // Meta ids that are still ready in the priority pool. The same ids are skipped when they
        // appear in the config list, so the unit is priced only through its priority entry.
        val metaCandidatePriorityCovered = if (includeMeta) {
            priorityReadyAdList.toList()
                .filter { it.agentCode == AdHelper.MEDIATION_META && checkCacheCandidateOnce(metaUnavailableThisSelection, it, true) }
                .mapTo(HashSet()) { it.adUnitId }
        } else {
            emptySet<String>()
        }
        if (AdLog.isDebuggable()) AdLog.d("$LOG_TAG comparePrice location = $location")

        /**
         * 【1】遍历好出价
         */
        agentAdUnitIdList?.forEachIndexed { index, mNewAdUnitId ->
            if (!includeMeta && mNewAdUnitId.agentCode == AdHelper.MEDIATION_META) return@forEachIndexed

            val price = mHisPrList?.find { TextUtils.equals(mNewAdUnitId.adUnitId, it.adUnitId) }?.price ?: "0.0"
            // admob + 冷启动 + 优先加载机制
            if (mNewAdUnitId.agentCode == AdHelper.MEDIATION_ADMOB && mNewAdUnitId.coldStartFallback == 1) {
                val admobPrice = SpAdmobUtils.getInstance().getAdmobInterValue(mNewAdUnitId.adUnitId)
                if (TextUtils.equals(price, "0.0") &&
                    mNewAdUnitId.biddingFlag != 1 && (admobPrice <= 0 || admobPrice == million)
                    && checkLocalReady(mNewAdUnitId.agentCode, mNewAdUnitId.adUnitId)
                ) {
                    // The best candidate found before this unit is logged as a lost bid.
                    temp.element?.let {
                        report(
                            it, maxPrice.element
                        )
                    }
                    // 读取智能广告池，比较出价（基于缓存池）
                    for (intelligentAdUnitId in readyAdList) {
                        if (checkCacheCandidateOnce(metaUnavailableThisSelection, intelligentAdUnitId, false)) {
                            // A positive sortPrice is used before live revenue. A Meta entry
                            // without a quote is skipped by the `continue` inside `when`.
                            val price = intelligentAdUnitId.sortPrice?.toDoubleOrNull() ?: 0.0
                            val doubleValue = when {
                                price > 0.0 -> intelligentAdUnitId.sortPrice!!.toDouble() * thousands
                                intelligentAdUnitId.agentCode == AdHelper.MEDIATION_MAX -> {
                                    val price = InterstitialMob.getInstance().getRevenue(intelligentAdUnitId.adUnitId)
                                    price * million
                                }
                                intelligentAdUnitId.agentCode == AdHelper.MEDIATION_ADMOB -> admobPoolEcpm(intelligentAdUnitId)
                                intelligentAdUnitId.agentCode == AdHelper.MEDIATION_PANGLE -> {
                                    PangleUtils.getInterRevenue(intelligentAdUnitId.adUnitId) * thousands
                                }
                                intelligentAdUnitId.agentCode == AdHelper.MEDIATION_META -> {
                                    val metaQuote = MetaBidManager.peekQuote(intelligentAdUnitId.adUnitId) ?: continue
                                    MetaBidPolicy.priceMicrosPerImpression(metaQuote)
                                }
                                else -> 0.0
                            }
                            report(
                                Pair(intelligentAdUnitId.adUnitId, intelligentAdUnitId.agentCode),
                                doubleValue * intelligentAdUnitId.getAgentDiscount().toDouble()
                            )
                        }
                    }

                    // 读取高出项池，比较出价
                    for (highPrice in priorityReadyAdList.toList()) {
                        if (!checkCacheCandidateOnce(metaUnavailableThisSelection, highPrice, true)) continue
                        if (highPrice.agentCode == AdHelper.MEDIATION_MAX) {
                            val pair = Pair(highPrice.adUnitId, highPrice.agentCode)
                            val price = InterstitialMob.getInstance().getRevenue(highPrice.adUnitId)
                            report(
                                pair, price * million * highPrice.getAgentDiscount().toDouble()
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
                                AdHelper.MEDIATION_MAX -> InterstitialMob.getInstance().getRevenue(mNewAdUnitId2.adUnitId) * million
                                AdHelper.MEDIATION_ADMOB -> AdMobInterstitialBuffer.getInstance().getMaxAdValueMicros(mNewAdUnitId2.adUnitId).toDouble()
                                AdHelper.MEDIATION_PANGLE -> PangleUtils.getInterRevenue(mNewAdUnitId2.adUnitId) * thousands
                                AdHelper.MEDIATION_META -> {
                                    val metaQuote = MetaBidManager.peekQuote(mNewAdUnitId2.adUnitId) ?: return@forEachIndexed
                                    MetaBidPolicy.priceMicrosPerImpression(metaQuote)
                                }
                                else -> 0.0
                            }
                            report(
                                Pair(mNewAdUnitId2.adUnitId, mNewAdUnitId2.agentCode),
                                cachePrice * mNewAdUnitId2.getAgentDiscount().toDouble()
                            )
                        }
                    }

                    if (AdLog.isDebuggable()) AdLog.d("${LOG_TAG}inter_code_launch_base_line  readyAdList = $readyAdList  priorityReadyAdList = $priorityReadyAdList")
                    report(
                        Pair(mNewAdUnitId.adUnitId, mNewAdUnitId.agentCode), 9.99999E8, "WinPrc"
                    )
                    // Meta quotes gathered so far are reported as lost against the fixed win
                    // price.
                    if (includeMeta) {
                        MetaBidManager.reportBidLosses(losingMetaQuotes, 9.99999E8)
                    }
                    return AdWinner(
                        mNewAdUnitId.adUnitId, mNewAdUnitId.agentCode,
                        effectivePriceMicros = 9.99999E8
                    )
                }
            }


            // 运营配置价格比较填充
            val ecpm = mNewAdUnitId.getAgentDiscount()
            // The branch order matters. A unit with `historicalPricePriority == 1` and a history
            // price is priced from that history, whatever its network. For example, "1.2" enters
            // as 1200.0 times the unit's discount.
            when {
                mNewAdUnitId.historicalPricePriority == 1 && !TextUtils.equals(price, "0.0") -> {
                    if (checkLocalReady(mNewAdUnitId.agentCode, mNewAdUnitId.adUnitId)) {
                        compare(
                            Pair(mNewAdUnitId.adUnitId, mNewAdUnitId.agentCode),
                            (price.toDoubleOrNull() ?: 0.0).times(thousands),
                            ecpm,
                        )
                    }
                }
                mNewAdUnitId.agentCode == AdHelper.MEDIATION_MAX -> {
                    if (checkLocalReady(mNewAdUnitId.agentCode, mNewAdUnitId.adUnitId)) {
                        val localPrice = InterstitialMob.getInstance().getRevenue(mNewAdUnitId.adUnitId)
                        compare(
                            Pair(mNewAdUnitId.adUnitId, mNewAdUnitId.agentCode),
                            million * localPrice,
                            ecpm,
                        )
                    }
                }
                mNewAdUnitId.agentCode == AdHelper.MEDIATION_ADMOB -> {
                    if (checkLocalReady(mNewAdUnitId.agentCode, mNewAdUnitId.adUnitId)) {
                        val admobPrice = AdMobInterstitialBuffer.getInstance().getMaxAdValueMicros(mNewAdUnitId.adUnitId)
                        val localPrice = SpAdmobUtils.getInstance().getAdmobInterValue(mNewAdUnitId.adUnitId)
                        // AdMob price. A bidding unit with a value uses the buffer's value.
                        // Otherwise a stored value other than `million` is used. Otherwise the
                        // history price is used. For example, a stored 0 and a history price of
                        // "0.8" give 800.0.
                        val realEcpm = when {
                            admobPrice > 0 && mNewAdUnitId.biddingFlag == 1 -> admobPrice.toDouble()
                            //优先读取本地配置的ecpm
                            localPrice > 0 && (localPrice != million) -> localPrice.toDouble()
                            else -> (price.toDoubleOrNull() ?: 0.0).times(thousands)
                        }
                        compare(
                            Pair(mNewAdUnitId.adUnitId, mNewAdUnitId.agentCode),
                            realEcpm,
                            ecpm,
                        )
                    }
                }
                mNewAdUnitId.agentCode == AdHelper.MEDIATION_PANGLE -> {
                    if (checkLocalReady(mNewAdUnitId.agentCode, mNewAdUnitId.adUnitId)) {
                        val pgPrice = PangleUtils.getInterRevenue(mNewAdUnitId.adUnitId)
                        compare(
                            Pair(mNewAdUnitId.adUnitId, mNewAdUnitId.agentCode),
                            thousands * pgPrice,
                            ecpm,
                        )
                    }
                }
                // For Meta, a ready remembered winner enters at its own `effectivePriceMicros`
                // with factor 1.0 and brings that winner along. Otherwise the peeked quote enters
                // at its price times the discount and is listed as a possible loser. A unit with
                // no quote is skipped.
                includeMeta && mNewAdUnitId.agentCode == AdHelper.MEDIATION_META -> {
                    if (mNewAdUnitId.adUnitId in metaCandidatePriorityCovered) return@forEachIndexed
                    val readyFilledMetaWinner = getReadyFilledMetaWinner(mNewAdUnitId.adUnitId)
                    if (readyFilledMetaWinner != null) {
                        selectedReadyMetaUnits.add(mNewAdUnitId.adUnitId)
                        compare(
                            Pair(mNewAdUnitId.adUnitId, mNewAdUnitId.agentCode),
                            readyFilledMetaWinner.effectivePriceMicros,
                            1.0,
                            candidateWinner = readyFilledMetaWinner,
                        )
                    } else {
                        val metaQuote = MetaBidManager.peekQuote(mNewAdUnitId.adUnitId) ?: return@forEachIndexed
                        losingMetaQuotes.add(metaQuote)
                        compare(
                            Pair(mNewAdUnitId.adUnitId, mNewAdUnitId.agentCode),
                            MetaBidPolicy.priceMicrosPerImpression(metaQuote),
                            mNewAdUnitId.getAgentDiscount().toDouble(),
                            metaQuote,
                        )
                    }
                }
                else -> {
                    // Networks without a price source enter at 0.0, but only when they are loaded.
                    if (checkLocalReady(mNewAdUnitId.agentCode, mNewAdUnitId.adUnitId)) {
                        compare(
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
            if (!includeMeta && intelligentAdUnitId.agentCode == AdHelper.MEDIATION_META) continue
            if (!checkCacheCandidateOnce(metaUnavailableThisSelection, intelligentAdUnitId, false)) continue
            val sortPrice = intelligentAdUnitId.sortPrice ?: "0.0"
            val ecpm = intelligentAdUnitId.getAgentDiscount()
            //智能广告池 cache 未读取cache状态
            when {
                (sortPrice.toDoubleOrNull() ?: 0.0) > 0.0 -> {
                    // A Meta entry with a sort price enters only if its quote is ready for the
                    // pools. The quote is attached, so that if this entry wins, the quote's shared
                    // auction is the one completed.
                    if (intelligentAdUnitId.agentCode == AdHelper.MEDIATION_META) {
                        val metaQuote = MetaBidManager.peekQuote(intelligentAdUnitId.adUnitId)
                        if (metaQuote != null && MetaBidPolicy.isVirtualPoolQuoteReady(metaQuote)) {
                            losingMetaQuotes.add(metaQuote)
                            compare(
                                Pair(intelligentAdUnitId.adUnitId, intelligentAdUnitId.agentCode),
                                sortPrice.toDouble().times(thousands),
                                intelligentAdUnitId.getAgentDiscount(),
                                metaQuote,
                            )
                        }
                    } else {
                        compare(
                            Pair(intelligentAdUnitId.adUnitId, intelligentAdUnitId.agentCode),
                            sortPrice.toDouble().times(thousands),
                            ecpm,
                        )
                    }
                }
                intelligentAdUnitId.agentCode == AdHelper.MEDIATION_META -> compareReadyMetaQuote(intelligentAdUnitId)
                else -> compareCachedLivePrice(intelligentAdUnitId, ecpm)
            }
        }

        if (AdLog.isDebuggable()) AdLog.d("${LOG_TAG}inter_priorityReadyAdList = $priorityReadyAdList")

        // Iterates a copy because `checkCacheCandidateOnce` may remove expired entries from the
        // priority list.
        for (highPrice in priorityReadyAdList.toList()) {
            if (!includeMeta && highPrice.agentCode == AdHelper.MEDIATION_META) continue
            if (!checkCacheCandidateOnce(metaUnavailableThisSelection, highPrice, true)) continue
            val sortPrice = highPrice.sortPrice ?: "0.0"
            val ecpm = highPrice.getAgentDiscount()
            //高出价广告池 cache 未读取cache状态
            when {
                (sortPrice.toDoubleOrNull() ?: 0.0) > 0.0 -> {
                    val pair = Pair(highPrice.adUnitId, highPrice.agentCode)
                    compare(
                        pair,
                        sortPrice.toDouble().times(thousands),
                        ecpm,
                        candidateWinner = if (highPrice.agentCode == AdHelper.MEDIATION_META) metaQuoteOwners[highPrice] else null,
                    )
                }
                // A Meta priority entry without a sort price is priced through its quote, and only
                // while that quote is ready; otherwise it falls to the live-price branch.
                highPrice.agentCode == AdHelper.MEDIATION_META && checkLocalReady(highPrice.agentCode, highPrice.adUnitId) ->
                    compareReadyMetaQuote(highPrice)
                else -> compareCachedLivePrice(highPrice, ecpm)
            }
        }
        // If nothing was compared, the first config unit becomes the candidate at price -1.0,
        // unless it is Meta. Example: for [AdMob X, Meta Y] with nothing loaded, X is returned,
        // and the readiness checks done before showing decide whether it plays.
        if (temp.element == null && !agentAdUnitIdList.isNullOrEmpty() && agentAdUnitIdList[0].agentCode != AdHelper.MEDIATION_META) {
            temp.element = Pair(agentAdUnitIdList[0].adUnitId, agentAdUnitIdList[0].agentCode)
        }
        val finalMaxPrice = maxPrice.element
        reportCompareResult(
            recordCompare,
            location,
            tracksMap,
            bookId,
            chapterId,
            temp.element,
            finalMaxPrice,
            "WinPrc"
        )
        val finalTemp = temp.element
        // The best quote counts only if the winning unit is that quote's Meta placement; a quote
        // from a replaced candidate is dropped.
        val finalMetaQuote = tempMetaQuote.element?.takeIf { quote -> finalTemp?.let {
            it.second == AdHelper.MEDIATION_META && it.first == quote.placementId
        } == true }
        // Completing the shared auction yields the bid payload that the winner carries in `third`.
        // Null means the auction did not complete.
        val finalMetaAuctionId = finalMetaQuote?.let {
            MetaBidManager.completeSharedAuction(
                it.placementId,
                it.auctionId,
                true,
                baseLine.element,
                finalMaxPrice,
            )
        }
        val metaAuctionId = finalMetaQuote?.auctionId
        MetaBidManager.reportBidLosses(losingMetaQuotes.filterNot { it.auctionId == finalMetaQuote?.auctionId }, finalMaxPrice)
        if (finalTemp != null) {
            // A meta winner whose shared auction did not complete is only accepted when it is ready
            val publisherFallbackReady = finalTemp.second == AdHelper.MEDIATION_META && tempMetaQuote.element != null &&
                finalMetaAuctionId == null && MetaUtils.isReady(2, finalTemp.first)
            // A Meta winner whose auction did not complete is returned only when its material is
            // already ready; otherwise the result is null and the caller cancels the play.
            if (finalTemp.second != AdHelper.MEDIATION_META || tempMetaQuote.element == null || finalMetaAuctionId != null ||
                publisherFallbackReady
            ) {
                // True for a Meta winner picked from the priority pool without a quote. Its
                // auction id and CPM then come from that entry's owner winner in
                // `metaQuoteOwners`.
                val finalPriorityReadyAdList = finalTemp.second == AdHelper.MEDIATION_META && tempMetaQuote.element == null &&
                    priorityReadyAdList.any { it.adUnitId == finalTemp.first }
                val finalReadyMetaUnit = if (finalPriorityReadyAdList) priorityReadyAdList.firstOrNull {
                    it.agentCode == AdHelper.MEDIATION_META && it.adUnitId == finalTemp.first
                } else null
                val finalMetaWinner = finalReadyMetaUnit?.let { metaQuoteOwners[it] }
                // Auction id and CPM come from the winning quote first, then from the remembered
                // ready winner, then from the priority owner. For a Meta winner, the best non-Meta
                // candidate is passed last as the ad to fall back on.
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
                    if (finalTemp.second == AdHelper.MEDIATION_META) selectedMetaWinner.element else null,
                )
            }
        }
        return null
    }

    // Checks a cache candidate only once per pool, agent and unit id during one comparison
    /**
     * A ready AdMob unit's price in the cache pools: its bidding value, else the locally configured
     * ecpm, else 1.0, so a ready unit with no price still ranks above units that enter at 0.0.
     */
    private fun admobPoolEcpm(adMsg: UnitAdMsg): Double {
        // Example: a bidding unit with a buffer value of 0 and a stored value of 0 gets 1.0.
        val price = AdMobInterstitialBuffer.getInstance().getMaxAdValueMicros(adMsg.adUnitId)
        val admobPrice = SpAdmobUtils.getInstance().getAdmobInterValue(adMsg.adUnitId)
        return when {
            price > 0 && adMsg.biddingFlag == 1 -> price.toDouble()
            admobPrice > 0 && (admobPrice != million) -> admobPrice.toDouble()
            else -> 1.0
        }
    }

    /**
     * The key holds the pool marker (3 for the priority pool, 2 otherwise), the network and the
     * id. A unit listed in both pools is therefore checked once per pool, and a repeat visit in
     * the same pool reuses the first answer.
     */
    private fun checkCacheCandidateOnce(
        checkedCandidates: HashMap<String, Boolean>,
        adMsg: UnitAdMsg,
        isPriorityPool: Boolean,
    ): Boolean {
        val key = "${if (isPriorityPool) 3 else 2}_${adMsg.agentCode}_${adMsg.adUnitId}"
        return checkedCandidates.getOrPut(key) { checkCacheCandidateForCompare(adMsg, isPriorityPool) }
    }

    /**
     * Applies one candidate to the running best. The price is `rev * factor`; for example, rev
     * 2000.0 with factor 0.9 gives 1800.0. If `shouldReplaceAdWinner` accepts it, the previous
     * best is logged as a lost bid and all best fields are replaced. Otherwise the candidate
     * itself is logged as a lost bid.
     */
    private fun compareCandidate(
        bestNonMetaWinner: Ref.ObjectRef<AdWinner?>,
        highestPrice: Ref.DoubleRef,
        highestQuote: Ref.ObjectRef<MetaBidQuote?>,
        highPair: Ref.ObjectRef<Pair<String, Int>>,
        winnerPrice: Ref.DoubleRef,
        highWinner: Ref.ObjectRef<AdWinner?>,
        recordCompare: Boolean,
        location: String,
        tracksMap: HashMap<String, Any>,
        bookId: String,
        chapterId: String,
        pair: Pair<String, Int>,
        rev: Double,
        factor: Double,
        quote: MetaBidQuote? = null,
        candidateWinner: AdWinner? = null,
    ) {
        val priceMicros = rev * factor
        // Remember the best candidate that does not depend on a Meta quote
        if (quote == null && pair.second != AdHelper.MEDIATION_META) {
            if (MetaBidPolicy.comparePriceMicros(
                    priceMicros,
                    bestNonMetaWinner.element?.effectivePriceMicros ?: -1.0,
                ) > 0
            ) {
                bestNonMetaWinner.element = AdWinner(pair.first, pair.second, effectivePriceMicros = priceMicros)
            }
        }
        // Whether each side has a quote is passed along, so the policy can weigh quote-backed
        // prices against loaded ones.
        if (shouldReplaceAdWinner(priceMicros, highestPrice.element, quote != null, highestQuote.element != null)) {
            reportCompareResult(recordCompare, location, tracksMap, bookId, chapterId, highPair.element, highestPrice.element)
            highPair.element = pair
            highestPrice.element = priceMicros
            winnerPrice.element = priceMicros
            highestQuote.element = quote
            highWinner.element = candidateWinner
            return
        }
        reportCompareResult(recordCompare, location, tracksMap, bookId, chapterId, pair, priceMicros)
    }

    private fun reportCompareResult(
        recordCompare: Boolean,
        location: String,
        tracksMap: HashMap<String, Any>,
        bookId: String,
        chapterId: String,
        pair: Pair<String, Int>,
        rev: Double,
        prcType: String = "BidPrc",
    ) {
        // Selections run with `recordCompare` false produce no compare events, although the same
        // candidates are priced.
        if (recordCompare) {
            logCompareResult(pair, location, tracksMap, bookId, chapterId, rev, prcType)
        }
    }

    /**
     * Runs the selection for one lock generation. It stops if a newer generation exists or the
     * activity is gone. A non-Meta or filled Meta winner is locked right away. A Meta quote with a
     * payload is locked first and locked again with the filled winner once its material loads.
     * With no winner, or a Meta winner without payload or material, nothing is locked.
     */
    private fun completeAdvanceSelection(scene: InterstitialOperationalScene, generation: Int) {
        val state = advanceBiddingStates[scene.positionKey] ?: return
        if (!state.isCurrentSelection(generation)) return
        val activity = scene.activity.get()
        if (activity == null || CheckUtils.activityIsDestroy(activity)) {
            state.invalidate()
            return
        }
        // `readyAdList` must be rebuilt before `comparePrice` reads it.
        hasReadyCacheAd()
        val winner = comparePrice(
            scene.config,
            scene.location,
            scene.tracksMap ?: HashMap(),
            scene.bookId,
            scene.chapterId,
        ) ?: return
        if (winner.second != AdHelper.MEDIATION_META) {
            state.lock(generation, winner)
            return
        }
        if (winner.metaFilled) {
            state.lock(generation, winner)
            return
        }
        // A Meta quote without material is locked first, then its material is loaded
        if (winner.third != null && state.lock(generation, winner)) {
            loadMetaMaterial(
                activity,
                winner,
                scene.location,
                scene.tracksMap,
                scene.bookId,
                scene.chapterId,
                onLoadSuccess = { filledWinner ->
                    if (state.lock(generation, filledWinner)) {
                        // The filled winner is remembered only if the second lock succeeded,
                        // meaning the generation is still current.
                        rememberFilledMetaWinner(filledWinner)
                    }
                },
                onLoadFailed = { refreshFailedMetaQuote(winner) },
            )
        }
    }

    /**
     * Removes every owner entry that uses the same unit and auction, then lets the bid manager
     * consume the quote. The manual lock is needed because iterating a synchronized map's entry
     * set is not atomic. A winner without an auction id changes nothing.
     */
    private fun consumeMetaQuote(winner: AdWinner) {
        val auctionId = winner.metaAuctionId ?: return
        synchronized(metaQuoteOwners) {
            metaQuoteOwners.entries.removeAll { (_, owner) ->
                owner.adUnitId == winner.adUnitId &&
                    owner.metaAuctionId == auctionId
            }
        }
        MetaBidManager.consumeQuoteAfterPlay(winner.adUnitId, auctionId)
    }

    /**
     * Called by the show listener of a regular Meta play: forgets the filled winner and consumes
     * its quote.
     */
    private fun finishMetaWinner(winner: AdWinner) {
        filledMetaWinners.remove(winner.adUnitId, winner.metaAuctionId)
        consumeMetaQuote(winner)
    }

    /**
     * Prepares a fallback: the failed Meta winner is forgotten. A priority-pool Meta entry is also
     * removed and destroyed, which consumes its owner's quote.
     */
    private fun finishMetaBeforeFallback(winner: AdWinner) {
        filledMetaWinners.remove(winner.adUnitId, winner.metaAuctionId)
        if (!winner.fromPriorityPool) return
        val priorityAd = priorityReadyAdList.firstOrNull {
            it.agentCode == AdHelper.MEDIATION_META && it.adUnitId == winner.adUnitId
        } ?: return
        priorityReadyAdList.remove(priorityAd)
        destroyExpiredPriorityAd(priorityAd)
    }

    /**
     * Releases a pool ad in its network's helper. For Meta, the owner's quote is consumed before
     * the material is destroyed.
     */
    private fun destroyExpiredPriorityAd(adMsg: UnitAdMsg) {
        when (adMsg.agentCode) {
            AdHelper.MEDIATION_MAX -> {
                InterstitialMob.getInstance().destroyAd(adMsg.adUnitId)
            }
            AdHelper.MEDIATION_ADMOB -> {
                AdMobInterstitialBuffer.getInstance().destroyAd(adMsg.adUnitId)
            }
            AdHelper.MEDIATION_PANGLE -> {
                PangleUtils.destroy(2, adMsg.adUnitId)
            }
            AdHelper.MEDIATION_META -> {
                metaQuoteOwners.remove(adMsg)?.let(::consumeMetaQuote)
                MetaUtils.destroy(2, adMsg.adUnitId)
            }
        }
    }

    /**
     * Wraps the listener of a Meta show. If the show fails or does not start within 10 seconds,
     * the pending Meta show is cancelled and the winner's `readyFallback` is shown instead. The
     * owner captured at creation lets every step check that this play still owns the position; if
     * not, only `pendingShowCancelled` is reported.
     */
    private fun createMetaFallbackListener(
        positionKey: AdPositionKey,
        winner: AdWinner,
        activity: Activity,
        location: String,
        needNext: Boolean,
        placement: String,
        customData: String,
        tracksMap: java.util.HashMap<String, Any>,
        bookId: String,
        chapterId: String,
        adMark: String,
        isWeb: Boolean,
        ulType: Int,
        listener: MaxAdUtilListener,
    ): MetaShowFallbackState {
        val playedOwner = activePlayOwners[positionKey]
        // Declared `lateinit` because the fallback state cancels the timeout runnable and the
        // runnable calls back into the fallback state.
        lateinit var fallbackState: MetaShowFallbackState
        lateinit var timeoutRunnable: Runnable
        fun startFallback() {
            if (activePlayOwners[positionKey] !== playedOwner) {
                fallbackState.pendingShowCancelled(adMark)
                return
            }
            // Only one of the timeout and the failure path may start the fallback.
            if (!fallbackState.claimFallbackStart()) return
            val cancelled = MetaUtils.cancelPendingInterstitialShow(
                winner.adUnitId,
                fallbackState.showOwnerToken,
            )
            finishMetaBeforeFallback(winner)
            // If the Meta show could not be cancelled, no fallback is shown and the pending
            // failure is passed to the delegate.
            if (!cancelled) {
                fallbackState.dispatchPendingFailure(adMark)
                return
            }
            // The fallback is checked twice, here and after the activity check, because time
            // passes between the timeout and this call.
            val fallbackWinner = winner.readyFallback?.takeIf { isWinnerPlayable(it) }
            val fallbackShown = fallbackWinner?.let { fallback ->
                if (CheckUtils.activityIsDestroy(activity) || !isWinnerPlayable(fallback)) {
                    false
                } else {
                    (listener as? PlayedWinnerAware)?.updatePlayedWinner(fallback)
                    showWinner(
                        positionKey = positionKey,
                        winner = fallback,
                        activity = activity,
                        location = location,
                        needNext = needNext,
                        placement = placement,
                        customData = customData,
                        tracksMap = tracksMap,
                        bookId = bookId,
                        chapterId = chapterId,
                        adMark = adMark,
                        isWeb = isWeb,
                        ulType = ulType,
                        listener = listener,
                    ).also { shown ->
                        if (!shown) {
                            (listener as? PlayedWinnerAware)?.updatePlayedWinner(winner)
                        }
                    }
                }
            } ?: false
            if (!fallbackShown) {
                fallbackState.dispatchPendingFailure(adMark)
            }
        }
        // A failure refreshes the quote, then posts the fallback to a later handler turn, so it
        // does not run inside the failing SDK callback.
        fallbackState = MetaShowFallbackState(
            delegate = listener,
            cancelTimeout = { mHandler.removeCallbacks(timeoutRunnable) },
            onFailure = {
                refreshFailedMetaQuote(winner)
                mHandler.post(::startFallback)
            },
        )
        timeoutRunnable = Runnable {
            if (activePlayOwners[positionKey] !== playedOwner) {
                fallbackState.pendingShowCancelled(adMark)
                return@Runnable
            }
            if (fallbackState.claimFallbackOnTimeout()) {
                startFallback()
            }
        }
        // The timer starts before the show is attempted, and `cancelTimeout` removes it once the
        // fallback state no longer needs it.
        mHandler.postDelayed(timeoutRunnable, 10_000L)
        return fallbackState
    }

    /**
     * Returns a remembered filled winner only while its material is still ready; a stale entry is
     * removed on the way.
     */
    private fun getReadyFilledMetaWinner(adUnitId: String): AdWinner? {
        val winner = filledMetaWinners.peek(adUnitId) ?: return null
        if (!MetaUtils.isReady(2, adUnitId)) {
            filledMetaWinners.remove(adUnitId, winner.metaAuctionId)
            return null
        }
        return winner
    }

    /**
     * A cancelled request moves the current generation's walk to the next index with retry value
     * 1.
     */
    internal fun handleCycleRequestCancelled(lane: Int, index: Int, generation: Int) {
        if (!cycleState.isCurrent(generation)) return
        preloadAdSecond(lane, index + 1, 1, generation)
    }

    /**
     * Updates the failure count and the fuse even when the generation is stale, so a unit's
     * failure history survives a new cycle.
     */
    internal fun handleCycleRequestFailure(adMsg: UnitAdMsg, lane: Int, terminalOffset: Int, generation: Int) {
        val decision = VirtualPoolRetryPolicy.onFailure(mAdFailedTimesMap.get(adMsg.adUnitId), adMsg.fuseTimes)
        mAdFailedTimesMap.put(adMsg.adUnitId, decision.failedTimes)
        if (decision.action == VirtualPoolFailureAction.FUSE_AND_CONTINUE) {
            mAdPauseMap.put(adMsg.adUnitId, System.currentTimeMillis())
            AdManager.getTracker().adVirtSpot(2, adMsg.adUnitId, "INTER")
        }
        if (!cycleState.isCurrent(generation)) {
            return
        }
        // RETRY_CURRENT requests the same terminalOffset again with retry value 2; any other action moves
        // to the next terminalOffset with retry value 1.
        val retryCurrent = decision.action == VirtualPoolFailureAction.RETRY_CURRENT
        val nextIndex = if (retryCurrent) terminalOffset else terminalOffset + 1
        val nextRetry = if (retryCurrent) 2 else 1
        mainScope.launch {
            preloadAdSecond(lane, nextIndex, nextRetry, generation)
        }
    }

    /**
     * A success resets the unit's failure count to -1, whatever the generation.
     */
    internal fun handleCycleRequestSuccess(adUnitId: String, lane: Int, terminalOffset: Int, generation: Int) {
        mAdFailedTimesMap.put(adUnitId, -1)
        if (!cycleState.isCurrent(generation)) {
            return
        }
        // Only the current generation waits requestIntervalTime and then advances to terminalOffset + 1.
        mainScope.launch {
            delay(requestIntervalTime)
            preloadAdSecond(lane, terminalOffset + 1, 1, generation)
        }
    }

    /**
     * Tells whether the network holds any cached object for the unit, ready or not. It is used
     * only for expiry logging.
     */
    private fun hasLocalCachedAd(agentCode: Int, adUnitId: String): Boolean {
        return when (agentCode) {
            AdHelper.MEDIATION_MAX -> {
                // Only the static cache below is read.
                !TextUtils.isEmpty(adUnitId) && InterstitialMob.cachedAds?.containsKey(adUnitId) == true
            }
            AdHelper.MEDIATION_ADMOB -> {
                AdMobInterstitialBuffer.getInstance().isAdPreloaded(adUnitId)
            }
            AdHelper.MEDIATION_PANGLE -> PangleUtils.hasCache(2, adUnitId)
            AdHelper.MEDIATION_META -> MetaUtils.hasCache(2, adUnitId)
            else -> false
        }
    }

    /**
     * Rebuilds the ready lists from the pool. A Meta unit counts as ready with either a ready
     * quote or ready material. Returns true only in sort mode with at least one ready unit and a
     * non-empty sort list; for example, `useSort` on, 2 ready units and `viewSortList` = [a] gives
     * true.
     */
    private fun hasReadyCacheAd(): Boolean {
        unReadyAd.clear()
        readyAdList.clear()
        mAdUnitList?.forEachIndexed { _, msg ->
            if (msg.adUnitId.isNotEmpty()) {
                val ready = if (msg.agentCode == AdHelper.MEDIATION_META) {
                    hasReadyVirtualMeta(msg)
                } else {
                    checkLocalReady(msg.agentCode, msg.adUnitId)
                }
                if (ready) {
                    readyAdList.add(msg)
                } else if (msg.agentCode == AdHelper.MEDIATION_MAX) {
                    unReadyAd.add(msg)
                }
            }
        }
        return useSort && readyAdList.size > 0 && viewSortList.size > 0
    }

    private fun hasReadyVirtualMeta(adMsg: UnitAdMsg): Boolean {
        return hasReadyVirtualMetaQuote(adMsg.adUnitId) || MetaUtils.isReady(2, adMsg.adUnitId)
    }

    private fun hasReadyVirtualMetaQuote(adUnitId: String): Boolean {
        val quote = MetaBidManager.peekQuote(adUnitId)
        return MetaBidPolicy.isVirtualPoolQuoteReady(quote)
    }

    /**
     * The steps must run in this order: the pending runnable is removed first so no selection
     * starts, the play is cancelled while its owner is still registered, the state is invalidated,
     * and then the scene and owner are forgotten.
     */
    private fun invalidateOperationalPosition(positionKey: AdPositionKey) {
        val runnable = advanceBiddingRunnables.remove(positionKey)
        if (runnable != null) {
            mHandler.removeCallbacks(runnable)
        }
        cancelOwnedPlay(positionKey)
        advanceBiddingStates[positionKey]?.invalidate()
        advanceBiddingScenes.remove(positionKey)
        activePlayOwners.remove(positionKey)
    }

    private fun isAdvanceBiddingEnabled(): Boolean {
        return advanceBiddingFlag == 1 && !useSort
    }

    /**
     * A unit is busy while loading, or while `shouldSkipCachedAdRefresh` asks to leave its cache
     * alone.
     */
    internal fun isCycleAdBusy(adMsg: UnitAdMsg): Boolean {
        return isCycleAdLoading(adMsg) ||
            AdHelper.instance.shouldSkipCachedAdRefresh(adMsg.agentCode, AdHelper.AD_STYLE_INTERSTITIAL, adMsg.adUnitId)
    }

    /**
     * Example: with `fuseTime` 100, a unit fused at time T is skipped until T + 6,000,000 ms. A
     * later check removes the entry, as does a stored time of 0 or less.
     */
    internal fun isCycleAdFused(adMsg: UnitAdMsg): Boolean {
        val pausedAt = mAdPauseMap.get(adMsg.adUnitId)
        if (pausedAt != null) {
            if (pausedAt > 0L && System.currentTimeMillis() - pausedAt <= fuseTime * 60000) {
                return true
            }
            mAdPauseMap.remove(adMsg.adUnitId)
        }
        return false
    }

    internal fun isCycleAdLoading(adMsg: UnitAdMsg): Boolean {
        return when (adMsg.agentCode) {
            AdHelper.MEDIATION_MAX -> InterstitialMob.getInstance().isAdRequested(adMsg.adUnitId)
            AdHelper.MEDIATION_PANGLE -> PangleUtils.isLoading(2, adMsg.adUnitId)
            AdHelper.MEDIATION_META -> MetaBidManager.isLoading(adMsg.adUnitId)
            else -> false
        }
    }

    /**
     * Compares the lane value passed by `preloadAdSecond` with network codes: a lane whose network
     * has any busy unit in the pool is finished at once.
     */
    private fun isCycleMediationBusy(mediation: Int): Boolean {
        return mAdUnitList.orEmpty().any { msg -> msg.agentCode == mediation && isCycleAdBusy(msg) }
    }

    /**
     * A winner fits the scene if it came from the priority pool, is in the virtual pool, or is in
     * the scene's own config list.
     */
    private fun isWinnerEligibleForScene(winner: AdWinner, config: AdIdNewConfVo): Boolean {
        if (winner.fromPriorityPool) {
            return true
        }
        if (mAdUnitList.orEmpty().any { msg -> msg.agentCode == winner.second && msg.adUnitId == winner.first }) {
            return true
        }
        return config.agentAdUnitIdList.orEmpty().any { unit ->
            unit.agentCode == winner.second && unit.adUnitId == winner.first
        }
    }

    /**
     * Meta needs ready material; other networks need a locally loaded ad.
     */
    private fun isWinnerPlayable(winner: AdWinner): Boolean {
        if (winner.second == AdHelper.MEDIATION_META) {
            val ready = MetaUtils.isReady(2, winner.first)
            if (AdLog.isDebuggable()) {
                AdLog.d("$LOG_TAG  meta win  readyState = $ready")
            }
            return ready
        }
        if (AdLog.isDebuggable()) {
            AdLog.d(LOG_TAG + "  meta lose ")
        }
        return checkLocalReady(winner.second, winner.first)
    }

    /**
     * Takes the configuration's tracking data, timings, AdMob preload buffer (2 when not
     * configured), sort flag and advance bidding flag.
     */
    private fun applyUnitSettings(adUnitVo: AdUnitVo) {
        customDataPriority = AdPositionUtil.getMaxCustomData("0", adUnitVo.tracks, "")
        tracksMapPriority = AdPositionUtil.getTracksData("0", adUnitVo.tracks)
        fuseTime = adUnitVo.fuseTime
        requestIntervalTime = adUnitVo.requestIntervalTime
        trainIntervalTime = adUnitVo.trainIntervalTime
        bufferSize = adUnitVo.admobPreload ?: 2
        useSort = adUnitVo.viewSortFlag == 1
        advanceBiddingFlag = adUnitVo.advanceBiddingFlag
        if (AdLog.isDebuggable()) {
            AdLog.d("${LOG_TAG}inter_viewSortFlag = ${adUnitVo.viewSortFlag}  advanceBiddingFlag = $advanceBiddingFlag")
        }
    }

    /**
     * Applies a server pool. When the sort list, sort mode and advance-bidding flag all match the
     * current ones (and the current sort list is not empty), only the unit list is swapped, if the
     * new one is not empty, and the cycle keeps running. Otherwise the pool is switched in full
     * and the cycle is restarted.
     */
    private fun levelChangePreloadAd(adUnitVo: AdUnitVo) {
        val diffLevel = adUnitVo.applyBiddingFlagToUnits()

        val sortListSame =
            viewSortList.isNotEmpty() &&
                viewSortList == adUnitVo.viewSortList &&
                (useSort == (adUnitVo.viewSortFlag == 1)) &&
                advanceBiddingFlag == adUnitVo.advanceBiddingFlag

        if (!sortListSame) {
            if (AdLog.isDebuggable()) {
                AdLog.d(LOG_TAG + "inter_diff adUnitVo.adUnitList = " + adUnitVo.adUnitList)
            }
            // Must run before `mAdUnitList` is replaced, because it sorts the old list's units
            // into the priority pool or destroys them.
            checkLimitAd(adUnitVo)

            mAdUnitList = diffLevel?.toMutableList()

            applyUnitSettings(adUnitVo)
            viewSortList.clear()
            viewSortList.addAll(adUnitVo.viewSortList)
            setDisableAutoRetry(adUnitVo.maxReqRetryFlag == 1)
            refreshAdvanceBiddingConfiguration()
            // Restarts the cycle whose tick `checkLimitAd` removed.
            mHandler.sendEmptyMessage(cycleMsgWhat)
        } else {
            if (!diffLevel.isNullOrEmpty()) {
                mAdUnitList = diffLevel.toMutableList()
            }
            if (AdLog.isDebuggable()) {
                AdLog.d(LOG_TAG + "inter_same")
            }
        }
    }

    /**
     * Loads Meta material for a winner that has a bid payload. Without a payload, or while a load
     * is in progress, nothing happens. The remembered filled winner for the unit is dropped first,
     * so an old entry is not played while the new material loads. Virtual-pool units are tracked
     * with `tracksMapPriority`.
     */
    private fun loadMetaMaterial(activity: Activity, curentWinner: AdWinner, adUndi: String, tracksMap: HashMap<String, Any>?, bookId: String, chapterId: String, onLoadSuccess: (AdWinner) -> Unit, onLoadFailed: () -> Unit) {
        val unitId = curentWinner.third
        if (unitId == null || MetaUtils.isLoading(2, curentWinner.first)) {
            return
        }

        filledMetaWinners.remove(curentWinner.first)

        MetaUtils.loadInterstitial(
            activity,
            curentWinner.first,
            unitId,
            MetaUtils
                .createTrackContext(
                    2,
                    curentWinner.first,
                    adUndi,
                    bookId,
                    if (isInVir(curentWinner.first)) {
                        tracksMapPriority
                    } else {
                        tracksMap
                    },
                    0,
                    1,
                    0,
                    false,
                    curentWinner.metaPriceCpm,
                    curentWinner.metaAuctionId,
                ).withChapterId(chapterId),
            MetaMaterialLoadListener(onLoadSuccess, curentWinner, onLoadFailed),
        )
    }

    /**
     * Logs under the premium position; the pool is marked 3 for the priority pool and 2 otherwise.
     */
    private fun logCachedAdExpired(adMsg: UnitAdMsg, isPriorityPool: Boolean, hasCachedAd: Boolean, isCacheAvailable: Boolean) {
        AdHelper.instance.logCachedAdExpired(adMsg.agentCode, adMsg.adUnitId, "AD_PREMIUM_INTER", "INTER", tracksMapPriority, "", 0, if (isPriorityPool) 3 else 2, hasCachedAd, isCacheAvailable)
    }

    /**
     * Logs one compare event. The price is divided by 1000.0, so 1800.0 is logged as 1.8. Units of
     * the virtual or priority pool are logged under "AD_PREMIUM_INTER" with `tracksMapPriority`;
     * others use the caller's location and map. A null pair logs nothing.
     */
    private fun logCompareResult(
        highPair: Pair<String, Int>?,
        location: String,
        tracksMap: HashMap<String, Any>?,
        bookId: String?,
        chapterId: String?,
        rev: Double,
        prc_type: String = "BidPrc"
    ) {
        if (highPair != null) {
            if (AdLog.isDebuggable()) {
                AdLog.d(LOG_TAG + "inter_logCompareResult id = " + highPair.first + "  rev = " + rev / 1000.0 + " prc = " + prc_type)
            }
            val adPosition = if (!isInVir(highPair.first) && !isInVirPri(highPair.first)) location else "AD_PREMIUM_INTER"
            val platformName = when (highPair.second) {
                1 -> "max"
                2 -> "admob"
                3 -> "pangle"
                4 -> "meta"
                else -> "unknown"
            }
            // 1 = regular pool, 2 = virtual pool, 3 = virtual priority pool
            val poolType = if (isInVir(highPair.first)) 2 else if (isInVirPri(highPair.first)) 3 else 1
            val tracker: IAdTracker = AdManager.getTracker()
            val map = if (!isInVir(highPair.first) && !isInVirPri(highPair.first)) {
                tracksMap ?: HashMap()
            } else {
                tracksMapPriority ?: HashMap()
            }
            tracker.logAdCompare(
                16,
                platformName,
                adPosition,
                "INTER",
                highPair.first,
                "",
                "",
                false,
                "",
                "",
                bookId ?: "",
                chapterId ?: "",
                map,
                rev / 1000.0,
                prc_type,
                0,
                poolType
            )
        }
    }

    /**
     * Reports the first request of a current generation once.
     */
    internal fun markCycleRequestStarted(generation: Int) {
        if (cycleState.isCurrent(generation) && generation != reportedCycleGeneration) {
            reportedCycleGeneration = generation
            AdManager.getTracker().adVirtSpot(1, "", "INTER")
        }
    }

    /**
     * Sort-mode play. It walks `viewSortList` in order and plays the first entry that is in
     * `readyAdList` and resolves to a winner. If the state gives no token, it returns false
     * without trying the rest. A failed show gives the token back and tries the next id. A shown
     * entry is removed from `readyAdList`.
     */
    private fun playInterAd(
        positionKey: AdPositionKey,
        activity: Activity,
        location: String,
        placement: String,
        customData: String?,
        tracksMap: HashMap<String, Any>?,
        bookId: String?,
        chapterId: String?,
        isWeb: Boolean,
        ulType: Int,
        maxAdListener: MaxAdUtilListener?
    ): Boolean {
        for (adUnitId in viewSortList) {
            val msg = readyAdList.firstOrNull { it.adUnitId == adUnitId } ?: continue
            val winner = resolveSortedWinner(msg) ?: continue
            val state = advanceBiddingStates.getOrPut(positionKey) { AdvanceBiddingState() }
            val playToken = state.beginComparedPlay() ?: return false
            // The priority-pool route is disabled here, because these ids belong to the virtual
            // pool.
            if (showWinner(
                    positionKey,
                    winner,
                    activity,
                    location,
                    true,
                    placement,
                    customData ?: "",
                    tracksMap ?: HashMap(),
                    bookId ?: "",
                    chapterId ?: "",
                    "",
                    isWeb,
                    ulType,
                    wrapAdvanceBiddingListener(positionKey, playToken, winner, maxAdListener),
                    false
                )
            ) {
                readyAdList.remove(msg)
                return true
            }
            state.cancelPlay(playToken)
        }
        return false
    }

    /**
     * Plays a priority-pool ad with the priority tracking data and custom data. Returns the show
     * owner token that `MetaUtils.showInterstitial` hands out for Meta and 0 for the other
     * networks; the caller binds that token to the fallback state.
     */
    private fun playPriorityReadyAd(
        unitAdMsg: UnitAdMsg,
        mActivity: Activity,
        location: String,
        placement: String?,
        customData: String?,
        tracksMap: HashMap<String, Any>?,
        bookId: String?,
        chapterId: String?,
        adMark: String,
        ulType: Int,
        mainAdsListener: MaxAdUtilListener
    ): Int {
        val finished = AtomicBoolean()

        // Runs at most once for a Meta ad: drops it from the priority list and destroys it
        fun finishPriorityMeta() {
            if (unitAdMsg.agentCode == AdHelper.MEDIATION_META && finished.compareAndSet(false, true)) {
                priorityReadyAdList.remove(unitAdMsg)
                destroyExpiredPriorityAd(unitAdMsg)
            }
        }

        // Forwards every callback to the caller's listener unchanged, adding debug logs for load,
        // show, open and close events.
        val adsListener = object : MaxAdUtilListener {
            override fun onAdRevenuePaid() {
                mainAdsListener.onAdRevenuePaid()
            }

            override fun setWebCallback(webResult: String?) {
                mainAdsListener.setWebCallback(webResult)
            }

            override fun loadSuccess() {
                if (AdLog.isDebuggable()) {
                    AdLog.d("PlayPriorityAdsListener loadSuccess: " + unitAdMsg.adUnitId)
                }
                mainAdsListener.loadSuccess()
            }

            override fun loadErrorWithCode(errorCode: Int, errorMsg: String?) {
                if (AdLog.isDebuggable()) {
                    AdLog.d("PlayPriorityAdsListener loadErrorWithCode: " + unitAdMsg.adUnitId)
                }
                mainAdsListener.loadErrorWithCode(errorCode, errorMsg)
            }

            override fun earnedReward(rewardLabel: String?, rewardAmount: Int) {
                mainAdsListener.earnedReward(rewardLabel, rewardAmount)
            }

            override fun failToShow(errorMsg: String?) {
                if (AdLog.isDebuggable()) {
                    AdLog.d("PlayPriorityAdsListener failToShow: " + unitAdMsg.adUnitId)
                }
                mainAdsListener.failToShow(errorMsg)
            }

            override fun onAdClose(isRewarded: Boolean, msg: String?) {
                if (AdLog.isDebuggable()) {
                    AdLog.d("PlayPriorityAdsListener onAdClose: " + unitAdMsg.adUnitId)
                }
                mainAdsListener.onAdClose(isRewarded, msg)
            }

            override fun onAdOpened() {
                if (AdLog.isDebuggable()) {
                    AdLog.d("PlayPriorityAdsListener onAdOpened: " + unitAdMsg.adUnitId)
                }
                mainAdsListener.onAdOpened()
            }

            override fun pendingShowCancelled(unitId: String?) {
                mainAdsListener.pendingShowCancelled(unitId)
            }

            override fun setTrackShowId(trackShowId: String?) {
                mainAdsListener.setTrackShowId(trackShowId)
            }
        }

        if (unitAdMsg.agentCode == AdHelper.MEDIATION_MAX) {
            MaxAdUtils.playInterstitialAd(
                mActivity,
                unitAdMsg.adUnitId,
                location,
                false,
                placement,
                customDataPriority,
                tracksMapPriority,
                adMark,
                bookId,
                chapterId,
                true,
                ulType,
                adsListener
            )
            return 0
        }
        if (unitAdMsg.agentCode == AdHelper.MEDIATION_PANGLE) {
            PangleUtils.showInterstitial(
                mActivity,
                unitAdMsg.adUnitId,
                false,
                PangleUtils.createTrackContext(2, unitAdMsg.adUnitId, location, bookId ?: "", tracksMapPriority ?: HashMap(), 1, 2, ulType, true)
                    .withChapterId(chapterId),
                PangleUtils.createShowListener(adsListener, adMark)
            )
            return 0
        }
        // Only Meta passes `finishPriorityMeta`, so its entry leaves the priority list when the
        // show listener reports it finished, rather than right after the call.
        if (unitAdMsg.agentCode == AdHelper.MEDIATION_META) {
            val winner = metaQuoteOwners[unitAdMsg]
            return MetaUtils.showInterstitial(
                mActivity,
                unitAdMsg.adUnitId,
                MetaUtils.createTrackContext(
                    2,
                    unitAdMsg.adUnitId,
                    location,
                    bookId,
                    tracksMapPriority,
                    1,
                    2,
                    ulType,
                    true,
                    winner?.metaPriceCpm ?: 0.0,
                    winner?.metaAuctionId
                ).withChapterId(chapterId),
                MetaUtils.createShowListener(adsListener, adMark) { finishPriorityMeta() }
            )
        }
        // AdMob falls through to the final `return 0`.
        if (unitAdMsg.agentCode == AdHelper.MEDIATION_ADMOB) {
            AdMobUtils.playInterstitialAd(
                mActivity,
                unitAdMsg.adUnitId,
                null,
                location,
                bufferSize,
                placement,
                customDataPriority,
                tracksMapPriority,
                bookId,
                chapterId,
                adMark,
                true,
                ulType,
                adsListener
            )
        }
        return 0
    }

    // Waits for the SDK to be ready, checking again every 2 seconds, then starts the cycle
    private fun preLoadDelay() {
        mainScope.launch {
            if (MaxApi.getInstance().isInitialized) {
                startCycleWork()
            } else {
                delay(2000L)
                preLoadDelay()
            }
        }
    }

    /**
     * Walks one lane of the current generation from `nextIndex`. A busy lane or the end of the
     * items finishes the lane. A loaded item is added to `readyAdList` and the walk moves on. A
     * fused or skipped item is passed over. Example: [a loaded, b fused, c] adds a, skips b and
     * starts loading c at index 2.
     */
    internal fun preloadAdSecond(lane: Int, nextIndex: Int, adRetry: Int, generation: Int) {
        if (cycleState.isCurrent(generation)) {
            if (isCycleMediationBusy(lane)) {
                cycleState.finish(lane, generation)
                return
            }
            val msg = cycleState.itemAt(lane, nextIndex, generation)
            if (msg != null) {
                if (checkLocalReady(msg.agentCode, msg.adUnitId)) {
                    if (!readyAdList.contains(msg)) {
                        readyAdList.add(msg)
                    }
                    preloadAdSecond(lane, nextIndex + 1, 1, generation)
                    return
                }
                if (!isCycleAdFused(msg) && !AdHelper.instance
                        .shouldSkipCachedAdRefresh(msg.agentCode, AdHelper.AD_STYLE_INTERSTITIAL, msg.adUnitId)
                ) {
                    // The load's terminal callback moves on to nextIndex + 1, so the walk continues
                    // asynchronously.
                    preloadAds(msg, nextIndex, adRetry, lane, generation)
                    return
                }
                preloadAdSecond(lane, nextIndex + 1, 1, generation)
                return
            }
            if (cycleState.finish(lane, generation) && AdLog.isDebuggable()) {
                AdLog.d(LOG_TAG + "inter_cycle_end")
            }
        }
    }

    /**
     * Preloads an AdMob unit only in the foreground, when it is not already preloaded, when its
     * cache may be refreshed and when the activity is still there.
     */
    internal fun preloadAdmob(adMsg: UnitAdMsg) {
        if (cycleState.isForeground) {
            if (!AdMobInterstitialBuffer.getInstance().isAdPreloaded(adMsg.adUnitId) && !AdHelper.instance
                    .shouldSkipCachedAdRefresh(adMsg.agentCode, AdHelper.AD_STYLE_INTERSTITIAL, adMsg.adUnitId)
            ) {
                val activity = activityWeakReference?.get()
                if (activity != null) {
                    val preloadListenerAdMob = PreloadAdmobNoOpListener()
                    AdMobUtils.loadCacheInterstitialAd(
                        activity,
                        adMsg.adUnitId,
                        adMsg.admobKeyValues,
                        "AD_PREMIUM_INTER",
                        bufferSize,
                        AdPositionUtil.getMaxPlacementInfo("AD_PREMIUM_INTER"),
                        customDataPriority,
                        tracksMapPriority,
                        "",
                        reqBgFg,
                        1,
                        0,
                        preloadListenerAdMob
                    )
                }
            }
        }
    }

    /**
     * Each request gets its own guard, so a late duplicate callback cannot move the walk twice.
     */
    private fun preloadAds(adMsg: UnitAdMsg, index: Int, adRetry: Int, lane: Int? = null, generation: Int? = null) {
        // The guard lets the task report one terminal result (success, failure or cancel) only.
        val guard = RequestTerminalGuard()
        mainScope.launch {
            PreloadAdTask(this@PreloadMaxInterAdHelper, adMsg, generation, lane, guard, index, adRetry).run()
        }
    }

    /**
     * Reloads an expired virtual-pool unit outside the cycle, and only while the cycle is not
     * working on that network, so the two do not request the same network at once. AdMob has no
     * branch here.
     */
    private fun preloadCurrentPoolAdIfAllowed(adMsg: UnitAdMsg) {
        if (cycleState.isForeground && !cycleState.isActive(adMsg.agentCode) && !AdHelper.instance
                .shouldSkipCachedAdRefresh(adMsg.agentCode, AdHelper.AD_STYLE_INTERSTITIAL, adMsg.adUnitId) && !isCycleAdFused(adMsg)
        ) {
            when (adMsg.agentCode) {
                AdHelper.MEDIATION_MAX -> preloadAds(adMsg, 0, 1)
                AdHelper.MEDIATION_PANGLE -> preloadPangle(adMsg)
                AdHelper.MEDIATION_META -> preloadMeta(adMsg)
            }
        }
    }

    /**
     * Requests a fresh Meta quote for the premium position; without an activity nothing is
     * requested.
     */
    private fun preloadMeta(adMsg: UnitAdMsg) {
        if (cycleState.isForeground) {
            val activity = activityWeakReference?.get()
            if (activity != null) {
                MetaBidManager.requestQuote(
                    activity,
                    "INTER",
                    adMsg.adUnitId,
                    "AD_PREMIUM_INTER",
                    adMsg.metaCacheDurationSeconds,
                    2
                )
            }
        }
    }

    /**
     * Loads a Pangle ad only when none is ready, in the foreground, and with a live activity.
     */
    private fun preloadPangle(adMsg: UnitAdMsg) {
        if (cycleState.isForeground && !checkLocalReady(adMsg.agentCode, adMsg.adUnitId)) {
            val activity = activityWeakReference?.get()
            if (activity != null) {
                PangleUtils.loadInterstitial(
                    activity,
                    adMsg.adUnitId,
                    PangleUtils.createTrackContext(2, adMsg.adUnitId, "AD_PREMIUM_INTER", "", tracksMapPriority ?: HashMap(), reqBgFg, 1, 0, false),
                    PreloadPangleNoOpListener()
                )
            }
        }
    }

    /**
     * Cancels every pending selection, then, for each remembered scene, refreshes quotes and asks
     * its state for a new selection under the current flag. A state that returns no request leaves
     * the scene unscheduled.
     */
    private fun refreshAdvanceBiddingConfiguration() {
        for (runnable in advanceBiddingRunnables.values) {
            mHandler.removeCallbacks(runnable)
        }
        advanceBiddingRunnables.clear()
        for (scene in advanceBiddingScenes.values) {
            val state = advanceBiddingStates[scene.positionKey]
            requestInitialMetaQuotes(scene)
            val request: AdvanceBiddingSelectionRequest? = state?.onConfigurationChanged(isAdvanceBiddingEnabled())
            if (request != null) {
                scheduleAdvanceSelection(scene, request)
            }
        }
    }

    /**
     * Lets the bid manager drop the quote of a Meta winner whose play or material load failed.
     */
    private fun refreshFailedMetaQuote(winner: AdWinner) {
        MetaBidManager.cancelQuoteAfterPlaybackFailure(winner.adUnitId, winner.metaAuctionId)
    }

    /**
     * Remembers a filled Meta winner and attaches it to the first matching Meta entry of the pool,
     * so a later move to the priority pool keeps its auction data.
     */
    private fun rememberFilledMetaWinner(winner: AdWinner) {
        filledMetaWinners.put(winner)
        mAdUnitList?.let { adUnitList ->
            val msg = adUnitList.firstOrNull { it.agentCode == AdHelper.MEDIATION_META && it.adUnitId == winner.adUnitId }
            if (msg != null) {
                metaQuoteOwners[msg] = winner
            }
        }
    }

    /**
     * Stores the scene with its own copies of the config, of each unit and of the tracks map, so
     * later changes to the caller's objects do not alter a pending selection.
     */
    private fun rememberOperationalScene(
        positionKey: AdPositionKey,
        activity: Activity,
        currentConfig: AdIdNewConfVo,
        location: String,
        tracks: HashMap<String, Any>?,
        bookId: String,
        chapterId: String
    ): InterstitialOperationalScene {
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
        advanceBiddingScenes[positionKey] = scene
        return scene
    }

    /**
     * Collects Meta units from the config (real) and from the pool (marked 2) that have a quote
     * but no ready filled winner, and requests a new quote for each target returned by
     * `advanceSelectionMetaQuoteTargets`.
     */
    private fun requestAllMetaQuotesForAdvanceSelection(scene: InterstitialOperationalScene) {
        val activity = scene.activity.get() ?: return
        if (CheckUtils.activityIsDestroy(activity)) return

        val realTargets = (scene.config.agentAdUnitIdList.orEmpty())
            .filter { it.agentCode == AdHelper.MEDIATION_META && getReadyFilledMetaWinner(it.adUnitId) == null && MetaBidManager.peekQuote(it.adUnitId) != null }
            .map { MetaQuoteRefreshTarget(it.adUnitId, it.metaCacheDurationSeconds) }
        val virtualTargets = mAdUnitList.orEmpty()
            .filter { it.agentCode == AdHelper.MEDIATION_META && getReadyFilledMetaWinner(it.adUnitId) == null && MetaBidManager.peekQuote(it.adUnitId) != null }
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

    /**
     * Called when a Meta winner cannot be played at trigger time, to prepare the next show; the
     * current request uses the fallback. With a payload, the material is loaded. Without one, a
     * new quote is requested, using the cache duration from the config or else from the pool; with
     * neither, nothing is requested.
     */
    private fun requestMetaMaterialAfterMiss(
        activity: Activity,
        winner: AdWinner,
        currentConfig: AdIdNewConfVo,
        location: String,
        tracks: HashMap<String, Any>?,
        bookId: String,
        chapterId: String
    ) {
        if (MetaUtils.isLoading(2, winner.adUnitId)) {
            return
        }
        if (AdLog.isDebuggable()) { AdLog.d("$LOG_TAG  resolveWinnerAtTrigger-3  adId = ${winner.first} bidPayload = ${winner.third}") }
        val cachedBidPayload = winner.third
        if (cachedBidPayload != null) {
            loadMetaMaterial(
                activity = activity,
                curentWinner = winner,
                adUndi = location,
                tracksMap = tracks,
                bookId = bookId,
                chapterId = chapterId,
                onLoadSuccess = { rememberFilledMetaWinner(it) },
                onLoadFailed = { refreshFailedMetaQuote(winner) }
            )
            return
        }

        filledMetaWinners.remove(winner.adUnitId, winner.metaAuctionId)
        val cacheDuration = (currentConfig.agentAdUnitIdList ?: emptyList())
            .firstOrNull { it.agentCode == AdHelper.MEDIATION_META && it.adUnitId == winner.adUnitId }?.metaCacheDurationSeconds
            ?: mAdUnitList.orEmpty().firstOrNull {
                it.agentCode == AdHelper.MEDIATION_META && it.adUnitId == winner.adUnitId
            }?.metaCacheDurationSeconds
            ?: return
        // The pool marker for the quote: 2 for `viewSortList` units, 3 for priority units, 1
        // otherwise.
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
            val shouldFillAndShow = MetaBidPolicy.decide(
                quote = quote,
                expectedPlacementId = winner.adUnitId,
                trigger = MetaBidTrigger.CLICK,
                advanceBidding = false,
                highestLoadedPriceMicros = basePrice
            ) == MetaBidAction.FILL_AND_SHOW
            // The win price is the quote's own price when it is chosen; otherwise the auction is
            // closed at the floor price.
            val maxRevenue = if (shouldFillAndShow) MetaBidPolicy.priceMicrosPerImpression(quote) else basePrice
            val bidPayload = MetaBidManager.completeSharedAuction(
                adUnitId = quote.placementId,
                auctionId = quote.auctionId,
                selected = shouldFillAndShow,
                clearingPriceMicros = basePrice,
                winPriceMicros = maxRevenue
            )
            // Material is loaded only for a chosen quote whose auction returned a payload.
            if (shouldFillAndShow && bidPayload != null) {
                val metaWinner = AdWinner(
                    quote.placementId,
                    4,
                    bidPayload,
                    metaAuctionId = quote.auctionId,
                    metaPriceCpm = quote.priceCpm,
                    effectivePriceMicros = maxRevenue,
                    readyFallback = winner.readyFallback
                )
                loadMetaMaterial(
                    activity = activity,
                    curentWinner = metaWinner,
                    adUndi = location,
                    tracksMap = tracks,
                    bookId = bookId,
                    chapterId = chapterId,
                    onLoadSuccess = { rememberFilledMetaWinner(it) },
                    onLoadFailed = { refreshFailedMetaQuote(metaWinner) }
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
        // On a destroyed activity or with no targets, `onComplete` runs at once, so a caller that
        // waits on it still goes on.
        if (CheckUtils.activityIsDestroy(activity)) {
            onComplete?.invoke()
            return
        }
        val targets = (currentConfig.agentAdUnitIdList ?: emptyList()).filter {
            it.agentCode == AdHelper.MEDIATION_META &&
                getReadyFilledMetaWinner(it.adUnitId) == null &&
                MetaBidManager.peekQuote(it.adUnitId) != null
        }.map { MetaQuoteRefreshTarget(it.adUnitId, it.metaCacheDurationSeconds) }
        val operationalTargets = operationalMetaQuoteTargets(targets)
        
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
                if (remaining.decrementAndGet() == 0) {
                    onComplete?.invoke()
                }
            }
        }
    }

    /** 广告展示后，为对应的 Meta 广告位补请求报价 */
    private fun requestPlayedMetaQuote(scene: InterstitialOperationalScene, playedWinner: AdWinner) {
        // Stops when the scene's activity is gone or destroyed; otherwise requests a quote for the
        // single target chosen from the config (real) and pool (marked 2) Meta units, if any.
        val activity = scene.activity.get() ?: return
        if (CheckUtils.activityIsDestroy(activity)) return

        val target = playedMetaQuoteRefreshTarget(
            playedWinner.agentCode,
            playedWinner.adUnitId,
            scene.config.agentAdUnitIdList
                .orEmpty()
                .filter { it.agentCode == AdHelper.MEDIATION_META }
                .map { MetaQuoteRefreshTarget(it.adUnitId, it.metaCacheDurationSeconds) },
            mAdUnitList
                .orEmpty()
                .filter { it.agentCode == AdHelper.MEDIATION_META }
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
        // A non-Meta unit resolves only while it is loaded.
        AdHelper.MEDIATION_META -> resolveSortedMetaWinner(readyAd, MetaUtils.isReady(2, readyAd.adUnitId))
        else -> AdWinner(readyAd.adUnitId, readyAd.agentCode).takeIf { checkLocalReady(it.agentCode, it.adUnitId) }
    }

    /**
     * With ready material, returns the remembered winner if it can still show, or else a bare
     * filled winner. Without material, a ready quote is needed. The price is the sortPrice times
     * 1000 if positive, else the quote price, times the discount; for example, "3" with discount
     * 0.8 gives 2400.0. The auction must return a payload.
     */
    private fun resolveSortedMetaWinner(readyAd: UnitAdMsg, cacheReady: Boolean): AdWinner? {
        val rememberedWinner = filledMetaWinners.peek(readyAd.adUnitId)
            ?: metaQuoteOwners[readyAd]
        if (cacheReady) return rememberedWinner?.takeIf { it.canShowMeta() }
            ?: AdWinner(
                readyAd.adUnitId,
                4,
                metaFilled = true
            )

        val quote = MetaBidManager.peekQuote(readyAd.adUnitId)?.takeIf {
            MetaBidPolicy.isVirtualPoolQuoteReady(it)
        } ?: return null
        val maxRevenue = (readyAd.sortPrice?.toDoubleOrNull()?.takeIf { it > 0.0 }
            ?.times(thousands) ?: MetaBidPolicy.priceMicrosPerImpression(quote)).times(readyAd.getAgentDiscount())
        val bidPayload = MetaBidManager.completeSharedAuction(
            adUnitId = readyAd.adUnitId,
            auctionId = quote.auctionId,
            selected = true,
            clearingPriceMicros = maxRevenue
        ) ?: return null
        return AdWinner(
            readyAd.adUnitId,
            4,
            bidPayload,
            metaAuctionId = quote.auctionId,
            metaPriceCpm = quote.priceCpm,
            effectivePriceMicros = maxRevenue
        )
    }

    // A Meta winner without material triggers a new material request and falls back to its ready fallback, if any.
    private fun resolveWinnerAtTrigger(
        positionKey: AdPositionKey,
        winner: AdWinner,
        activity: Activity,
        adIdNewConfVo: AdIdNewConfVo,
        location: String,
        tracksMap: HashMap<String, Any>,
        bookId: String,
        chapterId: String
    ): AdWinner? {
        if (AdLog.isDebuggable()) {
            AdLog.d("$LOG_TAG  resolveWinnerAtTrigger-0  adId = ${winner.first} agentCode = ${winner.second}")
        }
        if (winner.second == AdHelper.MEDIATION_META) {
            if (AdLog.isDebuggable()) {
                AdLog.d("$LOG_TAG  resolveWinnerAtTrigger-1  adId = ${winner.first} agentCode = ${winner.second}")
            }
            if (!isWinnerPlayable(winner)) {
                if (AdLog.isDebuggable()) {
                    AdLog.d("$LOG_TAG  resolveWinnerAtTrigger-2  adId = ${winner.first} agentCode = ${winner.second}")
                }
                requestMetaMaterialAfterMiss(activity, winner, adIdNewConfVo, location, tracksMap, bookId, chapterId)
                if (AdLog.isDebuggable()) {
                    AdLog.d("$LOG_TAG  resolveWinnerAtTrigger-2  winner.readyFallback?  adId = ${winner.readyFallback?.first} agentCode = ${winner.readyFallback?.second}")
                }
                return winner.readyFallback?.takeIf { isWinnerPlayable(it) }
            }
        } else if (!isWinnerPlayable(winner)) {
            // A non-Meta winner that is not loaded gives null, and the caller cancels its token.
            return null
        }
        return winner
    }

    /**
     * Posts one selection per position after the requested delay, replacing any earlier one. The
     * runnable removes itself from the map and runs only if the state accepts its generation as
     * started.
     */
    private fun scheduleAdvanceSelection(
        scene: InterstitialOperationalScene,
        selectionRequest: AdvanceBiddingSelectionRequest
    ) {
        val runnable = Runnable {
            advanceBiddingRunnables.remove(scene.positionKey)
            val state = advanceBiddingStates[scene.positionKey]
            if (state == null || !state.markSelectionStarted(selectionRequest.generation)) return@Runnable

            selectAndLockAdvanceWinner(scene, selectionRequest)
        }
        advanceBiddingRunnables.remove(scene.positionKey)?.let(mHandler::removeCallbacks)
        advanceBiddingRunnables[scene.positionKey] = runnable
        mHandler.postDelayed(runnable, selectionRequest.delayMillis)
    }

    /**
     * Runs a selection whose activity is alive. With `waitForQuotes`, it first refreshes Meta
     * quotes and completes on a later handler turn. A gone activity invalidates the state.
     */
    private fun selectAndLockAdvanceWinner(
        scene: InterstitialOperationalScene,
        selectionRequest: AdvanceBiddingSelectionRequest
    ) {
        val state = advanceBiddingStates[scene.positionKey] ?: return
        if (!state.isCurrentSelection(selectionRequest.generation)) return

        val activity = scene.activity.get()

        if (activity != null && !CheckUtils.activityIsDestroy(activity)) {
            if (!selectionRequest.waitForQuotes) {
                completeAdvanceSelection(scene, selectionRequest.generation)
                return
            }

            requestOperationalMetaQuotesIfNeeded(activity, scene.config, scene.location) {
                mHandler.post {
                    completeAdvanceSelection(scene, selectionRequest.generation)
                }
            }
        } else {
            state.invalidate()
        }
    }

    /**
     * Sets the extra parameter only on MAX units that already have a cached ad object; other units
     * keep the SDK's default.
     */
    private fun setDisableAutoRetry(value: Boolean) {
        mAdUnitList?.forEach {
            if (it.agentCode == AdHelper.MEDIATION_MAX) {
                val adUtil = InterstitialMob.getInstance()
                val maxInterstitialAd: MaxInterstitialAd? = adUtil.getCachedAd(it.adUnitId)
                maxInterstitialAd?.setExtraParameter("disable_auto_retries", "$value")
                if (AdLog.isDebuggable()) {
                    AdLog.d("${LOG_TAG}inter_disable_auto_retries adId = ${it.adUnitId}  value =  $value")
                }
            }
        }
    }

    /**
     * Starts the show of a winner and returns whether it started. A destroyed activity or a winner
     * that is not playable gives false. A unit found in the priority pool is played from there,
     * unless the winner is a Meta unit that did not come from the priority pool. Other winners are
     * played directly, with priority tracking data when their id is in `viewSortList`.
     */
    private fun showWinner(
        positionKey: AdPositionKey,
        winner: AdWinner,
        activity: Activity,
        location: String,
        needNext: Boolean,
        placement: String,
        customData: String,
        tracksMap: HashMap<String, Any>,
        bookId: String,
        chapterId: String,
        adMark: String,
        isWeb: Boolean,
        ulType: Int,
        listener: MaxAdUtilListener,
        allowPriorityPool: Boolean = true
    ): Boolean {
        if (CheckUtils.activityIsDestroy(activity) || !isWinnerPlayable(winner)) {
            return false
        }

        val (adId, agentCode) = winner
        if (isWeb) {
            webPlayInterAdId = adId
        }

        var index = -1
        if (allowPriorityPool && (agentCode != AdHelper.MEDIATION_META || winner.fromPriorityPool)) {
            for (i in priorityReadyAdList.indices) {
                if (TextUtils.equals(priorityReadyAdList[i].adUnitId, adId)) {
                    index = i
                    break
                }
            }
        }

        if (index > -1) {
            val unitAdMsg = priorityReadyAdList[index]
            val fallbackListener = if (unitAdMsg.agentCode == AdHelper.MEDIATION_META) {
                createMetaFallbackListener(
                    positionKey,
                    winner,
                    activity,
                    location,
                    needNext,
                    placement,
                    customData,
                    tracksMap,
                    bookId,
                    chapterId,
                    adMark,
                    isWeb,
                    ulType,
                    listener
                )
            } else {
                null
            }
            val showOwnerToken = playPriorityReadyAd(
                unitAdMsg,
                activity,
                location,
                placement,
                customData,
                tracksMap,
                bookId,
                chapterId,
                adMark,
                ulType,
                fallbackListener ?: listener
            )
            // If the fallback state cannot bind the token, the show is reported as not started,
            // and the caller releases its token.
            if (fallbackListener != null && !fallbackListener.bindShowOwnerToken(showOwnerToken)) {
                return false
            }
            // A non-Meta entry leaves the pool right away; a Meta entry leaves it when its show
            // listener finishes.
            if (unitAdMsg.agentCode != AdHelper.MEDIATION_META) {
                priorityReadyAdList.removeAt(index)
            }
            return true
        }

        // True when `adId` is in `viewSortList`; such units use the priority custom data and
        // tracking map.
        val isFromPriorityAdPool = isInVir(adId)
        val showCustomData = when {
            isFromPriorityAdPool -> customDataPriority ?: ""
            else -> customData
        }
        val TracksMap = when {
            isFromPriorityAdPool -> tracksMapPriority
            else -> tracksMap
        }

        when (agentCode) {
            AdHelper.MEDIATION_MAX -> {
                MaxAdUtils.playInterstitialAd(
                    activity,
                    adId,
                    location,
                    needNext,
                    placement,
                    showCustomData,
                    TracksMap,
                    adMark,
                    bookId,
                    chapterId,
                    false,
                    ulType,
                    listener
                )
                return true
            }
            AdHelper.MEDIATION_ADMOB -> {
                AdMobUtils.playInterstitialAd(
                    activity,
                    adId,
                    null,
                    location,
                    bufferSize,
                    placement,
                    showCustomData,
                    TracksMap,
                    bookId,
                    chapterId,
                    adMark,
                    false,
                    ulType,
                    listener
                )
                return true
            }
            AdHelper.MEDIATION_PANGLE -> {
                val trackContext = PangleUtils.createTrackContext(2, adId, location, bookId, TracksMap ?: HashMap(), 1, 2, ulType, false)
                    .withChapterId(chapterId)
                PangleUtils.showInterstitial(
                    activity,
                    adId,
                    needNext,
                    trackContext,
                    PangleUtils.createShowListener(listener, adMark)
                )
                return true
            }
            AdHelper.MEDIATION_META -> {
                val trackContext: MetaTrackContext = MetaUtils.createTrackContext(
                    2, adId, location, bookId, TracksMap, 1, 2, ulType, false,
                    winner.metaPriceCpm, winner.metaAuctionId
                ).withChapterId(chapterId)
                // Each direct Meta show gets the 10 second fallback timer, and `finishMetaWinner`
                // runs when the show listener finishes.
                val fallbackListener = createMetaFallbackListener(
                    positionKey,
                    winner,
                    activity,
                    location,
                    needNext,
                    placement,
                    customData,
                    tracksMap,
                    bookId,
                    chapterId,
                    adMark,
                    isWeb,
                    ulType,
                    listener
                )
                val showOwnerToken = MetaUtils.showInterstitial(
                    activity,
                    adId,
                    trackContext,
                    MetaUtils.createShowListener(fallbackListener ?: listener, adMark) { finishMetaWinner(winner) }
                )
                if (fallbackListener != null && !fallbackListener.bindShowOwnerToken(showOwnerToken)) {
                    return false
                }
                return true
            }
            else -> {
                return false
            }
        }
    }

    /**
     * One cycle round: starts a preload pass, lowers the round count and schedules the next tick
     * after `trainIntervalTime` seconds. In the background or with no rounds left, it only logs
     * and does not reschedule.
     */
    private fun startCycleWork() {
        if (!cycleState.isForeground || mRecycleRunning <= 0) {
            if (AdLog.isDebuggable()) {
                AdLog.d("${LOG_TAG}inter_cycle_pause")
            }
            return
        }
        if (AdLog.isDebuggable()) {
            AdLog.d("${LOG_TAG}inter_cycle_start")
        }
        startPreloadAd()
        mRecycleRunning--
        mHandler.sendEmptyMessageDelayed(cycleMsgWhat, trainIntervalTime * 1000)
    }

    /**
     * Launches a preload pass in `mainScope`, and only while the app is in the foreground.
     */
    private fun startPreloadAd() {
        if (!cycleState.isForeground) return

        mainScope.launch {
            startPreloadAdCycle()
        }
    }

    /**
     * Registers the winner as the position's active owner before the show, replacing any previous
     * owner, and returns the wrapper that reports the terminal callback for this token.
     */
    private fun wrapAdvanceBiddingListener(
        positionKey: AdPositionKey,
        playToken: Int,
        playedWinner: AdWinner,
        delegate: MaxAdUtilListener?
    ): MaxAdUtilListener {
        val terminalHandled = AtomicBoolean()
        val activePlayOwner = PlayedWinnerOwner(playedWinner)
        activePlayOwners[positionKey] = activePlayOwner

        return AdvanceBiddingListenerWrapper(activePlayOwner, delegate, terminalHandled, this, positionKey, playToken)
    }

    // Runs once per play: releases the play owner, requests new Meta quotes and schedules the next selection.
    internal fun handleAdvanceBiddingTerminal(
        terminalHandled: AtomicBoolean,
        positionKey: AdPositionKey,
        playToken: Int,
        activePlayOwner: PlayedWinnerOwner,
        requestMetaQuote: Boolean,
    ) {
        // Only the first terminal callback for a play gets past this check.
        if (!terminalHandled.compareAndSet(false, true)) return

        val state = advanceBiddingStates[positionKey] ?: return
        // A null action from the state means the token no longer owns the position, so nothing
        // further is done.
        val action = state.onAdTerminal(playToken, isAdvanceBiddingEnabled()) ?: return
        // The owner is removed only if it is still the same object; a newer play keeps its entry.
        if (activePlayOwners[positionKey] === activePlayOwner) {
            activePlayOwners.remove(positionKey)
        }
        val scene = advanceBiddingScenes[positionKey] ?: return

        val currentWinner = activePlayOwner.current
        // After a Meta play, only that unit's quote is refreshed. After another network's play,
        // all Meta quotes are refreshed, and only when a new selection follows.
        if (requestMetaQuote) {
            if (currentWinner.agentCode == AdHelper.MEDIATION_META) {
                requestPlayedMetaQuote(scene, currentWinner)
            } else if (action.selectionRequest != null) {
                requestAllMetaQuotesForAdvanceSelection(scene)
            }
        }

        action.selectionRequest?.let { scheduleAdvanceSelection(scene, it) }
    }

    /**
     * True as soon as one pool unit is ready. Meta counts with a ready quote alone.
     */
    fun checkHasReadyCacheAd(): Boolean {
        val unitAdMsgList = mAdUnitList ?: return false
        for (unitAdMsg in unitAdMsgList) {
            if (TextUtils.isEmpty(unitAdMsg.adUnitId)) continue
            if (checkLocalReady(unitAdMsg.agentCode, unitAdMsg.adUnitId)) {
                return true
            }
        }
        return false
    }

    /**
     * Clears the SDK playing flags of every active owner, but keeps the owners and their tokens.
     */
    fun clearPreviousPlayingForUserRequest() {
        activePlayOwners.values.toList().forEach { activePlayOwner ->
            clearSdkPlaying(activePlayOwner.current)
        }
    }

    /**
     * Runs once: a pool that is already set makes it return. An empty unit list leaves settings
     * untouched and starts no cycle. Otherwise the cycle starts through `preLoadDelay`, once the
     * SDK is initialized.
     */
    fun firstPreloadAd(adUnitVo: AdUnitVo) {
        if (mAdUnitList != null) {
            return
        }
        mAdUnitList = adUnitVo.applyBiddingFlagToUnits()?.toMutableList()
        if (ListUtils.isEmpty(mAdUnitList)) return

        applyUnitSettings(adUnitVo)
        viewSortList.addAll(adUnitVo.viewSortList)

        setDisableAutoRetry(adUnitVo.maxReqRetryFlag == 1)

        refreshAdvanceBiddingConfiguration()

        preLoadDelay()
    }

    fun setActivity(activity: Activity) {
        this.activityWeakReference = WeakReference(activity)
    }

    /**
     * True for units of the sorted virtual pool.
     */
    fun isInVir(adId: String): Boolean {
        return viewSortList.contains(adId)
    }

    /**
     * True for ids currently held in the priority pool.
     */
    fun isInVirPri(adId: String): Boolean {
        return priorityReadyAdList.any { TextUtils.equals(adId, it.adUnitId) }
    }

    /**
     * Cleans every position present in any of the four maps, so an entry left in only one of them
     * is cleaned too. The states are cleared last, after each has been invalidated.
     */
    fun onOperationalHostExited() {
        val activePositions =
            (advanceBiddingStates.keys +
                advanceBiddingScenes.keys +
                advanceBiddingRunnables.keys +
                activePlayOwners.keys).toSet()
        for (positionKey in activePositions) {
            invalidateOperationalPosition(positionKey)
        }
        advanceBiddingStates.clear()
    }

    /**
     * Pauses the cycle: no rounds left, pending tick removed, and `cycleState` paused.
     */
    fun setRecycleRunningPause() {
        reqBgFg = 2
        mRecycleRunning = 0
        mHandler.removeMessages(cycleMsgWhat)
        cycleState.pause()
    }

    //主动启动
    fun setRecycleRunning() {
        // Restarts the cycle only if `cycleState.resume()` asks for it or the rounds had run out,
        // and only with a non-empty pool, so a running loop does not get a second tick.
        reqBgFg = 1
        val needStart = cycleState.resume() || mRecycleRunning <= 0
        mRecycleRunning = 9999
        if (needStart && !mAdUnitList.isNullOrEmpty()) {
            startCycleWork()
        }
    }

    /**
     * Prepares a show for a position when its screen opens. Plays of gone scenes are cancelled
     * first. Sort mode and a position that is already playing stop here. Otherwise the scene is
     * stored, and either a selection is scheduled or only Meta quotes are refreshed.
     */
    fun onOperationalSceneEntered(
        activity: Activity,
        adIdNewConfVo: AdIdNewConfVo,
        location: String,
        tracksMap: HashMap<String, Any>?,
        bookId: String,
        chapterId: String
    ) {
        cancelActivePlays()
        if (useSort) {
            return
        }
        val positionKey = adIdNewConfVo.toAdPositionStateKey(location)
        val state = advanceBiddingStates.getOrPut(positionKey) {
            AdvanceBiddingState()
        }
        if (state.hasActivePlay()) {
            return
        }

        advanceBiddingRunnables.remove(positionKey)?.let { mHandler.removeCallbacks(it) }
        val scene = rememberOperationalScene(
            positionKey = positionKey,
            activity = activity,
            currentConfig = adIdNewConfVo,
            location = location,
            tracks = tracksMap,
            bookId = bookId,
            chapterId = chapterId
        )
        val request = state.onSceneEnter(isAdvanceBiddingEnabled()) {
            canReuseAdvanceWinner(it, adIdNewConfVo)
        }
        if (request != null) {
            scheduleAdvanceSelection(scene, request)
        } else {
            requestInitialMetaQuotes(scene)
        }
    }

    /**
     * Shows an ad for a position, trying in order: the sorted pool, a winner locked ahead of time,
     * and a fresh comparison after quotes are refreshed. The previous owner's playing flag is
     * cleared and the scene is stored before any path starts.
     */
    fun showInterAd(
        mActivity: Activity,
        adIdNewConfVo: AdIdNewConfVo,
        location: String,
        needNext: Boolean,
        placement: String,
        customData: String,
        tracksMap: HashMap<String, Any>?,
        bookId: String,
        chapterId: String,
        adMark: String,
        isWeb: Boolean,
        ulType: Int,
        maxAdListener: MaxAdUtilListener?
    ) {
        cancelActivePlays()
        val advanceEnabled = isAdvanceBiddingEnabled()
        if (AdLog.isDebuggable()) AdLog.d(
            "${LOG_TAG}  advanceEnabledP = $advanceEnabled"
        )
        val positionKey = adIdNewConfVo.toAdPositionStateKey(location)
        val icyState = advanceBiddingStates.getOrPut(positionKey) {
            AdvanceBiddingState()
        }
        activePlayOwners[positionKey]?.current?.let { previous ->
            clearSdkPlaying(previous)
        }
        activePlayOwners.remove(positionKey)
        rememberOperationalScene(
            positionKey = positionKey,
            activity = mActivity,
            currentConfig = adIdNewConfVo,
            location = location,
            tracks = tracksMap,
            bookId = bookId,
            chapterId = chapterId
        )

        if (hasReadyCacheAd()) {
            if (AdLog.isDebuggable()) AdLog.d(
                "${LOG_TAG}inter_useSort = $viewSortList"
            )
            // A single ready Meta entry without material only starts its material load. Control
            // then falls through to the locked and compared paths instead of returning.
            if (readyAdList.size == 1 && readyAdList[0].agentCode == AdHelper.MEDIATION_META && !MetaUtils.isReady(2, readyAdList[0].adUnitId)) {
                resolveSortedWinner(readyAdList[0])?.let { readyWinner ->
                    requestMetaMaterialAfterMiss(
                        activity = mActivity,
                        winner = readyWinner,
                        currentConfig = adIdNewConfVo,
                        location = location,
                        tracks = tracksMap,
                        bookId = bookId,
                        chapterId = chapterId
                    )
                }
            } else if (playInterAd(
                    positionKey,
                    mActivity,
                    location,
                    placement,
                    customData,
                    tracksMap,
                    bookId,
                    chapterId,
                    isWeb,
                    ulType,
                    maxAdListener
                )
            ) {
                return
            }
        }

        if (AdLog.isDebuggable()) AdLog.d(
            "${LOG_TAG}  advanceEnabledP = $advanceEnabled  1lockedPlay = ${icyState.testLocked()}"
        )
        if (advanceEnabled) {
            val readyPlay = icyState.takeLockedForClick()
            if (AdLog.isDebuggable()) AdLog.d(
                "${LOG_TAG}  advanceEnabledP = $advanceEnabled  lockedPlay = ${icyState.testLocked()}"
            )
            if (AdLog.isDebuggable()) AdLog.d(
                "${LOG_TAG}  advanceEnabledP = $advanceEnabled  2lockedPlay = $readyPlay"
            )
            // The locked winner is resolved at trigger time, so a Meta lock without material may
            // be played through its ready fallback.
            readyPlay?.let { locked ->
                val resolvedWinner = resolveWinnerAtTrigger(
                    positionKey = positionKey,
                    winner = locked.winner,
                    activity = mActivity,
                    adIdNewConfVo = adIdNewConfVo,
                    location = location,
                    tracksMap = tracksMap ?: HashMap(),
                    bookId = bookId,
                    chapterId = chapterId
                )
                val resolvedPlay = resolvedWinner?.let { winner ->
                    showWinner(
                        positionKey = positionKey,
                        winner = winner,
                        activity = mActivity,
                        location = location,
                        needNext = needNext,
                        placement = placement,
                        customData = customData,
                        tracksMap = tracksMap ?: HashMap(),
                        bookId = bookId,
                        chapterId = chapterId,
                        adMark = adMark,
                        isWeb = isWeb,
                        ulType = ulType,
                        listener = wrapAdvanceBiddingListener(
                            positionKey,
                            locked.playToken,
                            winner,
                            maxAdListener
                        )
                    )
                }
                if (resolvedPlay == true) {
                    return
                }
                icyState.cancelPlay(locked.playToken)
                // A locked Meta winner that did not start ends the request here; the compared path
                // is not tried.
                if (locked.winner.second == AdHelper.MEDIATION_META) {
                    return
                }
            }
        }

        if (AdLog.isDebuggable()) AdLog.d(
            "${LOG_TAG}  advanceEnabledP = $advanceEnabled  3lockedPlay = ${icyState.testLocked()}"
        )
        // No token means the state refused a new play, so nothing is shown.
        val comparedToken = icyState.beginComparedPlay()
        comparedToken?.let { playToken ->
            activePlayOwners.remove(positionKey)
            // The comparison waits for every quote refresh, then runs on the handler with the
            // token checked again.
            requestOperationalMetaQuotesIfNeeded(mActivity, adIdNewConfVo, location) {
                postShowInterAd(
                    helper = this,
                    state = icyState,
                    playToken = playToken,
                    activity = mActivity,
                    config = adIdNewConfVo,
                    location = location,
                    tracks = tracksMap ?: HashMap(),
                    bookId = bookId,
                    chapterId = chapterId,
                    positionKey = positionKey,
                    delegate = maxAdListener,
                    enableRecommendAd = needNext,
                    placement = placement,
                    customData = customData,
                    adMark = adMark,
                    fit = isWeb,
                    ulType = ulType
                )
            }
        }
    }

    /** Cancels the owned plays of scenes whose activity is gone, destroyed or the exited one. */
    @JvmOverloads
    fun cancelActivePlays(exitedActivity: Activity? = null) {
        // A scene is kept while its activity is alive, not destroyed and not the one that exited.
        for ((positionKey, scene) in advanceBiddingScenes) {
            val activity = scene.activity.get()
            if (activity != null && !activity.isDestroyed && activity !== exitedActivity) {
                continue
            }
            cancelOwnedPlay(positionKey)
        }
    }

    fun setEstimatePr(pr: EstimatePrVo) {
        mHisPrList = pr.hisPrList
    }

    fun getMaxInterPreRev(): ArrayList<AgentCpm> = preListMax

    /**
     * Converts micros to the thousands scale: 1,500,000 becomes 1500.0, recorded for agent 2.
     * Values of 0 or less are ignored.
     */
    fun setAdmobInterPreRev(valueMicros: Long) {
        if (valueMicros <= 0) {
            return
        }
        setMaxInterPreRev((valueMicros.toDouble()) / thousands, 2)
    }

    /**
     * Adds a revenue entry to the stored history, keeping the 10 newest, and then reports the
     * original revenue. A list of 12 drops its first 3 before the add, and a list of 10 drops 1,
     * so both end at 10.
     */
    fun setInterRev(rev: Double, agent: Int, originalRev: Double) {
        var abAgentCpmList : MutableList<AgentCpm?>? = null
        if (!TextUtils.isEmpty(SpAdmobUtils.getInterRev())) {
            val interRevListTypeToken =
                object : TypeToken<MutableList<AgentCpm?>?>() {}.type
            abAgentCpmList = JsonParser.gson.fromJson<Any>(
                SpAdmobUtils.getInterRev(),
                interRevListTypeToken
            ) as MutableList<AgentCpm?>?
            if (null == abAgentCpmList) {
                abAgentCpmList = ArrayList()
            }

            if (abAgentCpmList.size > 10) {
                abAgentCpmList?.subList(0, abAgentCpmList.size - 9)?.clear()
            }else if (abAgentCpmList.size == 10){
                abAgentCpmList?.removeAt(0)
            }

            abAgentCpmList?.add(AgentCpm(agent, rev, System.currentTimeMillis()))
        }else{
            abAgentCpmList = mutableListOf(AgentCpm(agent, rev, System.currentTimeMillis()))
        }
        SpAdmobUtils.setInterRev(JsonParser.toJson(abAgentCpmList))
        appVirAdUnit(agent, originalRev, "INTER")
    }

    /**
     * Records a pre-show revenue and reports it with an original value of 0.0; once an
     * interstitial has been shown, nothing is recorded.
     */
    fun setMaxInterPreRev(rev: Double, agent: Int) {
        if (AdHelper.instance.hasShowInterAd) {
            return
        }
        mainScope.launch {
            // Drops the oldest entries so that, after the add, the list holds 10 at most.
            while (preListMax.size >= 10) {
                preListMax.removeAt(0)
            }
            preListMax.add(AgentCpm(agent, rev, System.currentTimeMillis()))
            if (AdLog.isDebuggable()) AdLog.d(LOG_TAG + "inter_ InterPreRevList = $preListMax")

            appVirAdUnit(agent, 0.0, "INTER")
        }
    }

    /**
     * Checks loaded caches outside a comparison. Non-Meta priority entries that expired are
     * logged, destroyed and removed, and entries without an id are dropped. Pool units not already
     * checked under the same network and id are then logged if expired, and MAX and Pangle units
     * are reloaded through the cycle guards.
     */
    fun refreshExpiredCachedAds() {
        val checkedAdIds = HashSet<String>()
        priorityReadyAdList.toList().forEach { adMsg ->
            if (TextUtils.isEmpty(adMsg.adUnitId)) {
                priorityReadyAdList.remove(adMsg)
                return@forEach
            }
            // Meta entries and units whose cache must not be refreshed are left alone, and they
            // are not recorded as checked.
            if (adMsg.agentCode == AdHelper.MEDIATION_META ||
                AdHelper.instance.shouldSkipCachedAdRefresh(adMsg.agentCode, AdHelper.AD_STYLE_INTERSTITIAL, adMsg.adUnitId)
            ) {
                return@forEach
            }

            checkedAdIds.add("${adMsg.agentCode}_${adMsg.adUnitId}")
            val hasCachedAd = hasLocalCachedAd(adMsg.agentCode, adMsg.adUnitId)
            val isCacheAvailable = checkLocalReady(adMsg.agentCode, adMsg.adUnitId)
            if (!isCacheAvailable) {
                logCachedAdExpired(adMsg, true, hasCachedAd, isCacheAvailable)
                destroyExpiredPriorityAd(adMsg)
                priorityReadyAdList.remove(adMsg)
            }
        }

        mAdUnitList.orEmpty().forEach { adMsg ->
            if (TextUtils.isEmpty(adMsg.adUnitId)) {
                return@forEach
            }
            if (!checkedAdIds.add("${adMsg.agentCode}_${adMsg.adUnitId}")) {
                return@forEach
            }
            if (adMsg.agentCode == AdHelper.MEDIATION_META ||
                AdHelper.instance.shouldSkipCachedAdRefresh(adMsg.agentCode, AdHelper.AD_STYLE_INTERSTITIAL, adMsg.adUnitId)
            ) {
                return@forEach
            }

            val hasCachedAd = hasLocalCachedAd(adMsg.agentCode, adMsg.adUnitId)
            val isCacheAvailable = checkLocalReady(adMsg.agentCode, adMsg.adUnitId)
            if (isCacheAvailable) {
                return@forEach
            }

            logCachedAdExpired(adMsg, false, hasCachedAd, isCacheAvailable)
            if (adMsg.agentCode == AdHelper.MEDIATION_MAX || adMsg.agentCode == AdHelper.MEDIATION_PANGLE) {
                preloadCurrentPoolAdIfAllowed(adMsg)
            }
        }
    }
}
