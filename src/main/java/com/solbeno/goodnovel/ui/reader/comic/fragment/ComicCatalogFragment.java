/*
 * Shows a book's chapter catalog in a list and can open the reader at a saved chapter. initData
 * reads the fragment arguments and builds the CatalogAdapter. It then starts a chapter-list
 * request on a background scheduler, and a CatalogConsumer hands the result to the view model on
 * the main thread. It also asks ApiClient for chapter status, using a callback built from the same
 * view model. observeViewModel sends the view model's comment and chapter-status live data back to
 * this fragment through CatalogObserver instances. onEvent reacts to one event code by dismissing
 * loading, refreshing the catalog and opening the reader.
 */
package com.solbeno.goodnovel.ui.reader.comic.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import as.EmailBindCallback;

import bx.ChapterListRequest;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.databinding.FragmentCatalogBinding;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.net.ApiEventRegistry;

import java.util.ArrayList;

import at.ApiClient;

import kv.ClickUtils;
import kv.EventMessage;
import kv.ViewUtils;

import mw.CatalogConsumer;

import mz.BookItemClickListener;

import com.solbeno.goodnovel.base.BaseViewModel;

import com.solbeno.goodnovel.adapter.CatalogAdapter;

import qu.CatalogObserver;

import s90.ThreadScheduler;

import t90.SchedulerProvider;

import tu.ChapterFileFactory;

import com.solbeno.goodnovel.viewmodels.CatalogViewModel;

public class ComicCatalogFragment extends BaseFragment<FragmentCatalogBinding, CatalogViewModel> {

    public CatalogAdapter catalogAdapter;
    public String bookId;
    /**
     * Chapter id from the "lastAbleWaitChapterId" argument, 0 if absent; onEvent opens the reader
     * at this chapter.
     */
    public long lastWaitChapterId;
    public boolean isAuthor;   //是否是作者
    public int promotionType;
    public Book book;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_catalog;
    }

    @Override
    public final void initData() {
        // getArguments must not be null here, since every value below is read from it without a
        // check; a missing key falls back to the default shown beside it.
        Bundle bundle = getArguments();
        bookId = bundle.getString("bookId");
        bundle.getString("percent");
        isAuthor = bundle.getBoolean("isAuthor", false);
        bundle.getInt("waitModel", 0);
        lastWaitChapterId = bundle.getLong("lastAbleWaitChapterId", 0);
        promotionType = bundle.getInt("promotionType", 0);
        FragmentActivity activity = getActivity();
        CatalogAdapter adapter = new CatalogAdapter();
        adapter.activity = activity;
        adapter.dataList = new ArrayList<>();
        adapter.isAuthor = isAuthor;
        adapter.promotionType = promotionType;
        // The book record is loaded from the local database by bookId only when the adapter does
        // not hold one yet.
        if (adapter.book == null) {
            adapter.book = DBUtils.getBookInstance().findBookInfo(bookId);
        }
        catalogAdapter = adapter;

        // Pull-down and push-up refresh are both off, so the list is filled by the requests below
        // rather than by gestures.
        binding.catalogRecycle.setLinearLayout();
        binding.catalogRecycle.setPullRefreshEnable(false);
        binding.catalogRecycle.setPushRefreshEnable(false);
        binding.catalogRecycle.setAdapter(catalogAdapter);

        // run the request on a background scheduler and hand the result to the view model
        CatalogViewModel viewModel = layerId;
        // The request object is the Single's source, so its work starts only when subscribe is
        // called below.
        ChapterListRequest request = new ChapterListRequest(bookId, 4, false);
        io.reactivex.Single single = io.reactivex.Single.create(request);
        ThreadScheduler scheduler = SchedulerProvider.background();
        single.subscribeOn(scheduler).observeOn(ApiEventRegistry.mainThread)
                .subscribe(new CatalogConsumer(viewModel));

        ApiClient.getInstance();
        // The callback is built from the view model (layerId), the book id and index 25.
        EmailBindCallback callback = new EmailBindCallback(layerId, bookId, 25);
        ApiClient.loadChapterStatus(bookId, callback);

        // The fragment keeps its own reference to the stored book record, looked up apart from
        // adapter.book.
        book = DBUtils.getBookInstance().findBookInfo(bookId);
    }

    @Override
    public final int getFragmentType() {
        return 0;
    }

    @Override
    public final void onResumeLoad() {

    }

    @Override
    public final void initListener() {
        // catalogAdapter is created in initData, so this needs initData to have run first, or it
        // throws a NullPointerException.
        catalogAdapter.clickCallback = new BookItemClickListener(this, 28);
    }

    @Override
    public final BaseViewModel createPresenter() {
        return obtainViewModel(CatalogViewModel.class);
    }

    @Override
    public final void observeViewModel() {
        // Both feeds go to a CatalogObserver holding this fragment, told apart by index 0 for
        // comments and 1 for chapter status; passing this fragment as owner ties both to its
        // lifecycle.
        layerId.bookCommentLiveData.observe(this, new CatalogObserver(this, 0));
        layerId.chapterStatusLiveData.observe(this, new CatalogObserver(this, 1));
    }

    @Override
    public final void onEvent(EventMessage message) {
        // A null message is ignored.
        if (null == message) {
            return;
        }
        // Only code 410002 is handled; every other code is dropped.
        if (message.code == 410002) {
            ViewUtils.dismissLoading();
            ViewUtils.refreshCatalog();
            BaseActivity context = (BaseActivity) getActivity();
            int awardId = 0;

            long chapterId = lastWaitChapterId;
            // A fast repeat click skips opening the reader, but loading has already been dismissed
            // and the catalog refreshed above.
            if (!ClickUtils.isFastClick()) {
                // Opens at lastWaitChapterId with award id 0, this book and the fixed tag "ydqml";
                // the chapter id is 0 when the argument was not passed.
                ChapterFileFactory.openReader(awardId, chapterId, context, bookId, "ydqml", true, true);
            }
        }
    }
}
