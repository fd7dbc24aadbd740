/*
 * Hosts a book's chapter lists in three ViewPager tabs, each a ChapterListFragment built for index
 * 0, 1 or 2 with the book id and write status from the intent. initView places the create-chapter
 * button and wires the header buttons. initData builds the pager and tabs and opens the tab named
 * by selectPos. The page listener then toggles the ivTz button. Create chapter shows a reused
 * TipsDialog on tabs 0 and 2, the follow-up card is dismissed through the view model, and onPause
 * stops the shared FollowUpTimerHelper timer.
 */
package com.solbeno.goodnovel.ui.writer

import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import bus.AppEventBus

import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseActivity
import com.solbeno.goodnovel.databinding.ActivityChapterListWriterBinding
import com.solbeno.goodnovel.model.writing.FollowUpTaskListInfo
import com.solbeno.goodnovel.ui.writer.dialog.TipsDialog
import com.solbeno.goodnovel.ui.writer.fragment.ChapterListFragment

import com.solbeno.goodnovel.base.BaseViewModel
import core.TabPagerAdapter

import report.ReportHelper

import com.solbeno.goodnovel.helper.FollowUpTimerHelper

import com.solbeno.goodnovel.utils.AppUtils
import utils.BusEvent
import com.solbeno.goodnovel.utils.ScreenUtils
import com.solbeno.goodnovel.utils.TextViewUtils

import viewmodel.WriterChapterListViewModel

class WriterChapterListActivity : BaseActivity<ActivityChapterListWriterBinding, WriterChapterListViewModel>() {

    var pagerAdapter: TabPagerAdapter? = null
    var bookId: String? = null
    var bookName: String? = null
    var extraText: String? = null
    var writeStatus: String? = null
    var followUpTask: FollowUpTaskListInfo? = null
    var followUpShowing: Boolean = false
    var tipsDialog: TipsDialog? = null
    var pendingTitle: String = ""
    /**
     * Starts at -1, then holds the offset passed to onPageSelected, which the page listener always
     * passes as 0.
     */
    var lastPosition = -1
    var tabType = 1
    override fun getLayoutId(): Int {
        return R.layout.activity_chapter_list_writer
    }

    override fun isShowTitleBar(): Boolean {
        return true
    }

    override fun initListeners() {
        binding.createChapter.setOnClickListener {
            // The dialog opens only on the first and third tabs; on tab 1 the button does nothing.
            if (binding.viewpager.currentItem == 0 || binding.viewpager.currentItem == 2) {
                showTipsDialog()
            }
        }
        binding.viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // This forwards page selection only, so onPageSelected runs once per page change.
            override fun onPageSelected(position: Int) {
                this@WriterChapterListActivity.onPageSelected(position, 0)
            }
        })

        binding?.closeFollowUpTips?.setOnClickListener {
            // The card's task id is saved in followUpTipsId before the card is cleared;
            // popFollowUpTip below clears the card without saving the id.
            viewModel?.followUpTipsId = followUpTask?.id
            if (AppUtils.isDebug) {
                AppUtils.log("WriterChapterList 关闭提醒卡，followUpTips=${followUpTask?.id}")
            }
            viewModel?.writerTipsCardInfo?.value = null
            followUpShowing = false
        }
        binding?.popFollowUpTip?.setOnClickListener {
            viewModel?.writerTipsCardInfo?.value = null
            followUpShowing = false
            this@WriterChapterListActivity.startFollowUpListActivity(bookId)
        }
    }

    override fun getVariableId(): Int {
        return 2
    }

    override fun createViewModel(): BaseViewModel {
        return getActivityViewModel(WriterChapterListViewModel::class.java)
    }

    override fun observeData() {
    }

    override fun onEvent(event: BusEvent) {
    }

    override fun applyPadding(top: Int, bottom: Int) {
        binding?.run { rootLayout.setPadding(0, top, 0, bottom) }
    }

    override fun initData() {
        intent?.run {
            bookId = getStringExtra("bookId")
            writeStatus = getStringExtra("writeStatus")
        }
        // Each fragment gets its own tab index, so bookId and writeStatus must already be read
        // from the intent above.
        var mSingleList = listOf(
            ChapterListFragment().newInstance(0, bookId, writeStatus),
            ChapterListFragment().newInstance(1, bookId, writeStatus),
            ChapterListFragment().newInstance(2, bookId, writeStatus)
        )
        var mTitleListMain = resources?.getStringArray(R.array.writing_tab_arrays)?.toList()
        val manager = supportFragmentManager
        pagerAdapter = TabPagerAdapter(manager, 1).apply {
            fragments = mSingleList
            titles = mTitleListMain
            fragmentManager = manager
        }
        binding?.viewpager?.adapter = pagerAdapter
        // The limit equals the tab count of 3, so all three fragments stay alive while switching
        // tabs.
        binding?.viewpager?.offscreenPageLimit = mSingleList.size
        binding?.tabLayout?.bindViewPager(
            0,
            binding?.viewpager, mTitleListMain, 2
        )
        // selectPos picks the starting tab with no animation; a missing extra or a null intent
        // opens tab 0.
        binding?.viewpager?.setCurrentItem(intent?.getIntExtra("selectPos", defaultPosition) ?: defaultPosition, false)
    }

    /**
     * Sets the create-chapter button's bottom margin to three tenths of the screen height less
     * dp_54: for a 2400 px screen with dp_54 at 162 px, 2400/10*3 = 720 and the margin is 558 px.
     * It then reads the intent extras, including bookName for the centre title.
     */
    override fun initView() {

        ((binding.createChapter.layoutParams) as FrameLayout.LayoutParams).bottomMargin = ((ScreenUtils.getScreenHeight()/10*3) - resources.getDimension(
            R.dimen.dp_54
        )).toInt()
        intent?.run {
            binding?.viewpager?.setCurrentItem(getIntExtra("selectPos", defaultPosition), false)
            bookId = getStringExtra("bookId")
            bookName = getStringExtra("bookName")
            writeStatus = getStringExtra("writeStatus")
        }
        TextViewUtils.setText(binding?.tvCenter, bookName)

        binding?.ivLeft?.setOnClickListener {
            // The same bus event is posted before finish in onNavigateBack, so both back paths
            // send it.
            AppEventBus.instance.post(BusEvent(10081))
            finish()
        }
        binding?.ivTj?.setOnClickListener {
            this.startFollowUpListActivity(bookId)
        }

        binding?.ivTz?.setOnClickListener {
            this.startLatestSubmissionActivity(bookId)
        }
    }

    override fun onPause() {
        super.onPause()
        // FollowUpTimerHelper's task, callback and startTime are shared fields, so pausing this
        // screen stops any running follow-up timer and drops its callback, whichever screen
        // started it.
        val task = FollowUpTimerHelper.task
        if (task != null) {
            task.cancel()
            FollowUpTimerHelper.task = null
            if (AppUtils.isDebug) {
                AppUtils.log("FollowUpTimerHelper\uff1atask\u7f6e\u7a7a")
            }
        }
        FollowUpTimerHelper.callback = null
        FollowUpTimerHelper.startTime = 0L
        if (AppUtils.isDebug) {
            AppUtils.log("FollowUpTimerHelper\uff1aAPP \u540e\u53f0\u505c\u6b62")
        }
    }

    override fun onNavigateBack(): Boolean {
        AppEventBus.instance.post(BusEvent(10081))
        this@WriterChapterListActivity.finish()
        return true
    }

    /**
     * ivTz is visible only while the pager's current item is 1 and position is not 0, and each
     * such call sends a report with bookId; every other case hides it.
     */
    fun onPageSelected(position: Int, positionOffsetPixels: Int) {
        if (binding.viewpager.currentItem == 1) {
            if (position == 0) {
                binding?.ivTz?.visibility = View.GONE
            } else {
                binding?.ivTz?.visibility = View.VISIBLE
                ReportHelper.reportEvent(1, "1", bookId, "")

            }
        } else {
            binding?.ivTz?.visibility = View.GONE
        }
        lastPosition = positionOffsetPixels
    }

    fun showTipsDialog() {
        // The dialog is created on the first call and then reused; each call switches it to the
        // third style and sets its description before showing it.
        if (tipsDialog == null) {
            tipsDialog = TipsDialog(this)
        }
        tipsDialog?.run {
            val des_content = resources.getString(R.string.str_chapter_insertion_is_in_progress)
            val tv_refresh = findViewById<TextView>(R.id.tv_refresh)
            val rl1 = findViewById<RelativeLayout>(R.id.style1)
            val rl2 = findViewById<RelativeLayout>(R.id.style2)
            val rl3 = findViewById<RelativeLayout>(R.id.style3)
            rl1.visibility = View.GONE
            rl2.visibility = View.GONE
            rl3.visibility = View.VISIBLE
            TextViewUtils.setText(findViewById<TextView>(R.id.tvDesc3), des_content)
            tv_refresh.setOnClickListener {
            }
        }
        tipsDialog?.show()
    }


    companion object {
        const val defaultPosition = 0
    }

}
