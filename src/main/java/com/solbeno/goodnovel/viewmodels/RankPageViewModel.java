/*
 * Loads ranking records for a country and language, and publishes rank categories, the book list
 * and an emptiness flag through LiveData. getRankList sends the current value of the page counter,
 * which only setIndex changes, so callers move the counter before requesting another page.
 * checkSupport is called on each non-null response before any of its lists is read. The observer
 * uses the counter to treat failures on the first page differently from failures on later pages.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.model.RankItemBean;
import com.solbeno.goodnovel.model.RankModel;
import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ErrorUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.SpData;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class RankPageViewModel extends BaseViewModel {

    /**
     * Updated only when a response carries a non-empty category list.
     */
    public MutableLiveData<List<RankItemBean>> rankCategoryList = new MutableLiveData<>();
    /**
     * True when a non-null response has no content or no records, which separates an empty ranking
     * from a missing response (the missing case is reported through no-data).
     */
    public MutableLiveData<Boolean> isEmpty = new MutableLiveData<>();
    public MutableLiveData<List<RecordsBean>> rankBookList = new MutableLiveData<>();
    /**
     * One-based page number; the request method reads it but never moves it.
     */
    private int index;


    public RankPageViewModel(@NonNull Application application) {
        super(application);
        index = 1;
    }


    public void setIndex(boolean isRefresh) {
        if (isRefresh) {
            index = 1;
        } else {
            index++;
        }
    }


    /**
     * No request is made, and no state changes, when no user id is stored.
     */
    public void getRankList(String countryCode, String languageCode) {
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }
        RequestApiLib.getInstance().getRankRecords(index, countryCode, languageCode, new BaseObserver<RankModel>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                rxObManager.add(disposable);
            }

            @Override
            protected void onNetError(int code, String msg) {
                // A first-page failure shows the server error; a later-page failure stops paging
                // and keeps the current list.
                if (index == 1) {
                    setIsServeError(true);
                } else {
                    setHasMore(false);
                    setIsNoData(false);
                }
                ErrorUtils.errorToast(code, msg, "");
            }

            @Override
            protected void onNetSuccess(RankModel rankModel) {
                if (rankModel != null) {
                    rankModel.checkSupport();
                    if (rankModel.getRankCategoryList() != null && !ListUtils.isEmpty(rankModel.getRankCategoryList())) {
                        rankCategoryList.setValue(rankModel.getRankCategoryList());
                    }
                    // No-data is cleared for any non-null response; emptiness is reported through
                    // isEmpty instead.
                    setIsNoData(false);
                    if (rankModel.getContent() == null || ListUtils.isEmpty(rankModel.getContent().getRecords())) {
                        isEmpty.setValue(true);
                    } else {
                        rankBookList.setValue(rankModel.getContent().getRecords());
                        isEmpty.setValue(false);
                        // For example, pages 4 and current 2 allows more loading, while pages 2
                        // and current 2 does not.
                        if (rankModel.getContent().getPages() > rankModel.getContent().getCurrent()) {
                            setHasMore(true);
                        } else {
                            setHasMore(false);
                        }
                    }
                } else {
                    // A null body on page 1 shows no data; on later pages it only stops paging.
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
