package com.vivo.unionpay.embedded.pay.launch.util.permission;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Build;

import androidx.core.content.ContextCompat;

/**
 * Entry point for permission requests. It hosts one tagged PermissionFragment per activity.
 */
public class PermissionHelper {
    private static final String TAG_PERMISSION_FRAGMENT = "TAG_PERMISSION_FRAGMENT";
    private final Activity activity;

    public PermissionHelper(Activity activity2) {
        activity = activity2;
    }

    public static boolean hasPermissions(Context context, String... strArr) {
        for (String permission : strArr) {
            if (!isPermissionGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    static boolean isPermissionGranted(Context context, String str) {
        // Below API 23 every permission counts as granted. 0 is PackageManager.PERMISSION_GRANTED.
        return Build.VERSION.SDK_INT < 23 || ContextCompat.checkSelfPermission(context, str) == 0;
    }

    /**
     * Reuses the tagged fragment if it exists, so repeated requests share one callback map.
     */
    private PermissionFragment getOrCreateFragment(Activity activity2) {
        PermissionFragment findFragment = findFragment(activity2);
        if (findFragment != null) {
            return findFragment;
        }
        PermissionFragment newInstance = PermissionFragment.newInstance();
        FragmentManager fragmentManager = activity2.getFragmentManager();
        // Allowing state loss lets this commit even after onSaveInstanceState.
        fragmentManager.beginTransaction().add(newInstance, TAG_PERMISSION_FRAGMENT).commitAllowingStateLoss();
        // Runs the add now, so the fragment is attached and getActivity() works before the request
        // is made.
        fragmentManager.executePendingTransactions();
        return newInstance;
    }

    public static PermissionHelper of(Activity activity2) {
        return new PermissionHelper(activity2);
    }

    public void request(String[] strArr, PermissionCallback permissionCallback) {
        getOrCreateFragment(activity).requestPermissionList(strArr, permissionCallback);
    }

    private PermissionFragment findFragment(Activity activity2) {
        return (PermissionFragment) activity2.getFragmentManager().findFragmentByTag(TAG_PERMISSION_FRAGMENT);
    }
}
