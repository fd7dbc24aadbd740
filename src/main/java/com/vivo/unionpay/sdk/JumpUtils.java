/*
 * Builds a view intent for a deep link inside the remote package, adds screen and client details
 * to it as query parameters, and starts it for a result.
 */
package com.vivo.unionpay.sdk;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.vivo.unionpay.sdk.util.DeviceInfo;
import com.vivo.unionpay.sdk.util.Logger;
import com.vivo.unionpay.sdk.util.UrlHelper;

import java.util.HashMap;
import java.util.Map;

public class JumpUtils {

    /**
     * Returns false for an empty uri or when no activity can handle the link, and true once the
     * activity has started. When the caller passes a merged map, that map is changed in place, and
     * the five fixed keys overwrite any entries with the same names.
     */
    public static boolean jumpTo(Activity activity, String usePackageName,
                                 Map<String, String> merged, String jumpUri, int callbackId) {
        if (TextUtils.isEmpty(jumpUri)) {
            Logger.error("JumpUtils", "jumpTo, but jump uri is null!");
            return false;
        }
        Map<String, String> params = merged != null ? merged : new HashMap<String, String>();
        params.put("orientation", String.valueOf(activity.getResources().getConfiguration().orientation));
        params.put("fullscreen", String.valueOf(DeviceInfo.isFullScreen(activity)));
        params.put("clientPkg", usePackageName);
        params.put("sdkVerCode", String.valueOf(1630));
        params.put("payProductCode", "APK_PAY");
        jumpUri = UrlHelper.appendParams(jumpUri, params);

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(jumpUri));
            // setPackage limits resolution to the remote package, so no other app can take the
            // link.
            intent.setPackage("com.vivo.unionpay");
            // callbackId becomes the request code, so the result comes back to this activity's
            // onActivityResult with the same code.
            activity.startActivityForResult(intent, callbackId);
            return true;
        } catch (ActivityNotFoundException e) {
            Logger.error("JumpUtils", "jumpTo ActivityNotFoundException " + e.getMessage());
            return false;
        }
    }

}
