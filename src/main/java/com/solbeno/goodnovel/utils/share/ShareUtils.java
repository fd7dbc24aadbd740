/*
 * Builds ACTION_SEND intents that hand text, an image file, or both to one named app. The public
 * helpers turn a File into a Uri and pass it to share, with optional text and an optional explicit
 * ComponentName. share checks that the target is installed, picks the MIME type from what is
 * present, and starts the activity.
 */
package com.solbeno.goodnovel.utils.share;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.utils.DeviceUtils;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.view.toast.ToastAlone;

import java.io.File;

public class ShareUtils {

    /**
     * Shows the tip only when it is non-empty and isMessage is true; the context argument is not
     * read.
     */
    public static void showToast(Context context, String tip, boolean isMessage) {
        if (!TextUtils.isEmpty(tip) && isMessage) {
            ToastAlone.showShort(tip);
        }
    }

    public static void shareImgFile(final Context context, File file, final String packageName) {
        if (file != null) {
            share(context, null, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(context.getApplicationContext(),
                    context.getPackageName() + ".fileprovider", file) : Uri.fromFile(file), packageName, null);
        }
    }

    public static void shareBitmap(final Context context, File file, final String packageName) {
        if (file != null) {
            share(context, null, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(context.getApplicationContext(),
                    context.getPackageName() + ".fileprovider", file) : Uri.fromFile(file), packageName, null);
        } else {
            // Unlike shareImgFile, a null file here reports failure to the user instead of doing
            // nothing.
            ToastAlone.showFailure(StringUtil.getStrWithResId(R.string.str_fail));
        }
    }

    public static void shareBitmap(final Context context, Bitmap bitmap, final String packageName, ComponentName componentName) {
        if (bitmap != null) {
            File file = saveBitmapToPath(bitmap);
            if (file != null) {
                share(context, null, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(context.getApplicationContext(),
                        context.getPackageName() + ".fileprovider", file) : Uri.fromFile(file), packageName, componentName);
            }
        }
    }

    public static void shareContentBitmap(final Context context, String content, Bitmap bitmap, final String packageName) {

        File file = saveBitmapToPath(bitmap);
        if (file != null) {
            share(context, content, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(context.getApplicationContext(),
                    context.getPackageName() + ".fileprovider", file) : Uri.fromFile(file), packageName, null);
        }
    }

    private static File saveBitmapToPath(Bitmap bitmap) {
        return null;
    }

    public static void shareContent(final Context context, String content, final String packageName) {
        share(context, content, null, packageName, null);
    }

    public static void shareContent(final Context context, String content, final String packageName, ComponentName componentName) {
        share(context, content, null, packageName, componentName);
    }

    public static void share(final Context mContext, String content, Uri uri, final String packageName, ComponentName componentName) {
        // A null, empty or uninstalled package name stops here with a toast, so share only ever
        // targets one installed app and never shows a chooser.
        if (TextUtils.isEmpty(packageName) || !DeviceUtils.isAppInstalled(mContext, packageName)) {
            showToast(mContext, "App Not Installed", true);
            return;
        }
        final Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        if (!TextUtils.isEmpty(content) && uri != null) {
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.putExtra(Intent.EXTRA_TEXT, content);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The grant lets the receiving app open the content Uri, which it could not
                // otherwise read.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        } else if (!TextUtils.isEmpty(content)) {
            intent.putExtra(Intent.EXTRA_TEXT, content);
            intent.setType("text/plain");
        } else if (uri != null) {
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        }
        // Errors from startActivity are only logged, so the caller gets no signal. NEW_TASK is set
        // because mContext may not be an Activity.
        try {
            intent.putExtra(Intent.EXTRA_SUBJECT, "share");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setPackage(packageName);
            // An explicit component pins one activity inside the target package.
            if (componentName != null) {
                intent.setComponent(componentName);
            }
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
