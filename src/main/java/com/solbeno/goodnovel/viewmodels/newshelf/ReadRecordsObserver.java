/*
 * Handles the read-records reply for one ReadRecordsTask and reaches the view model through that
 * task's fields.
 */
package com.solbeno.goodnovel.viewmodels.newshelf;

import com.solbeno.goodnovel.model.ReadRecordsModel;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.utils.ALog;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.ErrorUtils;
import com.solbeno.goodnovel.utils.rxbus.RxBus;

import io.reactivex.disposables.Disposable;

public class ReadRecordsObserver extends BaseObserver<ReadRecordsModel> {

    private final ReadRecordsTask task;

    public ReadRecordsObserver(ReadRecordsTask task) {
        this.task = task;
    }

    @Override
    public void onNetError(int code, String msg) {
        // Undoes a page step that failed; page 1 never drops below 1. Example: a failed load of
        // page 3 leaves pageNumber at 2.
        if (task.viewedViewModel.pageNumber > 1) {
            task.viewedViewModel.pageNumber = task.viewedViewModel.pageNumber - 1;
        }
        if (ALog.isDebuggable()) {
            ALog.cmtDebug("msg：" + msg);
        }
        task.viewedViewModel.setIsLoading(false);
        task.viewedViewModel.errorCodeLiveData.setValue(code);
        ErrorUtils.errorToast(code, msg, "");

    }

    @Override
    public void onNetSuccess(ReadRecordsModel readRecordsModel) {
        task.viewedViewModel.setIsLoading(false);
        task.viewedViewModel.readRecordsLiveData.setValue(readRecordsModel);
        // Bus event 10103 is posted only when the task was created with postBusEvent true.
        if (task.postBusEvent) {
            RxBus.getDefault().post(new BusEvent(10103));
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Registered with the view model's rxObManager so it can dispose the request.
        super.onSubscribe(d);
        task.viewedViewModel.rxObManager.add(d);
    }

}
