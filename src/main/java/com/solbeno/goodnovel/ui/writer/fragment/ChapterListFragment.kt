/*
 * Shows one book's writer chapters in a pull-to-refresh list and sends each row action to
 * ChapterListViewModel. netRequest asks the view model for a page of chapters. LiveData observers
 * then fill the adapter, switch the StatusView between loading, empty, success and network-error
 * states, and set whether more pages can load. bookId and channalPos come from the arguments in
 * initView and must be read before any request. A successful edit, delete or restore reports
 * through isSuccess, and the list then reloads from the first page.
 */
package com.solbeno.goodnovel.ui.writer.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseActivity
import com.solbeno.goodnovel.base.BaseFragment
import com.solbeno.goodnovel.config.ClickActionType
import com.solbeno.goodnovel.databinding.FragmentChapterListBinding
import com.solbeno.goodnovel.db.entity.Book
import com.solbeno.goodnovel.ui.dialog.CenterCommonDialog
import com.solbeno.goodnovel.ui.writer.ChapterListActivity
import com.solbeno.goodnovel.ui.writer.adapter.ChapterListAdapter
import com.solbeno.goodnovel.ui.writer.view.WritingSettingView
import com.solbeno.goodnovel.utils.BusEvent
import com.solbeno.goodnovel.utils.JumpPageUtils
import com.solbeno.goodnovel.utils.NetworkUtils
import com.solbeno.goodnovel.view.StatusView
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView
import com.solbeno.goodnovel.view.toast.ToastAlone
import com.solbeno.goodnovel.viewmodels.ChapterListViewModel
import com.solbeno.goodnovel.viewmodels.WritingChapterModel

class ChapterListFragment : BaseFragment<FragmentChapterListBinding, ChapterListViewModel>() {
    /**
     * Chooses which chapter group is listed. netRequest turns it into the view model's type code,
     * and it is also handed to the adapter and to the chapter editor.
     */
    private var channalPos = 0
    private var bookId:String?= null
    /**
     * Stays null until bookLiveData delivers a book while hosted by ChapterListActivity. Until
     * then, contract status is not set on the adapter and the editor gets a null book.
     */
    var bookBean: Book? = null
    private var draftAdapter: ChapterListAdapter?=null

    /**
     * Builds a new fragment with an arguments bundle. The bundle keys must match the ones initView
     * reads. It is a member function, so calling it needs an existing instance.
     */
    fun getInstance(channalPos: Int,bookId:String?): ChapterListFragment {
        val fragment = ChapterListFragment()
        val b = Bundle()
        b.putInt("channalPos", channalPos)
        b.putString("bookId", bookId)
        fragment.arguments = b
        return fragment
    }

    override fun initVariableId(): Int {
        return 62
    }

    override fun initContentView(): Int {
        return R.layout.fragment_chapter_list
    }

    override fun initViewModel(): ChapterListViewModel {
        return getFragmentViewModel(ChapterListViewModel::class.java)
    }

    /**
     * With no arguments, bookId stays null and channalPos stays 0, which netRequest maps to type
     * 1.
     */
    protected override fun initView() {
        super.initView()
        val bundle = arguments
        if (bundle != null) {
            bookId = bundle.getString("bookId")
            channalPos = bundle.getInt("channalPos")
        }
    }

    public override fun initData() {
        val recyclerView = mBinding.recyclerView
        recyclerView.setLinearLayout()
        // The adapter starts with no data. Rows arrive later through addItems in the chapter-list
        // observer.
        draftAdapter = ChapterListAdapter(context, null)
        if (draftAdapter != null) {
            draftAdapter!!.setChannalPos(channalPos)
        }
        recyclerView.setAdapter(draftAdapter)

        // Only shows the loading state here; the first request is made in onResume.
        showLoading()
    }

    override fun initViewObservable() {
        // Each result ends the pull or load-more spinner and closes any loading dialog on the host
        // activity. It then shows either the empty view or the list.
        mViewModel.isNoData.observe(this, object : Observer<Boolean> {
            override fun onChanged(isNoData: Boolean) {
                mBinding?.run {
                    if (recyclerView != null)
                        recyclerView.setPullLoadMoreCompleted()
                }
                if (context != null && context is BaseActivity<*, *>)
                    (context as BaseActivity<*, *>).dismissLoadingDialog()
                if (isNoData) {
                    showEmpty()
                } else {
                    showSuccess()
                }

            }
        })
        // Tells the list whether a further load-more may be triggered.
        mViewModel.hasMore.observe(this, object : Observer<Boolean> {
            override fun onChanged(hasMore: Boolean) {
              mBinding?.run {
                  if (recyclerView != null)
                      recyclerView.setHasMore(hasMore)
              }

            }
        })
        // A null model leaves the adapter unchanged. The book's contract status is set on the
        // adapter before the new records are added, but only once bookBean is known.
        mViewModel.writingChapterListLiveData.observe(this, object : Observer<WritingChapterModel?> {
            override fun onChanged(writingChapterModel: WritingChapterModel?) {
                if (writingChapterModel != null) {
                    if (bookBean != null) {
                        if (draftAdapter != null)
                            draftAdapter!!.setContractStatus(bookBean!!.contractStatus)
                    }
                    if (mViewModel != null)
                        if (draftAdapter != null)
                            draftAdapter!!.addItems(mViewModel.isRefresh, writingChapterModel.chapters.records)
                }
            }
        })
        mViewModel.bookLiveData.observe(this, object : Observer<Book?> {
            override fun onChanged(bookBeanMutableLiveData: Book?) {
                // The book is kept only when the host is ChapterListActivity; under any other host
                // bookBean stays null.
                if (context != null && context is ChapterListActivity) {
                    bookBean = bookBeanMutableLiveData
                }
            }
        })
        // Fires after an edit, delete or restore. It always closes the loading dialog, and on
        // success it shows a toast and reloads page one so the list reflects the change.
        mViewModel.isSuccess.observe(this, object : Observer<Boolean> {
            override fun onChanged(isSuccess: Boolean) {
                if (context != null && context is BaseActivity<*, *>)
                    (context as BaseActivity<*, *>).dismissLoadingDialog()
                if (isSuccess) ToastAlone.showShort(0, getString(R.string.str_writing_action_success))
                if (isSuccess) netRequest(true)
            }
        })
    }

    override fun initListener() {
        mBinding.statusView.setNetErrorClickListener(object : StatusView.NetErrorClickListener {
            override fun onNetErrorEvent(view: View?) {
                netRequest(true)
            }
        })
        // Pulling down reloads from the first page; reaching the end asks for the next page.
        mBinding.recyclerView.setOnPullLoadMoreListener(object :
            PullLoadMoreRecyclerView.PullLoadMoreListener {
            override fun onRefresh() {
                netRequest(true)
            }

            override fun onLoadMore() {
                netRequest(false)
            }
        })
        // A retry shows the loading state again before it reloads the first page.
        mBinding.statusView.setNetErrorClickListener(object : StatusView.NetErrorClickListener {
            override fun onNetErrorEvent(view: View?) {
                showLoading()
                netRequest(true)
            }
        })
    }

    /**
     * The list reloads on every resume, so coming back from the chapter editor shows current data.
     */
    override fun onResume() {
        super.onResume()
        netRequest(true)
    }

    /**
     * When offline, the network-error view is shown and no request is made. Otherwise channalPos
     * is mapped to a type code: 1 gives 0, 2 gives 2, and any other value, such as 0 or 3, gives
     * 1.
     */
    private fun netRequest(isRefresh: Boolean) {
        if (!NetworkUtils.getInstance().checkNet()) {
            showNetErrorView()
            return
        }
        mViewModel?.getWritingChapterList(
            isRefresh,
            bookId,
            if (channalPos == 1) 0 else if (channalPos == 2) 2 else 1
        )

    }

    /**
     * Left empty because loading is driven by onResume instead.
     */
    override fun lazyLoad() {}
    /**
     * This and the other status helpers do nothing when the binding or its status view is missing.
     */
    private fun showEmpty() {
        if (mBinding != null && mBinding.statusView != null) {
            mBinding.statusView.showEmpty()
        }
    }

    private fun showNetErrorView() {
        if (mBinding == null || mBinding.statusView == null) {
            return
        }
        mBinding.statusView.showNetError()
    }

    private fun showLoading() {
        if (mBinding == null || mBinding.statusView == null) {
            return
        }
        mBinding.statusView.showLoading()
    }

    private fun showSuccess() {
        if (mBinding == null || mBinding.statusView == null) {
            return
        }
        mBinding.statusView.showSuccess()
    }

    override fun dealWithAction(event: BusEvent?) {}
    /**
     * Row actions are chosen by actionType 1 to 5. The position indexes the adapter's current
     * data, so it must lie inside that list.
     */
    override fun setItemClickListener(v: View?, action: ClickActionType) {
        super.setItemClickListener(v, action)
        when (action.actionType) {
            // Action 1 strips the "draft_" prefix from the id, so "draft_42" is sent as "42",
            // together with the UNPUBLISHED status.
            1 -> {
                if (draftAdapter != null && draftAdapter!!.getAdapterData() != null) {
                    val bean: WritingChapterModel.ChaptersBean.RecordsBean =
                        draftAdapter!!.getAdapterData()[action.position]
                    if (bean != null)
                        if (mViewModel != null)
                            mViewModel.setWritingEditChapterContent(
                                bean.bookId,
                                bean.id.replace("draft_", ""), "UNPUBLISHED"
                            )
                }
            }
            // Action 2 asks for confirmation before deleting. Confirming shows a loading dialog
            // and sends the stripped id with the DELETE status through the same edit call as
            // action 1.
            2 -> {
                if (draftAdapter != null && draftAdapter!!.getAdapterData() != null) {
                    val bean: WritingChapterModel.ChaptersBean.RecordsBean =
                        draftAdapter!!.getAdapterData()[action.position]
                    if (bean != null) {
                        val deleteDialog =
                            context?.let { CenterCommonDialog(it, WritingSettingView::class.java.simpleName,1) }
                        deleteDialog?.setDialogName(WritingSettingView::class.java.simpleName)
                        deleteDialog?.setOnCheckListener(object : CenterCommonDialog.OnCheckListener {
                            override fun onConfirm() {
                            }

                            // the "delete" button of this dialog is wired to cancel()
                            override fun cancel() {
                                if (context != null && context is BaseActivity<*, *>)
                                    (context as BaseActivity<*, *>).showLoadingDialog()
                                if (mViewModel != null)
                                    mViewModel.setWritingEditChapterContent(
                                        bean.bookId,
                                        bean.id.replace("draft_", ""), "DELETE"
                                    )
                                // The dialog closes right after the request is sent; the outcome
                                // arrives later through isSuccess.
                                deleteDialog?.dismiss()
                            }

                        })
                        deleteDialog?.show(
                            "",
                            context!!.getString(R.string.str_dialog_delete_tips),
                            context!!.getString(R.string.str_cancel),
                            context!!.getString(R.string.str_delete)
                        )
                    }
                }
            }
            // Action 3 confirms a restore. Unlike actions 1 and 2, it sends the id unchanged
            // together with the record's own status. Here the host is cast straight to
            // ChapterListActivity.
            3 -> {
                if (draftAdapter != null && draftAdapter!!.getAdapterData() != null) {
                    val bean: WritingChapterModel.ChaptersBean.RecordsBean =
                        draftAdapter!!.getAdapterData()[action.position]
                    if (bean != null) {
                        val detailDialog = CenterCommonDialog(context as ChapterListActivity,tagName,1)
                        detailDialog?.setDialogName(tagName)
                        detailDialog?.setOnCheckListener(object : CenterCommonDialog.OnCheckListener {
                            override fun onConfirm() {
                                if (context != null && context is BaseActivity<*, *>)
                                    (context as BaseActivity<*, *>).showLoadingDialog()
                                if (mViewModel != null)
                                    mViewModel.getWritingRestoreChapterContent(
                                        bean.bookId,
                                        bean.id,
                                        bean.status
                                    )
                                // Closes once the restore request is sent; the loading dialog
                                // stays up until isSuccess reports.
                                detailDialog.dismiss()
                            }

                            override fun cancel() {
                            }

                        })

                        detailDialog?.show(
                            "",
                            getString(R.string.str_dialog_restoring_tips),
                            getString(R.string.str_writer_yes),
                            getString(R.string.str_writer_no)
                        )
                        // Button colours are set after show is called, on the dialog that is
                        // already open.
                        detailDialog?.setBtnTextColor(Color.parseColor("#007AFF"))
                        detailDialog?.setCancelTextColor(Color.parseColor("#007AFF"))
                    }
                }
            }
            // Action 4 opens the chapter editor with the row's record, the current book, which may
            // be null, channalPos and false.
            4->{
                if (draftAdapter != null && draftAdapter!!.getAdapterData() != null) {
                    val bean: WritingChapterModel.ChaptersBean.RecordsBean =
                        draftAdapter!!.getAdapterData()[action.position]
                    if (bean != null) {
                        JumpPageUtils.lunchCreateChapterActivity(
                            context,bean,bookBean, channalPos,false)
                    }
                }
            }
            // Action 5 deletes through a separate view model call. It passes the unstripped id and
            // the status as a string.
            5->{
                if (draftAdapter != null && draftAdapter!!.adapterData != null) {
                    val bean: WritingChapterModel.ChaptersBean.RecordsBean =
                        draftAdapter!!.adapterData[action.position]
                    if (bean != null) {
                        val deleteDialog =
                            context?.let { CenterCommonDialog(it, WritingSettingView::class.java.simpleName,1) }
                        deleteDialog?.setDialogName(WritingSettingView::class.java.simpleName)
                        deleteDialog?.setOnCheckListener(object : CenterCommonDialog.OnCheckListener {
                            override fun onConfirm() {
                            }

                            // the "delete" button of this dialog is wired to cancel()
                            override fun cancel() {
                                (context as ChapterListActivity).showLoadingDialog()
                                if (mViewModel != null)
                                    mViewModel.getWritingDeleteChapterContent(
                                        bean.bookId,
                                        bean.id,
                                        bean.status.toString()
                                    )
                                // The dialog closes after the request is sent; the result and
                                // reload come through isSuccess.
                                deleteDialog?.dismiss()
                            }

                        })
                        deleteDialog?.show(
                            "",
                            context!!.getString(R.string.str_dialog_delete_tips),
                            context!!.getString(R.string.str_cancel),
                            context!!.getString(R.string.str_delete)
                        )
                    }
                }
            }
        }
    }
}
