/*
 * Loads the gem history 20 entries per page for the current user. Every non-null response goes to
 * `gemsTopLiveData`, while only pages with records go to `gemsHistoryLiveData`. `setIndex` moves
 * the page number before each request, and the callbacks use it to tell an empty first page from
 * the end of the list.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.model.GemsHistoryModel;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ErrorUtils;
import com.solbeno.goodnovel.utils.ListUtils;

import io.reactivex.disposables.Disposable;

public class GemsViewModel extends BaseViewModel {
    private int pageNo;
    public boolean isRefresh;//true:刷新    false:加载
    public MutableLiveData<GemsHistoryModel> gemsHistoryLiveData = new MutableLiveData<>();
    /**
     * Receives every non-null response, even one whose record list is empty, so any summary data
     * can still be shown.
     */
    public MutableLiveData<GemsHistoryModel> gemsTopLiveData = new MutableLiveData<>();

    public GemsViewModel(@NonNull Application application) {
        super(application);
    }

    private void setIndex(boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (isRefresh) {
            pageNo = 1;
        } else {
            pageNo++;
        }
    }

    public void getGemHistoryData(boolean isRefresh) {
        setIndex(isRefresh);
        // Requests the page selected by `setIndex`, with a page size of 20 and an empty string as
        // the first argument.
        RequestApiLib.getInstance().getGemHistory("", pageNo, 20, new BaseObserver<GemsHistoryModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(GemsHistoryModel object) {
                setIsNoData(false);
                if (object != null) {
                    gemsTopLiveData.setValue(object);
                }
                if (object == null || object.getGemHistorys() == null || ListUtils.isEmpty(object.getGemHistorys().getRecords())) {
                    if (pageNo == 1) {
                        setIsNoData(true);
                        setHasMore(false);
                    } else {
                        setHasMore(false);
                    }
                } else {
                    // Any non-empty page sets has-more to true, so paging ends only when an empty
                    // page arrives.
                    setHasMore(true);
                    gemsHistoryLiveData.setValue(object);
                }
            }

            @Override
            protected void onNetError(int code, String msg) {
                // A failure sets the no-data flag on any page, not just the first.
                setIsNoData(true);
                ErrorUtils.errorToast(code, msg, "");
            }
        });
    }

}
