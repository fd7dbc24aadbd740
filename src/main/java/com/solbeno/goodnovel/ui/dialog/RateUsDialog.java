/*
 * Shows a centered dialog that asks the user to rate the app, and the chosen stars decide what
 * happens next. Below four stars the text box and the send button appear, and a tap runs
 * handleLowRating, which posts the text and whole-star rating as feedback. At four or more both
 * are hidden and the rate button opens this app's store page through launchAppDetail. pageType
 * carries the chosen branch from the rating listener to the submit button. Submit and rate taps
 * are also logged with the current stars.
 */
package com.solbeno.goodnovel.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseDialog;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.CheckDoubleClick;
import com.solbeno.goodnovel.utils.DeviceUtils;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.view.toast.ToastAlone;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.disposables.Disposable;

public class RateUsDialog extends BaseDialog {
    private BaseActivity context;
    /**
     * 0 until stars are chosen, 1 for the feedback branch, 2 for the store branch; the submit
     * handler treats 0 the same as 1.
     */
    private int pageType = 0;
    private RatingBar ratingBar;
    private EditText editText;
    private TextView tvLater;
    private TextView tvSubmit;
    private TextView tvRateGn;

    public RateUsDialog(BaseActivity context, String logModule) {
        super(context, logModule);
        this.context = context;
        setContentView(R.layout.dialog_rate_us);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setProperty() {
        Window window = this.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams wl = window.getAttributes();
            // 设置宽度
            wl.width = window.getWindowManager().getDefaultDisplay().getWidth();
            window.setAttributes(wl);
        }
    }

    @Override
    protected void initView() {
        TextView title = findViewById(R.id.tv_title);
        ratingBar = findViewById(R.id.comment_rating_bar);
        editText = findViewById(R.id.edit_text);
        tvLater = findViewById(R.id.rate_later);
        tvSubmit = findViewById(R.id.rate_submit);
        tvRateGn = findViewById(R.id.rate_gn);
        // Starts with no stars selected.
        ratingBar.setRating(0);
    }

    @Override
    protected void setListener() {
        tvLater.setOnClickListener(v -> {
            GnLog.getInstance().logClick(module, "pxydqx", null, null);
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ratingBar.setOnRatingBarChangeListener((ratingBar1, v, b) -> {
            // Only ratings below four take this branch, so 3.5 does and 4.0 does not. The submit
            // button is shown again here because the high branch hides it.
            if (v < 4) {
                pageType = 1;
                hideInPut();
                editText.setVisibility(View.VISIBLE);
                tvRateGn.setVisibility(View.GONE);
                if (tvSubmit.getVisibility() == View.GONE) {
                    tvSubmit.setVisibility(View.VISIBLE);
                }
                tvSubmit.setText(StringUtil.getStrWithResId(context, R.string.str_rate_us_send));
            } else {
                // At four or more stars the text box and the submit button are hidden, which
                // leaves tvRateGn as the way forward.
                pageType = 2;
                editText.setVisibility(View.GONE);
                tvRateGn.setVisibility(View.VISIBLE);
                tvSubmit.setText(StringUtil.getStrWithResId(context, R.string.str_rate_us_submit));
                tvSubmit.setVisibility(View.GONE);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(ratingBar1);
        });

        tvSubmit.setOnClickListener(v -> {
            // Routes on the branch last chosen; logClick runs after either path.
            if (pageType == 2) {
                submit();
            } else {
                handleLowRating();
            }
            logClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        tvRateGn.setOnClickListener(v -> {
            submit();
            logClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    private void submit() {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        // Passes the activity's own package name, so the store page that opens is this app's.
        launchAppDetail(context, context.getPackageName());
        dismiss();
    }

    private void handleLowRating() {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        // Stars are cut to a whole number, so 3.5 is sent as 3 and 0.5 as 0. The trimmed text is
        // sent even when empty, and the dialog closes before the reply arrives.
        int rating = (int) ratingBar.getRating();
        String content = editText.getText().toString().trim();
        sendFeedback(content, rating);
        dismiss();
    }

    /**
     * Shows the loader, then sends the feedback. Success hides the loader and shows the
     * str_rate_us_feedback toast; an error only hides the loader, with no message.
     */
    public void sendFeedback(String content, int rating) {
        setLoadingVisible(1);
        RequestApiLib.getInstance().feedback(content, rating, new BaseObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            protected void onNetSuccess(Object o) {
                setLoadingVisible(2);
                ToastAlone.showShort(StringUtil.getStrWithResId(context, R.string.str_rate_us_feedback));
            }

            @Override
            protected void onNetError(int code, String message) {
                setLoadingVisible(2);
            }
        });

    }

    /**
     * A type of 1 shows the loader and any other value hides it; both are skipped once the
     * activity is finishing.
     */
    private void setLoadingVisible(int type) {
        if (context != null && !context.isFinishing()) {
            if (type == 1) {
                context.showLoadingDialog();
            } else {
                context.dismissLoadingDialog();
            }
        }
    }

    @Override
    public void show() {
        super.show();
        // The keyboard is requested 80 ms after show, through GnSchedulers.mainDelay.
        GnSchedulers.mainDelay(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(editText, 0);
                }
            }
        }, 80);
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden through the focused view before the window closes, and only when
        // that view is a TextView.
        View v = getCurrentFocus();
        if (v instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        super.dismiss();
    }

    private void logClick() {
        // The float is logged as text, so 3.5 stars goes out as "3.5" and 4 stars as "4.0".
        float rating = ratingBar.getRating();
        GnLog.getInstance().logClick(module, "pxydtj", "" + rating, null);
    }

    public void launchAppDetail(Context context, String appPkg) {
        try {
            if (TextUtils.isEmpty(appPkg)) return;
            if (DeviceUtils.isAppInstalled(context, "com.android.vending")) {
                Uri uri = Uri.parse("market://details?id=" + appPkg);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setPackage("com.android.vending");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                Uri uri = Uri.parse("market://details?id=" + appPkg);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes only the keyboard: the dialog stays open and the text is kept.
     */
    private void hideInPut() {
        if (context != null && !context.isFinishing()) {
            View v = getCurrentFocus();
            if (v instanceof TextView) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }
}
