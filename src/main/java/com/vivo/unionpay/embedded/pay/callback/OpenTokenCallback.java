package com.vivo.unionpay.embedded.pay.callback;

/**
 * 获取open token的回调
 */
public interface OpenTokenCallback {
    /**
     * 获取Token时的成功
     *
     * @param openid    用户的 partnerOpenid
     * @param openToken 用户的token
     */
    void onSuccess(String openid, String openToken);

    /**
     * 获取Token时的失败
     *
     * @param code 2 表示登录token已失效
     *             3 其他错误
     * @param msg  返回的消息
     */
    void onFailure(int code, String msg);
}
