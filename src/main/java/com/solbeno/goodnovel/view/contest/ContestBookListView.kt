/*
 * A FrameLayout that shows a titled, scrollable list of contest books in one of two styles,
 * awarded or entry. Each constructor inflates the layout and attaches the adapter. Callers then
 * call bindData, which fills the adapter, styles the header by type and wires the click handlers.
 * Item clicks navigate through JumpPageUtils and then log an exposure event, using the column
 * fields that the latest bindData call stored.
 */
package com.solbeno.goodnovel.view.contest

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.adapter.home.ContestBookAdapter
import com.solbeno.goodnovel.base.BaseActivity
import com.solbeno.goodnovel.base.adapter.OnItemClickListener
import com.solbeno.goodnovel.databinding.ViewItemContestBookListBinding
import com.solbeno.goodnovel.log.GnLog
import com.solbeno.goodnovel.model.ContestActivityItemBean
import com.solbeno.goodnovel.utils.DimensionPixelUtil
import com.solbeno.goodnovel.utils.JumpPageUtils
import com.solbeno.goodnovel.utils.TimeUtils
import com.solbeno.goodnovel.view.itemdecoration.StoreItemDecoration

class ContestBookListView : FrameLayout {
    private lateinit var mBinding: ViewItemContestBookListBinding
    private lateinit var mAdapter: ContestBookAdapter
    /**
     * Read only inside bindData, so showMore must be called before bindData to change the "more"
     * link; the default true shows it.
     */
    private var isMore = true
    private var mActivityId: String =""
    private var column_id: String=""
    private var column_name: String=""
    private var column_pos: String=""
    private var mType:Int =0
    /**
     * mType is set after init, which does not read it, and bindData overwrites it anyway.
     */
    constructor(context: Context, type: Int) : super(context) {
        init()
        mType=type
    }

    /**
     * Views built from XML keep mType at 0, which equals TYPE_ENTRY_BOOKS until bindData sets a
     * type.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        setContentView()
        initView()
        initData()
    }

    private fun setContentView() {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_item_contest_book_list, this, true)
    }

    fun initView() {
        mAdapter = ContestBookAdapter(context)
        mBinding.apply {

            recyclerView.apply {
                // A spacing of 0 dp is passed, so this decoration adds no gap beyond what
                // StoreItemDecoration itself applies.
                addItemDecoration(StoreItemDecoration(DimensionPixelUtil.dip2px(context, 0)))
                setLinearManager()
                adapter = mAdapter
            }
        }
    }

    fun initData() {
    }

    @SuppressLint("CheckResult")
    fun bindData(bookList: MutableList<ContestActivityItemBean>, type: Int, column_id: String, column_name: String,column_pos: String) {
        mType = type
        this.column_id = column_id
        this.column_name = column_name
        this.column_pos = column_pos
        // The list is cleared before adding, so each bindData call replaces the previous books
        // instead of appending to them.
        mAdapter?.apply {
            items.clear()
            items.addAll(bookList)
            setExposureParam(type,column_id,column_name,column_pos)
        }
        // Any type other than TYPE_AWARDED_BOOKS, for example 5, falls through to the entry
        // styling.
        if (mType == TYPE_AWARDED_BOOKS){
            mBinding.apply {
                clItem.setBackgroundResource(R.drawable.shape_contest_awarded_bg)
                title.setTitle(context.getString(R.string.str_awarded_books_title))
                title.setTitleTextColor(R.color.color_100_FE5F3C)
                title.setMoreTextColor(R.color.color_100_F75432)
                title.setLeftImage(R.drawable.ic_contest_awarded)
            }
        }else{
            mBinding.apply {
                clItem.setBackgroundResource(R.drawable.shape_contest_entry_bg)
                title.setTitle(context.getString(R.string.str_entry_books_title))
                title.setTitleTextColor(R.color.color_100_166BDA)
                title.setMoreTextColor(R.color.color_100_0974FF)
                title.setLeftImage(R.drawable.ic_contest_entry)
            }
        }
        mBinding.title.setHasMore(isMore)
        // mType and mActivityId are read when the link is clicked, so a later setActivityId still
        // takes effect. Nothing happens if the id is empty or the context is not a BaseActivity.
        mBinding.title.setOnMoreClickListener {
            if (mType == TYPE_AWARDED_BOOKS){
                if (context is BaseActivity<*, *> && !TextUtils.isEmpty(mActivityId)) {
                    JumpPageUtils.lunchMoreAwardedBooksActivity(context as Activity,mActivityId,column_name,column_pos)
                }
            }else{
                if (context is BaseActivity<*, *> && !TextUtils.isEmpty(mActivityId)) {
                    JumpPageUtils.lunchMoreContestActivity(context as Activity,mActivityId,column_name,column_pos)
                }
            }
        }
        mAdapter.setOnItemClickListener(object : OnItemClickListener<ContestActivityItemBean> {
                override fun onItemClick(v: View, position: Int, item: ContestActivityItemBean) {
                    // Opens the item's destination from its actionType and action, with the action
                    // value passed in two argument positions.
                    JumpPageUtils.storeCommonClick(
                        context as BaseActivity<*, *>,
                        item.actionType,
                        item.action,
                        item.action,
                        null,
                        null,
                        null
                    )
                    // Logs only after navigation has been started, with action type "2".
                    LogExposure("2",item,position)
                }
            })
    }

    /**
     * bookStatus is "2" for TYPE_ENTRY_BOOKS and "1" otherwise, so type 1 logs "1". The column
     * values come from the last bindData call and are empty strings before any call.
     */
    fun LogExposure(actionType: String, item: ContestActivityItemBean, position: Int) {
        val bookStatus = if (mType ==TYPE_ENTRY_BOOKS){
            "2"
        }else{
            "1"
        }
        // Stays 0 when the item has no promotionInfo; otherwise it takes that promotionType, and
        // it is logged as a string.
        var promotionType=0
        if (item.promotionInfo!=null){
            promotionType=item.promotionInfo!!.promotionType
        }
        GnLog.getInstance().logExposure("zwhd", actionType, "contest", "contest",
                "0", column_id, column_name, column_pos,
                item.bookId, item.bookName, position.toString(),item.actionType,bookStatus,
                    TimeUtils.getFormatDate(),null,null,null,
                null,null,null, promotionType.toString(),null)
    }

    /**
     * Stored for the "more" link, which skips navigation while this is empty.
     */
    fun setActivityId(activityId: String) {
        mActivityId = activityId
    }

    /**
     * Affects only the next bindData call, because the title reads the flag there.
     */
    fun showMore(isMore: Boolean) {
        this.isMore = isMore
    }

    /**
     * These values match mType, and 0, the field's default, is the entry style.
     */
    companion object {
        const val TYPE_AWARDED_BOOKS = 1
        const val TYPE_ENTRY_BOOKS = 0
    }
}
