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
import kv.DensityUtils
import kv.ViewUtils
import org.json.JSONException
import org.json.JSONObject
import pw.ItemClickListener
import ws.EventTracker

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

    lateinit var binding: ItemAlgorithmRankListBinding
    var logInfo: LogInfo? = null

    var rankTagType = 0

    var pageTag: String? = null
    var rankItemsInfo: RankItemsInfo? = null

    var sourceTag: String? = null

    var fromPage: String? = null
    var fromModule: String? = null
    var fromSection: String? = null
    var listType: String? = null
    var listSource: String? = null


    /**
     * Logs a click on a rank item and keeps the matching LogInfo on this view. sourceTag is read
     * from the property, not passed in.
     */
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
        // A rankTagType above -1 is merged into the ext JSON. For example, ext {"a":1} with type 2
        // gives {"a":1,"rankTagType":2}, and an empty ext gives {"rankTagType":2}. If ext is not
        // valid JSON, the exception is logged and the raw ext is sent unchanged.
        var logExt: String? = rankItemsInfo.ext
        if (rankTagType > -1) {
            if (TextUtils.isEmpty(logExt)) {
                try {
                    val jsonObject = JSONObject()
                    jsonObject.put("rankTagType", rankTagType)
                    logExt = jsonObject.toString()
                } catch (e: JSONException) {
                    DensityUtils.logError("JSONException")
                }

            } else {
                try {
                    val jsonObject = JSONObject(logExt)
                    jsonObject.put("rankTagType", rankTagType)
                    logExt = jsonObject.toString()
                } catch (e: JSONException) {
                    DensityUtils.logError("JSONException")
                }

            }
        }
        // A null rankPos becomes the string "null", not an empty string.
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
        // A null promotionInfo is sent as the string "null", and logExt is whatever the merge
        // above produced.
        EventTracker.getInstance().logItemAction(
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
            ViewUtils.getTimeStamp(),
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

    /**
     * Every constructor calls this, so the lateinit binding is set before any other member reads
     * it.
     */
    fun initView() {
        binding = DataBindingUtil.inflate<ItemAlgorithmRankListBinding>(
            LayoutInflater.from(context),
            R.layout.item_algorithm_rank_list, this, true
        )
        ViewUtils.setRankNoTypeface(binding.tvRankNo)
        ViewUtils.setRegularTypeface(binding.tvRankTip)
        ViewUtils.setNumberTypeface(binding.tvTagNum)
        ViewUtils.setRegularTypeface(binding.tvTagCategory)
        ViewUtils.setNumberTypeface(binding.tvViewsNo)
        ViewUtils.setRegularTypeface(binding.tvViews)
        ViewUtils.setMediumTypeface(binding.tvRankName)

        setOnClickListener(ItemClickListener(this, 10))
    }

    companion object {
        // Hides the views count when the rank tip would run into it
        @JvmStatic
        fun updateRankTipViews(view: AlgorithmRankListItemView) {
            val binding = view.binding
            // x and width stay zero until layout, so call this after the item is laid out. For
            // example, flRankTip at 100px with a 200px tip ends at 300; with tvViewsNo at 320 and
            // 10dp = 30px, 300 > 290 hides both views.
            val flRankTipX = binding.flRankTip.x
            val tvRankTipEnd = flRankTipX + binding.tvRankTip.width
            if (tvRankTipEnd > binding.tvViewsNo.x - DensityUtils.dp2px(10f)) {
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
            // llRankTip.x is added to tvTagCategory.x, treating the category's x as measured
            // inside llRankTip to get its end in this view's coordinates.
            val tvTagCategoryEnd = llRankTipX + tvTagCategoryX + binding.tvTagCategory.width
            if (tvTagCategoryEnd > binding.tvViewsNo.x - DensityUtils.dp2px(10f)) {
                binding.tvViewsNo.visibility = GONE
                binding.tvViews.visibility = GONE
            } else {
                binding.tvViewsNo.visibility = VISIBLE
                binding.tvViews.visibility = VISIBLE
            }
        }
    }


}
