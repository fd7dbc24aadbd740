/*
 * Pages through awarded books for the given book ids and show type, publishing each non-empty page
 * to moreAwardedBooksLiveData. getMoreAwardedBooks moves pageNo through setIndex, requests that
 * page and then sets the inherited no-data and has-more flags from the result. Each subscription
 * goes to rxObManager.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.model.MoreAwardedBooksModel;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ListUtils;

import io.reactivex.disposables.Disposable;

public class MoreAwardedBooksViewModel extends BaseViewModel {

    public MoreAwardedBooksViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<MoreAwardedBooksModel> moreAwardedBooksLiveData = new MutableLiveData<>();
    /**
     * Lets observers tell whether a published page replaces the list (page 1) or extends it.
     */
    public boolean isRefresh;
    private int pageNo;

    /**
     * Refresh resets to page 1, and anything else adds one. pageNo starts at 0, so a first
     * non-refresh call also asks for page 1.
     */
    private void setIndex(boolean refresh) {
        isRefresh = refresh;
        if (refresh) {
            pageNo = 1;
        } else {
            pageNo++;
        }
    }
    /**
     * bookIds and showType are sent unchanged with every page request, and only pageNo changes
     * between calls.
     */
    public void getMoreAwardedBooks(boolean isFresh, int showType,String bookIds) {
        setIndex(isFresh);
        RequestApiLib.getInstance().getMoreAwardedBooks(bookIds,showType,pageNo, new BaseObserver<MoreAwardedBooksModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(MoreAwardedBooksModel moreAwardedBooksModel) {
                setIsNoData(false);

                // A null model, a null bean or an empty itemData all count as an empty page.
                if (moreAwardedBooksModel == null ||
                        moreAwardedBooksModel.getWebContestBooksBean() == null ||
                        ListUtils.isEmpty(moreAwardedBooksModel.getWebContestBooksBean().getItemData())) {
                    // Only an empty first page shows no-data. Any empty page stops paging, and an
                    // empty later page keeps the current list.
                    if (pageNo == 1) {
                        setIsNoData(true);
                        setHasMore(false);
                    } else {
                        setIsNoData(false);
                        setHasMore(false);
                    }
                } else {
                    moreAwardedBooksLiveData.setValue(moreAwardedBooksModel);
                    // Any non-empty page allows another load, so paging ends only on an empty page
                    // or an error.
                    setHasMore(true);
                }
            }

            @Override
            protected void onNetError(int errorCode, String msg) {
                // Errors show no toast. Only a failed first page switches to no-data.
                setHasMore(false);
                if (pageNo == 1) {
                    setIsNoData(true);
                }
            }
        });
    }
}
