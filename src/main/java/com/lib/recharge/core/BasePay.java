/*
 * Base for payment channels. It holds the listener, the context, the payway type, the order
 * payload, and the type and rate info that go with every order request. It wraps the two server
 * calls, makeOrder and startNotifyServer, and each records a timing step before sending.
 * Subclasses supply the SKU lookup, order entry, restore and destroy steps.
 */
package com.lib.recharge.core;

import android.app.Activity;
import android.text.TextUtils;

import com.lib.recharge.bean.NotifyInfo;
import com.lib.recharge.bean.OrderInfo;
import com.lib.recharge.listener.PayListener;
import com.lib.recharge.net.BaseObserver;
import com.lib.recharge.net.RequestApiLib;

import java.util.HashMap;
import java.util.List;

/**
 * 支付基类
 */

public abstract class BasePay {
    //结果数值
      final int RESULT_UNDEF = 0;
      final int RESULT_OK = 1;
      final int RESULT_FAIL = 2;
      final int RESULT_COMMIT = 3;
      final int RESULT_CANCEL = 4;

    //支付监听回调
    PayListener listener;
    //支付的内容，比如iab是orderId
    String payload;
    //上下文对象
    Activity mContext;
    //支付方式
    int paywayType;

    //type
    private String type;


    //当前转换的汇率信息(主要用来下单的)
    private String currentRateInfo;


    /**
     * Both subclasses pass an empty string for currentRateInfo. The value is stored as given and
     * sent by makeOrder.
     */
    public BasePay(Activity mContext, String type, int paywayType, String currentRateInfo, PayListener listener) {
        this.mContext = mContext;
        this.type = type;
        this.paywayType = paywayType;
        this.currentRateInfo = currentRateInfo;
        this.listener = listener;
    }

    //耗时记录
    private long startTime =System.currentTimeMillis();
    /**
     * lastTime starts equal to startTime, so the first step's interval is measured from the moment
     * the object was created.
     */
    private long lastTime = startTime;
    private StringBuffer moreDesBuilder =  new StringBuffer("step:");
    private StringBuffer timeBuilder = new StringBuffer(" time:");
    /**
     * Appends the description and the milliseconds since the previous step. For example, with
     * creation at 1000 ms, addStep("a") at 1300 and addStep("b") at 1500 give "step:a>b>" and "
     * time:300>200>".
     */
    public void addStep(String des){
        moreDesBuilder.append(des).append(">");
        long current = System.currentTimeMillis();
        timeBuilder.append(current - lastTime).append(">");
        lastTime = current;
    }

    public String getStepStr(){
        // Continuing that example, a call at 1600 ms returns "step:a>b> time:300>200>
        // countTime:600". The total is always measured from creation.
        return moreDesBuilder.toString() +timeBuilder.toString() + " countTime:"+ (System.currentTimeMillis() - startTime);
    }



    /**
     * 获取商品信息直接通过商品的productId,type可以为商品或者订阅
     * @param productId
     * @param type
     */
    public abstract void getSkuDetails(List<String> productId, String type);



    /**
     * 对外开放支付点击的回调方法
     * @param productId 商品ID
     */
    public abstract void orderEntry(final String productId, final HashMap<String, String> paramOrder);



    /**
     * 订阅的话，谷歌账号发生变更时需要恢复
     * 其他的支付的话，没有提示意味的，默认未失败
     */
    public abstract void restorePay();

    /**
     * 业务结束的时候调用
     */
    public abstract void orderDestroy();


    /**
     *
     * @param productCode 商品code
     * @param source 来源
     * @param activityId 精准营销某个活动的ID
     * @param consumeID 精准营销用户当前的payID
     * @param observer 解析观察者
     */
    public void makeOrder(final String productCode, String source, String activityId, String consumeID, BaseObserver<OrderInfo> observer) {
        // The step is recorded before the request is sent, so its interval covers the time since
        // the previous step and not the request itself.
        addStep("下订单开始");
        // type and currentRateInfo come from the constructor. The result arrives only through the
        // observer.
        RequestApiLib.getInstance().startOrder(productCode,source,activityId,consumeID,type,currentRateInfo,observer);
    }

    /**
     * 开启订单通知
     * @param params
     * @param observer
     */
    public void startNotifyServer(HashMap<String, Object> params, BaseObserver<NotifyInfo> observer) {
        addStep("订单通知开始");
        RequestApiLib.getInstance().startNotifySever(params,observer);
    }

    public void setParamOrderNum(OrderInfo info, HashMap<String,String> map) {
        // The map changes only when there is an order number. Then the key "recharge_order_num" is
        // written, replacing any earlier value.
        if (info != null && !TextUtils.isEmpty(info.getOrderNum())) {
            map.put("recharge_order_num", info.getOrderNum());
        }
    }
}
