/*
 * Fetches the built-in book list on a child scheduler, stores it as JSON in `SpData`, and then
 * calls `InitBookManager.init()`.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.inner.InitBookManager;
import com.solbeno.goodnovel.model.InnerModel;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ErrorUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.SpData;

import io.reactivex.disposables.Disposable;

public class GuideViewModel extends BaseViewModel {
    public GuideViewModel(@NonNull Application application) {
        super(application);
    }

    public void innerBookData() {

        // The request is started from a runnable passed to `GnSchedulers.child`, not directly on
        // the calling thread.
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                RequestApiLib.getInstance().getInnerBooks(new BaseObserver<InnerModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxObManager.add(d);
                    }

                    @Override
                    protected void onNetSuccess(InnerModel model) {

                        // Gson writes a null model as the text "null", so the stored value is
                        // overwritten even when the body is empty.
                        String sInnerModel = new Gson().toJson(model);
                        SpData.setBookInitList(sInnerModel);
                        LogUtils.d(sInnerModel);

                        // Initialization runs only after the list has been stored, and only on
                        // success; a failure shows a toast and skips it.
                        initBook();

                    }

                    @Override
                    protected void onNetError(int code, String msg) {
                        ErrorUtils.errorToast(code, msg, "");
                    }
                });
            }
        });

    }

    /**
     * 内置书籍
     */
    public void initBook() {
        // Public, so it can also be called on its own without fetching the list first.
        InitBookManager.init();
    }

}
