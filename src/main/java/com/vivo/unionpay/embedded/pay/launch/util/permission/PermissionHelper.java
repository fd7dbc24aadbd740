/*
 * The entry point for permission checks and requests made from an activity. hasPermissions and
 * isPermissionGranted check the current state directly. request looks in the activity's fragment
 * manager for a PermissionFragment under a fixed tag, adds one if none is found, and delegates the
 * request to it. Repeated requests from one activity therefore share a single fragment and its
 * callback map.
 */
package com.vivo.unionpay.embedded.pay.launch.util.permission;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

public class PermissionHelper {
    /**
     * The same tag is used to add the fragment and to find it again. Changing it in one place only
     * would create a new fragment on every request.
     */
    private static final String TAG_PERMISSION_FRAGMENT = "TAG_PERMISSION_FRAGMENT";
    private final Activity activity;

    public PermissionHelper(Activity hostActivity) {
        activity = hostActivity;
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        // Returns false at the first missing permission. An empty argument list returns true.
        for (String permission : permissions) {
            if (!isPermissionGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    static boolean isPermissionGranted(Context context, String permission) {
        // Below API 23 every permission counts as granted.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private PermissionFragment getOrCreateFragment(Activity hostActivity) {
        // Reusing an existing fragment keeps one fragment per activity, so pending callbacks
        // stored in it are not lost.
        PermissionFragment existingFragment = findFragment(hostActivity);
        if (existingFragment != null) {
            return existingFragment;
        }
        PermissionFragment fragment = PermissionFragment.newInstance();
        FragmentManager fragmentManager = hostActivity.getFragmentManager();
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state. executePendingTransactions attaches the fragment immediately, so its getActivity
        // is non-null when requestPermissionList runs.
        fragmentManager.beginTransaction().add(fragment, TAG_PERMISSION_FRAGMENT).commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
        return fragment;
    }

    public static PermissionHelper of(Activity hostActivity) {
        return new PermissionHelper(hostActivity);
    }

    public void request(String[] permissions, PermissionCallback permissionCallback) {
        getOrCreateFragment(activity).requestPermissionList(permissions, permissionCallback);
    }

    private PermissionFragment findFragment(Activity hostActivity) {
        return (PermissionFragment) hostActivity.getFragmentManager().findFragmentByTag(TAG_PERMISSION_FRAGMENT);
    }
}
