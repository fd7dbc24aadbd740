/*
 * Shows a book's chapter catalog in the reader and opens the reader at a tapped chapter. initData
 * reads the book id, progress text, author flag, wait mode, last wait-unlockable chapter and
 * promotion type from the arguments and passes them to the adapter. It then asks the view model
 * for the stored chapter list and wait times, and reads the book record. When chapters arrive, the
 * list is filled and scrolled so the book's current chapter sits at the top. A wait-time update
 * reloads the chapter list.
 */
package com.solbeno.goodnovel.ui.reader.fragment;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbeno.goodnovel.AppConst;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.CatalogAdapter;
import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.databinding.FragmentCatalogBinding;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.ui.reader.ReaderCatalogActivity;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.viewmodels.CatalogViewModel;

import java.util.List;

public class CatalogFragment extends BaseFragment<FragmentCatalogBinding, CatalogViewModel> {

    private CatalogAdapter mAdapter;
    private String bookId;
    private String percent;
    private Book book;
    /**
     * Defaults to 0 when the argument is absent, since Bundle.getLong returns 0 for a missing key.
     */
    private long lastAbleWaitChapterId;
    private boolean isAuthor;
    private int waitModel = 0;
    private int promotionType;

    @Override
    public CatalogViewModel initViewModel() {
        return getFragmentViewModel(CatalogViewModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_catalog;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {

        Bundle bundle = getArguments();
        bookId = bundle.getString("bookId");
        percent = bundle.getString("percent");
        // Absent arguments give false here and 0 for waitModel and promotionType.
        isAuthor = bundle.getBoolean("isAuthor",false);
        waitModel = bundle.getInt("waitModel");

        lastAbleWaitChapterId = bundle.getLong("lastAbleWaitChapterId");
        promotionType = bundle.getInt("promotionType");

        mAdapter = new CatalogAdapter(getActivity(), percent, bookId, waitModel,isAuthor,lastAbleWaitChapterId,promotionType);
        mBinding.catalogRecycle.setLinearLayout();
        // Pull-down and push-up refresh are both off, since the whole list comes from the view
        // model in one load.
        mBinding.catalogRecycle.setPullRefreshEnable(false);
        mBinding.catalogRecycle.setPushRefreshEnable(false);
        mBinding.catalogRecycle.setAdapter(mAdapter);
        // Both loads answer through live data observed in initViewObservable.
        mViewModel.getDBChapterList(bookId);
        mViewModel.getWaitTimeList(bookId);
        //跳转到当前章节
        book = DBUtils.getBookInstance().findBookInfo(bookId);
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void initViewObservable() {
        mViewModel.chapterListLD.observe(this, new Observer<List<Chapter>>() {
            @Override
            public void onChanged(List<Chapter> chapters) {
                // An empty result leaves the list as it is and skips the scroll.
                if (ListUtils.isEmpty(chapters))
                    return;
                mAdapter.addData(chapters, true);
                // Scrolls only after addData, so the adapter already holds the chapter to find.
                setSelectionFromTop(String.valueOf(book.currentCatalogId));
            }
        });

        mViewModel.isUpdateTime.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A true value reloads the chapter list from the database, which again fires
                // chapterListLD and refills the adapter.
                if(aBoolean){
                    mViewModel.getDBChapterList(bookId);
                }
            }
        });
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener(new CatalogAdapter.OnItemClickListener() {
            @Override
            public void onClick(long chapterID) {
                // Records the catalog as the entry point before the reader opens.
                AppConst.BOOK_ENTER_WAY="catalogPage";
                JumpPageUtils.openReader((ReaderCatalogActivity) getActivity(), bookId, chapterID, true, true);
            }
        });

    }

    public void setSelectionFromTop(String chapterId){
        // Posting defers the scroll until the recycler has handled the new data.
        mBinding.catalogRecycle.post(new Runnable() {
            @Override
            public void run() {
                int position = mAdapter.getIndex(""+book.currentCatalogId);
                // An index outside the adapter's range means the current chapter is not in the
                // list, so no scroll happens.
                if (position < 0 || position >=mAdapter.getItemCount()) {
                   return;
                }
                mBinding.catalogRecycle.scrollToPosition(position);
                LinearLayoutManager navigatorLinearLayoutManager =
                        (LinearLayoutManager) mBinding.catalogRecycle.getLayoutManager();
                if (navigatorLinearLayoutManager != null) {
                    // With offset 0 the current chapter's row is aligned to the top edge, not just
                    // scrolled into view as scrollToPosition does.
                    navigatorLinearLayoutManager.scrollToPositionWithOffset(position, 0);
                }
            }
        });
    }

    @Override
    protected void dealWithAction(BusEvent event) {

    }
}
