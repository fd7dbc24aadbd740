/*
 * The cache methods run on a worker from GnSchedulers.child and deliver through
 * cacheSizeLiveData.postValue, while logout answers through logoutStatus.setValue from its network
 * observer. Both cache methods measure the internal and external cache folders with the same
 * recursive static helpers.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.model.UserInfo;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.AppUtils;

import java.io.File;
import java.util.Locale;

import io.reactivex.disposables.Disposable;

/**
 * Settings: the size of the app's cache folders (shown formatted, e.g. "12.30MB"), clearing them,
 * and logging out. A logout answers with the guest account, which replaces the signed-in user.
 */
public class SettingViewModel extends BaseViewModel {

    public MutableLiveData<String> cacheSizeLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> logoutStatus = new MutableLiveData<>();

    public SettingViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Measures the cache folders off the main thread and posts the formatted size.
     */
    public void getCacheSize() {
        final Context context = getApplication();
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                // getExternalCacheDir may return null when shared storage is unavailable;
                // folderSize counts null as 0, so the sum then covers only the internal folder.
                long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
                cacheSizeLiveData.postValue(formatSize(size));
            }
        });
    }

    /**
     * Deletes the contents of the cache folders, then posts the new size.
     */
    public void clearCache() {
        final Context context = getApplication();
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                deleteContents(context.getCacheDir());
                deleteContents(context.getExternalCacheDir());
                // Measuring again instead of posting zero keeps any file that failed to delete in
                // the shown size.
                long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
                cacheSizeLiveData.postValue(formatSize(size));
            }
        });
    }

    public void logout() {
        RequestApiLib.getInstance().logout(new BaseObserver<UserInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // The subscription joins the base class's rxObManager so it can be disposed along
                // with the others.
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(UserInfo userInfo) {
                // A null body counts as failure just like a network error, so observers see true
                // only after the new account is stored.
                if (userInfo != null) {
                    AppUtils.storeUserInfo(userInfo, false, true);
                    logoutStatus.setValue(true);
                } else {
                    logoutStatus.setValue(false);
                }
            }

            @Override
            protected void onNetError(int code, String msg) {
                logoutStatus.setValue(false);
            }
        });
    }

    /**
     * Depth first: null or missing counts 0, a file its length, a folder the sum of its children;
     * a null listing adds nothing and folders add no bytes of their own.
     */
    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    /**
     * Child folders are emptied before their own delete, because File.delete removes only empty
     * folders; dir itself stays, and failed deletes pass silently.
     */
    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }

    /**
     * Steps by 1024 to the largest unit of at least 1, with two decimals and Locale.US so the
     * decimal mark is a dot: 12,897,485 bytes is 12,595.2 K, i.e. 12.30 MB, giving "12.30MB";
     * anything under 1024 bytes gives "0K".
     */
    private static String formatSize(long size) {
        double kb = size / 1024d;
        if (kb < 1) {
            return "0K";
        }
        double mb = kb / 1024d;
        if (mb < 1) {
            return String.format(Locale.US, "%.2fK", kb);
        }
        double gb = mb / 1024d;
        if (gb < 1) {
            return String.format(Locale.US, "%.2fMB", mb);
        }
        return String.format(Locale.US, "%.2fGB", gb);
    }
}
