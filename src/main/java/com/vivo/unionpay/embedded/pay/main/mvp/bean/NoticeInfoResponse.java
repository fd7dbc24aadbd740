/*
 * A server response whose "data" array Gson parses into NoticeInfo items, built on the common
 * BaseResponse. getNoticeInfos returns null when "data" is absent.
 */
package com.vivo.unionpay.embedded.pay.main.mvp.bean;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.vivo.unionpay.embedded.pay.net.response.BaseResponse;

import java.util.List;

public class NoticeInfoResponse extends BaseResponse {
    @SerializedName("data")
    private List<NoticeInfo> mNoticeInfos;

    public List<NoticeInfo> getNoticeInfos() {
        return mNoticeInfos;
    }

    @NonNull
    @Override
    public String toString() {
        return "NoticeInfoResponse{" +
                "mNoticeInfos=" + mNoticeInfos +
                "}";
    }
}
