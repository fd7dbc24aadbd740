/*
 * Request parameters of type 4 that carry one activityCode entry.
 */
package com.vivo.unionpay.sdk.callback;

public class ActivityCodeParams extends RequestParams {

    public ActivityCodeParams() {
        super(4);
    }

    public void setActivityCode(String activityCode) {
        putParam("activityCode", activityCode);
    }
}
