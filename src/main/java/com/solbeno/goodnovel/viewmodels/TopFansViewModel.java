/*
 * Loads a book's top fans ranking, 30 entries per page. getTopFansData sets the page through
 * setIndex, where isLoadMore true means page 1, and then requests it. A non-null first-page
 * response is also posted to topFannsBottomLiveData. Every page that has ranking records goes to
 * topFannsLiveData and keeps paging open; an empty page ends it.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.model.TopFansModel;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ErrorUtils;
import com.solbeno.goodnovel.utils.ListUtils;

import io.reactivex.disposables.Disposable;

public class TopFansViewModel extends BaseViewModel {

    public MutableLiveData<TopFansModel> topFannsLiveData = new MutableLiveData<>();
    public MutableLiveData<TopFansModel> topFannsBottomLiveData = new MutableLiveData<>();
    /**
     * Mirrors the last argument passed to setIndex, so it is true while the latest request is for
     * page 1.
     */
    public boolean isRefresh;
    private int pageNo;

    public TopFansViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * true restarts at page 1 and false moves on one page. pageNo starts at 0, so a first call
     * with false also asks for page 1.
     */
    private void setIndex(boolean type) {
        isRefresh = type;
        if (type) {
            pageNo = 1;
        } else {
            pageNo = pageNo + 1;
        }
    }

    public void getTopFansData(String bookId, boolean isLoadMore) {
        setIndex(isLoadMore);
        RequestApiLib.getInstance().getTopFansInfo(bookId, pageNo, 30, "", new BaseObserver<TopFansModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(TopFansModel bean) {
                // Only page-1 responses reach this LiveData, with or without records, as long as
                // the body is not null.
                if (bean != null && isLoadMore) {
                    topFannsBottomLiveData.setValue(bean);
                }
                setIsNoData(false);
                // Records are read through getGemRank(). A missing or empty list on page 1 shows
                // the empty state; on a later page it only ends paging.
                if (bean != null && bean.getGemRank() != null && !ListUtils.isEmpty(bean.getGemRank().getRecords())) {
                    setHasMore(true);
                    topFannsLiveData.setValue(bean);
                } else {
                    if (pageNo == 1) {
                        setIsNoData(true);
                        setHasMore(false);
                    } else {
                        setHasMore(false);
                    }
                }
            }

            @Override
            protected void onNetError(int errorCode, String msg) {
                // A failed later page steps pageNo back: after pages 1 to 3, a failed page 4
                // leaves pageNo at 3, so the next load asks for 4 again. The empty state is set on
                // every failure, whatever the page.
                if (!isLoadMore && pageNo > 1) {
                    pageNo = pageNo - 1;
                }
                setIsNoData(true);
                ErrorUtils.errorToast(errorCode, msg, "");
            }
        });
    }
}
