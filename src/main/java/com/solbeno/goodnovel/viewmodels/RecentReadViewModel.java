/*
 * Loads pages of recently read records, 20 per page, and sends a batch removal for a list of book
 * ids, reporting both through LiveData. resetIndex or setPage sets the page counter, and
 * getRecentReadNet then sends it unchanged. A removal sets the no-data flag while its request runs
 * and clears it on either outcome; the removed ids are published only on success.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.model.ReadRecordsModel;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ALog;
import com.solbeno.goodnovel.utils.ErrorUtils;
import com.solbeno.goodnovel.utils.ListUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class RecentReadViewModel extends BaseViewModel {


    /**
     * The whole response of the latest load, published as received, including null.
     */
    public MutableLiveData<ReadRecordsModel> modelLiveData = new MutableLiveData<>();

    /**
     * Error code of the last failed load, so the view can react to specific codes.
     */
    public MutableLiveData<Integer> netCodeLiveData = new MutableLiveData<>();

    /**
     * Ids whose removal succeeded; posted only when the list is non-empty.
     */
    public MutableLiveData<List<String>> deleteIdsLiveData = new MutableLiveData<>();

    private int index;

    public RecentReadViewModel(@NonNull Application application) {
        super(application);
        index = 1;
    }


    /**
     * The flag works the opposite way to setIndex in the other view models: true advances one
     * page, false resets to page 1.
     */
    public void resetIndex(boolean loadMore) {
        if (loadMore) {
            index++;
        } else {
            index = 1;
        }
    }

    /**
     * Overrides the counter with a page chosen by the caller, which the next getRecentReadNet uses
     * as-is.
     */
    public void setPage(int page) {
        index = page;
    }

    /**
     * 拉取最近阅读记录
     */

    public void getRecentReadNet(boolean isDefaultM) {
        // Sends the current index unchanged with a page size of 20; the counter is never advanced
        // here.
        RequestApiLib.getInstance().getRecentRead(index, 20, new BaseObserver<ReadRecordsModel>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                rxObManager.add(disposable);
            }

            @Override
            protected void onNetError(int code, String msg) {
                ALog.cmtDebug("msg\uff1a" + msg);

                // A failure clears no-data and reports the code through netCodeLiveData before the
                // toast is shown.
                setIsNoData(false);
                netCodeLiveData.setValue(code);
                ErrorUtils.errorToast(code, msg, "");
            }

            @Override
            protected void onNetSuccess(ReadRecordsModel model) {
                setIsNoData(false);
                modelLiveData.setValue(model);
            }
        });
    }


    /**
     * 移除书架
     */
    public void deleteBatchShelfRecentlyRequest(List<String> bookIds) {

        // No-data stays set while the removal runs, and either callback clears it.
        setIsNoData(true);

        RequestApiLib.getInstance().deleteBatchShelfRecentlyRequest(bookIds, new BaseObserver<Object>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                rxObManager.add(disposable);
            }

            @Override
            protected void onNetError(int code, String msg) {
                setIsNoData(false);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }


            @Override
            protected void onNetSuccess(Object o) {
                setIsNoData(false);
                // A null or empty id list is not posted, even when the request succeeds.
                if (!ListUtils.isEmpty(bookIds))
                    deleteIdsLiveData.setValue(bookIds);
            }
        });
    }

}
