/*
 * Starts a font download off the main thread and announces that it has started. downloadFont wraps
 * startDownload in a Single that runs on the IO scheduler, delivers to the main thread and times
 * out after 600 seconds; the result only reaches the two logging callbacks. startDownload reads
 * name, url and country from the Bundle, posts a status-0 DownLoadStatus on RxBus, stores status 0
 * in SpData with the name, then hands the transfer to DownloadUtil with a FontDownloadListener.
 * That listener posts and stores the later outcomes. Each subscription is kept in the shared
 * CompositeDisposable.
 */
package com.solbeno.goodnovel.service;

import android.os.Bundle;

import com.solbeno.goodnovel.model.DownLoadStatus;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.DownloadUtil;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.rxbus.RxBus;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class DownloadFontManager {

    public final String TAG = DownloadFontManager.class.getSimpleName();
    public final CompositeDisposable disposables;
    public static volatile DownloadFontManager instance;

    /**
     * Double-checked locking: the volatile field lets the unlocked check see a fully built
     * instance, and the second check inside the lock stops two threads that both saw null from
     * each creating a manager.
     */
    public static DownloadFontManager getInstance() {
        if (null == instance) {
            synchronized (DownloadFontManager.class) {
                if (null == instance) {
                    instance = new DownloadFontManager();
                }
            }
        }
        return instance;
    }

    public DownloadFontManager() {
        disposables = new CompositeDisposable();
    }

    public void downloadFont(Bundle bundle) {
        Disposable subscribe = Single.fromCallable(() -> startDownload(bundle))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(600, TimeUnit.SECONDS)
                .subscribe(this::onStartSuccess, this::onStartError);
        disposables.add(subscribe);
    }

    public final Boolean startDownload(Bundle bundle) throws Exception {
        // A null Bundle throws here, inside the callable, so it surfaces through onStartError
        // rather than at the caller.
        String name = bundle.getString("name");
        String url = bundle.getString("url");
        String country = bundle.getString("country");
        DownLoadStatus downLoadStatus = new DownLoadStatus(0, name, url, country);
        RxBus.getDefault().post(new BusEvent(10110, downLoadStatus));
        SpData.setDownloadaStatus(name, 0);
        DownloadUtil.get().download(url, name, "gnfont", country, new FontDownloadListener(this));
        return true;
    }

    public final void onStartSuccess(Boolean aBoolean) throws Exception {
        if (LogUtils.isDebuggable()) {
            LogUtils.e(TAG + " success ");
        }
    }

    public final void onStartError(Throwable throwable) throws Exception {
        if (LogUtils.isDebuggable()) {
            LogUtils.e(TAG + " error: " + throwable);
        }
    }

}
