/*
 * start does all the work. It narrows the requested names to those not yet held and skips the
 * system prompt entirely when none remain; otherwise PermissionHelper asks, and its callback is
 * mapped to the activity result through finish. The other lifecycle hooks do nothing.
 */
package com.vivo.unionpay.embedded.pay.common.handler;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.vivo.unionpay.embedded.pay.launch.util.permission.PermissionCallback;
import com.vivo.unionpay.embedded.pay.launch.util.permission.PermissionHelper;
import com.vivo.unionpay.sdk.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The flow of the bridge activity's jumpPage "7": asks for the permissions named in the
 * "extra_permissions" client parameter (comma-separated) that are not granted yet, then closes the
 * activity with RESULT_OK when all are granted and RESULT_CANCELED otherwise.
 */
public class PaymentLauncher implements PaymentHandler {

    private final Activity activity;
    private final HashMap<String, String> extraParams;

    public PaymentLauncher(Activity activity, HashMap<String, String> extraParams) {
        this.activity = activity;
        this.extraParams = extraParams;
    }

    @Override
    public void start() {
        String value = extraParams == null ? null : extraParams.get("extra_permissions");
        List<String> missing = new ArrayList<>();
        if (!TextUtils.isEmpty(value)) {
            // Each comma-separated name is trimmed and blanks dropped, e.g. "a, ,b" yields a and
            // b, each checked separately.
            for (String permission : value.split(",")) {
                String name = permission.trim();
                if (!name.isEmpty() && !PermissionHelper.hasPermissions(activity, name)) {
                    missing.add(name);
                }
            }
        }
        if (missing.isEmpty()) {
            finish(true);
            return;
        }
        PermissionHelper.of(activity).request(missing.toArray(new String[0]), new PermissionCallback() {
            @Override
            public void onPermissionsGranted(List<String> grantPermissions) {
                finish(true);
            }

            @Override
            public void onPermissionsResult(List<String> deniedPermissions, List<String> permanentDeniedPermissions) {
                Logger.info("PaymentLauncher", "permissions denied: " + deniedPermissions);
                // Only the denied list decides the result: null or empty counts as granted and
                // gives RESULT_OK, while any entry gives RESULT_CANCELED.
                finish(deniedPermissions == null || deniedPermissions.isEmpty());
            }
        });
    }

    private void finish(boolean granted) {
        // Guard so a second callback, or one arriving after the activity is already closing, does
        // not reset the result or finish twice.
        if (activity.isFinishing()) {
            return;
        }
        activity.setResult(granted ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        activity.finish();
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public boolean handleBackPressed() {
        // The back press is not consumed, so the activity's own back handling runs.
        return false;
    }
}
