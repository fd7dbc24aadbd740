/*
 * Displays one entry of a short-drama rank list with a cover, name, intro and a row of tag labels,
 * and reports tracking events for it. Each constructor inflates the layout through initBinding,
 * which also makes the whole view clickable. bindData must run before a click does anything,
 * because it fills the views and stores the item and page context. onItemClick and the shared
 * reportRankClick later send that stored context. Binding logs an exposure with source "1", and a
 * click opens the player and logs source "2".
 */
package com.solbeno.goodnovel.view.bookstore

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.databinding.ItemShortRankListBinding
import com.solbeno.goodnovel.model.RankItemsInfo

import android.app.Activity
import com.solbeno.goodnovel.log.GnLog
import com.solbeno.goodnovel.utils.ImageLoaderUtils
import com.solbeno.goodnovel.utils.JumpPageUtils
import com.solbeno.goodnovel.utils.ListUtils
import com.solbeno.goodnovel.utils.TextViewUtils
import com.solbeno.goodnovel.utils.TimeUtils





class ShortRankListItemView : ConstraintLayout {

    /**
     * The fields below stay null until bindData runs, and onItemClick reads them so the click is
     * reported with the same context as the exposure.
     */
    private var position = 0
    private var rankLabel: String? = null
    private lateinit var binding: ItemShortRankListBinding
    private var rankItem: RankItemsInfo? = null
    private var pageId: String? = null
    private var pageName: String? = null
    private var pageSource: String? = null
    private var referrer: String? = null
    private var referrerId: String? = null
    private var referrerName: String? = null

    constructor(context: Context) : super(context) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initBinding()
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initBinding()
    }

    /**
     * Inflates the layout attached to this view and applies fonts to the number, name and intro
     * text. It also sends clicks anywhere on the item to onItemClick, and each constructor calls
     * it once.
     */
    fun initBinding() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_short_rank_list,
            this,
            true
        )
        TextViewUtils.setDinMediumStyle(binding.tvRankNo)
        TextViewUtils.setPopBoldStyle(binding.tvRankName)
        TextViewUtils.setPopRegularStyle(binding.tvRankIntro)
        setOnClickListener { onItemClick() }
    }

    fun bindData(
        rankItem: RankItemsInfo,
        pageId: String,
        pageName: String,
        pageSource: String,
        referrer: String,
        referrerId: String,
        referrerName: String,
        rankLabel: String,
        position: Int
    ) {

        this.rankItem = rankItem
        this.pageId = pageId
        this.pageName = pageName
        this.pageSource = pageSource
        this.referrer = referrer
        this.referrerId = referrerId
        this.referrerName = referrerName
        this.rankLabel = rankLabel
        this.position = position

        ImageLoaderUtils.with(context).displayBookCover(rankItem.cover, binding.bookCoverRank)
        binding.bookCoverRank.visibility = VISIBLE
        TextViewUtils.setText(binding.tvRankName, rankItem.bookName)
        TextViewUtils.setText(binding.tvRankIntro, rankItem.introduction)

        if (ListUtils.isNotEmpty(rankItem.tagsNames)) {
            binding.tipFlowLayout.visibility = VISIBLE
            val tags = rankItem.tagsNames
            // Cleared first so that rebinding a reused view does not add tags after the previous
            // item's labels.
            binding.tipFlowLayout.removeAllViews()
            for (i in tags.indices) {
                val textView = TextView(context)
                // The first tag is shown as is and ellipsized at its end, while each later tag
                // gets a middle-dot separator, so ["Romance", "CEO"] renders "Romance" and then "
                // · CEO". An empty tag still adds a TextView, just with no text.
                if (i == 0) {
                    if (!TextUtils.isEmpty(tags[i])) {
                        textView.text = tags[i]
                        textView.maxLines = 1
                        textView.ellipsize = TextUtils.TruncateAt.END
                    }
                } else {
                    if (!TextUtils.isEmpty(tags[i])) {
                        textView.text = " \u00B7 " + tags[i]
                    }
                }
                TextViewUtils.setPopRegularStyle(textView)
                textView.setTextColor(this.resources.getColor(R.color.color_100_B8741A))
                TextViewUtils.setTextSize(textView, 11)
                // Applied to every tag, including the first, so no label wraps onto a second line.
                textView.maxLines = 1
                binding.tipFlowLayout.addView(textView)
            }
        } else {
            binding.tipFlowLayout.visibility = GONE
        }

        if (rankItem.promotionInfo != null) {
            rankItem.promotionInfo!!.promotionType
        }
        // When the cover view reports its mark as enabled, a text mark with the str_short string
        // is drawn on it; otherwise setRightMark(-1) is called instead.
        if (binding.bookCoverRank.isMarkEnabled()) {
            binding.bookCoverRank.showTextMark(
                8, 4, resources.getDimension(
                    R.dimen.dp_12
                ).toInt(), context.resources.getString(
                    R.string.str_short
                )
            )
        } else {
            binding.bookCoverRank.setRightMark(-1)
        }

        // Runs on every bind, so the exposure is sent again each time a recycled view is rebound,
        // with the position passed as text.
        reportRankClick("1", rankItem,
            pageId,
            pageName,
            pageSource,
            referrer,
            referrerId,
            referrerName,
            rankItem.layerId,
            position.toString()
        )
    }

    /**
     * Opens the drama in the short-drama player, then reports the click ("2") with the bound
     * tracking context.
     */
    private fun onItemClick() {
        // Does nothing if no item has been bound, or if the view's context is not itself an
        // Activity, as with a wrapped context.
        val item = rankItem ?: return
        val activity = context as? Activity ?: return
        JumpPageUtils.launchVideoPlayerActivity(activity, item.bookId, "", false, "ssc")
        reportRankClick("2", item, pageId, pageName, pageSource, referrer, referrerId, referrerName,
            item.layerId, position.toString())
    }

    companion object {
        // Sends the tracking event for a book in the rank list.
        fun reportRankClick(source: String,
            rankItem: RankItemsInfo,
            pageId: String?,
            pageName: String?,
            pageSource: String?,
            referrer: String?,
            referrerId: String?,
            referrerName: String?,
            layerId: String?,
            position: String?
        ) {

            // The book id is passed twice, and when promotionInfo is null the promotion type
            // argument becomes the string "null" through Kotlin's toString on a null receiver.
            GnLog.getInstance().logExposure(
                "ssc",
                source,
                pageId,
                pageName,
                pageSource,
                referrer,
                referrerId,
                referrerName,
                rankItem.bookId,
                rankItem.bookName,
                position,
                "READER",
                "",
                TimeUtils.getFormatDate(),
                layerId,
                rankItem.bookId,
                rankItem.moduleId,
                rankItem.recommendSource,
                rankItem.sessionId,
                rankItem.experimentId,
                rankItem.promotionInfo?.promotionType.toString(),
                rankItem.ext
            )
        }

    }
}
