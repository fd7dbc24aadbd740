/*
 * Daily ad prompt for unlocking a chapter, with a second, confirming stage reached through the
 * back key. Back presses and outside taps cannot cancel it. Instead keyListener sends each
 * back-key release into handleRetryClick. The first release swaps the title and picture, moves
 * adScene from the PROMPT to the CONFIRM scene and logs two events. The next release logs again,
 * resets showCount and dismisses. showCount is the state shared between that key path and the
 * dismiss listener, which zeroes it. The book, chapter and index fields travel into every
 * logAdTipEvent call.
 */
package com.cynonor.player.ui.home;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lib.admanager.core.AdHelper;

import com.lib.admanager.core.AdSdkBridge;
import com.lib.admanager.model.AdIdNewConfVo;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseDialog;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.solbeno.goodnovel.utils.ScreenUtils;

import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;

public class WatchAdTodayDialog extends BaseDialog {

    // 激励广告
    public AdIdNewConfVo adConfig;

    public String eventBookId = "";
    public String eventChapterId = "";
    public String eventExtra = "";
    public String adScene = "";

    public String sourceTag;
    public int tabIndex;
    public int pageIndex;
    public int slotIndex;
    public int sourceIndex;

    /**
     * Back-key releases handled since the last reset: 0 is the prompt stage, 1 the confirm stage,
     * and a further release closes the dialog.
     */
    public int showCount = 0;
    /**
     * Picks the VIP_ONLY variant of each adScene and is sent with every logged event.
     */
    public boolean isVipOnly = false;
    public HashMap extraParams;
    public ImageView tipsImageView;

    // ui
    public TextView titleView;
    public TextView contentView;

    public TextView bottomContentView;
    public ImageView closeView;
    public ProgressBar progressBar;
    public ConstraintLayout watchLayout;

    public AdHelper adHelper;
    public Activity activity;

    public static final int INITIAL_VALUE = 0;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable dismissRunnable = this::dismiss;
    public boolean retryShown = false;

    public final DialogInterface.OnKeyListener keyListener;

    public WatchAdTodayDialog(Activity context, boolean isVipOnly) {
        super(context);
        // Only ACTION_UP of the back key counts, so one press goes through handleRetryClick once
        // rather than for both down and up; its result decides whether the event is consumed.
        keyListener = (dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP && handleRetryClick();
        this.activity = context;
        this.isVipOnly = isVipOnly;
        setContentView(R.layout.dialog_watch_ad_day_layout);
    }

    @Override
    public final void initData() {
        adScene = isVipOnly ? "AD_CHAPTER_VIP_ONLY_UNLOCK_PROMPT_DAY" : "AD_CHAPTER_UNLOCK_PROMPT_DAY";
    }

    @Override
    public final void initView() {
        setOnKeyListener(keyListener);
        // With cancelling off, the back key acts only through keyListener.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        titleView = findViewById(R.id.tvTitle);
        contentView = findViewById(R.id.tvSubContent);
        bottomContentView = findViewById(R.id.tvSubBottomContent);


        closeView = findViewById(R.id.imgClose);

        progressBar = findViewById(R.id.progress);
        watchLayout = findViewById(R.id.llWatch);
        tipsImageView = findViewById(R.id.imgTipsPicture);

    }

    @Override
    public final void setListener() {
        if (watchLayout != null) {
            watchLayout.setOnClickListener(v -> {
                // Taps do nothing until adConfig is set; otherwise any queued dismiss is removed
                // and the spinner shows.
                if (adConfig == null) {
                    return;
                }
                cancelPendingDismiss();

                setLoadingState(true);
            });
        }

        if (closeView != null) {
            closeView.setOnClickListener(v -> {
                cancelPendingDismiss();

                cancel();
            });
        }

        // Zeroing showCount means the next back release after this dismissal is again handled as
        // the first one.
        setOnDismissListener(dialog -> {
            cancelPendingDismiss();

            setLoadingState(false);
            showCount = 0;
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
        layoutParams.width = ScreenUtils.getDialogWidth(window);
        window.setAttributes(layoutParams);
    }


    public final void cancelPendingDismiss() {
        handler.removeCallbacks(dismissRunnable);
    }

    /**
     * 高亮显示文本中的某一段内容
     */
    public final SpannableString highlightText(int style, int color, String text, String pattern1, String pattern2) {
        // Only the first match of each pattern is styled, and only pattern1's match can get the
        // colour. Example: text "Get 3 coins", pattern1 "\d+" finds start 4, end 5, so "3" gets
        // the style and, when color is non-zero, the colour. A null or empty pattern is skipped.
        SpannableString spannableString = new SpannableString(text);
        Typeface typeface = Typeface.defaultFromStyle(style);
        int start;
        int end;
        try {

            if (!TextUtils.isEmpty(pattern1)) {
                Pattern p1 = Pattern.compile(pattern1);
                Matcher matcher1 = p1.matcher(text);
                if (matcher1.find()) {
                    start = matcher1.start();
                    end = matcher1.end();
                    // The TypefaceSpan constructor taking a Typeface exists from API 28 on; older
                    // versions get a StyleSpan with the same style value.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        spannableString.setSpan(new TypefaceSpan(typeface), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        // 不支持自定义字体的安卓系统，直接设置加粗
                        spannableString.setSpan(new StyleSpan(style), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    // 设置采用后的文本颜色
                    if (color != 0) {
                        // color is a colour resource id resolved here; 0 means the text keeps its
                        // colour.
                        int selectColor = getContext().getColor(color);
                        spannableString.setSpan(new ForegroundColorSpan(selectColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                }
            }

            if (!TextUtils.isEmpty(pattern2)) {
                Pattern p2 = Pattern.compile(pattern2);
                Matcher matcher2 = p2.matcher(text);
                if (matcher2.find()) {
                    start = matcher2.start();
                    end = matcher2.end();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        spannableString.setSpan(new TypefaceSpan(typeface), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        // 不支持自定义字体的安卓系统，直接设置加粗
                        spannableString.setSpan(new StyleSpan(style), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }

                }
            }
        } catch (Exception e) {
            // An invalid pattern or colour id ends up here; spans set before the failure stay, and
            // the string is still returned.
            LogUtils.d("jdoe changeFontByFindText Exception :" + e);
        }
        return spannableString;
    }

    /** Reports a step of the daily ad tip with the book, chapter and where the ad was offered. */
    public static void logAdTipEvent(String eventName, String button, String action, String bookId, String chapterId,
                                     int pageIndex, int sourceIndex, int slotIndex, int tabIndex, boolean isVipOnly) {
        // All nine keys are sent on every call; empty strings and zero indexes go in as they are.
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", action);
        map.put("button", button);
        map.put("book_id", bookId);
        map.put("chapter_id", chapterId);
        map.put("page_index", pageIndex);
        map.put("source_index", sourceIndex);
        map.put("slot_index", slotIndex);
        map.put("tab_index", tabIndex);
        map.put("is_vip_only", isVipOnly);
        GnLog.getInstance().logEvent(eventName, map);
    }

    public final void setLoadingState(boolean loading) {
        if (loading) {
            watchLayout.setClickable(false);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            watchLayout.setClickable(true);
            progressBar.setVisibility(View.GONE);
        }
    }

    public final boolean handleRetryClick() {
        // A queued dismiss is removed first so it cannot close the dialog after this stage change.
        cancelPendingDismiss();
        showCount++;
        // First release: switch to the confirm stage.
        if (showCount == 1) {
            logAdTipEvent("ggecydtcday", "", "1", eventBookId,
                    eventChapterId, pageIndex, sourceIndex, slotIndex, tabIndex, isVipOnly);
            String highlightedText = getContext().getString(R.string.str_ad_tips_title_again);
            TextViewUtils.setText(titleView, highlightedText);
            tipsImageView.setImageResource(R.drawable.ic_ad_tips_two);
            adScene = isVipOnly ? "AD_CHAPTER_VIP_ONLY_UNLOCK_CONFIRM_DAY" : "AD_CHAPTER_UNLOCK_CONFIRM_DAY";

            // The bridge flag is turned off, then the loading state is cleared so the watch area
            // can be tapped again in the confirm stage.
            AdSdkBridge.setMaxRewardedShowAdOpen(false);
            setLoadingState(false);
            logAdTipEvent("ggccydtcday", "ydtcgb", "2", eventBookId,
                    eventChapterId, pageIndex, sourceIndex, slotIndex, tabIndex, isVipOnly);
            // Returning true consumes the back key, so the dialog stays open showing the confirm
            // stage.
            return true;
        } else if (showCount > 1) {
            showCount = 0;
            logAdTipEvent("ggecydtcday", "ydtcgb", "2", eventBookId,
                    eventChapterId, pageIndex, sourceIndex, slotIndex, tabIndex, isVipOnly);
            dismiss();
            // activity is null from here on for this instance, so any later use of it must allow
            // for null.
            activity = null;
        }
        return false;
    }

}
