/*
 * Loads the user's reading history page by page and deletes entries on the server.
 * loadReadRecordsAsync runs a ReadRecordsTask on a worker, which reads pageNumber when it runs;
 * ReadRecordsObserver then publishes the page or the error code and steps pageNumber back on
 * failure. Callers set pageNumber with updatePageNumber before loading.
 */
package com.solbeno.goodnovel.viewmodels.newshelf;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.model.ReadRecordsModel;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ErrorUtils;
import com.solbeno.goodnovel.utils.ListUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class NewViewedViewModel extends BaseViewModel {
    /**
     * One-based page of read records requested next.
     */
    public int pageNumber = 1;
    public MutableLiveData<ReadRecordsModel> readRecordsLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> errorCodeLiveData = new MutableLiveData<>();
    public MutableLiveData<List<String>> viewedBookIdsLiveData = new MutableLiveData<>();

    public NewViewedViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadReadRecordsAsync(boolean postBusEvent) {
        GnSchedulers.child(new ReadRecordsTask(this, postBusEvent));
    }

    public void updatePageNumber(boolean postBusEvent) {
        // Example: true moves page 2 to 3; false resets to 1.
        pageNumber = postBusEvent ? pageNumber+1 : 1;
    }


    /**
     * Keeps the loading flag on until the reply arrives. On success the removed IDs go to
     * viewedBookIdsLiveData unless the list is empty; setValue needs the main thread, so
     * BaseObserver must call back there.
     */
    public void deleteViewedRecords(List<String> removeList) {
        setIsLoading(true);
        RequestApiLib.getInstance().deleteReadRecords(removeList, new BaseObserver<Object>() {


            @Override
            public void onNetError(int code, String msg) {
                setIsLoading(false);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }

            @Override
            public void onNetSuccess(Object objects) {
                setIsLoading(false);
                if (!ListUtils.isEmpty(removeList)) {
                    viewedBookIdsLiveData.setValue(removeList);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }
        });
    }
}
