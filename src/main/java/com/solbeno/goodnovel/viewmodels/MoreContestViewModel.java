/*
 * Pages through contest entries for the given book ids and show type, publishing each non-empty
 * page to moreContestLiveData. getMoreContest moves pageNo through setIndex, requests that page
 * and sets the inherited no-data and has-more flags from the result. Each subscription goes to
 * rxObManager.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.model.MoreContestModel;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ListUtils;

import io.reactivex.disposables.Disposable;

public class MoreContestViewModel extends BaseViewModel {

    public MoreContestViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<MoreContestModel> moreContestLiveData = new MutableLiveData<>();
    public boolean isRefresh;
    private int pageNo;

    /**
     * Refresh resets to page 1, and anything else adds one. Since pageNo starts at 0, a first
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
     * bookIds and showType are repeated on every page request, and only pageNo changes.
     */
    public void getMoreContest(boolean isFresh, int showType,String bookIds) {
        setIndex(isFresh);
        RequestApiLib.getInstance().getMoreContest(bookIds,showType,pageNo, new BaseObserver<MoreContestModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(MoreContestModel moreContestModel) {
                setIsNoData(false);

                if (moreContestModel == null ||
                        moreContestModel.getWebContestBooksBean() == null ||
                        ListUtils.isEmpty(moreContestModel.getWebContestBooksBean().getItemData())) {
                    // An empty first page shows no-data. Any empty page stops paging, and a later
                    // empty page keeps the shown list.
                    if (pageNo == 1) {
                        setIsNoData(true);
                        setHasMore(false);
                    } else {
                        setIsNoData(false);
                        setHasMore(false);
                    }
                } else {
                    moreContestLiveData.setValue(moreContestModel);
                    // Any non-empty page allows another load.
                    setHasMore(true);
                }
            }

            @Override
            protected void onNetError(int errorCode, String msg) {
                // Errors stop paging without a toast. Only a failed first page shows no-data.
                setHasMore(false);
                if (pageNo == 1) {
                    setIsNoData(true);
                }
            }
        });
    }
}
