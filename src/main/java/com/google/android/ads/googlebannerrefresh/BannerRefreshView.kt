package com.google.android.ads.googlebannerrefresh

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.ResponseInfo

/**
 * A View that handles refreshing a banner ad and displaying it.
 */
public class BannerRefreshView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
  /** The ad unit ID for banner ads. */
  private lateinit var _adUnitId: String
  /** The ad unit ID for banner ads. */
  public var adUnitId: String
    get() = if (::_adUnitId.isInitialized) {
      // Reading before any assignment throws instead of returning a default, so the ID has to be
      // set before anything reads it.
      _adUnitId
    } else {
      throw IllegalStateException("adUnitId must not be null.")
    }
    set(value) {
      // Only the first assignment takes effect. Later ones are logged and dropped, so every ad
      // this view loads uses the same unit ID.
      if (!::_adUnitId.isInitialized) { _adUnitId = value }
      else { Log.w(BANNER_REFRESH_TAG, "Ignoring new ad unit ID. It can only be set once.") }
    }

  /** The size of the ad to be loaded. */
  public var adSize: AdSize? = null
    private set

  /** Sets the size of the ad; it can only be set once. */
  public fun setAdSize(adSize: AdSize) {
    // A null adSize means "not yet set", so only the first call takes effect and later calls are
    // logged and ignored.
    if (this.adSize == null) {
      this.adSize = adSize
    } else {
      Log.w(BANNER_REFRESH_TAG, "Ignoring new ad size. It can only be set once.")
    }
  }

  /** The ad to be displayed in the view. */
  internal var currentAdView: AdView? = null

  /** The manager that is managing the view. */
  internal var bannerManager: BannerManager? = null

  /** The configuration for a refresh ad. */
  public var configuration: BannerRefreshConfiguration? = null
    private set

  /** Sets the refresh configuration; it can only be set once. */
  public fun setConfiguration(configuration: BannerRefreshConfiguration) {
    // This follows the same set-once rule as adSize, with null meaning "not yet set".
    if (this.configuration == null) {
      this.configuration = configuration
    } else {
      Log.w(BANNER_REFRESH_TAG, "Ignoring new configuration. It can only be set once.")
    }
  }

  /**
   * When true, detaching from the window drops the manager and the bid listener and destroys the
   * shown ad. When false, nothing is released on detach.
   */
  public var destroyOnDetachedFromWindow: Boolean = true

  /**
   * This identity hash only tags log lines, and two views may share one.
   */
  internal var id: Int = System.identityHashCode(this)

  /** Starts loading and refreshing banner ads with the given request builder. */
  public fun loadAd(builder: AdRequest.Builder) {
    // This tests the lateinit flag directly because reading adUnitId while it is unset would
    // throw.
    if (!::_adUnitId.isInitialized || adSize == null || configuration == null) {
      Log.e(
        BANNER_REFRESH_TAG,
        "Cannot load ads: Required refresh parameters (adUnitId, adSize, configuration) are not all set.",
      )
      return
    }

    // The check above has already proved this is non-null.
    val config = configuration!!
    val event = BannerRefreshLogger.Event.Start
    val message =
      "Ads buffer size: ${config.adsBufferSize}, Refresh rate: ${config.defaultRefreshRateInSeconds}, Refresh overrides: ${config.adSourceRefreshRatesInSeconds}."
    // Start events are logged only while debug logging is enabled.
    if (isDebugLoggingEnabled) {
      Log.e(BANNER_REFRESH_TAG, "[ID: $id] [${event.name}] $message")
    }

    // Any earlier manager is destroyed before it is replaced, which is the same call made on detach.
    bannerManager?.destroy()
    bannerManager = BannerManager(this, config, builder)
    // adsBufferSize comes from the same config given to the constructor.
    bannerManager!!.load(config.adsBufferSize)
  }

  /** The ad listener for the banner ads. */
  public var adListener: AdListener? = null

  /** The paid event listener for the banner ads. */
  public var onPaidEventListener: OnPaidEventListener? = null

  public var bidResultListener: BannerBidResultListener? = null

  /** Pauses the current ad and the buffered ads. */
  public fun pause() {
    // This pauses the shown ad and every buffered AdView. It does nothing to buffered ads until
    // loadAd() has created a manager.
    currentAdView?.pause()
    bannerManager?.pause()
  }

  /** Resumes the current ad and the buffered ads. */
  public fun resume() {
    // This mirrors pause(), resuming the same set of views.
    currentAdView?.resume()
    bannerManager?.resume()
  }

  /**
   * Shows [adView] in place of the current ad and returns the ad it replaced (null on the first
   * display). The replaced ad is not destroyed here: the manager schedules that.
   */
  internal fun display(adView: AdView): AdView? {
    val previous = currentAdView
    if (previous === adView) return previous
    previous?.let { removeView(it) }
    (adView.parent as? ViewGroup)?.removeView(adView)
    addView(adView)
    currentAdView = adView
    return previous
  }

  /**
   * This is null until an ad is shown, and again after a detach destroys it.
   */
  public val responseInfo: ResponseInfo?
    get() = currentAdView?.responseInfo

  /**
   * References are cleared before super runs. A later loadAd() call builds a fresh manager.
   */
  override fun onDetachedFromWindow() {
    if (destroyOnDetachedFromWindow) {
      bannerManager?.destroy()
      bannerManager = null
      bidResultListener = null
      currentAdView?.destroy()
      currentAdView = null
    }
    super.onDetachedFromWindow()
  }

  companion object {
    /** Whether refresh events are written to the log. */
    @JvmField
    public var isDebugLoggingEnabled: Boolean = true

    private const val BANNER_REFRESH_TAG = "muccBannerAdManager BannerRefresh"
  }
}
