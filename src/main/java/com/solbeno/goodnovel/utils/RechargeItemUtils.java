/*
 * Provides the animation and text-fitting helpers used by recharge items. Two methods collapse or
 * expand a TextView by animating its height, position and alpha together. Three methods fit text
 * to a pixel width: they measure it with a Paint in the given font, and while it is too wide they
 * call themselves again one dp smaller. getTextStringWidth and getTextLayoutWidth measure text,
 * and setVipTextChangeWidth uses the first of these to reserve room for its suffix. enableAnim
 * caches its decision in the static animState, so later calls skip the memory check.
 */
package com.solbeno.goodnovel.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.TypefaceSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.FontRes;
import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.config.Global;

public class RechargeItemUtils {
    // 0: 未判断, 1: 开启, -1: 关闭
    public static int animState = 0;

    // 是否开启动画（低内存设备关闭）
    public static boolean enableAnim() {
        // Below API 29 the answer is false on every call and animState is never touched, so the
        // cached value only matters on Q and later.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return false;
        }
        if (animState == 1) {
            return true;
        }
        if (animState == -1) {
            return false;
        }

        // On Q and later, the first call decides: a total memory below 2000 from
        // SpData.getTotalMemory() is cached as -1, and anything else as 1.
        if (SpData.getTotalMemory() < 2000) {
            animState = -1;
            return false;
        }

        animState = 1;
        return true;
    }

    /**
     * Collapses the view by running two animations over the same duration. A ValueAnimator shrinks
     * layoutParams.height from heightToHide to 0, while the view's ViewPropertyAnimator slides it
     * down by heightToHide and fades it out. Example: heightToHide 120 and duration 300 take the
     * height from 120 to 0 and translationY from 0 to 120 within 300 ms.
     */
    public static void hideViewWithHeightAnimation(TextView viewToHide, int heightToHide, int duration) {
        try {
            ValueAnimator animator = ValueAnimator.ofInt(heightToHide, 0);
            animator.addUpdateListener(animation -> {
                // Each frame writes the animated height back through setLayoutParams so the parent
                // lays out again; a failure on one frame, such as absent layout params, is
                // dropped.
                try {
                    int value = (int) animation.getAnimatedValue();
                    ViewGroup.LayoutParams layoutParams = viewToHide.getLayoutParams();
                    layoutParams.height = value;
                    viewToHide.setLayoutParams(layoutParams);
                } catch (Throwable e) {
                }
            });

            viewToHide.animate()
                    .translationY(heightToHide)
                    .alpha(0f)
                    .setDuration(duration)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .withEndAction(() -> {
                        // Once the slide ends, the view becomes GONE and its height, translation
                        // and alpha are reset to WRAP_CONTENT, 0 and 1, so the next show or plain
                        // setVisibility starts from normal values.
                        try {
                            viewToHide.setVisibility(View.GONE);
                            ViewGroup.LayoutParams layoutParams = viewToHide.getLayoutParams();
                            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            viewToHide.setLayoutParams(layoutParams);
                            viewToHide.setTranslationY(0);
                            viewToHide.setAlpha(1f);
                        } catch (Throwable e) {
                        }
                    })
                    .start();

            animator.setDuration(duration);
            animator.start();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors hideViewWithHeightAnimation. The view becomes VISIBLE at height 0, shifted down by
     * targetHeight and transparent. Its height then grows from 0 to targetHeight while it slides
     * up to 0 and fades in. Afterwards the height stays at targetHeight rather than going back to
     * WRAP_CONTENT.
     */
    public static void showViewWithHeightAnimation(TextView viewToShow, int targetHeight, int duration) {
        try {
            // Height is set to 0 before VISIBLE so the view does not appear at full size before
            // the first frame.
            ViewGroup.LayoutParams layoutParams = viewToShow.getLayoutParams();
            layoutParams.height = 0;
            viewToShow.setLayoutParams(layoutParams);
            viewToShow.setVisibility(View.VISIBLE);
            viewToShow.setTranslationY(targetHeight);
            viewToShow.setAlpha(0f);

            ValueAnimator animator = ValueAnimator.ofInt(0, targetHeight);
            animator.addUpdateListener(animation -> {
                try {
                    int value = (int) animation.getAnimatedValue();
                    ViewGroup.LayoutParams lp = viewToShow.getLayoutParams();
                    lp.height = value;
                    viewToShow.setLayoutParams(lp);
                } catch (Throwable e) {
                }
            });

            viewToShow.animate()
                    .translationY(0)
                    .alpha(1f)
                    .setDuration(duration)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .start();

            animator.setDuration(duration);
            animator.start();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks for a size, starting at textSize and stepping down 1 dp per recursive call, at which
     * the text measures no wider than tvWidth pixels, then applies that size, the font and the
     * text. Example: if 16 dp measures 320 px against a tvWidth of 300, the method retries at 15
     * dp; a measurement of exactly 300 px is accepted because the test is strictly greater. A null
     * view or empty text returns before any measuring.
     */
    public static void setTextViewSizeChange(Context context, TextView tvText, String text, int textSize, int tvWidth, @FontRes int font) {
        if (tvText == null || TextUtils.isEmpty(text)) {
            return;
        }
        try {
            Paint paint = new Paint();
            Typeface typeface = ResourcesCompat.getFont(context, font);
            // tvWidth is in pixels, so the dp size is converted with the display density before
            // measuring, and the float from measureText is truncated to int.
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textSize, context.getResources().getDisplayMetrics()));
            paint.setTypeface(typeface);
            int px = (int) paint.measureText(text);
            if (px > tvWidth) {
                setTextViewSizeChange(context, tvText, text, textSize - 1, tvWidth, font);
            } else {
                TextViewUtils.setTextSize(tvText, textSize);
                tvText.setTypeface(typeface);
                TextViewUtils.setText(tvText, text);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Fits titleText followed by VipText on one line. The joined string is measured at titleSize,
     * and while it is wider than tvWidth both sizes drop by 1 and the method retries. When it
     * fits, the view gets titleSize and font, and the VipText range gets an AbsoluteSizeSpan of
     * vipTextSize dp. When isVipTextBold is set and the device runs API 28 or later, that range
     * also gets a TypefaceSpan of vipFont. Any exception is caught and dropped.
     */
    public static void setTextViewSizeChange(TextView tvText , String titleText,String VipText,int titleSize, int vipTextSize, int tvWidth,Context context, boolean isVipTextBold,@FontRes int font,@FontRes int vipFont) {
        if (tvText == null) {
            return;
        }
        try {
            Paint paint = new Paint();
            Typeface typeface = ResourcesCompat.getFont(Global.getApplication(), font);
            // dip2px already gives pixels, and COMPLEX_UNIT_PX returns its value unchanged, so the
            // display metrics play no part in this conversion.
            paint.setTextSize(TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_PX,
                    DimensionPixelUtil.dip2px(Global.getApplication(), titleSize), context != null ? context.getResources().getDisplayMetrics() : Resources.getSystem().getDisplayMetrics()));
            paint.setTypeface(typeface);
            int px = (int) paint.measureText(titleText + VipText);
            if (px > tvWidth) {
                setTextViewSizeChange(tvText, titleText,VipText, titleSize - 1, vipTextSize - 1, tvWidth, context, isVipTextBold ,font, vipFont);
            } else {
                TextViewUtils.setTextSize(tvText, titleSize);
                tvText.setTypeface(typeface);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(titleText + VipText);
                // The span runs from titleText.length() to the end, which covers exactly VipText;
                // for a title "Pay " and suffix "VIP" that is indices 4 to 7.
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, vipTextSize, context != null ? context.getResources().getDisplayMetrics() : Resources.getSystem().getDisplayMetrics())), titleText.length(), (titleText + VipText).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (isVipTextBold) {
                    Typeface boldTypeface = ResourcesCompat.getFont(context, vipFont);
                    // TypefaceSpan(Typeface) exists only from API 28, so on older devices the
                    // suffix keeps the view's base typeface.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        spannableStringBuilder.setSpan(new TypefaceSpan(boldTypeface), titleText.length(), (titleText + VipText).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                tvText.setText(spannableStringBuilder);
            }
        } catch (Exception e) {
        }
    }
    /**
     * Puts text and vipText in two views. First it measures vipText at tvSize in pop_semi_bold,
     * then it shrinks text 1 dp per call until it fits within tvWidth minus that width. The suffix
     * width is measured again at each smaller size, so the space reserved for it shrinks too.
     * Example: tvWidth 300 with a 60 px suffix leaves 240 px for text. Both views then receive the
     * same pixel size, textSizePx.
     */
    public static void setVipTextChangeWidth(TextView tvText ,TextView vipTextView, String text,String vipText, int tvSize, int tvWidth, Context context,@FontRes int font) {
        if (tvText == null || vipTextView == null) {
            return;
        }
        try {
            //vip宽度
            int vipTextWidth = getTextStringWidth(context, vipText, tvSize,R.font.pop_semi_bold);
            Paint paint = new Paint();
            Typeface typeface = ResourcesCompat.getFont(Global.getApplication(), font);
            Typeface boldTypeface = ResourcesCompat.getFont(Global.getApplication(), R.font.pop_semi_bold);
            float textSizePx = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    tvSize, context != null ? context.getResources().getDisplayMetrics() : Resources.getSystem().getDisplayMetrics());
            paint.setTextSize(textSizePx);
            paint.setTypeface(typeface);
            int px = (int) paint.measureText(text);
            if (px > (tvWidth-vipTextWidth)) {
                setVipTextChangeWidth(tvText, vipTextView,text,vipText, tvSize - 1, tvWidth, context,font);
            } else {
                TextViewUtils.setTextSize(tvText, textSizePx);
                tvText.setTypeface(typeface);
                tvText.setText( text);
                TextViewUtils.setTextSize(vipTextView, textSizePx);
                vipTextView.setTypeface(boldTypeface);
                vipTextView.setText( vipText);
            }
        } catch (Exception e) {
        }
    }
    /**
     * Returns the width in pixels of text at tvSize dp in the given font, truncated to int; it
     * falls back to the system display metrics when context is null, and returns 0 if measuring
     * throws.
     */
    public static int getTextStringWidth(Context context, String text, int tvSize,@FontRes int font) {
        int px = 0;
        try {
            Paint paint = new Paint();
            paint.setTextSize(TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    tvSize, context != null ? context.getResources().getDisplayMetrics() : Resources.getSystem().getDisplayMetrics()));
            paint.setTypeface(ResourcesCompat.getFont(Global.getApplication(), font));
            px = (int) paint.measureText(text);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return px;
    }

    /**
     * Measures like getTextStringWidth, but with an anti-aliased TextPaint set to the resources'
     * locales and with Layout.getDesiredWidth. Math.ceil rounds the result up, so it is never
     * below the measured width. Empty or null text returns 0.
     */
    public static int getTextLayoutWidth(Context context, String text, int tvSize,@FontRes int font) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        int px = 0;
        try {
            TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
            Resources resources = context == null ? Resources.getSystem() : context.getResources();
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tvSize, resources.getDisplayMetrics()));
            // setTextLocales with a LocaleList needs API 24, so older versions set only the
            // primary configuration locale.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                paint.setTextLocales(resources.getConfiguration().getLocales());
            } else {
                paint.setTextLocale(resources.getConfiguration().locale);
            }
            Typeface typeface = ResourcesCompat.getFont(Global.getApplication(), font);
            paint.setTypeface(typeface);
            px = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return px;
    }

    /**
     * Plays four 600 ms animations together under one AccelerateDecelerateInterpolator. They move
     * ll_receive_bonus height from ll_startHeight to ll_endHeight, and stripePriceView text size
     * from textSize to end_textSize_dp in dp. They also move the left and right margins of
     * reStripeBtnText from rlStartMargin to rlEndMargin, and the height of reStripeBtn from end to
     * start, in that argument order.
     */
    public static void animatePayNowBtn(RelativeLayout reStripeBtn, int end, int start,
                                        RelativeLayout reStripeBtnText, int rlStartMargin, int rlEndMargin,
                                        LinearLayout ll_receive_bonus, int ll_startHeight, int ll_endHeight,
                                        TextView stripePriceView, float textSize, float end_textSize_dp) {
        try {
            ValueAnimator aniPP = ValueAnimator.ofInt(ll_startHeight, ll_endHeight);
            aniPP.setDuration(600);
            aniPP.addUpdateListener(animation -> {
                try {
                    int value = (int) animation.getAnimatedValue();
                    ViewGroup.LayoutParams layoutParams = ll_receive_bonus.getLayoutParams();
                    layoutParams.height = value;
                    ll_receive_bonus.setLayoutParams(layoutParams);
                } catch (Throwable e) {
                }
            });

            ValueAnimator aniDD = ValueAnimator.ofFloat(textSize, end_textSize_dp);
            aniDD.setDuration(600);
            aniDD.addUpdateListener(animation -> {
                try {
                    float value = (float) animation.getAnimatedValue();
                    stripePriceView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, value);
                } catch (Throwable e) {
                }
            });

            ValueAnimator aniEE = ValueAnimator.ofInt(rlStartMargin, rlEndMargin);
            aniEE.setDuration(600);
            aniEE.addUpdateListener(animation -> {
                try {
                    int value = (int) animation.getAnimatedValue();
                    // The cast requires the parent of reStripeBtnText to supply
                    // MarginLayoutParams; otherwise each frame's ClassCastException is swallowed
                    // and the margins stay as they were.
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) reStripeBtnText.getLayoutParams();
                    layoutParams.leftMargin = value;
                    layoutParams.rightMargin = value;
                    reStripeBtnText.setLayoutParams(layoutParams);
                } catch (Throwable e) {
                }
            });

            ValueAnimator animator = ValueAnimator.ofInt(end, start);
            animator.setDuration(600);
            animator.addUpdateListener(animation -> {
                try {
                    int value = (int) animation.getAnimatedValue();
                    ViewGroup.LayoutParams layoutParams = reStripeBtn.getLayoutParams();
                    layoutParams.height = value;
                    reStripeBtn.setLayoutParams(layoutParams);
                } catch (Throwable e) {
                }
            });

            AnimatorSet animatorSet = new AnimatorSet();
            // setDuration and setInterpolator on the set are passed to every child, so all four
            // animations stay in step.
            animatorSet.playTogether(aniPP, aniDD, aniEE, animator);
            animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
            animatorSet.setDuration(600);
            animatorSet.start();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Item animator that finishes adds and removes at once, turns off change animations, and
     * slides moved items from their old position to the new one over 400 ms.
     */
    public static class OnlyAddMovesAnimator extends DefaultItemAnimator {
        public OnlyAddMovesAnimator() {
            setSupportsChangeAnimations(false);
            setMoveDuration(400);
        }

        @Override
        public boolean animateAdd(@NonNull RecyclerView.ViewHolder holder) {
            // The add is reported finished at once, and returning false tells RecyclerView that no
            // animation is pending, so new items simply appear in place.
            dispatchAddFinished(holder);
            return false;
        }

        @Override
        public boolean animateMove(@NonNull RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
            final View view = holder.itemView;
            // The view is already laid out at (toX, toY), so translating it by the negative delta
            // draws it at its old spot before it animates back to 0. Example: fromY 200 and toY 80
            // give translationY 120, and the item slides up.
            view.setTranslationX(-(toX - fromX));
            view.setTranslationY(-(toY - fromY));
            view.animate().translationX(0).translationY(0).setDuration(getMoveDuration()).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // dispatchMoveFinished on animation end tells RecyclerView that the holder is
                    // done moving.
                    dispatchMoveFinished(holder);
                }
            }).start();
            return true;
        }

        @Override
        public boolean animateRemove(@NonNull RecyclerView.ViewHolder holder) {
            dispatchRemoveFinished(holder);
            return false;
        }

        @Override
        public boolean isRunning() {
            // Always reports idle, even while a move is playing.
            return false;
        }
    }
}
