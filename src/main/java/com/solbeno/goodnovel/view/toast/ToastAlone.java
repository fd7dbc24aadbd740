/*
 * Shows a centred toast with an optional success or failure icon, from either a literal string or
 * a string resource. The public methods choose a type code and a duration. The resource overload
 * turns the ID into text, and the text overload posts view building to the main looper after an 80
 * ms delay. Type 1 shows the confirm icon, 2 the fail icon and 0 a wider text-only style; any
 * other value hides the icon.
 */
package com.solbeno.goodnovel.view.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.solbeno.goodnovel.AppConst;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.utils.DeviceUtils;

/**
 * 全局吐司
 */
public final class ToastAlone {
    /**
     * Main-looper handler. The posted task builds and shows the toast, so callers need not be on
     * the UI thread.
     */
    private final static Handler mHandler = new Handler(Looper.getMainLooper());

    private ToastAlone() {

    }

    /**
     * 成功吐司显示
     */
    public static void showSuccess(String tip) {
        show(1, tip, Toast.LENGTH_SHORT);
    }

    /**
     * 成功吐司显示
     *
     * @param resId 资源ID
     */
    public static void showSuccess(@StringRes int resId) {
        show(1, resId, Toast.LENGTH_SHORT);
    }

    /**
     * 失败吐司显示
     */
    public static void showFailure(String tip) {
        show(2, tip, Toast.LENGTH_SHORT);
    }

    /**
     * 失败吐司显示
     *
     * @param resId 资源ID
     */
    public static void showFailure(@StringRes int resId) {
        show(2, resId, Toast.LENGTH_SHORT);
    }

    /**
     * 正常（没有icon）短吐司显示
     */
    public static void showShort(String tip) {
        show(3, tip, Toast.LENGTH_SHORT);
    }


    /**
     * 短吐司显示
     */
    public static void showShort(int type, String tip) {
        show(type, tip, Toast.LENGTH_SHORT);
    }

    /**
     * 短吐司显示
     *
     * @param resId 资源ID
     */
    public static void showShort(@StringRes int resId) {
        show(3, resId, Toast.LENGTH_SHORT);
    }

    public static void showShort(@StringRes int resId, int def) {
        // def is passed straight through as the Toast duration, so it must be one of the values
        // Toast accepts, such as Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
        show(3, resId, def);
    }

    /**
     * 长吐司显示
     */
    public static void showLong(String tip) {
        show(3, tip, Toast.LENGTH_LONG);
    }

    /**
     * 长吐司显示
     *
     * @param resId 资源ID
     */
    public static void showLong(@StringRes int resId) {
        show(3, resId, Toast.LENGTH_LONG);
    }

    /**
     * 显示吐司
     *
     * @param resId    资源ID
     * @param duration 显示时长
     */
    private static void show(int type, @StringRes int resId, int duration) {
        if (AppConst.getApp() == null) {
            return;
        }
        // Returns without showing anything when AppConst has no application; the text overload
        // separately checks Global's application.
        show(type, AppConst.getApp().getResources().getText(resId).toString(), duration);
    }

    /**
     * 显示吐司
     *
     * @param text     文本
     * @param duration 显示时长
     */
    private static void show(int type, String text, int duration) {
        Context context = Global.getApplication();
        if (context == null) {
            return;
        }
        // Each call builds a fresh Toast, and nothing here cancels an earlier one, so rapid calls
        // add toasts rather than replace the visible one.
        mHandler.postDelayed(() -> {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_toast, null);
            ImageView imageView = view.findViewById(R.id.toast_img);
            TextView textView = view.findViewById(R.id.toast_tv);
            // Type 0 strips the padding, caps the width at DeviceUtils.getWidthReturnInt and sets
            // 14 sp text. It leaves the icon's visibility as the layout defines it.
            if (type == 0) {
                textView.setPadding(0, 0, 0, 0);
                textView.setMaxWidth(DeviceUtils.getWidthReturnInt());
                textView.setTextSize(14);
            } else if (type == 1) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.ic_toast_confirm);
            } else if (type == 2) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.ic_toast_fail);
            } else {
                imageView.setVisibility(View.GONE);
            }
            textView.setText(text);
            Toast toast = new Toast(context);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(duration);
            toast.setView(view);
            toast.show();
        }, 80);
    }
}
