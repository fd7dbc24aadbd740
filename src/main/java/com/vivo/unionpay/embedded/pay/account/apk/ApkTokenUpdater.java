/*
 * Requests an open token for one appId from the account library and turns the JSON reply into an
 * OpenTokenCallback result. requestOpenToken hands the library a listener, and each reply it
 * delivers goes to parseTokenResult, which reports exactly one success or failure.
 */
package com.vivo.unionpay.embedded.pay.account.apk;

import android.text.TextUtils;

import com.evmerel.account.base.BBKAccountManager;
import com.evmerel.account.base.OnOpentokenResultListener;
import com.vivo.unionpay.embedded.pay.callback.OpenTokenCallback;
import com.vivo.unionpay.sdk.util.CodecUtils;
import com.vivo.unionpay.sdk.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 销票快游 OpenToken 获取类
 */
public class ApkTokenUpdater {
    private static final String TAG = "ApkTokenUpdater";

    /**
     * 快游刷新 OpenToken
     *
     * @param accountManager vivo 账户
     * @param appId APP ID
     * @param callback 更新 OpenToken 的回调
     */
    public void requestOpenToken(BBKAccountManager accountManager, String appId, final OpenTokenCallback callback) {
        accountManager.getAccountInfoForOpentoken(false, null, appId, new OnOpentokenResultListener() {
            @Override
            public void onOpentokenResult(String result) {
                Logger.info(TAG, "get open token result");
                parseTokenResult(result, callback);
            }
        });
    }

    /**
     * 处理快游更新 OpenToken 的结果
     *
     * @param content 快游返回刷新 OpenToken 的结果
     * @param callback 刷新 OpenToken 的回调
     */
    private void parseTokenResult(String content, OpenTokenCallback callback) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            // Success depends only on a non-empty partnerOpenid. The openToken value is passed on
            // without being checked.
            if (!TextUtils.isEmpty(CodecUtils.getString(jsonObject, "partnerOpenid"))) {
                callback.onSuccess(CodecUtils.getString(jsonObject, "partnerOpenid"), CodecUtils.getString(jsonObject, "openToken"));
            } else {
                int stat = CodecUtils.getInt(jsonObject, "stat");
                // Stat 441 becomes failure code 2, the invalid-token case that the managers route
                // to onNeedUpgrade. Any other stat becomes code 3.
                if (stat == 441) {
                    Logger.info(TAG, "token invalid");
                    callback.onFailure(2, CodecUtils.getString(jsonObject, "msg"));
                } else {
                    callback.onFailure(3, CodecUtils.getString(jsonObject, "msg"));
                }
            }
        } catch (JSONException e) {
            Logger.error(TAG, "parse account info error");
            // A malformed or empty reply also becomes code 3, carrying the parser's message.
            callback.onFailure(3, e.getMessage());
        }
    }
}
