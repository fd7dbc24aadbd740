/*
 * Centered dialog, sized to the screen width, that prompts the reader to watch an ad for a chapter
 * unlock, with a close icon and a watch area. The overridden BaseDialog hooks set the initial
 * prompt state, find and style the views, wire the close and watch clicks, and size the window.
 * handleRetry counts taps: the first switches the title, image and promptState to a confirm step,
 * and the second resets the count and dismisses.
 */
package com.solbeno.goodnovel.ui.reader.book.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseDialog;

import ku.AdTipsClickListener;

import kv.ViewUtils;

import mw.AdCallback;

import com.solbeno.goodnovel.utils.ScreenUtils;

import ws.EventTracker2;

public class AdTipsDialog extends BaseDialog {
    public static final int DEFAULT_VALUE = 0;

    public TextView titleText;
    public TextView subTitleText;
    public TextView actionButton;

    public ImageView closeImage;

    public ImageView tipsImage;

    public ConstraintLayout watchLayout;

    public ProgressBar progressBar;
    public AdCallback adCallback;

    public String bookId;
    public String chapterId;
    /**
     * Starts as AD_CHAPTER_UNLOCK_PROMPT and becomes AD_CHAPTER_UNLOCK_CONFIRM after the first
     * handleRetry; it is not set back on dismiss.
     */
    public String promptState;

    /**
     * Taps counted by handleRetry since the last reset; 0 after a dismissal through it.
     */
    public int clickCount;

    public AdTipsDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public final void initPromptState() {
         promptState ="AD_CHAPTER_UNLOCK_PROMPT";
    }

    @Override
    public final void initViews() {
        // Outside taps are ignored; the dialog closes through the close icon, a second
        // handleRetry, or other code calling dismiss.
        setCanceledOnTouchOutside(false);
        titleText = findViewById(R.id.tvTitle);
        subTitleText = findViewById(R.id.tvSubTitle);
        actionButton = findViewById(R.id.tvBtn);
        closeImage = findViewById(R.id.imgClose);
        tipsImage = findViewById(R.id.imgTipsPicture);
        watchLayout = findViewById(R.id.llWatch);
        progressBar = findViewById(R.id.progress);
        ViewUtils.applyTitleStyle(titleText);
        ViewUtils.applySubTitleStyle(subTitleText);
        ViewUtils.applyButtonStyle(actionButton);
    }

    @Override
    public final void bindListeners() {
        closeImage.setOnClickListener(view -> dismiss());
        watchLayout.setOnClickListener(new AdTipsClickListener(this, 1));
    }

    @Override
    public final void setupWindow() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ScreenUtils.getScreenWidth(window);
            window.setAttributes(params);
        }
    }

    /**
     * Returns true only on the first call after a reset, after swapping to the "again" title and
     * second image. The next call resets the count and dismisses, returning false. Example: three
     * calls give true, false, true, since the third starts a new cycle.
     */
    public final boolean handleRetry() {
        clickCount++;
        if (clickCount == 1) {
            EventTracker2.trackEvent("ggecydtc", "", "1", bookId, chapterId);
            String titleAgain = getContext().getString(R.string.str_ad_tips_title_again);
            ViewUtils.setTextSafely(titleText, titleAgain);
            tipsImage.setImageResource(R.drawable.ic_ad_tips_two);
            promptState = "AD_CHAPTER_UNLOCK_CONFIRM";
            EventTracker2.trackEvent("ggccydtc", "ydtcgb", "2", bookId, chapterId);
            return true;
        } else if (clickCount > 1) {
            clickCount = 0;
            EventTracker2.trackEvent("ggecydtc", "ydtcgb", "2", bookId, chapterId);
            dismiss();
        }
        return false;
    }
}
