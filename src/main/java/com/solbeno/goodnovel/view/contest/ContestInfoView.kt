/*
 * A card view that shows one contest: it inflates a data-bound layout, sizes the cover image from
 * the screen width, and fills the status, description, cover and an overlapping row of participant
 * avatars from an ActivityInfo. Every constructor runs init, which creates the binding before
 * initView reads it. bindData comes after construction and can run again on the same view. Tapping
 * the card opens the model's mlink in a web page when that link is non-empty.
 */
package com.solbeno.goodnovel.view.contest

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseActivity
import com.solbeno.goodnovel.config.Global
import com.solbeno.goodnovel.databinding.ViewItemContestInfoBinding
import com.solbeno.goodnovel.model.ActivityInfo
import com.solbeno.goodnovel.utils.DeviceUtils
import com.solbeno.goodnovel.utils.DimensionPixelUtil
import com.solbeno.goodnovel.utils.ImageLoaderUtils
import com.solbeno.goodnovel.utils.JumpPageUtils
import com.solbeno.goodnovel.utils.SpannableStringUtils
import com.solbeno.goodnovel.view.AdapterImageView

class ContestInfoView : FrameLayout {

    /**
     * Only an activityStatus exactly equal to "Ongoing" counts as ongoing in bindData; any other
     * value, null included, is shown as completed.
     */
    companion object {
        /**
         * 进行中
         */
        const val CONTEST_STATUS_GOING = "Ongoing"

        /**
         * 历史
         */
        const val CONTEST_STATUS_HISTORY = "Completed"
    }

    /**
     * Assigned in setContentView during init; reading it earlier throws because it is lateinit.
     */
    private lateinit var mBinding: ViewItemContestInfoBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * The order matters: initView reads mBinding, so setContentView must run first.
     */
    private fun init() {
        setContentView()
        initView()
        initData()
    }

    private fun setContentView() {
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_item_contest_info, this, true
        )
    }

    fun initView() {
        // The listener reads the model when the click happens, so it always uses the most recently
        // bound ActivityInfo.
        setOnClickListener {
            if (!TextUtils.isEmpty(mBinding.model?.mlink)) {
                // This cast throws if the view sits in a context that is not a BaseActivity.
                var activity = (context as BaseActivity<*, *>)
                JumpPageUtils.launchWeb(activity, mBinding.model?.mlink)
            }
        }
        var params = mBinding.ivContestCover.layoutParams as ConstraintLayout.LayoutParams
        // The width is the screen width minus 12dp on each side.
        params.width = DeviceUtils.getWidthReturnInt() - 2 * DimensionPixelUtil.dip2px(context, 12)
        // The height is 9/20 of the width, and the division happens first. For example, a width of
        // 1056 gives 1056/20 = 52, and 52*9 = 468, not 475.2.
        params.height = params.width / 20 * 9
        mBinding.ivContestCover.layoutParams = params
    }

    fun initData() {

    }

    @SuppressLint("CheckResult")
    fun bindData(activityInfo: ActivityInfo) {
        mBinding.model = activityInfo
        if (activityInfo.activityStatus == CONTEST_STATUS_GOING) {
            mBinding.tvStatus.setText(context.getString(R.string.str_en_proceso))
            mBinding.tvMoney.visibility = View.VISIBLE
        } else {
            mBinding.tvStatus.setText(context.getString(R.string.str_completo))
            // The prize amount is hidden for any contest that is not ongoing.
            mBinding.tvMoney.visibility = View.GONE
        }
        mBinding.tvDesc.setText(
            SpannableStringUtils.getBuilder(context.getString(R.string.str_des_introduction_label) + ": ")
                .setForegroundColor(context.resources.getColor(R.color.color_100_E9911B)).setBold()
                .append(activityInfo.activityDesc).create()
        )
        ImageLoaderUtils.with(context).displayImageWithCorners(
            activityInfo.bgImg,
            mBinding.ivContestCover as ImageView,
            DimensionPixelUtil.dip2px(
                context, 8
            ), R.drawable.default_banner
        )
        // Avatars from an earlier bind are removed so a rebound view does not pile them up.
        mBinding.llAvatars.removeAllViews()
        // Show at most five avatars; the fifth slot becomes a "more" icon
        var userAvatarList = activityInfo.userAvatars
        // For example, eight avatars are trimmed to five. A list of five or more shows four images
        // plus the more icon.
        if (activityInfo.userAvatars != null && activityInfo.userAvatars?.size!! > 5) {
            userAvatarList = activityInfo.userAvatars!!.subList(0, 5)
        }
        // An empty or null list hides the row.
        if (userAvatarList == null || userAvatarList.size == 0) {
            mBinding.llAvatars.visibility = View.GONE
        } else {
            mBinding.llAvatars.visibility = View.VISIBLE
        }

        userAvatarList?.forEachIndexed { index, url ->
            var avatarIv = AdapterImageView(context)
            var radiu: Int = DimensionPixelUtil.dip2px(Global.getApplication(), 8)

            if (index == 4) {
                avatarIv.setImageResource(R.drawable.ic_avatar_more)
            } else {
                ImageLoaderUtils.with(context).displayImageWithCorners(
                    userAvatarList[index],
                    avatarIv,
                    radiu,
                    R.drawable.mine_default_avatar
                )
            }
            avatarIv.setBackgroundColor(context.resources.getColor(R.color.white))
            DimensionPixelUtil.dip2px(context, 2).apply {
                avatarIv.setPadding(this, this, this, this)
            }
            // A radius of 10dp is half the 20dp size, which gives each avatar a round shape.
            avatarIv.setAdapterRadius(DimensionPixelUtil.dip2px(context, 10))
            mBinding.llAvatars.addView(avatarIv)
            // The view only has LinearLayout params after addView, so this cast must come after
            // it.
            var params = avatarIv.layoutParams as LinearLayout.LayoutParams
            params.width = DimensionPixelUtil.dip2px(context, 20)
            params.height = DimensionPixelUtil.dip2px(context, 20)
            // Overlap each avatar with the previous one
            if (index != 0) {
                params.marginStart = 0 - DimensionPixelUtil.dip2px(context, 6)
            }
            avatarIv.layoutParams = params
        }
    }
}
