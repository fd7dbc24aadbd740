/*
 * Shows one row of an algorithm-driven ranking list and logs its exposure and clicks. bindData
 * fills in the cover, name, rank number and first tag. It stores the channel, column and layer
 * context in properties and logs an exposure through logRankClick. A later tap reuses those stored
 * values to open the book and log a click, and does nothing until bindData has set rankItemsInfo.
 * logRankClick also rebuilds logInfo, which the next tap hands to the page jump. The two companion
 * helpers hide the views count when other text would reach it, and they only give meaningful
 * results after layout.
 */
package com.solbeno.goodnovel.view.bookstore

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.databinding.ItemAlgorithmRankListBinding
import com.solbeno.goodnovel.model.LogInfo
import com.solbeno.goodnovel.model.RankItemsInfo
import com.solbeno.goodnovel.log.GnLog
import com.solbeno.goodnovel.utils.DimensionPixelUtil
import com.solbeno.goodnovel.utils.ImageLoaderUtils
import com.solbeno.goodnovel.utils.JumpPageUtils
import com.solbeno.goodnovel.utils.LogUtils
import com.solbeno.goodnovel.utils.TextViewUtils
import com.solbeno.goodnovel.utils.TimeUtils
import org.json.JSONException
import org.json.JSONObject


class AlgorithmRankListItemView : ConstraintLayout {
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    /**
     * Assigned by initView in every constructor, so the companion helpers can read it on any
     * instance.
     */
    lateinit var binding: ItemAlgorithmRankListBinding
    var logInfo: LogInfo? = null

    /**
     * Merged into the logged ext JSON whenever it is -1 or greater, so the default 0 is added
     * unless a caller sets a negative value.
     */
    var rankTagType = 0

    var pageTag: String? = null
    var rankItemsInfo: RankItemsInfo? = null

    /**
     * logRankClick reads this property directly instead of taking it as a parameter, so bindData
     * sets it from layerId before logging.
     */
    var sourceTag: String? = null

    var fromPage: String? = null
    var fromModule: String? = null
    var fromSection: String? = null
    var listType: String? = null
    var listSource: String? = null


    fun logRankClick(
        action: String?,
        rankItemsInfo: RankItemsInfo,
        fromPage: String?,
        fromModule: String?,
        fromSection: String?,
        listType: String?,
        listSource: String?,
        rankPos: String?,
        pageTag: String?,
        rankTagType: Int
    ) {
        // Example: with ext null and rankTagType 0 the result is {"rankTagType":0}; with ext
        // {"a":1} it becomes {"a":1,"rankTagType":0}. Only the local reference is replaced, so the
        // item's ext stays as it was.
        var logExt: String? = rankItemsInfo.ext
        if (rankTagType > -1) {
            if (TextUtils.isEmpty(logExt)) {
                try {
                    val jsonObject = JSONObject()
                    jsonObject.put("rankTagType", rankTagType)
                    logExt = jsonObject.toString()
                } catch (e: JSONException) {
                    LogUtils.e("JSONException")
                }

            } else {
                try {
                    // If ext is not valid JSON, the exception is caught and logExt keeps the
                    // original ext text.
                    val jsonObject = JSONObject(logExt)
                    jsonObject.put("rankTagType", rankTagType)
                    logExt = jsonObject.toString()
                } catch (e: JSONException) {
                    LogUtils.e("JSONException")
                }

            }
        }
        // Rebuilt on every call, including exposures. A null rankPos becomes the text "null"
        // through Kotlin's nullable toString.
        logInfo = LogInfo(
            "sc",
            fromPage,
            fromModule,
            fromSection,
            listType,
            listSource,
            rankPos.toString() + "",
            null,
            null,
            null,
            null
        )
        // promotionType also goes through nullable toString, so a missing promotionInfo is logged
        // as "null".
        GnLog.getInstance().logExposure(
            "sc",
            action,
            fromPage,
            fromModule,
            fromSection,
            listType,
            listSource,
            rankPos.toString() + "",
            rankItemsInfo.bookId,
            rankItemsInfo.bookName,
            pageTag,
            "BOOK",
            "",
            TimeUtils.getFormatDate(),
            sourceTag,
            rankItemsInfo.bookId,
            rankItemsInfo.moduleId,
            rankItemsInfo.recommendSource,
            rankItemsInfo.sessionId,
            rankItemsInfo.experimentId,
            rankItemsInfo.promotionInfo?.promotionType.toString(),
            logExt
        )
    }

    fun initView() {
        // With attachToRoot true, the layout's root becomes a child of this ConstraintLayout.
        binding = DataBindingUtil.inflate<ItemAlgorithmRankListBinding>(
            LayoutInflater.from(context),
            R.layout.item_algorithm_rank_list, this, true
        )
        TextViewUtils.setDinBoldStyle(binding.tvRankNo)
        TextViewUtils.setPopRegularStyle(binding.tvRankTip)
        TextViewUtils.setDinMediumStyle(binding.tvTagNum)
        TextViewUtils.setPopRegularStyle(binding.tvTagCategory)
        TextViewUtils.setDinMediumStyle(binding.tvViewsNo)
        TextViewUtils.setPopRegularStyle(binding.tvViews)
        TextViewUtils.setPopMediumStyle(binding.tvRankName)

        // Registered here so every constructor path gets the same tap handling.
        setOnClickListener { onItemClick() }
    }

    /**
     * Kept from bindData because the click is logged later, outside the bind call.
     */
    private var columnPos: String? = null
    private var itemPosition = 0

    /**
     * Opens the bound book, then reports the click ("2") with the bound tracking context.
     */
    private fun onItemClick() {
        val item = rankItemsInfo ?: return
        // Uses the logInfo left by the most recent logRankClick, normally the one from the
        // bindData exposure, because the click log below rebuilds it afterwards.
        JumpPageUtils.storeCommonClick(context, "BOOK", null, item.bookId, null, null, null, logInfo)
        logRankClick("2", item, fromPage, fromModule, fromSection, listType, listSource, columnPos,
            itemPosition.toString(), rankTagType)
    }

    /**
     * Shows one ranked book (rank number = position + 1) and keeps the tracking context the
     * click reports; reports the exposure ("1"). isLastPre is not drawn by this layout.
     */
    fun bindData(
        info: RankItemsInfo, channelId: String?, channelName: String?, channelPos: String?, columnId: String?,
        columnName: String?, columnPos: String?, layerId: String?, position: Int, isLastPre: Boolean
    ) {
        rankItemsInfo = info
        fromPage = channelId
        fromModule = channelName
        fromSection = channelPos
        listType = columnId
        listSource = columnName
        sourceTag = layerId
        this.columnPos = columnPos
        itemPosition = position
        ImageLoaderUtils.with(context).displayBookCover(info.cover, binding.bookCoverRank)
        TextViewUtils.setText(binding.tvRankName, info.bookName)
        binding.tvRankNo.text = (position + 1).toString()
        // Only the first tag name is shown. A null or empty list sets the tag view to GONE, so it
        // takes no space.
        val tags = info.tagsNames
        if (!tags.isNullOrEmpty()) {
            binding.tvTagCategory.visibility = VISIBLE
            TextViewUtils.setText(binding.tvTagCategory, tags[0])
        } else {
            binding.tvTagCategory.visibility = GONE
        }
        // Logs the exposure with the values just stored, which also builds the logInfo that a
        // later tap will use.
        logRankClick("1", info, fromPage, fromModule, fromSection, listType, listSource, columnPos,
            position.toString(), rankTagType)
    }

    companion object {
        // Hides the views count when the rank tip would run into it
        @JvmStatic
        fun updateRankTipViews(view: AlgorithmRankListItemView) {
            val binding = view.binding
            val flRankTipX = binding.flRankTip.x
            val tvRankTipEnd = flRankTipX + binding.tvRankTip.width
            // Example: flRankTip.x 100 plus a width of 150 ends at 250. With tvViewsNo.x 260 and
            // 10dp taken as 20px, the limit is 240, so both count views are hidden. Before layout
            // every x and width is 0, and since 0 > -20 the count is hidden then too.
            if (tvRankTipEnd > binding.tvViewsNo.x - DimensionPixelUtil.dip2px(view.context, 10f)) {
                binding.tvViewsNo.visibility = GONE
                binding.tvViews.visibility = GONE
            } else {
                binding.tvViewsNo.visibility = VISIBLE
                binding.tvViews.visibility = VISIBLE
            }
        }

        // Hides the views count when the tag category would run into it
        @JvmStatic
        fun updateTagCategoryViews(view: AlgorithmRankListItemView) {
            val binding = view.binding
            val llRankTipX = binding.llRankTip.x
            val tvTagCategoryX = binding.tvTagCategory.x
            // Adds llRankTip's x to the tag's own x and width. Example: 40 + 60 + 120 = 220
            // against tvViewsNo.x 250 minus 20px = 230, so the count stays visible.
            val tvTagCategoryEnd = llRankTipX + tvTagCategoryX + binding.tvTagCategory.width
            if (tvTagCategoryEnd > binding.tvViewsNo.x - DimensionPixelUtil.dip2px(view.context, 10f)) {
                binding.tvViewsNo.visibility = GONE
                binding.tvViews.visibility = GONE
            } else {
                binding.tvViewsNo.visibility = VISIBLE
                binding.tvViews.visibility = VISIBLE
            }
        }
    }


}
