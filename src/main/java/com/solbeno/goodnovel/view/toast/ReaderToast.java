/*
 * Shows a toast in the reader's style. An integer type picks the background drawable, and a
 * caller-given margin shifts the text vertically. The public methods fix the duration and resolve
 * a string resource. The private overloads then post the inflate-style-show work to the main
 * looper. Each step returns silently when its application reference is null.
 */
package com.solbeno.goodnovel.view.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.solbeno.goodnovel.AppConst;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;

/**
 * 全局吐司
 */
public final class ReaderToast {
    /**
     * Bound to the main looper so callers on any thread can show a toast. The view and the Toast
     * are built inside the posted task, not on the calling thread.
     */
    private final static Handler mHandler = new Handler(Looper.getMainLooper());

    private ReaderToast() {

    }

    /**
     * 短吐司显示
     *
     * @param resId 资源ID
     */
    public static void showShort(int type, @StringRes int resId, int marginTop) {
        show(type, 3, resId, Toast.LENGTH_SHORT, marginTop);
    }

    /**
     * 长吐司显示
     *
     * @param resId 资源ID
     */
    public static void showLong(int type, @StringRes int resId, int marginTop) {
        show(type, 3, resId, Toast.LENGTH_LONG, marginTop);
    }

    /**
     * 显示吐司
     *
     * @param gravity  显示位置
     * @param resId    资源ID
     * @param duration 显示时长
     */
    private static void show(int type, int gravity, @StringRes int resId, int duration, int marginTop) {
        if (AppConst.getApp() == null) {
            return;
        }
        // Resolves the resource through AppConst's application, while the text overload uses
        // Global's application; each is null-checked on its own.
        show(type, gravity, AppConst.getApp().getResources().getText(resId).toString(), duration, marginTop);
    }

    /**
     * 显示吐司
     *
     * @param gravity  显示位置
     * @param text     文本
     * @param duration 显示时长
     */
    private static void show(int type, int gravity, String text, int duration, int marginTop) {
        Context context = Global.getApplication();
        if (context == null) {
            return;
        }
        mHandler.post(() -> {
            View view = LayoutInflater.from(context).inflate(R.layout.reader_toast, null);
            TextView textView = view.findViewById(R.id.toast_tv);
            // Types 0, 1 and 2 each select their own drawable; every other value, including
            // negatives, falls back to shape_reader_night_toast.
            if (type == 0) {
                textView.setBackgroundResource(R.drawable.shape_reader_toast);
            } else if (type == 1) {
                textView.setBackgroundResource(R.drawable.shape_reader_yellow_toast);
            } else if (type == 2) {
                textView.setBackgroundResource(R.drawable.shape_reader_green_toast);
            } else {
                textView.setBackgroundResource(R.drawable.shape_reader_night_toast);
            }
            // The cast requires the text view's parent in reader_toast to be a FrameLayout;
            // otherwise it throws inside the posted task.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) textView.getLayoutParams();

            textView.setText(text);
            Toast toast = new Toast(context);
            toast.setDuration(duration);
            // Example: if dip2px returns 230 for 115 dp, a marginTop of 300 gives a top margin of
            // 70. Any marginTop below that offset yields a negative margin.
            params.topMargin = marginTop - DimensionPixelUtil.dip2px(context, 115);
            toast.setView(view);
            toast.show();
        });
    }
}
