/*
 * Shows the like, collect and episode buttons over the player and keeps their icons in step with
 * an optional landscape binding. Taps go through onClick, which ignores everything until listener
 * is set and then casts it to PlayerControllerListener to reach the VideoPlayerFragment. A like
 * tap first swaps the icon. It then updates the fragment's recommendModel count and flag, sends
 * the praise request, registers a callback and posts a tracking message. Collect state lives in
 * inLibrary; taps flip it, and setInLibraryIconState sets it directly.
 */
package com.cynonor.player.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.cynonor.player.ui.home.VideoPlayerActivity
import com.cynonor.player.ui.home.VideoPlayerFragment
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.databinding.FragmentVideoPlayerBinding
import com.solbeno.goodnovel.databinding.LayoutLandExoRootBinding
import com.solbeno.goodnovel.databinding.ViewControllerBinding
import com.solbeno.goodnovel.net.RequestService
import com.solbeno.goodnovel.net.ApiEventRegistry
import utils.ClickUtils
import utils.DensityUtils
import utils.EventMessage
import com.solbeno.goodnovel.utils.ScreenUtils
import utils.ViewUtils
import controller.PlayerControllerListener
import app.AppContextHolder
import listener.ControllerListener
import tracker.EventTracker2
import network.RequestHelper
import callback.PraiseCallback
import bus.MessageBus
import presenter.ResponseObserver
import api.ApiClient

class ControllerWidget(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs),
    View.OnClickListener {
    private lateinit var mBinding: ViewControllerBinding

    /**
     * Like state behind the star icon. reversePraiseState sets it from the model when one is
     * reachable, and otherwise flips it.
     */
    private var liked: Boolean = false

    /**
     * Collect state behind the collected icon. handCollect flips it and setInLibraryIconState
     * overwrites it.
     */
    private var inLibrary: Boolean = false

    // 全屏竖直&水平切换时，数据在landBinding和mBinding中同步
    private var landBinding: LayoutLandExoRootBinding? = null

    fun getLandBinding(): LayoutLandExoRootBinding? {
        return landBinding
    }

    /**
     * Later icon and enabled-state changes also reach this binding; null stops that mirroring.
     * Icons set before this call are not copied over.
     */
    fun setLandBinding(binding: LayoutLandExoRootBinding?) {
        landBinding = binding
    }

    /**
     * 设置点击事件监听
     */
    var listener: ControllerListener? = null

    init {
        // Attaches the layout to this view, then routes the three button taps to onClick.
        mBinding = ViewControllerBinding.inflate(LayoutInflater.from(context), this, true)
        mBinding.ivLike.setOnClickListener(this)
        mBinding.ivCollected.setOnClickListener(this)
        mBinding.ivEpisode.setOnClickListener(this)
        val layoutParams = mBinding.ivLike.layoutParams
        if (DensityUtils.isDebug) {
            // Converts the icon's layout width from pixels to dp with rounding: 144 px at density
            // 3.0 gives 48 + 0.5, which truncates to 48.
            val iconW = (layoutParams.width / context.resources.displayMetrics.density + 0.5f).toInt()
            DensityUtils.log(
                "ShortVideo DensityDpi : " + context.resources.displayMetrics.densityDpi.toFloat() +
                        ", density : " + context.resources.displayMetrics.density +
                        ", screenW : " + ScreenUtils.getScreenWidth() +
                        ", iconW : " + iconW
            )
        }
        ViewUtils.fitText(mBinding.tvLike)
        ViewUtils.fitText(mBinding.tvCollected)
        ViewUtils.fitText(mBinding.tvEpisode)
    }

    override fun onClick(v: View) {
        // Without a listener all three buttons do nothing. Each branch then casts listener to
        // PlayerControllerListener and its fragment to VideoPlayerFragment, so any other type
        // throws ClassCastException.
        if (listener == null) return
        when (v.id) {
            R.id.ivLike -> {
                // A tap rejected by the fast-click guard changes neither the icon nor the model.
                if (ClickUtils.isFastClick()) return

                toggleLike()
            }
            R.id.ivCollected -> {
                if (ClickUtils.isFastClick()) return

                toggleCollected()
                // The icon flips first and the listener is notified afterwards; true is passed
                // whichever way the state went.
                listener?.let { (it as PlayerControllerListener).notifyCollectChanged(true) }
            }
            R.id.ivEpisode -> {
                if (ClickUtils.isFastClick()) return

                // 查看更多视频短剧
                listener?.let {
                    val f = (it as PlayerControllerListener).fragment as VideoPlayerFragment
                    (f.binding as FragmentVideoPlayerBinding).videoController.setHintVisibility(GONE)
                    val bookId = f.mChapter.bookId
                    EventTracker2.track(f.pageSource, bookId, "entranceList")
                    val activity = f.activity as VideoPlayerActivity
                    // Opens the list through the host activity at the current chapter id, then
                    // reports the MENU click.
                    activity.showEpisodeList(f.mChapter.id)
                    f.reportPlayerClick("MENU", false)
                }
            }
        }
    }


    private fun handCollect() {
        // Flips rather than sets, so two calls restore the previous icon. The portrait and
        // landscape collect icons get the same drawable.
        inLibrary = !inLibrary
        val drawableId = if (inLibrary) {
            R.drawable.ic_skit_collected
        } else {
            R.drawable.ic_skit_uncollected
        }
        mBinding.ivCollected.setImageResource(drawableId)
        landBinding?.ivCollected?.setImageResource(drawableId)
    }

    fun toggleCollected() {
        handCollect()
    }

    /**
     * Text of the portrait label only; the landscape binding is not read.
     */
    val collectedText: CharSequence?
        get() = mBinding.tvCollected.text

    fun toggleLike() {
        // The icon changes before the model is touched, so reversePraiseState still sees the old
        // isPraise and shows its opposite, which is the state this tap leads to.
        reversePraiseState()
        listener?.let {
            val f = (it as PlayerControllerListener).fragment as VideoPlayerFragment
            // With no recommendModel or book, only the icon changes; no count update, request or
            // message follows.
            if (null != f.recommendModel && null != f.recommendModel.book) {
                // Reports the state the tap produces, because isPraise has not been flipped yet.
                f.reportPlayerClick("LIKE", !f.recommendModel.isPraise)
                if (f.recommendModel.isPraise) {
                    // Unliking lowers counts in 1..1000 and shows the plain number, so 1000
                    // becomes 999 shown as "999". Zero and counts above 1000 stay unchanged.
                    if (f.recommendModel.praiseCount in 1..1000) {
                        f.recommendModel.praiseCount = f.recommendModel.praiseCount - 1
                        f.recommendModel.praiseCountDisplay =
                            f.recommendModel.praiseCount.toString()
                    }
                } else {
                    // Liking in 0..998 raises the count and shows the plain number.
                    // 999 becomes 1000 and shows "1K". 1000 becomes 1001 with the display
                    // unchanged. Counts above 1000 are not touched.
                    if (f.recommendModel.praiseCount in 0..998) {
                        f.recommendModel.praiseCount = f.recommendModel.praiseCount + 1
                        f.recommendModel.praiseCountDisplay =
                            f.recommendModel.praiseCount.toString()
                    } else if (f.recommendModel.praiseCount == 999) {
                        f.recommendModel.praiseCount = f.recommendModel.praiseCount + 1
                        f.recommendModel.praiseCountDisplay = "1K"
                    } else if (f.recommendModel.praiseCount == 1000) {
                        f.recommendModel.praiseCount = f.recommendModel.praiseCount + 1
                    }
                }
                // Flipped after the count update, so the request and the message below carry the
                // new state.
                f.recommendModel.isPraise = !f.recommendModel.isPraise
                val bookId: String = f.mChapter.bookId
                val chapterId = f.mChapter.id.toString()
                val isPraise = f.recommendModel.isPraise
                ApiClient.getInstance()
                val observer = ResponseObserver(2)
                val params = HashMap<String, Any>()
                params["bookId"] = bookId
                params["chapterId"] = chapterId
                params["praise"] = isPraise
                AppContextHolder.context
                val request = RequestHelper.getRequest()
                // The praise request is subscribed with ResponseObserver. A PraiseCallback holding
                // the fragment is then registered with ApiEventRegistry.
                request.schedule(
                    request.serviceFactory.create(RequestService::class.java).praiseNote(params)
                ).subscribe(observer)
                ApiEventRegistry.register(PraiseCallback(f, 11))
                // 埋点上报
                val objectMap: HashMap<String, Any> = HashMap<String, Any>()
                objectMap["isPraise"] = f.recommendModel.isPraise
                objectMap["cid"] = f.mChapter.id.toString()
                // Posts the new praise flag and the chapter id, serialized to JSON, under event
                // code 510005.
                MessageBus.post(
                    EventMessage(
                        510005,
                        DensityUtils.toJson(
                            objectMap
                        )
                    )
                )
            }
        }
    }

    /**
     * Sets the liked flag to the opposite of recommendModel.isPraise when a model is present,
     * otherwise flips it.
     */
    private fun reversePraiseState() {
        // Uses as?, so a missing listener, another listener type or another fragment type falls
        // back to flipping liked.
        val model = (listener as? PlayerControllerListener)?.fragment
            ?.let { (it as? VideoPlayerFragment)?.recommendModel }
        liked = if (model != null) !model.isPraise else !liked
        val drawableId = if (liked) {
            R.drawable.ic_skit_star
        } else {
            R.drawable.ic_skit_unstar
        }
        mBinding.ivLike.setImageResource(drawableId)
        landBinding?.ivLike?.setImageResource(drawableId)
    }

    val likeText: CharSequence?
        get() = mBinding.tvLike.text

    /**
     * Sets clickable and enabled together on all three portrait buttons and on the landscape like
     * and collect icons.
     */
    fun setEnable(isEnable: Boolean) {
        if (isEnable) {
            mBinding.ivLike.isClickable = true
            mBinding.ivLike.isEnabled = true

            mBinding.ivCollected.isClickable = true
            mBinding.ivCollected.isEnabled = true

            mBinding.ivEpisode.isClickable = true
            mBinding.ivEpisode.isEnabled = true

            landBinding?.ivLike?.isClickable = true
            landBinding?.ivLike?.isEnabled = true

            landBinding?.ivCollected?.isClickable = true
            landBinding?.ivCollected?.isEnabled = true
        } else {
            mBinding.ivLike.isClickable = false
            mBinding.ivLike.isEnabled = false

            mBinding.ivCollected.isClickable = false
            mBinding.ivCollected.isEnabled = false

            mBinding.ivEpisode.isClickable = false
            mBinding.ivEpisode.isEnabled = false

            landBinding?.ivLike?.isClickable = false
            landBinding?.ivLike?.isEnabled = false

            landBinding?.ivCollected?.isClickable = false
            landBinding?.ivCollected?.isEnabled = false
        }
    }

    /**
     * Takes a View visibility constant. The arrow turns to 180 degrees only when the hint is shown
     * and DensityUtils.shouldRotateHint() is true; other calls leave its rotation as it was.
     */
    fun setHintVisibility(isVisibility: Int) {
        mBinding.episodeHint.visibility = isVisibility
        if (isVisibility == VISIBLE) {
            if (DensityUtils.shouldRotateHint()) {
                mBinding.episodeHintArrow.rotation = 180f
            }
        }
    }

    /**
     * Sets the state instead of flipping it, so repeating a call changes nothing. Like
     * handCollect, it updates both bindings.
     */
    fun setInLibraryIconState(isInLibrary: Boolean) {
        inLibrary = isInLibrary
        val drawableId = if (inLibrary) {
            R.drawable.ic_skit_collected
        } else {
            R.drawable.ic_skit_uncollected
        }
        mBinding.ivCollected.setImageResource(drawableId)
        landBinding?.ivCollected?.setImageResource(drawableId)
    }
}
