/*
 * Shows a follow prompt over the video player and records each interaction through EventTracker2
 * with the chapter's book id, id and name. The follow button asks the activity-scoped
 * PlayerPresenter to jump to the reader and then dismisses; the close button only dismisses. Each
 * show logs action "1" and raises a persisted display counter, and a back press logs action "3".
 * When a host callback is supplied, a back press also clears ReadingPosition.isFollowDialogShowing
 * and asks the player activity to close and report.
 */
package com.cynonor.player.ui.dialog

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import callback.ComicViewCallback
import com.cynonor.player.ui.home.VideoPlayerActivity
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseDialog
import com.solbeno.goodnovel.databinding.DialogFollowGuideBinding
import com.solbeno.goodnovel.db.entity.Chapter
import state.ReadingPosition
import tracker.EventTracker2
import utils.DensityUtils
import utils.ViewUtils
import viewmodel.PlayerPresenter

class FollowGuideDialog(
    activity: VideoPlayerActivity,
    private val chapter: Chapter,
    private val host: ComicViewCallback?
) : BaseDialog(activity) {

    /**
     * Inflated with no parent, then set as the dialog's content view in init.
     */
    private val binding: DialogFollowGuideBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.dialog_follow_guide,
            null,
            false
        )

    private val position = "player"
    /**
     * Scoped to the activity, so this dialog shares the same PlayerPresenter instance that the
     * activity's ViewModelProvider returns elsewhere.
     */
    private val viewModel: PlayerPresenter =
        ViewModelProvider(activity).get(PlayerPresenter::class.java)

    init {
        setContentView(binding.root)
        // Darkens the player behind the dialog to 60 percent.
        window?.attributes = window?.attributes?.apply {
            dimAmount = 0.6f
        }
    }

    override fun initParams() {

    }

    override fun initView() {
        setCanceledOnTouchOutside(false)
        // The label is replaced only for a Traditional Chinese setting; otherwise the layout's own
        // text stays.
        if (DensityUtils.isTraditionalChinese()) {
            ViewUtils.setText(binding.tvAdd, "加入片庫") //繁体
        }
    }

    override fun bindListeners() {
        binding.btnFollow.setOnClickListener {
            viewModel.jumpToReader()
            dismiss()
        }
        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The chapter id is sent as a string, and position is always "player".
     */
    private fun reportAction(action: String) {
        val map = HashMap<String, Any?>()
        map["action"] = action
        map["book_id"] = chapter.bookId
        map["chapter_id"] = chapter.id.toString()
        map["chapter_name"] = chapter.chapterName
        map["position"] = position
        EventTracker2.action("zjydtc", map)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        reportAction("3")
        // With a null host, the back press only logs; the flag reset and activity close are
        // skipped.
        host?.apply {
            ReadingPosition.isFollowDialogShowing = false
            (owner as VideoPlayerActivity).closeAndReport()
        }
    }

    override fun show() {
        super.show()
        reportAction("1")
        // Defaults to 0, so the first show stores 1, the second stores 2.
        var showFollowDialogTimes = ViewUtils.getInt("sp.show.follow.dialog.times", 0)
        showFollowDialogTimes += 1
        ViewUtils.setShowFollowDialogTimes(showFollowDialogTimes)
    }
}
