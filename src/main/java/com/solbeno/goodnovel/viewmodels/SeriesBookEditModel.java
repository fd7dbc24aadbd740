/*
 * Wraps series editing for a screen: submitting an edit, loading the signed books of a series and
 * uploading a series with its book ids. Edits report through editSuccess, the book list through
 * signedBookList, and uploads go straight to the caller's UploadSeriesListener; every edit or
 * upload outcome also logs an event through trackSeriesEvent.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.log.NRTrackLog;
import com.solbeno.goodnovel.model.SignedBookListInfo;
import com.solbeno.goodnovel.model.UploadSeriesListener;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.view.toast.ToastAlone;

import java.util.HashMap;
import java.util.List;

public class SeriesBookEditModel extends BaseViewModel {

    public MutableLiveData<SignedBookListInfo> signedBookList = new MutableLiveData<>();

    /**
     * Set to true by a successful editSeries call and to false on a network error.
     */
    public MutableLiveData<Boolean> editSuccess = new MutableLiveData<>();

    public SeriesBookEditModel(@NonNull Application application) {
        super(application);
    }

    public void editSeries(String seriesId) {
        RequestApiLib.getInstance().submitSeriesEdit(seriesId, new BaseObserver() {
            @Override
            public void onNetError(int code, String msg) {
                super.onNetError(code, msg);
                ToastAlone.showShort(msg);
                editSuccess.setValue(false);
                // Type 3 marks an edit; the server message is logged as the error text.
                trackSeriesEvent(3, false, msg, seriesId);
            }

            @Override
            public void onNetSuccess(Object data) {
                editSuccess.setValue(true);
                trackSeriesEvent(3, true, "", seriesId);
            }
        });
    }

    public void loadSignedBookList(String seriesId) {
        RequestApiLib.getInstance().getSignedBookList(seriesId, new BaseObserver<SignedBookListInfo>() {

            @Override
            public void onNetSuccess(SignedBookListInfo data) {
                signedBookList.setValue(data);
            }

            @Override
            public void onError(Throwable e) {
                // Raises the shared network-error flag before the base handler runs.
                getNetError().setValue(true);
                super.onError(e);
            }
        });
    }

    /**
     * Builds the event map from type and result, adding error_msg and series_id only when they are
     * non-empty, so success events and new-series uploads leave them out.
     */
    public void trackSeriesEvent(int type, boolean isSuccess, String errorMsg, String seriesId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("result", isSuccess);
        if (!TextUtils.isEmpty(errorMsg)){
            map.put("error_msg", errorMsg);
        }
        if (!TextUtils.isEmpty(seriesId)) {
            map.put("series_id", seriesId);
        }
        NRTrackLog.logEvent("xlsbj", map);
    }

    /**
     * Uploads the series; an empty or "0" series id is tracked as a new series.
     */
    public void uploadSeriesBooks(String seriesId, String sname, List<String> bookIds, UploadSeriesListener listener) {
        RequestApiLib.getInstance().uploadSeries(seriesId, sname, bookIds, new BaseObserver() {
            @Override
            public void onNetSuccess(Object data) {
                listener.sueccess();
                // Type 1 is logged with the id for an existing series, and type 2 with no id
                // otherwise.
                if (!TextUtils.isEmpty(seriesId) && !seriesId.equals("0")) {
                    trackSeriesEvent(1, true, "", seriesId);
                } else {
                    trackSeriesEvent(2, true, "", "");
                }
            }

            @Override
            public void onNetError(int code, String msg) {
                super.onNetError(code, msg);
                listener.error();
                if (!TextUtils.isEmpty(seriesId) && !seriesId.equals("0")) {
                    // The error text joins code and message, for example code 500 with message
                    // "busy" logs "500::busy".
                    trackSeriesEvent(1, false, code + "::" + msg, seriesId);
                } else {
                    trackSeriesEvent(2, false, code + "::" + msg, "");
                }
                // Code 19500 goes to the listener as seriesNameViolation with the server message
                // instead of a toast; the listener's error() has already been called above.
                if (code == 19500) {
                    listener.seriesNameViolation(msg);
                } else {
                    ToastAlone.showShort(msg);
                }
            }
        });
    }
}
