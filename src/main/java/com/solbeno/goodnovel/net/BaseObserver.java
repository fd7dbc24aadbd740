/*
 * Base RxJava observer for API calls that unwraps BaseEntity responses and routes them to subclass
 * callbacks. A successful entity hands its data to onNetSuccess. A failed entity, or a stream
 * error reported with status -1, goes to both onNetError overloads and is logged to GnLog,
 * SensorLog and Firebase. Every entity also refreshes the IP and prov values kept in SpData, and
 * the bootstrap path reports its outcome to SensorLog. A static counter shared by all observers
 * counts requests since the last reported failure.
 */
package com.solbeno.goodnovel.net;

import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lib.http.model.BaseEntity;
import com.lib.http.utils.ApiExceptionUtil;
import com.lib.http.utils.HttpLog;
import com.solbeno.goodnovel.AppConst;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.log.SensorLog;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.rxbus.RxBus;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public abstract class BaseObserver<T> implements Observer<BaseEntity<T>> {
    private static final String TAG = "BaseObserver";

    /**
     * Incremented once per onNext or onError and reset to 0 by logFailEvent; for example, three
     * successes followed by a failure report totalRequest 4.
     */
    private static int totalRequest = 0;

    protected BaseObserver() {

    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(BaseEntity<T> baseEntity) {
        HttpLog.e("BaseObserver  onNext:" + baseEntity.toString());
        totalRequest++;
        if (baseEntity.isSuccess()) {
            onNetSuccess(baseEntity.getData());
            if (TextUtils.equals(baseEntity.getPath(), "/app/bootstrap")) {
                SensorLog.getInstance().initStatus(1, "Success");
            }
        } else {
            // Both overloads run for each failure, so a subclass may override either one, with or
            // without the data.
            onNetError(baseEntity.getStatus(), baseEntity.getMsg());
            onNetError(baseEntity.getStatus(), baseEntity.getMsg(), baseEntity.getData());

            HashMap<String, Object> param = new HashMap<>();
            param.put("path", baseEntity.getPath());
            param.put("status", baseEntity.getStatus());
            param.put("desc", baseEntity.getMsg());
            logFailEvent(param);

            SensorLog.getInstance().jkcw(baseEntity.getStatus(),baseEntity.getPath(),baseEntity.getMsg());

            HttpLog.e("BaseObserver  onError:code" + baseEntity.getStatus() + ";msg:" + baseEntity.getMsg() + ",data:" + baseEntity.getData());
            // Status 999 posts CODE_FORCE_UP only while the shared AppConst.FORCE_UPDATE_NUM is
            // below 10, so after ten such posts further 999 responses post nothing unless that
            // counter is lowered.
            if (AppConst.FORCE_UPDATE_NUM < 10) {
                if (baseEntity.getStatus() == 999) {//更新版本
                    AppConst.FORCE_UPDATE_NUM++;
                    RxBus.getDefault().post(new BusEvent(Constants.CODE_FORCE_UP));
                }
            }

            if(TextUtils.equals(baseEntity.getPath(), "/app/bootstrap")){
                SensorLog.getInstance().initStatus(2, baseEntity.getMsg());
            }
        }
        // Runs after both branches, so failed responses also update the stored IP and prov.
        setIPAndProv(baseEntity.getIp(),baseEntity.getProv());
    }

    private void setIPAndProv(String ip,String prov) {
        // Writes only on change; a new prov also triggers updateTrackIp, while a changed IP alone
        // does not.
        if(!TextUtils.equals(SpData.getIP(),ip)){
            SpData.setIP(ip);
        }
        if(!TextUtils.equals(SpData.getProv(),prov)){
            SpData.setProv(prov);

            SensorLog.getInstance().updateTrackIp();
        }
    }


    @Override
    public void onError(Throwable throwable) {
        HttpLog.e("BaseObserver  error:" + throwable.toString());
        onNetError(-1, throwable.getMessage());
        onNetError(-1, throwable.getMessage(), null);
        // The exception details come from ApiExceptionUtil; desc is then put over whatever that
        // map holds under that key.
        HashMap<String, Object> param = ApiExceptionUtil.handleException(throwable);
        param.put("desc", throwable.getMessage());
        totalRequest++;
        logFailEvent(param);

        SensorLog.getInstance().jkcw(-1,"Unknown",throwable.getMessage());
    }



    @Override
    public void onComplete() {
        HttpLog.d("BaseObserver  onComplete");
    }

    /**
     * 网络连接成功，请求成功
     */
    protected abstract void onNetSuccess(T data);

    /**
     * 网络错误(status==-1 表示请求异常)
     */
    protected void onNetError(int status, String msg) {

    }

    /**
     * 网络错误(status==-1 表示请求异常)
     */
    protected void onNetError(int status, String msg, T data) {

    }

    /**
     * 发送错误日志
     *
     * @param value
     */
    private static void logFailEvent(HashMap<String, Object> value) {
        // A null map still resets the counter and is passed to GnLog without totalRequest.
        if (value != null) {
            value.put("totalRequest", totalRequest);
        }
        totalRequest = 0;
        GnLog.getInstance().logEvent("jkcw", value);
        FirebaseAnalytics.getInstance(Global.getApplication()).logEvent("netError", null);
    }

}
