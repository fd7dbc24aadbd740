/*
 * Centred dialog offering an ad to watch, tagged with the chapter-unlock ad scene. The constructor
 * sets the layout. initView looks up the title, subtitles, close icon, button, spinner and watch
 * area. initData sizes the button text by language. setListener makes a tap on the watch area show
 * the spinner. The close icon and the dismiss listener remove any dismiss queued on the handler,
 * reset adLoaded and hide the spinner. The ad config, source tag and event fields are only held
 * here for callers to fill and read.
 */
package com.cynonor.player.ui.home;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lib.admanager.model.AdIdNewConfVo;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseDialog;

import java.util.HashMap;

import com.solbeno.goodnovel.utils.ScreenUtils;

import com.solbeno.goodnovel.utils.LanguageUtils;

public class WatchAdDialog extends BaseDialog {
    public final Activity activity;
    public TextView titleView;
    public TextView subTitleView1;
    public TextView subTitleView2;
    public ImageView closeView;
    public TextView buttonView;
    public ProgressBar progressBar;
    public ConstraintLayout watchLayout;

    public AdIdNewConfVo adConfig;
    public String sourceTag;

    public String adScene = "";
    public String eventBookId = "";
    public String eventChapterId = "";
    public String eventExtra = "";
    public HashMap extraParams;

    public static final int INITIAL_VALUE = 0;

    /**
     * Handler on the main looper, so a dismiss posted through it runs on the UI thread;
     * cancelPendingDismiss can remove it only because the same dismissRunnable instance is kept in
     * this final field.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable dismissRunnable = this::dismiss;
    /**
     * While non-null, taps on the watch area are ignored.
     */
    public Runnable pendingTask;
    public boolean adLoaded = false;

    public WatchAdDialog(Activity context) {
        super(context);
        this.activity = context;

        setContentView(R.layout.dialog_watch_ad_layout);
    }

    @Override
    public final void initData() {
        // German gets 14sp on the button, every other language 16sp; buttonView must already be
        // found by initView, as it is used here without a null check.
        if (TextUtils.equals(LanguageUtils.getCurrentLanguage(), "de")) {
            buttonView.setTextSize(14);
        } else {
            buttonView.setTextSize(16);
        }
        adScene = "AD_CHAPTER_UNLOCK";
    }

    @Override
    public final void initView() {
        setCanceledOnTouchOutside(false);

        titleView = findViewById(R.id.tvTitle);
        buttonView = findViewById(R.id.tvBtn);

        subTitleView1 = findViewById(R.id.tvSubTitleValue1);
        subTitleView2 = findViewById(R.id.tvSubTitleValue2);

        closeView = findViewById(R.id.imgClose);

        progressBar = findViewById(R.id.progress);
        watchLayout = findViewById(R.id.llWatch);
    }

    @Override
    public final void setListener() {
        if (watchLayout != null) {
            // A tap while pendingTask is set does nothing; otherwise the watch area stops taking
            // taps and the spinner shows until setLoadingState(false) runs.
            watchLayout.setOnClickListener(v -> {
                if (pendingTask != null) {
                    return;
                }

                setLoadingState(true);
            });
        }

        if (closeView != null) {
            closeView.setOnClickListener(v -> {
                cancelPendingDismiss();
                WatchAdDialog.this.adLoaded = false;
                cancel();
            });
        }

        // Any dismissal, including one run by dismissRunnable, drops the queued dismiss, clears
        // adLoaded and puts the watch area back to tappable with the spinner hidden.
        setOnDismissListener(dialog -> {
            cancelPendingDismiss();
            WatchAdDialog.this.adLoaded = false;
            setLoadingState(false);
            cancel();
        });
    }

    @Override
    public final void setProperty() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Only the width is changed, to the value ScreenUtils gives for this window; the height
        // keeps what the layout sets.
        layoutParams.width = ScreenUtils.getDialogWidth(window);
        window.setAttributes(layoutParams);
    }

    public final void cancelPendingDismiss() {
        handler.removeCallbacks(dismissRunnable);
    }

    /**
     * Clickability of the watch area is always the opposite of spinner visibility; watchLayout and
     * progressBar must be non-null, so initView has to have run first.
     */
    public final void setLoadingState(boolean loading) {
        if (loading) {
            watchLayout.setClickable(false);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            watchLayout.setClickable(true);
            progressBar.setVisibility(View.GONE);
        }
    }
}
