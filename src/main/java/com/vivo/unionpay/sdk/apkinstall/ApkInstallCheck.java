/*
 * Asks the user, in a dialog that cannot be cancelled, to install an APK bundled with the app, and
 * then hands that APK to the system installer. After the user confirms, a background thread takes
 * the first .apk file in the "vivounionsdk" assets folder, clears the cache directory and copies
 * the file there. Back on the UI thread, it launches the installer with a content or file URI. On
 * any failure it dismisses the dialog, calls setAccountFlags(false, true) and shows a toast. The
 * shared dialog field must be built by showInstallDialog before the thread runs, because the
 * thread's failure paths dismiss it.
 */
package com.vivo.unionpay.sdk.apkinstall;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.vivo.unionpay.embedded.pay.R;
import com.vivo.unionpay.embedded.pay.core.customview.CenterCommonDialog2;
import com.vivo.unionpay.sdk.UnionManager;
import com.vivo.unionpay.sdk.track.SdkTrackUtils;
import com.vivo.unionpay.sdk.util.AppContextProvider;
import com.vivo.unionpay.sdk.util.DeviceInfo;
import com.vivo.unionpay.sdk.util.Logger;
import com.vivo.unionpay.sdk.util.ToastUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public class ApkInstallCheck {

    public CenterCommonDialog2 dialog = null;
    public Activity activity;
    private String apkPath;
    private String apkDir;
    /**
     * Chooses which message text showInstallDialog puts in the dialog; showInstallPrompt sets it.
     */
    private boolean specifiedVersion = false;

    public ApkInstallCheck(Activity activity) {
        this.activity = activity;
        // Everything under this directory is deleted before each copy, so nothing else should be
        // kept here.
        apkDir = activity.getExternalCacheDir() + File.separator + ".vivounionapk";
    }

    /**
     * Runs only once per instance: a press while the copy thread has already started does
     * nothing.
     */
    private void startInstall() {
        // A Thread can be started only once, and a second start() throws
        // IllegalThreadStateException, so this state check is what makes repeated presses
        // harmless.
        if (copyThread.getState() == Thread.State.NEW) {
            copyThread.start();
        }
    }

    /**
     * Created with the instance, so it is single-use: it runs the asset listing and file copy off
     * the main thread. Every outcome goes back through runOnUiThread, because the dialog, toasts
     * and installer launch must be touched on the main thread.
     */
    private final Thread copyThread = new Thread(new Runnable() {
        public void run() {
            String[] apkPaths = null;
            try {
                // Lists only the names directly inside the assets folder; an IOException leaves
                // apkPaths null, which ends in error 102 below.
                apkPaths = activity.getAssets().list("vivounionsdk");
            } catch (IOException e) {
                // ignore
            }

            // no bundled assets at all
            if (apkPaths == null || apkPaths.length == 0) {
                // Error suffix 102 means the asset folder is empty or could not be listed.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        UnionManager.getInstance().setAccountFlags(false, true);
                        dialog.dismiss();
                        ToastUtils.showToast(
                                activity,
                                activity.getResources().getString(R.string.vivo_service_plugin_install_error_) + "102");
                    }
                });
                return;
            }

            String apkFileName = null;
            // Takes the first name ending in ".apk" in listing order and ignores the rest, e.g.
            // ["notes.txt", "a.apk", "b.apk"] gives "a.apk".
            for (String file : apkPaths) {
                if (!TextUtils.isEmpty(file) && file.endsWith(".apk")) {
                    apkFileName = file;
                    break;
                }
            }
            Logger.debug("ApkInstallCheck", "copyAssets, apkFileName = " + apkFileName);
            // Error suffix 101 means assets exist but none of them is an .apk file.
            if (TextUtils.isEmpty(apkFileName)) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        UnionManager.getInstance().setAccountFlags(false, true);
                        dialog.dismiss();
                        ToastUtils.showToast(
                                activity,
                                activity.getResources().getString(R.string.vivo_service_plugin_install_error_) + "101");
                    }
                });
                return;
            }

            File apkCacheDir = new File(apkDir);
            // Removes copies left by earlier runs, so the directory holds only the file copied
            // next.
            deleteRecursively(apkCacheDir);

            boolean copyUnionApk = copyAssetApk(apkFileName, new File(apkDir + File.separator + apkFileName));
            Logger.info("ApkInstallCheck", "doInBackground, copyUnionApk = " + copyUnionApk);
            if (copyUnionApk) {
                // Same path that copyAssetApk just wrote to; the installer reads the file from
                // here.
                apkPath = apkDir + File.separator + apkFileName;
                Logger.info("ApkInstallCheck", "doInBackground, mExtraApkPath = " + apkPath);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        installApk(apkPath);
                    }
                });
            } else {
                // A copy failure is reported with the storage permission toast rather than a
                // numbered error.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        UnionManager.getInstance().setAccountFlags(false, true);
                        dialog.dismiss();
                        ToastUtils.showToast(
                                activity,
                                activity.getResources().getString(R.string.vivo_permission_access_storage_toast_));
                    }
                });
            }
        }
    });

    /**
     * Depth-first: children are deleted before their directory, because File.delete fails on a
     * non-empty directory. A null or nonexistent path does nothing, and delete results are
     * ignored.
     */
    private static void deleteRecursively(File apkCacheDir) {
        if (apkCacheDir == null) {
            return;
        }
        if (apkCacheDir.isFile()) {
            apkCacheDir.delete();
        } else if (apkCacheDir.isDirectory()) {
            File[] childFile = apkCacheDir.listFiles();
            if (childFile == null || childFile.length == 0) {
                apkCacheDir.delete();
            } else {
                for (int i = 0; i < childFile.length; i++) {
                    deleteRecursively(childFile[i]);
                }
                apkCacheDir.delete();
            }
        }
    }

    public void showInstallPrompt(boolean specifiedVersion) {
        // Stored before the dialog is built, because showInstallDialog reads it when picking the
        // text.
        this.specifiedVersion = specifiedVersion;
        showInstallDialog();
    }

    public void showInstallDialog() {
        SdkTrackUtils.reportNormal(activity, "010|001|02|036");
        // A new dialog replaces the field on every call.
        dialog = new CenterCommonDialog2(activity);
        View view = dialog.addCustomView(activity, R.layout.apk_install_check_message_view);
        TextView tv = view.findViewById(R.id.tv_apk_install_check_content);
        tv.setText(specifiedVersion ?
                R.string.vivo_service_plugin_specified_version_install_message_ :
                R.string.vivo_service_plugin_install_message_);
        dialog
                .setTitle(activity.getResources().getString(R.string.vivo_service_plugin_install_title_))
                .setPositiveButton(R.string.vivo_service_plugin_install_sure_, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming does not dismiss the dialog; it stays up until installApk or
                        // a failure path in the copy thread dismisses it.
                        startInstall();
                        SdkTrackUtils.reportClick(activity, "010|002|02|036", true);
                        AppContextProvider.release();
                    }
                })
                .setNegativeButton(R.string.vivo_service_plugin_install_cancle_, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Declining sets the same account flags as the copy failures.
                        UnionManager.getInstance().setAccountFlags(false, true);
                        dialog.dismiss();
                        SdkTrackUtils.reportClick(activity, "010|002|02|036", false);
                        AppContextProvider.release();
                    }
                })
                .setCancelable(false);
        dialog.show();
    }

    private void installApk(String path) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        Uri downloadFileUri;
        Intent promptInstallIntent;
        File downloadFile = new File(path);
        promptInstallIntent = new Intent("android.intent.action.VIEW");
        Logger.debug("ApkInstallCheck", "installApk, apkPath = " + path);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            DeviceInfo.setFileProviderMode(true);
            try {
                downloadFileUri = FileProvider.getUriForFile(
                        activity,
                        activity.getPackageName() + ".unionpaypath",
                        downloadFile);
            } catch (Exception e) {
                Logger.error("ApkInstallCheck", "FileProvider.getUriForFile error, manual construct uri");
                Logger.error("ApkInstallCheck", e.getMessage());
                downloadFileUri = Uri.parse("content://" + activity.getPackageName() + ".unionpaypath" + path);
            }
            promptInstallIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            DeviceInfo.setFileProviderMode(false);
            downloadFileUri = Uri.parse("file://" + path);
        }
        Logger.info("ApkInstallCheck", "Uri: " + downloadFileUri);
        promptInstallIntent.setDataAndType(downloadFileUri, "application/vnd.android.package-archive");
        promptInstallIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The result is not handled here; the end of the install is detected through the resume
        // listener below.
        activity.startActivityForResult(promptInstallIntent, 0);

        UnionManager.getInstance().setResumeListener(new UnionManager.ResumeListener() {
            @Override
            public void onPageResumed(Activity activity) {
                String name1 = activity.getClass().getCanonicalName();
                String name2 = ApkInstallCheck.this.activity.getClass().getCanonicalName();
                // Compares class names, so a resume of any instance of this activity class counts,
                // not only this instance.
                if (Objects.equals(name1, name2)) {
                    int versionCode = DeviceInfo.getInstalledVersion(
                            ApkInstallCheck.this.activity,
                            "com.vivo.unionpay");
                    // The first flag is true only when the installed version code is above 80,
                    // e.g. 81 gives true and 80 gives false. The listener is cleared only after a
                    // matching resume.
                    UnionManager.getInstance().setAccountFlags(versionCode > 80, true);
                    UnionManager.getInstance().clearResumeListener();
                }
            }
        });
    }

    /**
     * Returns true only when the whole asset was copied and both streams closed without an
     * exception; otherwise false.
     */
    private boolean copyAssetApk(String fileName, File destFile) {
        File dirsFile = destFile.getParentFile();
        if (null != dirsFile) {
            deleteRecursively(dirsFile);
            if (!dirsFile.exists()) {
                dirsFile.mkdirs();
            }
        }
        // Creating the file first lets the existence check below tell an unwritable location apart
        // from a copy error.
        if (!destFile.exists()) {
            try {
                destFile.createNewFile();
            } catch (IOException e) {
                Logger.error("ApkInstallCheck", "copyFileFromAssets exception: " + e.getMessage());
            }
        }
        if (!destFile.exists()) {
            Logger.error("ApkInstallCheck",
                    "copyFileFromAssets, destFile can not be created, path = " + destFile.getAbsolutePath());
            return false;
        }
        AssetManager assetManager = activity.getAssets();
        String assetFileName = "vivounionsdk" + File.separator + fileName;

        InputStream is = null;
        BufferedInputStream bis = null;
        BufferedOutputStream bos = null;
        boolean result = false;
        try {
            is = assetManager.open(assetFileName);
            bis = new BufferedInputStream(is);

            bos = new BufferedOutputStream(new FileOutputStream(destFile));
            byte[] buffer = new byte[8192];
            int length;
            // read returns -1 at the end of the stream, which ends the loop.
            while ((length = bis.read(buffer, 0, buffer.length)) > 0) {
                bos.write(buffer, 0, length);
            }
            // Closing inside the try means a failing flush or close leaves result false; the
            // finally block closes whatever an exception left open.
            bos.flush();
            bos.close();
            bis.close();

            result = true;
        } catch (Exception e) {
            Logger.debug("ApkInstallCheck", "copyFileFromAssets exception: ", e);
        } finally {
            closeStream(is);
            closeStream(bis);
            closeStream(bos);
        }
        return result;
    }

    /**
     * Swallows the IOException so that one failed close does not stop the remaining streams from
     * closing.
     */
    private static void closeStream(Closeable is) {
        if (null != is) {
            try {
                is.close();
            } catch (IOException e) {
                // do nothing
            }
        }
    }

}
