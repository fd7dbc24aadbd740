/*
 * Catches some background-thread crashes from the Google Mobile Ads SDK so they do not end the
 * process. install keeps the existing default uncaught-exception handler, then replaces it with
 * its own. It also registers lifecycle callbacks that keep a weak reference to the most recently
 * started or resumed activity. A crash is handled only if it is off the main thread, has a frame
 * from the ads CSI packages somewhere in its first six causes, and is either a
 * ConcurrentModificationException or a WebView user-agent provider failure. A handled crash is
 * recorded in Crashlytics as a non-fatal, and a tracked AdActivity is closed after a short delay.
 * Every other crash goes to the handler that was there before.
 */
package com.solbeno.goodnovel.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.ref.WeakReference;
import java.util.ConcurrentModificationException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 兜底处理 Google Ads SDK 在后台线程抛出的未捕获异常：
 * - CSI 相关调用栈中的 ConcurrentModificationException
 * - WebSettings.getDefaultUserAgent / WebViewFactory.getProvider 失败
 *
 * 命中时：
 * - 关闭当前的 AdActivity
 * - 消费掉本次后台线程异常，不再交给默认处理器
 * - 记录 guard hit 方便后续分析效果
 */
public final class GoogleAdsCsiCrashGuard {
    /**
     * Makes install run once per process, so the handler and lifecycle callbacks are never
     * registered twice.
     */
    private static final AtomicBoolean installed = new AtomicBoolean(false);
    /**
     * Allows at most one pending finish runnable at a time. The runnable clears it when it runs.
     */
    private static final AtomicBoolean finishScheduled = new AtomicBoolean(false);
    /**
     * Bound to the main looper because the crash arrives on a background thread, and finish() must
     * run on the UI thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static final String AD_ACTIVITY_CLASS = "com.google.android.gms.ads.AdActivity";
    /**
     * Frames match by class-name prefix, as AD_INTERNAL_PACKAGE plus ".csi" or AD_CSI_PACKAGE plus
     * a dot (see isGoogleAdsSdkStack).
     */
    private static final String AD_INTERNAL_PACKAGE = "com.google.android.gms.ads.internal";
    private static final String AD_CSI_PACKAGE = "com.google.android.gms.internal.ads";
    /**
     * Frames from this class and WEB_VIEW_FACTORY_CLASS must both be present before a crash counts
     * as a WebView user-agent failure.
     */
    private static final String WEB_SETTINGS_CLASS = "android.webkit.WebSettings";
    private static final String WEB_VIEW_FACTORY_CLASS = "android.webkit.WebViewFactory";

    /**
     * Captured at install time. It stays null if no handler was set, and in that case
     * dispatchToDefaultHandler ends the process itself.
     */
    private static volatile Thread.UncaughtExceptionHandler defaultUncaughtHandler;
    /**
     * Written on the main thread by lifecycle callbacks and read from the crashing thread, hence
     * volatile. It is weak so tracking never keeps a finished activity alive.
     */
    private static volatile WeakReference<Activity> currentActivity = new WeakReference<>(null);

    public static void install(@NonNull Application app) {
        // compareAndSet lets only the first caller continue, even when calls race.
        if (!installed.compareAndSet(false, true)) {
            return;
        }
        // Must be read before setDefaultUncaughtExceptionHandler below. Read afterwards, it would
        // capture the guard itself and unmatched crashes would loop back into it.
        defaultUncaughtHandler = Thread.getDefaultUncaughtExceptionHandler();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                updateCurrentActivity(activity);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                updateCurrentActivity(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                // Clears only if the stopped activity is still the tracked one. If A stops after B
                // has resumed, B stays tracked.
                clearCurrentActivity(activity);
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                clearCurrentActivity(activity);
            }
        });

        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(@NonNull Thread thread, @NonNull Throwable throwable) {
                // A null reason means the crash is not one of the handled kinds.
                String reason = getHandleReason(thread, throwable);
                if (reason != null) {
                    // Returning without calling the previous handler keeps the process alive.
                    // Recording and finishing each swallow their own errors, so neither can crash
                    // again here.
                    recordHandledException(thread, throwable, reason);
                    finishAdActivityIfNeeded();
                    // 已退让并消费当前异常，避免继续触发系统崩溃。
                    return;
                }
                dispatchToDefaultHandler(thread, throwable);
            }
        });
    }

    @VisibleForTesting
    public static boolean shouldHandleForTest(@NonNull Thread thread, @NonNull Throwable throwable) {
        // Runs the same classification as the live handler, but does not record anything or finish
        // any activity.
        return shouldHandle(thread, throwable);
    }

    private static void dispatchToDefaultHandler(@NonNull Thread thread, @NonNull Throwable throwable) {
        if (defaultUncaughtHandler != null) {
            defaultUncaughtHandler.uncaughtException(thread, throwable);
        } else {
            // With no previous handler to delegate to, the process is ended directly rather than
            // left running after the crash.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(10);
        }
    }

    private static void finishAdActivityIfNeeded() {
        // This check runs on the crashing thread at crash time. The runnable checks again because
        // the tracked activity can change during the 300 ms delay.
        Activity activity = getCurrentActivity();
        if (!isGoogleAdActivity(activity)) {
            return;
        }
        // Several matched crashes inside the delay window schedule only one finish.
        if (finishScheduled.compareAndSet(false, true)) {
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Any failure in here is swallowed, since a throw on the main thread would
                    // itself crash the app.
                    try {
                        // Cleared first, so later crashes can schedule again even when the checks
                        // below return early.
                        finishScheduled.set(false);
                        Activity current = getCurrentActivity();
                        if (!isGoogleAdActivity(current) || current.isFinishing()) {
                            return;
                        }
                        if (current.isDestroyed()) {
                            return;
                        }
                        current.finish();
                        // Zero for both animations closes the ad screen without a transition.
                        current.overridePendingTransition(0, 0);
                    } catch (Throwable ignored) {
                    }
                }
            }, 300L);
        }
    }

    private static boolean isGoogleAdActivity(@Nullable Activity activity) {
        // Compares the exact runtime class name, so subclasses do not match and no compile-time
        // reference to the ads class is needed.
        return activity != null && AD_ACTIVITY_CLASS.equals(activity.getClass().getName());
    }

    private static void updateCurrentActivity(@NonNull Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    private static void clearCurrentActivity(@NonNull Activity activity) {
        // Reference comparison, so only the exact tracked instance is cleared.
        if (getCurrentActivity() == activity) {
            currentActivity = new WeakReference<>(null);
        }
    }

    @Nullable
    private static Activity getCurrentActivity() {
        return currentActivity == null ? null : currentActivity.get();
    }

    private static boolean shouldHandle(@NonNull Thread thread, @NonNull Throwable throwable) {
        return getHandleReason(thread, throwable) != null;
    }

    @Nullable
    private static String getHandleReason(@NonNull Thread thread, @NonNull Throwable throwable) {
        // Main-thread crashes are never handled and always reach the previous handler.
        if (thread == Looper.getMainLooper().getThread()) {
            return null;
        }
        // The ads-frame test comes first; the exception type decides only among crashes that pass
        // it.
        if (!hasGoogleAdsSdkStack(throwable)) {
            return null;
        }
        // For example, a RuntimeException whose cause is a ConcurrentModificationException matches
        // at depth 1.
        if (findConcurrentModificationException(throwable) != null) {
            return "google_ads_csi_cme";
        }
        if (isWebViewUserAgentProviderFailure(throwable)) {
            return "google_ads_webview_user_agent";
        }
        return null;
    }

    @Nullable
    private static Throwable findConcurrentModificationException(@NonNull Throwable throwable) {
        Throwable current = throwable;
        int depth = 0;
        // Checks the throwable and at most five causes. The bound also ends the loop if a cause
        // chain refers back to itself.
        while (current != null && depth < 6) {
            if (current instanceof ConcurrentModificationException) {
                return current;
            }
            current = current.getCause();
            depth++;
        }
        return null;
    }

    private static boolean hasGoogleAdsSdkStack(@NonNull Throwable throwable) {
        Throwable current = throwable;
        int depth = 0;
        // Searches every frame of each throwable in the chain, with the same depth bound of six as
        // the cause search.
        while (current != null && depth < 6) {
            StackTraceElement[] stack = current.getStackTrace();
            for (StackTraceElement element : stack) {
                if (isGoogleAdsSdkStack(element)) {
                    return true;
                }
            }
            current = current.getCause();
            depth++;
        }
        return false;
    }

    private static boolean isWebViewUserAgentProviderFailure(@NonNull Throwable throwable) {
        // Each search walks the cause chain on its own, so the two frames may sit on different
        // throwables in that chain.
        return hasStackFrame(throwable, WEB_SETTINGS_CLASS, "getDefaultUserAgent")
                && hasStackFrame(throwable, WEB_VIEW_FACTORY_CLASS, "getProvider");
    }

    private static boolean hasStackFrame(@NonNull Throwable throwable,
                                         @NonNull String className,
                                         @NonNull String methodName) {
        Throwable current = throwable;
        int depth = 0;
        while (current != null && depth < 6) {
            StackTraceElement[] stack = current.getStackTrace();
            for (StackTraceElement element : stack) {
                if (element == null) {
                    continue;
                }
                if (className.equals(element.getClassName()) && methodName.equals(element.getMethodName())) {
                    return true;
                }
            }
            current = current.getCause();
            depth++;
        }
        return false;
    }

    private static boolean isGoogleAdsSdkStack(@Nullable StackTraceElement element) {
        if (element == null) {
            return false;
        }
        String className = element.getClassName();
        // "com.google.android.gms.ads.internal.csi.X" matches the first prefix and
        // "com.google.android.gms.internal.ads.zzabc" the second.
        // "com.google.android.gms.ads.AdView" matches neither.
        return className != null && (
                className.startsWith(AD_INTERNAL_PACKAGE + ".csi")
                        || className.startsWith(AD_CSI_PACKAGE + ".")
        );
    }

    private static void recordHandledException(@NonNull Thread thread, @NonNull Throwable throwable, @NonNull String reason) {
        // Reporting failures are swallowed so they cannot replace the crash being absorbed.
        try {
            Activity activity = getCurrentActivity();
            // An empty name means no activity was tracked when the crash happened.
            String activityName = activity == null ? "" : activity.getClass().getName();
            String message = "guard_hit reason=" + reason + " thread=" + thread.getName() + " activity=" + activityName;
            // Wrapping keeps the original throwable as the cause, so its stack stays in the
            // report, and groups all hits under one exception type.
            FirebaseCrashlytics.getInstance().recordException(new GoogleAdsCsiGuardHit(message, throwable));
        } catch (Throwable ignored) {
        }
    }

    /**
     * Its own type lets guard hits be told apart from real crashes in reports.
     */
    public static final class GoogleAdsCsiGuardHit extends RuntimeException {
        public GoogleAdsCsiGuardHit(@NonNull String message, @NonNull Throwable cause) {
            super(message, cause);
        }
    }
}
