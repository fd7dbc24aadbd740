package com.vivo.unionpay.embedded.pay.callback;

/**
 * 登录的结果回调
 */
public interface LoginCallback {
    /**
     * 登录流程启动时的通告
     */
    void onLoginStart();

    /**
     * 登录时出现异常
     */
    void onError(int code);

    /**
     * 登录成功的回调
     */
    void onSuccess(String openid, String openToken);

    /**
     * 需要检测是否建议升级
     *
     * @param needUpgrade true 表示建议升级
     *                    false 表示不建议升级
     */
    void onNeedUpgrade(boolean needUpgrade);
}
