/*
 * Loads one page of historical ranking records for a given year-month and rank, and publishes the
 * book list and the available filter entries through LiveData. getBookLIst first moves the shared
 * page counter through setIndex and then sends the request. When results or errors arrive, the
 * observer reads that same counter to tell the first page from later ones. Loading, empty, error
 * and has-more states go through the BaseViewModel setters, and each subscription is tracked in
 * rxObManager.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.model.RankHistoryModel;
import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ErrorUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.SpData;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class RankHistoryViewModel extends BaseViewModel {


    /**
     * Holds the records of the latest page only; each successful non-empty response replaces the
     * value rather than appending to it.
     */
    public MutableLiveData<List<RecordsBean>> bookList = new MutableLiveData<>();
    /**
     * History entries returned alongside the records; left unchanged when a response carries none.
     */
    public MutableLiveData<List<String>> filterList = new MutableLiveData<>();

    /**
     * One-based page number sent with the request; 1 means the first page.
     */
    private int index;

    public RankHistoryViewModel(@NonNull Application application) {
        super(application);
        index = 1;

    }


    /**
     * A refresh resets to page 1; otherwise the counter advances one page, e.g. 1 → 2 → 3 over two
     * load-more calls.
     */
    public void setIndex(boolean isRefresh) {
        if (isRefresh) {
            index = 1;
        } else {
            index++;
        }
    }

    /**
     * 获取列表数据
     */
    public void getBookLIst(String yearMonth, String rankId, boolean isRf) {
        // Returns without requesting, and without moving the counter, when no user id is stored.
        if (TextUtils.isEmpty(SpData.getUserId()))
            return;
        // The counter moves before the request so the callbacks see the page that was just asked
        // for.
        setIndex(isRf);
        RequestApiLib.getInstance().getRankHistoryRecords(index, yearMonth, rankId, new BaseObserver<RankHistoryModel>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                rxObManager.add(disposable);
            }

            @Override
            protected void onNetError(int code, String msg) {
                // A failed first page shows the server-error state; a failed later page clears
                // no-data so the list already shown stays visible.
                if (index == 1) {
                    setIsServeError(true);
                } else {
                    setIsNoData(false);
                }
                ErrorUtils.errorToast(code, msg, "");
            }

            @Override
            protected void onNetSuccess(RankHistoryModel bookListBean) {
                if (bookListBean != null) {
                    // Filters are published before the content check, so they still update when
                    // the record content is missing.
                    if (!ListUtils.isEmpty(bookListBean.getHistoryList())) {
                        filterList.setValue(bookListBean.getHistoryList());
                    }
                    if (bookListBean.getContent() == null) {
                        setIsNoData(true);
                        return;
                    }

                    if (!ListUtils.isEmpty(bookListBean.getContent().getRecords())) {
                        bookList.setValue(bookListBean.getContent().getRecords());
                        setIsNoData(false);
                    } else {
                        setIsNoData(true);
                    }
                    // More pages remain while total pages exceed the current page, e.g. pages 5
                    // and current 3 gives true, while current 5 gives false.
                    setHasMore(bookListBean.getContent().getPages() > bookListBean.getContent().getCurrent());
                } else {
                    // A null body on page 1 means there is nothing to show; on a later page it
                    // only ends paging.
                    if (index == 1) {
                        setIsNoData(true);
                    } else {
                        setIsNoData(false);
                        setHasMore(false);
                    }
                }
            }


        });
    }


}
