/*
 * Builds one white, padded row of a short-drama recommendation list and logs exposure and clicks
 * for it; tip labels are added through setTipList. initView inflates and styles the layout, and
 * every constructor registers the same tap handler. The tracking values are public properties that
 * this class never assigns itself, so callers set storeItemInfo and the context fields.
 * trackItemClick logs only once storeItemInfo is non-null. A tap opens the drama in the video
 * player and then logs a click.
 */
package com.solbeno.goodnovel.view.bookstore

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.databinding.ItemShortMayLikeBinding
import com.solbeno.goodnovel.model.StoreItemInfo
import android.app.Activity
import com.solbeno.goodnovel.log.GnLog
import com.solbeno.goodnovel.utils.DimensionPixelUtil
import com.solbeno.goodnovel.utils.JumpPageUtils
import com.solbeno.goodnovel.utils.TextViewUtils
import com.solbeno.goodnovel.utils.TimeUtils

class ShortMayLikeItemView : ConstraintLayout {
    constructor(context: Context) : super(context) {
        initView()
        setOnClickListener { onItemClick() }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
        setOnClickListener { onItemClick() }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
        setOnClickListener { onItemClick() }
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {

        initView()
        setOnClickListener { onItemClick() }
    }

    lateinit var binding: ItemShortMayLikeBinding
    var storeItemInfo: StoreItemInfo? = null

    var fromPage: String? = null
    var fromModule: String? = null
    var fromSection: String? = null
    var listType: String? = null
    var listSource: String? = null
    /**
     * bookPosition, rankPosition and experimentPosition default to 0 and are sent to the log as
     * text, so an unset value logs "0".
     */
    var bookPosition = 0


    var rankPosition: Int = 0

    var sourceTag: String? = null

    var experimentPosition: Int = 0

    fun trackItemClick(action: String?) {
        // Skips logging entirely while no item is set.
        if (storeItemInfo != null) {
            GnLog.getInstance().logExposure(
                "ssc",
                action,
                listType,
                listSource,
                sourceTag,
                fromPage,
                fromModule,
                bookPosition.toString() + "",
                storeItemInfo?.bookId,
                storeItemInfo?.bookName,
                rankPosition.toString() + "",
                "READER",
                "",
                TimeUtils.getFormatDate(),
                fromSection,
                storeItemInfo?.bookId,
                storeItemInfo?.moduleId,
                storeItemInfo?.recommendSource,
                storeItemInfo?.sessionId,
                storeItemInfo?.experimentId,
                "$experimentPosition",
                storeItemInfo?.ext
            )
        }
    }


    fun initView() {
        // Default params for when the view is created in code. A parent that adds it with its own
        // params replaces these.
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        binding = DataBindingUtil.inflate<ItemShortMayLikeBinding>(
            LayoutInflater.from(context),
            R.layout.item_short_may_like, this, true
        )
        TextViewUtils.setPopMediumStyle(binding.tvMayLikeName)
        TextViewUtils.setPopRegularStyle(binding.tvMayLikeIntro)
        TextViewUtils.setPopRegularStyle(binding.tvMayLikeViews)
        TextViewUtils.setDinMediumStyle(binding.tvMayLikeViewsNo)

        setBackgroundResource(R.color.white)
        val padding = DimensionPixelUtil.dip2px(context, 12)
        // 12dp on the left, right and bottom, and none on top.
        setPadding(padding, 0, padding, padding)
    }

    fun setTipList(tips: MutableList<String>) {
        // Clears old tips first so that rebinding does not stack labels; an empty list leaves the
        // layout empty.
        binding.tipFlowLayout.removeAllViews()
        val size = tips.size
        for (i in 0 until size) {
            val line = TextView(context)
            // The first tip stands alone and later ones get a " · " prefix. Example: ["Romance",
            // "CEO"] shows "Romance" and then " · CEO".
            if (i == 0) {
                // An empty tip still adds a TextView, just with no text.
                if (!TextUtils.isEmpty(tips.get(i))) line.text = tips.get(i)

            } else {
                if (!TextUtils.isEmpty(tips.get(i))) line.text = " · " + tips.get(i)

            }
            TextViewUtils.setPopRegularStyle(line)
            line.setTextColor(resources.getColor(R.color.color_100_B8741A))
            TextViewUtils.setTextSize(line, 11)
            // Each tip stays on one line and is cut with an ellipsis at its end when it is too
            // long.
            line.maxLines = 1
            line.ellipsize = TextUtils.TruncateAt.END
            binding.tipFlowLayout.addView(line)
        }
    }


    /**
     * Opens the drama in the short-drama player, then reports the click ("2").
     */
    private fun onItemClick() {
        val item = storeItemInfo ?: return
        // A context that is not an Activity ends the tap without opening or logging anything.
        val activity = context as? Activity ?: return
        JumpPageUtils.launchVideoPlayerActivity(activity, item.bookId, "", false, "ssc")
        // Logs after launching, using the values the caller stored in the properties.
        trackItemClick("2")
    }
}
