/*
 * A headless fragment that runs a runtime permission request for its host activity and reports the
 * outcome through a PermissionCallback. requestPermissionList splits the requested permissions
 * into already granted and pending. It answers at once below API 23 or when nothing is pending.
 * Otherwise it stores the callback under a random request code and calls requestPermissions.
 * onRequestPermissionsResult finds the callback by that code and sorts each result into granted,
 * denied and permanently denied. It then reports the denials if there are any, or full grant if
 * there are none. The four lists are fields recreated by each request and filled by the result
 * handler, so they hold the state of the latest request. The remaining overrides forward lifecycle
 * events to Sensors Data tracking.
 */
package com.vivo.unionpay.embedded.pay.launch.util.permission;

import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class PermissionFragment extends Fragment {
    /**
     * Maps each request code to its waiting callback. An entry is removed as soon as its result
     * arrives.
     */
    private final SparseArray<PermissionCallback> callbacks = new SparseArray();
    private List<String> deniedPermissions;

    private final Random random = new Random();
    private List<String> grantedPermissions;
    private List<String> permanentlyDeniedPermissions;
    private List<String> pendingPermissions;

    public static PermissionFragment newInstance() {
        return new PermissionFragment();
    }

    public void requestPermissionList(String[] permissionItems, @NonNull PermissionCallback permissionCallback) {
        // A null or empty array does nothing, and no callback is ever called.
        if (permissionItems != null && permissionItems.length > 0) {
            int requestCode = nextRequestCode();
            pendingPermissions = new ArrayList();
            grantedPermissions = new ArrayList();
            deniedPermissions = new ArrayList();
            permanentlyDeniedPermissions = new ArrayList();
            // Below API 23, permissions are granted at install time, so every item is reported as
            // granted without asking.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                grantedPermissions.addAll(Arrays.asList(permissionItems));
                if (permissionCallback != null) {
                    permissionCallback.onPermissionsGranted(grantedPermissions);
                }
            } else {
                for (String permission : permissionItems) {
                    // getActivity must be non-null here. PermissionHelper ensures this by
                    // executing the add transaction before calling this method.
                    if (PermissionHelper.isPermissionGranted(getActivity(), permission)) {
                        grantedPermissions.add(permission);
                    } else {
                        pendingPermissions.add(permission);
                    }
                }
                // Example: requesting A and B when both are already granted calls
                // onPermissionsGranted with [A, B], and no system dialog is shown.
                if (pendingPermissions.isEmpty()) {
                    if (permissionCallback != null) {
                        permissionCallback.onPermissionsGranted(grantedPermissions);
                        return;
                    }
                    return;
                }
                // The callback is stored before the request so that onRequestPermissionsResult can
                // find it by the same code.
                callbacks.put(requestCode, permissionCallback);
                requestPermissions(pendingPermissions.toArray(new String[0]), requestCode);
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A retained fragment survives configuration changes such as rotation. The callbacks map
        // and the lists therefore survive too, and a result that arrives after recreation still
        // finds its callback.
        setRetainInstance(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Removing the entry right away means a second delivery for the same code finds no
        // callback and is ignored.
        PermissionCallback permissionCallback = callbacks.get(requestCode);
        callbacks.remove(requestCode);
        if (permissionCallback != null) {
            int length = grantResults.length;
            // Assumes permissions and grantResults are parallel arrays of the same length, as the
            // platform delivers them.
            for (int i = 0; i < length; i++) {
                int grantResult = grantResults[i];
                String permission = permissions[i];
                if (grantResult == PackageManager.PERMISSION_GRANTED) {
                    grantedPermissions.add(permission);
                } else {
                    deniedPermissions.add(permission);
                    // After a denial, a false result from shouldShowRequestPermissionRationale is
                    // taken to mean the user asked not to be prompted again. The permission is
                    // then also recorded as permanently denied.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                        permanentlyDeniedPermissions.add(permission);
                    }
                }
            }
            // Example: if A is granted and B is denied, onPermissionsResult receives [B], plus [B]
            // again in the second list if no rationale would be shown. onPermissionsGranted is
            // called only when every result is a grant, and it receives the earlier grants plus
            // the new ones.
            if (deniedPermissions.size() > 0) {
                permissionCallback.onPermissionsResult(deniedPermissions, permanentlyDeniedPermissions);
            } else {
                permissionCallback.onPermissionsGranted(grantedPermissions);
            }
        }
    }

    // 随机生成未被占用的请求码，最多尝试 10 次
    private int nextRequestCode() {
        int attempts = 0;
        int requestCode;
        do {
            // nextInt(65535) yields a value from 0 to 65534.
            requestCode = random.nextInt(65535);
            attempts++;
        } while (callbacks.indexOfKey(requestCode) >= 0 && attempts < 10);
        return requestCode;
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        // super runs first, then the event is passed to the tracking helper.
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, bundle);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
