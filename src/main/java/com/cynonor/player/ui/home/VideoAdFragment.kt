/*
 * Shows a full-screen, manually rendered native ad page inside the video player. initData reads
 * the position and bookId arguments, adds a fresh NativeAdContainerView and shows the loading
 * state. Unless a fast repeat is detected, it then either logs a request when no ad unit is set or
 * asks MaxAdUtils to play the ad into that container through a PlayerControllerListener. onResume
 * logs the page view and marks PlayerAdManager as showing the page. It shows the scroll hint at
 * most once per 24 hours and restarts the countdown timer. onPause and onDestroy stop the timer,
 * and onDestroy also releases the ad views and pending delayed work.
 */
package com.cynonor.player.ui.home

import adcallback.NativeAdCallback
import adpage.AdCountDownTimer
import adpage.AdPageAction
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import banner.BannerAdHelper
import click.BackClickListener
import com.lib.admanager.core.AdPositionUtil
import com.lib.admanager.core.AdSdkBridge
import com.lib.admanager.core.MaxAdUtils
import com.lib.admanager.view.NativeAdContainerView
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseFragment
import com.solbeno.goodnovel.databinding.FragmentVideoAdBinding
import com.solbeno.goodnovel.net.ApiEventRegistry
import listener.PlayerControllerListener
import playerad.PlayerAdManager
import tracker.EventTracker2
import utils.ClickUtils
import utils.EventMessage
import utils.ViewUtils
import com.cynonor.player.viewmodels.VideoAdViewModel

/**
 * Fragment displaying the advertisement page in Video Player.
 * Handles loading, displaying, and tracking ads (Native Manual Ads).
 */
class VideoAdFragment : BaseFragment<FragmentVideoAdBinding, VideoAdViewModel>() {
    var adContainer: NativeAdContainerView? = null
    var hasAdShown = false
    /**
     * Rebuilt on every onResume and cancelled and nulled on pause and destroy, so only one timer
     * runs at a time.
     */
    var countDownTimer: AdCountDownTimer? = null
    /**
     * Taken from the "position" argument and sent with the show_ad_page event.
     */
    var position = 0
    var bookId = ""
    /**
     * Holds the handle returned by ApiEventRegistry.runDelayed in onResume, so onDestroy can stop
     * the delayed page action.
     */
    var loadDisposable: u90.b_2? = null
    var requestDisposable: u90.b_2? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_video_ad
    }

    override fun getBindingVariable(): Int {
        return 89
    }

    /**
     * Activity-scoped, so the fragment and its host activity share one VideoAdViewModel.
     */
    override fun getViewModel(): VideoAdViewModel {
        return getActivityViewModel(VideoAdViewModel::class.java)
    }

    override fun initView() {
    }

    override fun initListener() {
    }

    override fun initData() {
        if (requireArguments() != null) {
            position = requireArguments().getInt("position")
            // A missing bookId falls back to an empty string.
            bookId = requireArguments().getString("bookId") ?: ""
        }
        // Clears earlier content so repeated initData calls do not stack containers.
        binding.adContentLayout.removeAllViews()
        adContainer = NativeAdContainerView(context)
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        layoutParams.gravity = Gravity.CENTER
        adContainer!!.layoutParams = layoutParams
        binding.adContentLayout.addView(adContainer)
        // Starts in the loading state with the scroll hint hidden; onResume decides whether the
        // hint appears.
        binding.tvAdLoading.visibility = View.VISIBLE
        binding.tvNoAd.visibility = View.GONE
        binding.adScroll.visibility = View.GONE
        binding.adScroll.c()
        val adManager: PlayerAdManager = PlayerAdManager.getInstance()
        val activity = activity

        val adContainer = adContainer
        val adCallback = NativeAdCallback(this, 24)

        // When a fast repeat is detected, nothing is requested or logged and the loading text
        // stays visible.
        if (!ClickUtils.isFastClick()) {
            // With no ad unit id, only a request with zero counts is logged and no ad is played.
            if (TextUtils.isEmpty(adManager.adUnitId)) {
                EventTracker2.logAdRequest(adManager.placementId, 0, 0)
            } else {
                AdSdkBridge.setNativeManualShowAdOpen(true)
                // Custom data and track data use scene "0" with the manager's current scene and
                // book.
                val data = AdPositionUtil.getMaxCustomData("0", adManager.adScene, adManager.bookId)
                val maxTrackData = AdPositionUtil.getTracksData("0", adManager.adScene)
                val adPositionInfo = AdPositionUtil.getMaxPlacementInfo(adManager.placementId)
                MaxAdUtils.playNativeManualAd(
                    activity,
                    adManager.adUnitId,
                    adManager.placementId,
                    adManager.adType,
                    adPositionInfo,
                    data,
                    maxTrackData,
                    "",
                    adContainer,
                    PlayerControllerListener(adCallback)
                )
            }
        }
        binding.imgClose.setOnClickListener(BackClickListener(this, 17))
    }

    override fun observeViewModel() {
    }

    override fun onMessageEvent(event: EventMessage) {
    }

    override fun onDestroy() {
        super.onDestroy()
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        countDownTimer = null

        // Clean up AdView resources
        if (adContainer != null) {
            // Detaches the rendered ad views and drops the native ad view reference held by the
            // container.
            adContainer!!.adView.adLayout.removeAllViews()
            adContainer!!.adView.maxNativeAdView = null
        }

        // Clean up ScrollAdView resources
        if (binding.adScroll.isAnimating) {
            binding.adScroll.cancelAnimation()
        }
        // This dispose runs only when the handle is non-null and not yet disposed; a null handle
        // makes the outer check true but the inner one false.
        if (loadDisposable == null || !loadDisposable!!.isDisposed) {
            if (loadDisposable != null) {
                loadDisposable!!.dispose()
            }
        }
        if (requestDisposable == null || !requestDisposable!!.isDisposed) {
            if (requestDisposable != null) {
                requestDisposable!!.dispose()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        countDownTimer = null
    }

    override fun onResume() {
        super.onResume()
        val adManager = PlayerAdManager.getInstance()
        // An empty ad unit id reports false without querying the SDK.
        val isHaveAd = if (TextUtils.isEmpty(adManager.adUnitId)) false else AdSdkBridge.isNativeManualReady(adManager.adUnitId)
        val map = HashMap<String, Any?>()
        map["is_have_ad"] = isHaveAd
        map["book_id"] = adManager.bookId
        map["ad_unit_id"] = adManager.adUnitId
        map["position"] = position
        EventTracker2.action("show_ad_page", map)

        PlayerAdManager.getInstance().isAdPageShown = true
        // 24 * 60 * 60 * 1000 = 86,400,000 ms. If the hint was last shown 25 hours ago, it shows
        // again and the stored time is reset to now, so any resume within the next day skips it.
        if (System.currentTimeMillis() - ViewUtils.getLong("sp.user.ad.scroll.time") > 24 * 60 * 60 * 1000) {
            ViewUtils.putLong("sp.user.ad.scroll.time", System.currentTimeMillis())
            binding.adScroll.visibility = View.VISIBLE
            binding.adScroll.h()
            // After 5000 ms, AdPageAction runs with this fragment and code 0.
            loadDisposable = ApiEventRegistry.runDelayed(AdPageAction(this, 0), 5000L)
        }
        // Cancels any running timer before creating a new one, so repeated resumes never leave two
        // timers counting.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        countDownTimer = null

        countDownTimer = AdCountDownTimer(this)
        countDownTimer?.start()
        (requireActivity() as VideoPlayerActivity).updateBannerAd(false)
        activity?.let {
            if (ViewUtils.isBannerAdEnabled()) {
                BannerAdHelper.load(it)
            }
        }
    }
}
