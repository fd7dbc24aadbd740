/*
 * Shows a book's chapter catalog in the reader and opens a chapter on request. initData unpacks
 * the arguments (series map, ids, progress text, wait and promotion settings) and looks up the
 * stored book for its current catalog id. It builds the CatalogAdapter from these values, then
 * asks the view model for chapters from 0 and calls ApiClient.getPostReadTest with a callback
 * bound to the view model. observeLiveData feeds three view-model streams into CatalogObserver
 * instances, and onEvent reacts to code 410002 by clearing the loading state and navigating.
 */
package com.solbeno.goodnovel.ui.reader.book.fragment;

import a60.RetryCallback;

import android.os.Bundle;
import android.text.TextUtils;

import as.EmailBindCallback;

import at.ApiClient;

import com.solbeno.goodnovel.viewmodels.CatalogViewModel;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.databinding.FragmentCatalogBinding;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;

import com.solbeno.goodnovel.adapter.CatalogAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import kv.BookNavigator;
import kv.ConfirmListener;
import kv.EventMessage;
import kv.ViewUtils;

import lu.CatalogObserver;

import com.solbeno.goodnovel.base.BaseViewModel;

public class CatalogFragment extends BaseFragment<FragmentCatalogBinding, CatalogViewModel> {
    public String percent;
    public String bookId;
    public String nowBookId;
    public String lastBookId;
    public CatalogAdapter catalogAdapter;
    public boolean isAuthor;
    public int waitModel = 0;
    public long lastAbleWaitChapterId;
    public HashMap seriesMap = new HashMap();
    public long currentCatalogId = 0;
    public String progressText;
    public int promotionType;
    public long catalogIndex = 0;
    public ArrayList catalogList = new ArrayList();
    public long chapterId;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_catalog;
    }

    @Override
    public final int getTitleBarType() {
        return 0;
    }

    @Override
    public final void initData() {
        Bundle bundle = this.getArguments();
        // The arguments bundle must be present here; a missing seriesMap keeps the empty map from
        // the field initializer.
        Serializable map = bundle.getSerializable("seriesMap");
        if (map != null) {
            seriesMap = (HashMap) map;
        }
        bookId = bundle.getString("bookId");
        nowBookId = bundle.getString("nowBookId");
        percent = bundle.getString("percent");
        isAuthor = bundle.getBoolean("isAuthor", false);
        waitModel = bundle.getInt("waitModel");
        lastAbleWaitChapterId = bundle.getLong("lastAbleWaitChapterId");
        promotionType = bundle.getInt("promotionType");

        Book book = null;
        // When nowBookId is set it takes precedence over bookId for the database lookup. The found
        // book's currentCatalogId is passed to the adapter.
        if(TextUtils.isEmpty(nowBookId)){
             book = DBUtils.getBookInstance().findBookInfo(bookId);
        }else{
           book = DBUtils.getBookInstance().findBookInfo(nowBookId);
        }
        currentCatalogId = book.currentCatalogId;
        catalogAdapter = new CatalogAdapter(getActivity(), percent, waitModel, isAuthor,lastAbleWaitChapterId,currentCatalogId,promotionType);
        binding.catalogRecycle.initLayout();
        // Pull and push refresh are both switched off; the pull-load-more listener is attached
        // separately in initListener.
        binding.catalogRecycle.setPullRefreshEnable(false);
        binding.catalogRecycle.setPushRefreshEnable(false);
        binding.catalogRecycle.setAdapter(catalogAdapter);
        // Assigned after construction, so the adapter receives either the map from the arguments
        // or the empty default.
        catalogAdapter.seriesMap = seriesMap;
        ((CatalogViewModel) viewModel).loadChapters(0, bookId);
        CatalogViewModel catalogViewModel = (CatalogViewModel) viewModel;
        ApiClient.getInstance();
        ApiClient.getPostReadTest(bookId, new EmailBindCallback(catalogViewModel, bookId, 5));
    }


    @Override
    public final void initListener() {
        catalogAdapter.confirmListener = new ConfirmListener(this);
        binding.catalogRecycle.setOnPullLoadMoreListener(new RetryCallback(this, 29));
    }


    @Override
    public final BaseViewModel createPresenter() {
        return getViewModel(CatalogViewModel.class);
    }

    @Override
    public final void onEvent(EventMessage message) {
        // Null messages and other codes are ignored. On 410002 the loading indicator and cache are
        // cleared before opening chapterId of bookId. chapterId is whatever the field holds then,
        // 0 if never assigned, and the host activity must be a BaseActivity for the cast.
        if (message != null && message.code == 410002) {
            ViewUtils.dismissLoading();
            ViewUtils.clearCache();
            BookNavigator.openChapter(((BaseActivity)getActivity()),bookId,chapterId,true,true,"ydqml");
        }
    }

    @Override
    public final void onVisible() {

    }

    /**
     * Three streams, each given its own CatalogObserver mode 0, 1 or 2, all tied to this
     * fragment's lifecycle.
     */
    @Override
    public final void observeLiveData() {
        ((CatalogViewModel) viewModel).catalogLiveData.observe(this, new CatalogObserver(this, 0));
        ((CatalogViewModel) viewModel).progressLiveData.observe(this, new CatalogObserver(this, 1));
        ((CatalogViewModel) viewModel).chapterLiveData.observe(this, new CatalogObserver(this, 2));
    }
}
