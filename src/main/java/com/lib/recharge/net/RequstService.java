/*
 * Retrofit interface declaring two POST endpoints, each sending a HashMap as the request body and
 * returning an Observable of BaseEntity around the typed payload.
 */
package com.lib.recharge.net;

import com.lib.http.model.BaseEntity;
import com.lib.recharge.bean.NotifyInfo;
import com.lib.recharge.bean.OrderInfo;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RequstService {

  // 创建订单
  @POST("hwycclient/pay/create/order")
  Observable<BaseEntity<OrderInfo>> startOrder(@Body HashMap<String, Object> objectHashMap);

  //充值通知接口

  @POST("hwycclient/pay/set/order/state")
  Observable<BaseEntity<NotifyInfo>> notifyServer(@Body HashMap<String, Object> objectHashMap);

}
