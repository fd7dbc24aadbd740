/*
 * Shows the signed-in writer's books as a paged, pull-to-refresh list and handles the per-book
 * actions of contracting, deleting, restoring and viewing chapters. initData sets up the adapter
 * and requests page one. From then on each request goes through getBookListData to
 * StoresViewModel, and results come back through the LiveData observers registered in
 * initViewObservable. Those observers rebuild or extend recordTotalList and toggle between the
 * list and the empty view. Fragment state, mainly pageNo, recordTotalList and the pending delete
 * or contract flags, is shared between the adapter callbacks, the dialogs and the observers.
 */
package com.solbeno.goodnovel.ui.writer.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.databinding.FragmentWriterStoresBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.ui.dialog.CenterCommonDialog;
import com.solbeno.goodnovel.ui.writer.adapter.WriterStoreAdapter;
import com.solbeno.goodnovel.ui.writer.dialog.BookControlBottomDialog;
import com.solbeno.goodnovel.ui.writer.view.WriterEmptyView;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.LanguageUtils;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.solbeno.goodnovel.view.toast.ToastAlone;
import com.solbeno.goodnovel.viewmodels.StoreWriteDeleteBook;
import com.solbeno.goodnovel.viewmodels.StoreWriterBookList;
import com.solbeno.goodnovel.viewmodels.StoresViewModel;
import com.solbeno.goodnovel.viewmodels.WriterBookRestoreModel;
import com.solbeno.goodnovel.viewmodels.WriterRecordList;
import com.solbeno.goodnovel.viewmodels.WriterRecordListItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StoresFragment extends BaseFragment<FragmentWriterStoresBinding, StoresViewModel> {
    /**
     * The latest bottom sheet opened by showControlBook, kept so dismissDialog and onDestroy can
     * close it.
     */
    private BookControlBottomDialog bookControlBottomDialog;
    private WriterStoreAdapter storeAdapter;
    /**
     * Minimum total word count taken from the latest list response; a book with fewer words gets
     * contractWordsLimitTips instead of the contract page.
     */
    private int contractWordsLimit;
    private boolean tipsInfoAllShow = true;
    /**
     * One-based page index sent with each list request; it is reset to 1 on refresh and
     * incremented on load-more.
     */
    private int pageNo = 1;
    /**
     * Page size, also used as the threshold for whether more pages exist.
     */
    private int pageSize = 12;
    /**
     * The delete confirmation, held in a field so onDestroy can dismiss it.
     */
    CenterCommonDialog dialog;
    /**
     * Book chosen for deletion, stored before the confirmation opens and read when the user
     * confirms.
     */
    private WriterRecordListItem deleteBook;
    private String contractWordsLimitTips = "";
    /**
     * Always starts with one blank WriterRecordListItem at index 0 ahead of the real records, so a
     * size of 1 means the writer has no books.
     */
    private List<WriterRecordListItem> recordTotalList = new ArrayList<>();
    /**
     * Set when the contract web page is launched from here, so that only the next matching bus
     * event triggers a reload.
     */
    private boolean isByContract = false;

    @Override
    public StoresViewModel initViewModel() {
        return getFragmentViewModel(StoresViewModel.class);
    }

    @Override
    public void initData() {
        // The host activity must be a BaseActivity. storeAdapter is created here, so this must run
        // before initListener attaches its listener.
        storeAdapter = new WriterStoreAdapter((BaseActivity) getActivity());
        LinearLayoutManager llmSearch = new LinearLayoutManager(getActivity());
        llmSearch.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recycleView.setLayoutManager(llmSearch);
        mBinding.recycleView.setAdapter(storeAdapter);
        // pageNo is still 1 on first setup, so the list is reset to just the placeholder entry.
        if (pageNo == 1) {
            recordTotalList.clear();
            recordTotalList.add(new WriterRecordListItem());
        }
        ((BaseActivity) getActivity()).showLoadingDialog();
        getBookListData();
    }

    @Override
    public void initViewObservable() {
        mBinding.recycleView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // The request is asynchronous, so the refresh indicator ends right after the
                // request starts rather than when data arrives.
                isRefreshData(true);
                mBinding.recycleView.finishRefreshing();
            }

            @Override
            public void onLoadMore() {
                isRefreshData(false);
                mBinding.recycleView.setPullLoadMoreCompleted();
            }
        });
        mViewModel.storeWriteDelete.observe(this, new Observer<StoreWriteDeleteBook>() {
            @Override
            public void onChanged(StoreWriteDeleteBook storeWriteDeleteBook) {
                // A successful delete can shift every later page, so the list reloads from page 1
                // instead of patching the current one.
                pageNo = 1;
                if (pageNo == 1) {
                    recordTotalList.clear();
                    recordTotalList.add(new WriterRecordListItem());
                }
                getBookListData();
            }
        });
        mViewModel.writerBookList.observe(this, new Observer<StoreWriterBookList>() {
            @Override
            public void onChanged(StoreWriterBookList storeWriterBookList) {
                WriterRecordList bookList = storeWriterBookList.getBookList();
                // With no book list in the response, the empty view is shown and both the list and
                // the has-more state are left as they were.
                if (bookList == null) {
                    showEmptyPage(true);
                    return;
                }
                contractWordsLimit = storeWriterBookList.getContractWordsLimit();
                // The tip text is only replaced when the response carries a non-empty one, so an
                // earlier tip survives a response without it.
                if (!TextUtils.isEmpty(storeWriterBookList.getContractWordsLimitTips())) {
                    contractWordsLimitTips = storeWriterBookList.getContractWordsLimitTips();
                }
                List<WriterRecordListItem> records = bookList.getRecords();
                // Page 1 replaces what was loaded before; later pages append after the existing
                // records.
                if (pageNo == 1) {
                    recordTotalList.clear();
                    recordTotalList.add(new WriterRecordListItem());
                }
                if (records != null && records.size() > 0) {
                    recordTotalList.addAll(records);
                    // 处理完数据，判断是否需要更多
                    mBinding.recycleView.setHasMore(true);
                    // A short page ends paging: with pageSize 12, a page of 12 records keeps
                    // load-more on, while a page of 7 turns it off.
                    if (records.size() < pageSize) {
                        mBinding.recycleView.setHasMore(false);
                    }
                } else {
                    // 后台数据没有，则不加载更多
                    mBinding.recycleView.setHasMore(false);
                }
                // Only the placeholder remains, so no real book was loaded and the empty view is
                // shown.
                if (recordTotalList.size() == 1) {
                    showEmptyPage(true);
                } else {
                    storeAdapter.setData(recordTotalList);
                    showEmptyPage(false);
                }
            }
        });
        mViewModel.writerBookRestore.observe(this, new Observer<WriterBookRestoreModel>() {
            @Override
            public void onChanged(WriterBookRestoreModel writerBookRestoreModel) {
                //书籍恢复成功，重新请求
                isRefreshData(true);
                ToastAlone.showShort(getResources().getString(R.string.str_writer_resume_book_success));
            }
        });
        mViewModel.getDissmissDialog().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean dismiss) {
                // True shows the loading dialog and false hides it; getBookListData and the
                // restore confirmation push true before each request.
                if (dismiss) {
                    ((BaseActivity) getActivity()).showLoadingDialog();
                } else {
                    ((BaseActivity) getActivity()).dismissLoadingDialog();
                }
            }
        });
    }

    /**
     * 是否刷新数据
     */
    private void isRefreshData(boolean isRefresh) {
        // A refresh restarts at page 1 with only the placeholder, while load-more asks for the
        // next page and keeps the loaded records.
        if (isRefresh) {
            pageNo = 1;
            recordTotalList.clear();
            recordTotalList.add(new WriterRecordListItem());
        } else {
            pageNo++;
        }
        getBookListData();
    }

    private void getBookListData() {
        mViewModel.setDissmissDialog(true);
        // The empty string is passed as the third argument on every list request from this
        // fragment.
        mViewModel.getWriterBookListData(pageNo, pageSize,"");
    }

    @Override
    protected void dealWithAction(BusEvent event) {
        if (event == null) {return;}
        if (event.action == Constants.CODE_WRITER_REFRESH_LIST) {
            isRefreshData(true);
        }else if(event.action == 10082){
            if(isByContract){
                //协议签署成功，重新请求
                isByContract = false;
                isRefreshData(true);
            }
        }
    }

    @Override
    public void initListener() {

        storeAdapter.setOnWriterStoreAdapterItemListener(new WriterStoreAdapter.WriterStoreAdapterItemListener() {
            @Override
            public void onShowTipsControl(View v, String campaignsTips) {
                // Hands the tapped view and its tip text to the overlay so the tip is placed next
                // to that view.
                mBinding.showTips.setShowLocationAndInfo(v, campaignsTips, 2);
            }

            @Override
            public void onBookControl(WriterRecordListItem bookItem) {
                showControlBook(bookItem);
            }

            @Override
            public void onSignResume(WriterRecordListItem bookItem) {
                resumeBookDialog(bookItem);
            }

            @Override
            public void onSignRefuse(WriterRecordListItem bookItem) {
                if (bookItem != null) {
                    JumpPageUtils.openCreateBook(getActivity(), bookItem.getBookId());
                }
            }

            @Override
            public void contractBook(WriterRecordListItem bookItem) {
                if (bookItem == null) {return;}
                String webContractStr = "";
                String languageId = bookItem.getLanguage();
                String status = bookItem.getContractStatus();
                // A CLOSED contract can only be signed again once its term has expired; otherwise
                // a waiting tip is shown and nothing opens.
                if (!TextUtils.isEmpty(status) && status.equals("CLOSED")) {
                    if (bookItem.isExpireFlag()) {
                        isByContract = true;
                        webContractStr = LanguageUtils.getLanguageWebContract(languageId);
                        String bookId = bookItem.getBookId();
                        // The web contract address is the base URL, then a language-dependent path
                        // from LanguageUtils, then "/agency?bookId=" and the id, so book "123"
                        // ends with "/agency?bookId=123".
                        String url = Global.getBaseURL() + webContractStr + "/agency?bookId=" + bookId;
                        JumpPageUtils.launchWeb((BaseActivity) getActivity(), url);
                    } else {
                        //签约期限未到期不允许再签约
                        showTipsInfo(getResources().getString(R.string.str_writer_status_time_later_tips));
                        return;
                    }
                } else {
                    // For any other status the word limit is checked first. For example, with a
                    // limit of 30000, a book at 25000 words only gets the tip.
                    if (bookItem.getTotalWords() < contractWordsLimit) {
                        //弹出toast，提示还可更新多少章（字），再进行签约
                        showTipsInfo(contractWordsLimitTips);
                        return;
                    }
                    //立即签约
                    if (bookItem.getCheckInfo() == null) {
                        isByContract = true;
                        webContractStr = LanguageUtils.getLanguageWebContract(languageId);
                        String bookId = bookItem.getBookId();
                        String url = Global.getBaseURL() + webContractStr + "/agency?bookId=" + bookId;
                        JumpPageUtils.launchWeb((BaseActivity) getActivity(), url);
                    } else {
                        // 弹出提示toast，请稍后再试
                        showTipsInfo(getResources().getString(R.string.str_writer_status_book_un_check_tips));
                    }

                }

            }

            @Override
            public void onBookShip(WriterRecordListItem bookItem) {
                if (bookItem != null) {
                    String bookId = bookItem.getBookId();
                    // Opens the chapter list for this book, passing its id, its name and 0.
                    JumpPageUtils.lunchHomeChapterListActivity(getActivity(), bookId, bookItem.getBookName(), 0);
                }
            }

        });

        mBinding.mWriterEmptyView.setOnWriterEmptyViewListener(new WriterEmptyView.WriterEmptyViewListener() {
            @Override
            public void onBtnClick() {
                // The empty id opens the create-book page for a new book, and the click is then
                // logged.
                JumpPageUtils.openCreateBook(getActivity(), "");
                createBookClick();
            }
        });
    }

    /**
     * 点击创建
     */
    private void createBookClick() {
        HashMap<String, Object> map = new HashMap<>();
        // Logs the click under "wblp"/"createBook" with an empty parameter map.
        GnLog.getInstance().logClick("wblp", "createBook", null, map);
    }

    private void showTipsInfo(String content) {
        // A null message, such as missing tip text, is skipped silently; an empty string is still
        // passed on to the toast.
        if (content != null) {
            ToastAlone.showShort(content);
        }
    }

    private void showEmptyPage(boolean isShow) {
        if (isShow) {
            mBinding.mWriterEmptyView.setVisibility(View.VISIBLE);
            mBinding.recycleView.setVisibility(View.GONE);
        } else {
            mBinding.mWriterEmptyView.setVisibility(View.GONE);
            mBinding.recycleView.setVisibility(View.VISIBLE);
        }
    }

    private void showControlBook(WriterRecordListItem bookItem) {
        if (bookItem == null) {return;}
        // A new bottom sheet is built for every tap, bound to the tapped book through its title
        // and item.
        bookControlBottomDialog = new BookControlBottomDialog(getActivity());
        bookControlBottomDialog.setDialogTitle(bookItem.getBookName(), bookItem);
        bookControlBottomDialog.setOnBookControlBottomItemListener(new BookControlBottomDialog.BookControlBottomItemListener() {
            @Override
            public void onDeleteBook(WriterRecordListItem bookItem) {
                // 已签约或已归档的书籍不可删除
                deleteBook = bookItem;
                if (bookItem != null) {
                    String status = bookItem.getContractStatus();
                    if (!TextUtils.isEmpty(status)) {
                        // SIGNED and ARCHIVED books are refused with a tip, and the bottom sheet
                        // stays open; any other status, including an empty one, goes on to the
                        // confirmation.
                        if (status.equals("SIGNED") || status.equals("ARCHIVED")) {
                            //签约状态, 弹出提示，不可删除
                            showTipsInfo(getResources().getString(R.string.str_writer_delete_contract_book));
                            return;
                        }
                    }
                }
                // The bottom sheet is closed before the confirmation dialog appears, so the two
                // are never on screen together.
                if (bookControlBottomDialog != null) {
                    bookControlBottomDialog.dismiss();
                }
                DeleteBookDialog();

            }

            @Override
            public void seeBookInfo(WriterRecordListItem bookItem) {
                if (bookItem != null) {
                    JumpPageUtils.openCreateBook(getActivity(), bookItem.getBookId());
                }
            }

        });
        bookControlBottomDialog.show();
        // The bottom-sheet container is looked up only after show(), when the dialog window holds
        // its views. Its background is made transparent when it is found.
        FrameLayout bottomSheet = bookControlBottomDialog.getWindow().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(android.R.color.transparent);
        }
    }

    /**
     * 删除
     */
    private void DeleteBookDialog() {
        dialog = new CenterCommonDialog(getActivity(), "onFollow", 1);
        dialog.setTvDescFont();
        dialog.setDialogName("LanguageTipDialog");
        dialog.setOnCheckListener(new CenterCommonDialog.OnCheckListener() {
            @Override
            public void onConfirm() {
                // The delete result arrives through the storeWriteDelete observer, which reloads
                // the list from page 1.
                mViewModel.deleteBookData(deleteBook.getBookId());
                dismissDialog();
            }

            @Override
            public void cancel() {
                dismissDialog();
            }
        });
        dialog.show("", getString(R.string.str_writer_delete_book_content), getString(R.string.str_writer_delete), getString(R.string.str_writer_cancel));
    }

    /**
     * 恢复书籍
     */
    private void resumeBookDialog(WriterRecordListItem bookItem) {
        // A local dialog is used here, so unlike the delete dialog it is not reachable from
        // onDestroy.
        CenterCommonDialog dialog = new CenterCommonDialog(getActivity(), "onFollow", 1);
        dialog.setTvDescFont();
        dialog.setDialogName("LanguageTipDialog");
        dialog.setOnCheckListener(new CenterCommonDialog.OnCheckListener() {
            @Override
            public void onConfirm() {
                if (bookItem != null) {
                    String bookId = bookItem.getBookId();
                    // The loading dialog is shown before the restore request. The
                    // writerBookRestore observer then refreshes from page 1 and shows the success
                    // toast.
                    mViewModel.setDissmissDialog(true);
                    mViewModel.getWriterBookRestore(bookId);
                }
            }

            @Override
            public void cancel() {
                dismissDialog();
            }
        });
        dialog.setTvDescSize();
        dialog.show("", getString(R.string.str_writer_resume_book_content), getString(R.string.str_writer_yes), getString(R.string.str_writer_no));
    }

    private void dismissDialog() {
        if (bookControlBottomDialog != null) {
            bookControlBottomDialog.dismiss();
        }
    }
    private void dismissDeleteDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Both dialog references are checked for null, so teardown works even if neither dialog
        // was ever opened.
        super.onDestroy();
        dismissDialog();
        dismissDeleteDialog();
    }



    @Override
    public void lazyLoad() {

    }

    @Override
    public int initContentView() {
        // Layout inflated for this fragment's data binding.
        return R.layout.fragment_writer_stores;
    }

    @Override
    public int initVariableId() {
        return 10;
    }
}
