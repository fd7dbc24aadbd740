/*
 * Handles the shelf operation response for one ShelfOperationTask. It writes the result into the
 * task's NewHomeShelfViewModel and into DBCache under the task's cache key, and registers the
 * subscription with that view model's rxObManager.
 */
package com.solbeno.goodnovel.viewmodels;

import android.text.TextUtils;

import com.solbeno.goodnovel.cache.DBCache;
import com.solbeno.goodnovel.model.newshelf.NewShelfOperation;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

public class ShelfOperationObserver extends BaseObserver<NewShelfOperation> {

    public final ShelfOperationTask task;

    public ShelfOperationObserver(ShelfOperationTask task) {
        this.task = task;
    }

    @Override
    protected void onNetError(int code, String message) {
        // A failure publishes null, so observers of shelfOperationLiveData must accept a null
        // value.
        task.viewModel.shelfOperationLiveData.setValue(null);
        ErrorUtils.errorToast(code,message,"");
    }

    @Override
    protected void onNetSuccess(NewShelfOperation result) {
        task.viewModel.setIsNoData(false);
        if(TextUtils.equals(task.shelfType,"2")){
            // Responses for shelf type "2" are flagged as short before they are published or
            // cached.
            result.setShort(true);
        }
        task.viewModel.shelfOperationLiveData.setValue(result);
        // Saved under the same key that loadShelfOperationCache reads. The third argument is 5 *
        // 60 * 1000 = 300000, which is five minutes if read as milliseconds.
        DBCache.getInstance().save(task.cacheKey, result, 5 * 60 * 1000L);
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        task.viewModel.rxObManager.add(d);
    }
}
