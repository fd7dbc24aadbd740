/*
 * Request parameters of type 2 that describe a jump: either a URL built from business parameters
 * plus a jump type, or a ready-made URL. launch hands the activity, the params and the URL to
 * JumpUtils.
 */
package com.vivo.unionpay.sdk.callback;

import android.app.Activity;

import com.vivo.unionpay.sdk.JumpUtils;
import com.vivo.unionpay.sdk.util.UrlHelper;

import java.util.Map;

public class JumpParams extends RequestParams {
    private Activity activity;
    private String jumpUrl;

    public JumpParams(Activity activity, int vivoJumpType, Map<String, String> businessParams) {
        super(2);
        this.activity = activity;
        if (businessParams != null) {
            putAllParams(businessParams);
        }
        putParam("j_type", String.valueOf(vivoJumpType));
        // UrlHelper appends every param, j_type included, to the openjump URL, so business keys
        // sit next to j_type.
        this.jumpUrl = UrlHelper.appendParams("unionpay://unionpay.vivo.com/openjump", getParams());
    }

    /**
     * Uses the URL as given; the params map stays empty in this case.
     */
    public JumpParams(Activity activity, String jumpUrl) {
        super(2);
        this.activity = activity;
        this.jumpUrl = jumpUrl;
    }

    public void launch() {
        JumpUtils.jumpTo(this.activity, this.activity.getPackageName(), getParams(), this.jumpUrl, -1);
    }
}
