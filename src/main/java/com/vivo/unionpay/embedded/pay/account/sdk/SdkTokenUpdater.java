/*
 * Fetches an open token for the host app's appId through the account library and converts the JSON
 * reply into an OpenTokenCallback result. refreshOpenToken registers a reply listener, then calls
 * getAccountInfoForExternalApp. Each reply reaching parseTokenResult produces exactly one success
 * or failure.
 */
package com.vivo.unionpay.embedded.pay.account.sdk;

import com.evmerel.account.base.BBKAccountManager;
import com.evmerel.account.base.OnAccountInfoRemouteResultListener;
import com.vivo.unionpay.embedded.pay.callback.OpenTokenCallback;
import com.vivo.unionpay.sdk.util.CodecUtils;
import com.vivo.unionpay.sdk.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 销票快游 OpenToken 获取类
 */
public class SdkTokenUpdater {
    private static final String TAG = "SdkTokenUpdater";

    /**
     * 接入 SDK 端刷新 OpenToken
     *
     * @param accountManager vivo 账户
     * @param appId APP ID
     * @param callback 刷新 OpenToken 的回调
     */
    public void refreshOpenToken(BBKAccountManager accountManager, String appId, final OpenTokenCallback callback) {
        // A null manager or callback returns silently, so a caller's pending login gets no answer.
        if (accountManager == null || callback == null) {
            return;
        }

        Logger.info(TAG, "refreshOpenToken");
        accountManager.getOpenTokenOversea(false, appId, null, new OnAccountInfoRemouteResultListener() {
            @Override
            public void onAccountInfoResult(String result) {
                Logger.info(TAG, "get open token result");
                parseTokenResult(result, callback);
            }
        });

        // This runs only after the reply listener has been passed to getOpenTokenOversea.
        accountManager.getAccountInfoForExternalApp(false, null);
    }

    /**
     * 处理快游更新 OpenToken 的结果
     *
     * @param content 快游返回刷新 OpenToken 的信息
     * @param callback 刷新 OpenToken 的回调
     */
    private void parseTokenResult(String content, OpenTokenCallback callback) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            // Success is decided by the raw text containing "partnerOpenid" anywhere, not by its
            // value. getString then requires it as a top-level key, so a nested or non-string
            // occurrence throws and lands in the catch as code 3.
            if (content.contains("partnerOpenid")) {
                callback.onSuccess(jsonObject.getString("partnerOpenid"), CodecUtils.getString(jsonObject, "openToken"));
            } else {
                int stat = CodecUtils.getInt(jsonObject, "stat");
                // The mapping matches ApkTokenUpdater: stat 441 gives code 2 and any other stat
                // gives code 3.
                if (stat == 441) {
                    Logger.info(TAG, "token invalid");
                    callback.onFailure(2, CodecUtils.getString(jsonObject, "msg"));
                } else {
                    callback.onFailure(3, CodecUtils.getString(jsonObject, "msg"));
                }
            }
        } catch (JSONException e) {
            Logger.error(TAG, "parse account info error");
            // Malformed JSON, or a partnerOpenid that getString cannot read, reports code 3 with
            // the parser's message.
            callback.onFailure(3, e.getMessage());
        }
    }
}
