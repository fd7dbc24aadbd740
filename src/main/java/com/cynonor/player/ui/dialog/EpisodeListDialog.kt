/*
 * Hosts the episode grid as a child fragment inside a dialog that sits at the bottom in portrait
 * and opens as a side panel in landscape. onCreateView reads the orientation, the layout direction
 * and the cid, bid and blackStyle arguments, passes them to the lazily made EpisodeListUIFragment,
 * and then styles the views and the window. onViewCreated attaches that fragment afterwards. Every
 * dismissal ends in onDismiss, which notifies the optional listener.
 */
package com.cynonor.player.ui.dialog

import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.databinding.DialogEpisodeListBinding
import com.solbeno.goodnovel.net.ApiEventRegistry
import common.DensityUtils
import common.ViewUtils
import episode.EpisodeSelectListener
import controller.PlayerControllerListener
import tasks.DialogRunnable
import tracker.EventTracker2
import dialoghelper.EpisodeDismissListener

class EpisodeListDialog : DialogFragment() {
    lateinit var mBinding: DialogEpisodeListBinding

    var listener: EpisodeDismissListener? = null
    private var cid: Long = 0
    private var bookId = ""
    private var isLandscape = false
    private var isRtl = false
    private var blackStyle = false
    /**
     * Created on first access and then kept for the dialog's lifetime, so setArgs in onCreateView
     * and the transaction in onViewCreated use the same instance.
     */
    private val episodeListFragment by lazy {
        EpisodeListUIFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.dialog_full_with_white_navbar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DialogEpisodeListBinding.inflate(layoutInflater)

        // Orientation and RTL come from the inflater's context. If that context or its resources
        // are null, both flags stay false and the portrait, left-to-right layout is used.
        inflater.context?.resources?.let { resources ->
            isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            isRtl = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
            if (DensityUtils.debugEnabled) {
                DensityUtils.log("isLandscape : $isLandscape, isRtl : $isRtl")
            }
        }

        // requireArguments throws if the dialog was shown without an arguments bundle. Missing
        // keys fall back to 0, an empty string and false.
        cid = requireArguments().getLong("cid", 0)
        bookId = requireArguments().getString("bid","")
        blackStyle = requireArguments().getBoolean("blackStyle", false)
        if (DensityUtils.debugEnabled) {
            DensityUtils.log("bid : $bookId, cid : $cid, blackStyle : $blackStyle")
        }

        // 设置Fragment参数
        if (bookId.isNotEmpty()) {
            mBinding.sbl.setSwipeEnabled(false)
            episodeListFragment.setArgs(
                bid = bookId,
                cid = cid,
                columnNum = if (isLandscape) 4 else 6,
                blackStyle = blackStyle
            )
            if (isLandscape) {
                mBinding.rootView.let {
                    val params = it.layoutParams
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT
                    it.layoutParams = params
                }

                // 横屏，高度铺满全屏
                mBinding.sbl.let {
                    val params = it.layoutParams
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT
                    it.layoutParams = params
                }

                mBinding.rootView.setBackgroundResource(R.color.color_100_212121)
                mBinding.listTile.let {
                    val layoutParams = it.layoutParams
                    // The margins are set only when the title's params are margin params;
                    // otherwise the same params are reassigned unchanged.
                    val params = layoutParams as? ViewGroup.MarginLayoutParams
                    if(params != null){
                        params.marginStart = resources.getDimensionPixelSize(R.dimen.dp_16)
                        params.topMargin = resources.getDimensionPixelSize(R.dimen.dp_15)
                    }
                    it.layoutParams = layoutParams
                }
            }

            if(isLandscape){
                mBinding.imgClose.setImageResource(R.drawable.ic_episode_list_dialog_close_black)
                mBinding.imgClose.setPadding(
                    resources.getDimensionPixelSize(R.dimen.dp_16),
                    resources.getDimensionPixelSize(R.dimen.dp_16),
                    resources.getDimensionPixelSize(R.dimen.dp_16),
                    resources.getDimensionPixelSize(R.dimen.dp_16)
                )
                mBinding.title.text = getString(R.string.str_video_episodes)
                ViewUtils.setTextColor(mBinding.title,resources.getColor(R.color.white))
            }else{
                // Only portrait runs this task through ApiEventRegistry. Landscape instead sets
                // the close icon, its padding and the title text directly.
                val params = DialogRunnable(this, 9)
                ApiEventRegistry.instance.runTask(params)
            }

            episodeListFragment.listener = EpisodeSelectListener(this, 24)
            // On API 35 and later, the portrait root gets bottom padding equal to the stored
            // navigation-bar height, read with a default of 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                if (!isLandscape) {
                    mBinding.rootView.setPadding(
                        0,
                        0,
                        0,
                        ViewUtils.getSpInt(0,"sp.navigationbar.height")
                    )
                }
            }
            EventTracker2.trackEpisodeListShow(cid, -1, isLandscape, "1", bookId)
        }

        // 2. 设置全屏样式
        if (!DensityUtils.shouldKeepDefaultWindow(requireActivity())) {
            dialog?.apply {
                window?.apply {
                    val windowParams = attributes
                    if (isLandscape) {
                        // Landscape pins a dp_227-wide, full-height panel to the top trailing
                        // edge: right for left-to-right, left for RTL. It also hides the
                        // navigation bar with sticky immersive flags.
                        setGravity(if (isRtl) Gravity.START or Gravity.TOP else Gravity.END or Gravity.TOP)
                        windowParams.width = resources.getDimensionPixelSize(R.dimen.dp_227)
                        windowParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                        attributes = windowParams
                        decorView.systemUiVisibility =
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // 隐藏导航栏
                    } else {
                        // Portrait only sets bottom gravity and writes the unchanged attributes
                        // back.
                        setGravity(Gravity.BOTTOM)
                        attributes = windowParams
                    }
                    statusBarColor = android.graphics.Color.TRANSPARENT // 透明状态栏
                }
            }
        }
        // 6. 监听滑动关闭
        mBinding.rootElse.setOnClickListener { dismiss() }
        mBinding.sbl.setSwipeBackListener(PlayerControllerListener(this))
        mBinding.imgClose.setOnClickListener { dismiss() }
        return mBinding.root
    }

    /**
     * The listener is notified after the framework's own dismissal, whichever way the dialog was
     * closed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }


    /**
     * The child is added only once the view exists, because its container lives in this dialog's
     * layout. Using replace keeps a single fragment in that container.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //childFragment
        childFragmentManager.beginTransaction()
            .replace(R.id.episodeListContainer, episodeListFragment).commit()
    }
}
