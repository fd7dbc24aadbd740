/*
 * Lazily created singleton that sends the order-creation and order-state requests. Each method
 * builds a fresh RequestApi from HttpGlobal, creates the RequstService proxy, wraps the call with
 * callWhitRetry and subscribes the caller's BaseObserver. Results therefore arrive only through
 * that observer's onNetSuccess or onNetError.
 */
package com.lib.recharge.net;

import com.lib.http.HttpGlobal;
import com.lib.http.api.RequestApi;
import com.lib.http.model.BaseEntity;
import com.lib.recharge.bean.NotifyInfo;
import com.lib.recharge.bean.OrderInfo;

import io.reactivex.Observable;

import java.util.HashMap;

public class RequestApiLib {

  private static RequestApiLib mLib;

  private RequestApiLib() {
  }

  public static RequestApiLib getInstance() {
    // Double-checked locking: the outer check skips the lock once the instance exists, and the
    // inner one stops two threads that both passed the outer check from each creating an instance.
    if (mLib == null) {
      synchronized (RequestApiLib.class) {
        if (mLib == null) {
          mLib = new RequestApiLib();
        }
      }
    }
    return mLib;
  }

  public void startOrder(String moneyId, String source,
                         String activityId, String consumeRefId,
                         String payType, String currentRate,
                         BaseObserver<OrderInfo> baseObserver) {
    HashMap<String, Object> para = new HashMap<>();
    para.put("moneyId", moneyId);
    para.put("source", source);
    para.put("activityId", activityId);
    para.put("consumeRefId", consumeRefId);
    para.put("payType", payType);
    para.put("currentRateInfo", currentRate);
    RequestApi requestApi = HttpGlobal.getApi().build();
    Observable<BaseEntity<OrderInfo>> mObservable
        = requestApi.callWhitRetry(requestApi.create(RequstService.class).startOrder(para));
    mObservable.subscribe(baseObserver);
  }

  public void startNotifySever(HashMap<String, Object> paraMap, BaseObserver<NotifyInfo> observer) {
    RequestApi requestApi = HttpGlobal.getApi().build();
    Observable<BaseEntity<NotifyInfo>> mObservable =
        requestApi.callWhitRetry(requestApi.create(RequstService.class).notifyServer(paraMap));
    mObservable.subscribe(observer);

  }

}
