/*
 * Wraps Android runtime permission checks and requests behind a single grant/deny listener. A
 * caller passes either an explicit permission array to requestPermissions or a CODE_ index to
 * requestPermission; both store the listener and request code on the instance, so each instance
 * tracks one request at a time. The hosting activity must forward its permission result to
 * onRequestPermissionsResult, which matches the stored code and reports a grant only when every
 * result is granted.
 */
package com.solbeno.goodnovel.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.solbeno.goodnovel.AppConst;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    /**
     * Set by both request methods and overwritten by each new call, so a later request replaces
     * the listener of an earlier one still pending.
     */
    private OnPermissionListener callback;
    /**
     * Compared against the incoming result code, so results for other requests are ignored.
     */
    private int mRequestCode;
    //以下是所需权限，按请求码下标排列
    private final String[] REQUEST_PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_CALENDAR,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * These codes double as indexes into REQUEST_PERMISSIONS, e.g. CODE_CAMERA = 1 selects CAMERA.
     */
    public static final int CODE_RECORD_AUDIO = 0;
    public static final int CODE_CAMERA = 1;
    public static final int CODE_LOCATION = 2;
    public static final int CODE_CALENDAR = 3;
    public static final int CODE_MEMORY = 4;
    /**
     * Lies outside REQUEST_PERMISSIONS (length 5), so requestPermission with this code neither
     * requests nor calls back.
     */
    public static final int CODE_LOGO_REQUEST = 10;

    /**
     * Returns a fresh array on each call, so callers may modify it.
     */
    public static String[] calendarList() {
        String[] permissionList ={
                Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.READ_CALENDAR
        };
        return permissionList;
    }
    public static String[] loadingPnList() {
        String[] permissionList = {Manifest.permission.READ_PHONE_STATE};
        return permissionList;
    }

    /**
     * 检查权限并执行请求
     *
     * @param activity
     * @param requestCode
     * @param permissions 所需要的权限
     * @param callback:   权限获取回调
     */
    public void requestPermissions(Activity activity, int requestCode, String[] permissions, OnPermissionListener callback) {
        // The listener and code are stored before filtering, so they stay set even when no request
        // is sent.
        this.callback = callback;
        this.mRequestCode = requestCode;

        //检查权限列表除去已经允许的权限
        List<String> perssionList = getDeniedPermissions(activity, permissions);
        ALog.e("perssionSize::" + perssionList.size());
        // When every permission is already granted, no dialog is shown and the listener is not
        // called from here.
        if (perssionList.size() > 0) {
            activity.requestPermissions(perssionList.toArray(new String[perssionList.size()]), requestCode);
        }

    }

    /**
     * 权限申请结果返回
     *
     * @param requestCode
     * @param permissions:各个权限
     * @param grantResults：申请结果
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A null listener or a different code leaves the result unhandled.
        if (requestCode == mRequestCode && null != callback) {
            // An empty result array counts as denied, because verifyPermissions returns false on
            // empty input.
            boolean allGranted = verifyPermissions(grantResults);
            if (allGranted) {  //通过
                callback.onPermissionGranted();
            } else {  //不通过

                callback.onPermissionDenied();
            }
        }

    }

    /**
     * 启动应用的设置
     */
    private static void startAppSettings(Context context) {
        // The package: URI targets this app's own details screen in system settings.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }

    /**
     * 确认所有权限是否授权
     *
     * @param grantResults
     */
    private static boolean verifyPermissions(int[] grantResults) {
        // Without this check an empty array would pass the loop and count as granted.
        if (grantResults.length <= 0) {
            return false;
        }
        // 遍历每个权限的获取结果，如果有一个未允许，则返回false
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public interface OnPermissionListener {
        //同意权限申请
        void onPermissionGranted();

        //拒绝权限申请
        void onPermissionDenied();
    }

    /**
     * 获取权限集中需要申请权限的列表（过滤已授权的权限）
     *
     * @param context
     * @param permissions
     * @return
     */
    private List<String> getDeniedPermissions(Context context, String... permissions) {
        List<String> needRequestPermissionList = new ArrayList<>();
        for (String perm : permissions) {
            // Only explicitly denied permissions are kept, in the caller's order.
            if (ContextCompat.checkSelfPermission(context, perm) == PackageManager.PERMISSION_DENIED) {
                needRequestPermissionList.add(perm);
            }
        }
        return needRequestPermissionList;
    }

    /**
     * 检测是否所有的权限都已经授权
     *
     * @param permissions
     * @return
     */
    public boolean checkPermissions(String... permissions) {
        // Below API 23 permissions are granted at install time, so the method returns true without
        // checking.
        if (isOverMarshmallow()) {
            for (String perm : permissions) {
                // Uses the application context, so no activity is needed; an empty argument list
                // yields true.
                if (ContextCompat.checkSelfPermission(AppConst.getApp(), perm) == PackageManager.PERMISSION_DENIED) {
                    ALog.e("checkPermissions denied " + perm);
                    return false;
                }else{
                    ALog.e("checkPermissions grant " + perm);
                }
            }
        }
        return true;
    }

    /**
     * 判断是否高于6.0版本
     *
     * @return
     */
    private boolean isOverMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * 请求权限
     * @param activity
     * @param requestCode
     * @param callback
     */
    public void requestPermission(Activity activity, int requestCode, OnPermissionListener callback) {
        // Returning here leaves the previous listener and code in place.
        if (null == activity) return;
        this.callback = callback;
        this.mRequestCode = requestCode;
        // Pre-Marshmallow devices report a grant immediately without any check.
        if (!isOverMarshmallow()) {    //如果是6.0以下，直接申请通过
            this.callback.onPermissionGranted();
            return;
        }

        //检测权限是否存在
        if (requestCode >= 0 && requestCode < REQUEST_PERMISSIONS.length) {
            String requestPermission = REQUEST_PERMISSIONS[requestCode];
            int checkResult;
            try {
                // If the check throws a RuntimeException, the method returns without notifying the
                // listener.
                checkResult = ActivityCompat.checkSelfPermission(activity, requestPermission);
            } catch (RuntimeException e) {
                return;
            }
            // A missing permission sends a system request whose result arrives later through
            // onRequestPermissionsResult; an existing grant is reported immediately.
            if (checkResult != PackageManager.PERMISSION_GRANTED) {
                // 缺少权限时，发起权限申请
                ActivityCompat.requestPermissions(activity, new String[]{requestPermission}, requestCode);
            } else {  //获得授权，调用callback相应方法
                this.callback.onPermissionGranted();
            }
        }
    }
}
