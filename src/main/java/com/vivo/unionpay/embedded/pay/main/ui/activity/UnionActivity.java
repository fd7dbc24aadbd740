/*
 * Hosts a PaymentHandler chosen from the "jumpPage" launch extra and forwards lifecycle calls to
 * it. On create it registers with ActivityRegistry and builds a map of client info: orientation,
 * fullscreen flag and package name. Only jumpPage "7" creates a PaymentLauncher with that map plus
 * "extra_permissions" and starts it.
 */
package com.vivo.unionpay.embedded.pay.main.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.vivo.unionpay.embedded.pay.support.ActivityRegistry;
import com.vivo.unionpay.embedded.pay.common.handler.PaymentHandler;
import com.vivo.unionpay.embedded.pay.common.handler.PaymentLauncher;
import com.vivo.unionpay.sdk.util.DeviceInfo;

import java.util.HashMap;

public class UnionActivity extends Activity {

    private PaymentHandler payHandler;
    private String jumpPage;
    private HashMap<String, String> extraParams;

    private void putClientInfo() {
        extraParams = new HashMap<>();
        // 横竖屏方向信息
        extraParams.put("orientation", String.valueOf(getResources().getConfiguration().orientation));
        extraParams.put("fullscreen", String.valueOf(DeviceInfo.isFullScreen(UnionActivity.this)));
        extraParams.put("clientPkg", getPackageName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without a handler, results are only passed to the superclass.
        if (payHandler != null) {
            payHandler.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the page normally unless a handler exists and reports that it consumed the
        // press.
        if (payHandler == null || !payHandler.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRegistry.register(this);
        // Must run before the "7" branch, which adds to the map this creates.
        putClientInfo();
        jumpPage = getIntent().getStringExtra("jumpPage");
        if ("7".equals(jumpPage)) {
            extraParams.put("extra_permissions", getIntent().getStringExtra("extra_permissions"));
            payHandler = new PaymentLauncher(this, extraParams);
        }
        if (payHandler != null) {
            payHandler.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (payHandler != null) {
            payHandler.onResume();
        }
    }

}
