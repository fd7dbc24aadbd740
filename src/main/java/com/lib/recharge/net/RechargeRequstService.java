/*
 * Declares the Retrofit POST endpoints for the recharge flow: creating an order, creating one with
 * a billing agreement, setting an order's state, and generating a short link. Each of these four
 * calls comes in three variants. Their paths differ only in the first segment (hwycclient,
 * hwycclientreels or hwycfm), which matches a method name with no suffix, a GR suffix or an Fm
 * suffix. Every method sends its HashMap as the request body through the configured converter and
 * returns an Observable of BaseEntity. With Retrofit's RxJava adapter, no request goes out until
 * that Observable is subscribed.
 */
package com.lib.recharge.net;

import com.lib.http.model.BaseEntity;
import com.lib.recharge.bean.NotifyInfo;
import com.lib.recharge.bean.OrderInfo;
import com.lib.recharge.bean.ShortLinkModel;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Observable;

public abstract interface RechargeRequstService
{
  @POST(value="hwycclient/pay/create/order")
  public abstract Observable<BaseEntity<OrderInfo>> startOrder(@Body HashMap<String, Object> paramHashMap);

  @POST(value="hwycclientreels/pay/create/order")
  public abstract Observable<BaseEntity<OrderInfo>> startGROrder(@Body HashMap<String, Object> paramHashMap);

  @POST(value="hwycfm/pay/create/order")
  public abstract Observable<BaseEntity<OrderInfo>> startFmOrder(@Body HashMap<String, Object> paramHashMap);

  /**
   * The billing-agreement variants return NotifyInfo, while the plain create-order calls return
   * OrderInfo.
   */
  @POST(value="hwycclient/pay/create/order/withBillingAgreement")
  public abstract Observable<BaseEntity<NotifyInfo>> startPaOrder(@Body HashMap<String, Object> paramHashMap);

  @POST(value="hwycclientreels/pay/create/order/withBillingAgreement")
  public abstract Observable<BaseEntity<NotifyInfo>> startPaGROrder(@Body HashMap<String, Object> paramHashMap);

  @POST(value="hwycfm/pay/create/order/withBillingAgreement")
  public abstract Observable<BaseEntity<NotifyInfo>> startPaFmOrder(@Body HashMap<String, Object> paramHashMap);

  @POST(value="hwycclient/pay/set/order/state")
  public abstract Observable<BaseEntity<NotifyInfo>> notifyServer(@Body HashMap<String, Object> paramHashMap);

  @POST(value="hwycclientreels/pay/set/order/state")
  public abstract Observable<BaseEntity<NotifyInfo>> notifyGRServer(@Body HashMap<String, Object> paramHashMap);

  @POST(value="hwycfm/pay/set/order/state")
  public abstract Observable<BaseEntity<NotifyInfo>> notifyFmServer(@Body HashMap<String, Object> paramHashMap);

  @POST(value="hwycclient/shortlink/generate")
  public abstract Observable<BaseEntity<ShortLinkModel>> generateShortLink(@Body HashMap<String, Object> paramHashMap);

  @POST(value="hwycclientreels/shortlink/generate")
  public abstract Observable<BaseEntity<ShortLinkModel>> generateGRShortLink(@Body HashMap<String, Object> paramHashMap);

  @POST(value="hwycfm/shortlink/generate")
  public abstract Observable<BaseEntity<ShortLinkModel>> generateFmShortLink(@Body HashMap<String, Object> paramHashMap);
}
