package com.vivo.unionpay.embedded.pay.base.checkout;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions of the cashier (account and contacts access for the vivo account).
 */
public class PermissionUtils2 {

    public static final int REQUEST_CODE = 0x7A11;

    /** Result of requestPermissions: which of the asked permissions are granted and which are not. */
    public interface PermissionCallback {
        void onGranted(List<String> granted);

        void onDenied(List<String> granted, List<String> denied);
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        if (permissions == null) {
            return true;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks the system for the missing permissions (tag names the caller in the log only). The
     * callback, if any, gets the state at the time of asking: onGranted when all are granted,
     * otherwise onDenied with the split.
     */
    public static void requestPermissions(Activity activity, String tag, PermissionCallback callback, String... permissions) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        if (permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                    granted.add(permission);
                } else {
                    denied.add(permission);
                }
            }
        }
        if (!denied.isEmpty()) {
            ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), REQUEST_CODE);
        }
        if (callback != null) {
            if (denied.isEmpty()) {
                callback.onGranted(granted);
            } else {
                callback.onDenied(granted, denied);
            }
        }
    }
}
