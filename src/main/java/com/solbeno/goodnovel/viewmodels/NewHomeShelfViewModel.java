/*
 * Supplies shelf operation data for the home shelf. It reads the data from a DBCache entry when it
 * can and otherwise fetches it through a ShelfOperationTask. loadShelfOperationCache falls back to
 * requestShelfOperation when the cache lookup errors or the entry does not parse.
 * requestShelfOperation passes the task to GnSchedulers.child, and ShelfOperationObserver
 * publishes the response to shelfOperationLiveData and saves it under the same cache key. The
 * class also reports a times value and operation ids to the server.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.cache.CacheObserver;
import com.solbeno.goodnovel.cache.DBCache;
import com.solbeno.goodnovel.db.entity.Cache;
import com.solbeno.goodnovel.model.newshelf.NewShelfOperation;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.GsonUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.SpData;

import io.reactivex.disposables.Disposable;

public class NewHomeShelfViewModel extends BaseViewModel {
    /**
     * Becomes true after a successful times report and false after a failed one.
     */
    public MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    public MutableLiveData<NewShelfOperation> shelfOperationLiveData = new MutableLiveData<>();

    public NewHomeShelfViewModel(@NonNull Application application) {
        super(application);
    }

    public void requestShelfConfig(String times) {
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }

        // Same flow as HomeRankViewModel.requestRankState: the response body is ignored and only
        // success or failure reaches loadingLiveData.
        RequestApiLib.getInstance().reportTimes(times, new BaseObserver() {
            @Override
            protected void onNetError(int code, String msg) {
                loadingLiveData.setValue(false);
            }

            @Override
            protected void onNetSuccess(Object result) {
                loadingLiveData.setValue(true);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }
        });
    }

    public void reportShelfOperation(String ids) {
        // Neither callback acts on the response, and this subscription is not added to
        // rxObManager.
        RequestApiLib.getInstance().reportShelfOperation(ids, new BaseObserver() {
            @Override
            protected void onNetError(int code, String msg) {

            }

            @Override
            protected void onNetSuccess(Object result) {

            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }
        });
    }

    public void requestShelfOperation(int pageNo, int pageSize, String shelfType) {
        // Shelf type "2" uses its own key, shelfOperationCache_2, so its data is kept apart from
        // the default entry. Every other type, null included, shares shelfOperationCache. This
        // must match the key built in loadShelfOperationCache and the one the observer saves
        // under.
        String cacheKey = "shelfOperationCache";
        if (TextUtils.equals(shelfType, "2")) {
            cacheKey += "_2";
            if (LogUtils.isDebuggable()) {
                LogUtils.logLongMsg("requestShelfOperation", "缓存短篇banner数据");
            }
        } else {
            if (LogUtils.isDebuggable()) {
                LogUtils.logLongMsg("requestShelfOperation", "缓存长篇banner数据");
            }
        }

        // The task reads filter book ids from the database and then sends the request. It is
        // handed to GnSchedulers.child rather than run inline.
        GnSchedulers.child(new ShelfOperationTask(this, pageNo, pageSize, shelfType, cacheKey));
    }

    /**
     * isBackground decides whether a parsed cache entry is published. When it is false, a valid
     * entry leads to no LiveData update and no network request.
     */
    public void loadShelfOperationCache(int pageNo, int pageSize, String shelfType, boolean isBackground) {
        String cacheKey = "shelfOperationCache";
        if (TextUtils.equals(shelfType, "2")) {
            cacheKey += "_2";
        }
        DBCache.getInstance().getCache(cacheKey, new CacheObserver() {

            @Override
            protected void success(Cache data) {
                // A parse that yields null is treated like a miss and triggers a fresh request
                // with the same arguments.
                NewShelfOperation shelfOperation = GsonUtils.fromJson(data.getData(), NewShelfOperation.class);
                if (shelfOperation != null) {
                    if (isBackground) {
                        shelfOperationLiveData.setValue(shelfOperation);
                    }
                } else {
                    requestShelfOperation(pageNo, pageSize, shelfType);
                }
            }

            @Override
            protected void error(int code, String msg) {
                // Any cache error falls back to the network request.
                requestShelfOperation(pageNo, pageSize, shelfType);
            }
        });
    }

}
