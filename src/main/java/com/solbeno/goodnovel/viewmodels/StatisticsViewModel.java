/*
 * Loads paged statistics for a book into infoLiveData, keeping the page number in index. A refresh
 * resets index to 1, and a successful first page immediately triggers the request for page 2.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.model.StatisticInfo;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

public class StatisticsViewModel extends BaseViewModel {
    public MutableLiveData<StatisticInfo> infoLiveData = new MutableLiveData<>();
    /**
     * Current one-based page; read again when a reply arrives rather than captured per request.
     */
    private int index = 1;

    public StatisticsViewModel(@NonNull Application application) {
        super(application);
    }

    public void getStatisticsData(String bookid, int type, boolean isRefresh) {
        setIndex(isRefresh);
        request(type, bookid);
    }

    public void setIndex(boolean isRefresh) {
        if (isRefresh) {
            this.index = 1;
        } else {
            this.index++;
        }
    }

    public void request(int type, String bookid) {
        RequestApiLib.getInstance().getStatisticsData(bookid, index, new BaseObserver<StatisticInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(StatisticInfo result) {
                setIsNoData(false);
                // Stamps the page number onto the result before publishing it.
                result.setIndex(index);
                infoLiveData.setValue(result);
                // Example: a refresh sets index to 1; on success setIndex(false) moves it to 2 and
                // page 2 is requested. Page 2's success fails this check, so loading stops until
                // the next call.
                if (index == 1) {
                    getStatisticsData(bookid, 1, false);
                }
            }

            @Override
            protected void onNetError(int error, String msg) {
                // Any failure, on the first page or a later one, raises the no-data flag and shows
                // an error toast.
                setIsNoData(true);
                ErrorUtils.errorToast(error, msg, "");
            }
        });
    }
}
