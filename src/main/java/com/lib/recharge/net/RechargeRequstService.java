package com.lib.recharge.net;

import com.lib.http.model.BaseEntity;
import com.lib.recharge.bean.NotifyInfo;
import com.lib.recharge.bean.OrderInfo;
import com.lib.recharge.bean.ShortLinkModel;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.POST;

import request.RequestCall;

public abstract interface RechargeRequstService
{
  @POST(value="hwycclient/pay/create/order")
  public abstract RequestCall<BaseEntity<OrderInfo>> startOrder(@Body HashMap<String, Object> paramHashMap);

  @POST(value="hwycclientreels/pay/create/order")
  public abstract RequestCall<BaseEntity<OrderInfo>> startGROrder(@Body HashMap<String, Object> paramHashMap);

  @POST(value="hwycfm/pay/create/order")
  public abstract RequestCall<BaseEntity<OrderInfo>> startFmOrder(@Body HashMap<String, Object> paramHashMap);

  @POST(value="hwycclient/pay/create/order/withBillingAgreement")
  public abstract RequestCall<BaseEntity<NotifyInfo>> startPaOrder(@Body HashMap<String, Object> paramHashMap);

  @POST(value="hwycclientreels/pay/create/order/withBillingAgreement")
  public abstract RequestCall<BaseEntity<NotifyInfo>> startPaGROrder(@Body HashMap<String, Object> paramHashMap);

  @POST(value="hwycfm/pay/create/order/withBillingAgreement")
  public abstract RequestCall<BaseEntity<NotifyInfo>> startPaFmOrder(@Body HashMap<String, Object> paramHashMap);

  @POST(value="hwycclient/pay/set/order/state")
  public abstract RequestCall<BaseEntity<NotifyInfo>> notifyServer(@Body HashMap<String, Object> paramHashMap);

  @POST(value="hwycclientreels/pay/set/order/state")
  public abstract RequestCall<BaseEntity<NotifyInfo>> notifyGRServer(@Body HashMap<String, Object> paramHashMap);

  @POST(value="hwycfm/pay/set/order/state")
  public abstract RequestCall<BaseEntity<NotifyInfo>> notifyFmServer(@Body HashMap<String, Object> paramHashMap);

  @POST(value="hwycclient/shortlink/generate")
  public abstract RequestCall<BaseEntity<ShortLinkModel>> generateShortLink(@Body HashMap<String, Object> paramHashMap);

  @POST(value="hwycclientreels/shortlink/generate")
  public abstract RequestCall<BaseEntity<ShortLinkModel>> generateGRShortLink(@Body HashMap<String, Object> paramHashMap);

  @POST(value="hwycfm/shortlink/generate")
  public abstract RequestCall<BaseEntity<ShortLinkModel>> generateFmShortLink(@Body HashMap<String, Object> paramHashMap);
}
