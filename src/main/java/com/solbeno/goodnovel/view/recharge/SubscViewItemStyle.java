/*
 * Shows one subscription item. initViews inflates its layout, mirrors the corner image for
 * right-to-left layouts, and nudges the bonus texts up 1dp when DensityUtils asks for a text
 * offset. When built with type 2 and animations are enabled, it also sets up two text switchers
 * that slide text up. Detaching from the window stops the countdown view and the shimmer. The
 * static buildTickLabels builds an evenly spaced label list between two values.
 */
package com.solbeno.goodnovel.view.recharge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewItemSubscriptionLayoutBinding;

import java.util.ArrayList;

import utils.DensityUtils;
import com.solbeno.goodnovel.utils.ScreenUtils;
import utils.ViewUtils;

import callback.SubscTextViewFactory;

import app.AppHolder;

public class SubscViewItemStyle extends ConstraintLayout {
    /**
     * Read by initViews. Only the (Context, int) constructor sets it, so items built from
     * attributes keep 0 and get no text-switcher animations.
     */
    public int type = 0;
    public ViewItemSubscriptionLayoutBinding binding;

    public final static int DEFAULT_VALUE = 0;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int tickCount = 0;

    public final Handler animHandler = new Handler(Looper.getMainLooper());
    public int tickIndex = 0;

    /**
     * One dp in pixels. It is used for the text nudge and as the last argument when drawing the
     * struck-through price.
     */
    public final int offsetY = DensityUtils.dp2px(AppHolder.appContext, 1);
    public final int mediumPadding = DensityUtils.dp2px(AppHolder.appContext, 12);

    public SubscViewItemStyle(Context context, int type) {
        super(context);
        // type must be assigned before initViews, because initViews branches on it.
        this.type = type;
        initViews();
    }

    public SubscViewItemStyle(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public SubscViewItemStyle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }


    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (binding != null) {
            binding.countDownView.cancel();
        }
        if (binding != null) {
            binding.ivShimmer.setVisibility(GONE);
            binding.ivShimmer.clearAnimation();
        }
    }

    public final void initViews() {
        setLayoutParams(new ViewGroup.MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_subscription_layout, this, true);
        if (this.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            binding.ivSubscriptionRightBottomImg.setRotationY(180);
        }

        // The switchers get their child views from SubscTextViewFactory. Each switcher has its own
        // factory, told apart by 0 and 1.
        if (type == 2 && ScreenUtils.isAnimationEnabled()) {
            binding.addBonusAnimTextSwitcher.setFactory(new SubscTextViewFactory(this, 0));
            // Incoming text starts one full own-height below and slides up into place in 50ms.
            Animation translateAnimIn = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF,  // fromXType
                    0,                            // fromXValue
                    Animation.RELATIVE_TO_SELF,  // toXType
                    0,                            // toXValue
                    Animation.RELATIVE_TO_SELF,         // fromYType
                    1,                             // fromYValue
                    Animation.RELATIVE_TO_SELF,  // toYType
                    0                              // toYValue
            );
            translateAnimIn.setDuration(50);

            // Outgoing text slides up by one full own-height in 50ms, so old and new text move
            // together.
            Animation translateAnimOut = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF,  // fromXType
                    0,                            // fromXValue
                    Animation.RELATIVE_TO_SELF,  // toXType
                    0,                            // toXValue
                    Animation.RELATIVE_TO_SELF,         // fromYType
                    0,                             // fromYValue
                    Animation.RELATIVE_TO_SELF,  // toYType
                    -1                              // toYValue
            );
            translateAnimOut.setDuration(50);

            binding.addBonusAnimTextSwitcher.setInAnimation(translateAnimIn);
            binding.addBonusAnimTextSwitcher.setOutAnimation(translateAnimOut);

            binding.rechargeTipsAnimTextSwitcher.setFactory(new SubscTextViewFactory(this,  1));

            // Same slide-up pair as the bonus switcher, but for the recharge tips switcher.
            Animation rechargeTipsTranslateAnimIn = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF,  // fromXType
                    0,                            // fromXValue
                    Animation.RELATIVE_TO_SELF,  // toXType
                    0,                            // toXValue
                    Animation.RELATIVE_TO_SELF,         // fromYType
                    1,                             // fromYValue
                    Animation.RELATIVE_TO_SELF,  // toYType
                    0                              // toYValue
            );
            rechargeTipsTranslateAnimIn.setDuration(50);

            Animation rechargeTipsTranslateAnimOut = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF,  // fromXType
                    0,                            // fromXValue
                    Animation.RELATIVE_TO_SELF,  // toXType
                    0,                            // toXValue
                    Animation.RELATIVE_TO_SELF,         // fromYType
                    0,                             // fromYValue
                    Animation.RELATIVE_TO_SELF,  // toYType
                    -1                              // toYValue
            );
            rechargeTipsTranslateAnimOut.setDuration(50);

            binding.rechargeTipsAnimTextSwitcher.setInAnimation(rechargeTipsTranslateAnimIn);
            binding.rechargeTipsAnimTextSwitcher.setOutAnimation(rechargeTipsTranslateAnimOut);
        }

        // Lifts the bonus, coin-unit and percent-bonus texts by 1dp.
        if (DensityUtils.needsTextOffset()) {
            binding.tvBonus.setTranslationY(-offsetY);
            binding.unitCoins.setTranslationY(-offsetY);
            binding.tvPercentBonus.setTranslationY(-offsetY);
        }
    }

    /**
     * 设置折扣数
     */
    public final void setDiscountText(String discount, boolean isNovelType) {
        // For novel-type items, a non-empty discount leaves tvDiscount as it was. An empty
        // discount always hides it with INVISIBLE, which keeps its space so the layout does not
        // shift.
        if (!TextUtils.isEmpty(discount)) {
            if(!isNovelType) {
                binding.tvDiscount.setText(discount + "");
                binding.tvDiscount.setVisibility(VISIBLE);
            }
        } else {
            binding.tvDiscount.setVisibility(INVISIBLE);
        }
    }


    /**
     * 设置划线价格
     */
    public final void setOriginalPrice(String originalPriceText){
        // An empty or null price hides the original price and frees its space. Otherwise it is
        // drawn struck through.
        if (!TextUtils.isEmpty(originalPriceText)) {
            binding.rechargeMoneyOriginal.setVisibility(VISIBLE);
            ViewUtils.setStrikeText(binding.rechargeMoneyOriginal, originalPriceText, 0xFF82523C, offsetY);
        } else {
            binding.rechargeMoneyOriginal.setVisibility(GONE);
        }
    }


    /**
     * Returns minValue, then up to 8 steps of interval = max(1, (max − min) / 8) that stay below
     * maxValue, then maxValue. Each label gets the suffix. Example: (0, 100, "%") gives interval
     * 12 and the labels 0%, 12%, …, 96%, 100%, 10 in all. (0, 5, "") gives interval 1 and 0
     * through 5. If maxValue ≤ minValue + 1, only the first and last labels are added, and these
     * are the same when the two values are equal.
     */
    public static ArrayList buildTickLabels(int minValue, int maxValue, String suffix) {
        ArrayList list = new ArrayList();
        list.add(minValue + suffix);
        int labelCount = 8;
        int range = (maxValue - minValue) / labelCount;
        // Integer division truncates to 0 when the range is under 8. Using at least 1 stops the
        // loop from repeating minValue.
        int interval = Math.max(1, range);
        for (int i = 1; i <= labelCount; i++) {
            int value = minValue + interval * i;
            // Stops before a step would reach or pass maxValue, so maxValue is added only once, at
            // the end.
            if (value >= maxValue) {
                break;
            }
            list.add(value + suffix);
        }
        list.add(maxValue + suffix);
        return list;
    }

}
