package com.vivo.unionpay.sdk.apkinstall;

import android.app.Activity;

import com.vivo.unionpay.embedded.pay.base.checkout.PermissionUtils2;

import java.util.List;

/**
 * The account permissions a vivo login needs (GET_ACCOUNTS, READ_CONTACTS).
 */
public class PermissionHelper {

    public static final String[] LOGIN_PERMISSIONS = {
            "android.permission.GET_ACCOUNTS", "android.permission.READ_CONTACTS"};

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    /** onGranted when all login permissions are granted, else asks for the missing ones and calls onDenied. */
    public static void requestPermission(Activity activity, final PermissionCallback callback) {
        PermissionUtils2.requestPermissions(activity, activity.getPackageName(), new PermissionUtils2.PermissionCallback() {
            @Override
            public void onGranted(List<String> granted) {
                if (callback != null) {
                    callback.onGranted();
                }
            }

            @Override
            public void onDenied(List<String> granted, List<String> denied) {
                if (callback != null) {
                    callback.onDenied();
                }
            }
        }, LOGIN_PERMISSIONS);
    }
}
