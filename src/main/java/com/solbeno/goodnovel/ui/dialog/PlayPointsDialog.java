/*
 * Shows a centered, full-width hint about bonus points with one confirm button. binding, activity,
 * bonus and productId are public fields set from outside, and initData and initViews use binding
 * and activity without null checks. The hint text depends on bonus: a positive number is formatted
 * into a template, while empty, zero or negative values use a default string. The back key goes
 * through dismissAndReport, which sends a cxtstc event with action 2, the product id and the
 * bonus. The confirm button hands off to a shared listener built with this dialog and code 16.
 */
package com.solbeno.goodnovel.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseDialog;
import com.solbeno.goodnovel.databinding.DialogPlayPointsBinding;

import ev.ActivityClickListener;

import java.util.HashMap;
import java.util.Locale;

import kv.ViewUtils;

import nb.AppLogger;

import com.solbeno.goodnovel.utils.ScreenUtils;

import ws.EventTracker2;

public class PlayPointsDialog extends BaseDialog {

    public static final int DEFAULT_POINTS;

    public BaseActivity activity;

    public DialogPlayPointsBinding binding;
    public String bonus;

    public String productId;

    static {
        DEFAULT_POINTS = 0;
    }

    public PlayPointsDialog(Context context) {
        super(context);
    }

    @Override
    public final void initData() {
        DialogPlayPointsBinding pointsBinding = binding;
        String bonusValue = bonus;
        if (!TextUtils.isEmpty(bonusValue)) {
            // Locale.ENGLISH keeps the formatting independent of the device locale; for example,
            // bonus 50 fills the template with 50. A non-numeric bonus makes Integer.parseInt
            // throw NumberFormatException.
            if (Integer.parseInt(bonusValue) > DEFAULT_POINTS) {
                pointsBinding.pointsHint.setText(String.format(Locale.ENGLISH, activity.getResources().getString(R.string.str_play_point_hint), Integer.parseInt(bonusValue)));
            } else {
                pointsBinding.pointsHint.setText(activity.getResources().getString(R.string.str_play_point_hint_default));
            }
        } else {
            pointsBinding.pointsHint.setText(activity.getResources().getString(R.string.str_play_point_hint_default));
        }
    }

    @Override
    public final void initViews() {
        DialogPlayPointsBinding pointsBinding = binding;
        ViewUtils.applyDescStyle(pointsBinding.pointsDes);
        ViewUtils.applyHintStyle(pointsBinding.pointsHint);
        ViewUtils.applyButtonStyle(pointsBinding.pointsGotIt);
    }

    @Override
    public final void initListeners() {
        binding.pointsGotIt.setOnClickListener(new ActivityClickListener(this,16));
    }

    @Override
    public final void setWindowParams() {
        Window window = getWindow();
        if (null != window) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Width is the full screen width reported for this window, and gravity keeps the
            // dialog vertically centered.
            layoutParams.width = ScreenUtils.getScreenWidth(window);
            window.setAttributes(layoutParams);
        }
    }

    public final void dismissAndReport() {
        // When the activity is null or destroyed, nothing is dismissed or reported, so a back
        // press then only consumes the key.
        if (null != activity && !activity.isDestroyed()) {
            dismiss();
            HashMap params = AppLogger.createParams("action", "2", "product_id", productId);
            params.put("bonus", bonus);
            EventTracker2.track("cxtstc", params);
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event is handled, so holding the key reports once. Repeats and other
        // keys return false and are not consumed here.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            dismissAndReport();
            return true;
        }
        return false;
    }
}
