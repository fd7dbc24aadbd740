/*
 * A FrameLayout card for rating a book at a chapter's end. It inflates its layout, colours itself
 * by night mode or background style, and wires ten click targets to EmojiClickListener.
 * setCommonData reads the display style from RatingHelper's strategy and shows the emoji row, the
 * star row, or nothing. It then reports an exposure event through reportRating, which puts the
 * stored chapterEndShowStyle into the event's style field. startScaleAnimation pulses one view and
 * keeps the AnimatorSet in scaleAnimatorSet.
 */
package com.solbeno.goodnovel.view.reader;

import settings.ReaderSettingManager;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.LayoutEndRatingBinding;
import com.solbeno.goodnovel.helper.RatingHelper;
import com.solbeno.goodnovel.model.WebGradingStrategyVoX;

import callbacks.GlobalLayoutListener;

import resources.ResourcesCompatHelper;

import java.util.HashMap;

import helpers.AppLogger;

import lazy.LazyValue;

import readerview.EmojiClickListener;
import readerview.RatingAnimationListener;

import tracking.EventTracker2;

import utils.DensityUtils;

/**
 * 阅读器末章评分卡片
 * 根据当前样式显示对应的评分布局
 */

public class ReaderEndRatingView extends FrameLayout {
    /**
     * Copied from the rating strategy in setCommonData: 1 shows emoji, 2 shows stars, and any
     * other value hides the card. It stays 0 until a strategy is present.
     */
    public int chapterEndShowStyle;
    public boolean isFirstShow = true;
    /**
     * Reset to false each time setCommonData prepares a new card.
     */
    public boolean isStarted;
    public static final int defaultStyle = 0;
    //缩放动画
    public AnimatorSet scaleAnimatorSet;
    public AnimatorSet entryAnimatorSet;
    /**
     * Assigned by initBinding, which each constructor runs before bindClickListeners because that
     * method dereferences it.
     */
    public LayoutEndRatingBinding binding;

    public ReaderEndRatingView(Context context) {
        super(context);
        initBinding();
        bindClickListeners();
        // layoutListener is final, so each constructor must assign it; it receives this view and
        // 4.
        layoutListener = new GlobalLayoutListener(this, 4);
    }

    public ReaderEndRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding();
        bindClickListeners();
        layoutListener = new GlobalLayoutListener(this, 4);
    }

    public ReaderEndRatingView(
            Context context,
            AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding();
        bindClickListeners();
        layoutListener = new GlobalLayoutListener(this, 4);
    }

    /**
     * Night mode takes precedence over background style. The drawable is reloaded on each call
     * before its gradient is recoloured, and the cast needs it to be a GradientDrawable. Each
     * colour pair keeps one colour and drops its alpha from FF to 00, giving a fade. A background
     * style outside 0 to 2 keeps the current background but still applies the day text colours.
     */
    public final void updateStyle() {
        if (ReaderSettingManager.getInstance().isNightMode()) {
            binding.rootEndRating.setBackground(ResourcesCompatHelper.getDrawable(getResources(), R.drawable.shape_reader_end_rating_single, null));
            ((GradientDrawable) binding.rootEndRating.getBackground()).setColors(new int[]{
                    0xFF242424,
                    0x00242424
            });
            binding.title.setTextColor(getResources().getColor(R.color.color_085_FFFFFF));
            binding.desc.setTextColor(getResources().getColor(R.color.color_065_FFFFFF));

            binding.notInterested.setTextColor(getResources().getColor(R.color.color_035_FFFFFF));
            binding.beInterested.setTextColor(getResources().getColor(R.color.color_035_FFFFFF));
        } else {
            switch (ReaderSettingManager.getInstance().getBackgroundStyle()) {
                case 0:
                    binding.rootEndRating.setBackground(ResourcesCompatHelper.getDrawable(getResources(), R.drawable.shape_reader_end_rating_single, null));
                    ((GradientDrawable) binding.rootEndRating.getBackground()).setColors(new int[]{0xFFFFF6D6, 0x00FFF6D6});
                    break;
                case 1:
                    binding.rootEndRating.setBackground(ResourcesCompatHelper.getDrawable(getResources(), R.drawable.shape_reader_end_rating_single, null));
                    ((GradientDrawable) binding.rootEndRating.getBackground()).setColors(new int[]{0xFFFFE0AA, 0x00FFE0AA});
                    break;
                case 2:
                    binding.rootEndRating.setBackground(ResourcesCompatHelper.getDrawable(getResources(), R.drawable.shape_reader_end_rating_single, null));
                    ((GradientDrawable) binding.rootEndRating.getBackground()).setColors(new int[]{0xFFA8E8AF, 0x00A8E8AF});
                    break;
                default:
                    break;
            }

            binding.title.setTextColor(getResources().getColor(R.color.color_111111));
            binding.desc.setTextColor(getResources().getColor(R.color.color_100_555555));

            binding.notInterested.setTextColor(getResources().getColor(R.color.color_100_999999));
            binding.beInterested.setTextColor(getResources().getColor(R.color.color_100_999999));
        }
    }

    /**
     * Emoji targets get indices 0 to 4 and stars get 5 to 9. Each listener receives this view plus
     * its index.
     */
    public final void bindClickListeners() {
        binding.emoji11.setOnClickListener(new EmojiClickListener(this, 0));
        binding.emoji22.setOnClickListener(new EmojiClickListener(this, 1));
        binding.emoji33.setOnClickListener(new EmojiClickListener(this, 2));
        binding.emoji44.setOnClickListener(new EmojiClickListener(this, 3));
        binding.emoji55.setOnClickListener(new EmojiClickListener(this, 4));
        binding.star1.setOnClickListener(new EmojiClickListener(this, 5));
        binding.star2.setOnClickListener(new EmojiClickListener(this, 6));
        binding.star3.setOnClickListener(new EmojiClickListener(this, 7));
        binding.star4.setOnClickListener(new EmojiClickListener(this, 8));
        binding.star5.setOnClickListener(new EmojiClickListener(this, 9));
    }

    /**
     * updateStyle runs right after inflation, so the card has theme colours even before
     * setCommonData is called.
     */
    public final void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_end_rating, this, true);
        updateStyle();
    }

    //上报埋点
    public final void reportRating(String action, String type, String score) {
        // Page turn mode 0 is reported as 1, and any other mode is reported as 2.
        int pageMode = ReaderSettingManager.getInstance().getPageTurnMode() == 0 ? 1 : 2;
        String rateStyle = "";
        // The style text is built from chapterEndShowStyle, so it reflects the value stored by the
        // latest setCommonData.
        rateStyle = strings.TextFormatUtils.buildString(chapterEndShowStyle, rateStyle, new StringBuilder());
        // The map starts with action and a fixed position, then gets type, style, score and mode.
        // Every value is a string, so the mode is converted with + "".
        HashMap<String, String> map = AppLogger.hashMapOf("action", action, "position", "ydq");
        map.put("type", type);
        map.put("style", rateStyle);
        map.put("score", score);
        map.put("mode", pageMode + "");
        EventTracker2.logEvent("ydqpf", map);
    }

    //添加动画监听
    public final void addAnimationListener(LottieAnimationView specialLottieView, int pos) {
        // The listener is registered before playAnimation so it receives the start of this run.
        RatingAnimationListener ratingAnimationListener = new RatingAnimationListener(this, pos);
        specialLottieView.addAnimatorListener(ratingAnimationListener);
        specialLottieView.playAnimation();
    }

    //开启缩放动画
    public static AnimatorSet startScaleAnimation(ReaderEndRatingView view, View starRatingView) {
        // Each axis goes 1 to 0.6 to 1, and both axes run together, so the view shrinks and
        // regrows uniformly.
        ObjectAnimator scaleAnimX = ObjectAnimator.ofFloat(starRatingView, "scaleX", 1f, 0.6f, 1f);
        ObjectAnimator scaleAnimY = ObjectAnimator.ofFloat(starRatingView, "scaleY", 1f, 0.6f, 1f);
        view.scaleAnimatorSet = new AnimatorSet();
        view.scaleAnimatorSet.playTogether(scaleAnimX, scaleAnimY);
        view.scaleAnimatorSet.setInterpolator(new LinearInterpolator());
        //往返重复10次
        view.scaleAnimatorSet.setDuration(1200);
        scaleAnimX.setRepeatMode(ObjectAnimator.REVERSE);
        scaleAnimX.setRepeatCount(10);
        scaleAnimY.setRepeatMode(ObjectAnimator.REVERSE);
        scaleAnimY.setRepeatCount(10);
        view.scaleAnimatorSet.start();
        // The set is both stored on the view and returned, so callers can cancel it through
        // either.
        return view.scaleAnimatorSet;
    }

    /**
     * Registered on rootEndRating's ViewTreeObserver each time setCommonData prepares a new card.
     */
    public final GlobalLayoutListener layoutListener;

    /**
     * 用于配置评分卡片的样式及显示
     */
    public void setCommonData(boolean newCard) {
        if (DensityUtils.debug) {
            DensityUtils.logMessage("评分测试：评分卡片新建填充" + newCard);
        }
        // For a new card, the root is hidden and moved up by dp_184 after DensityUtils conversion.
        // A zero-duration animator applies that end value at once. Then isStarted is cleared and
        // the layout listener is registered.
        if (newCard) {
            binding.rootEndRating.setVisibility(INVISIBLE);
            ObjectAnimator.ofFloat(binding.rootEndRating, "translationY", 0, -DensityUtils.convertDimension(getResources().getDimension(R.dimen.dp_184),  getContext())).setDuration(0).start();
            isStarted = false;
            DensityUtils.logMessage("评分测试：isStart被重置为：" + isStarted);
            //添加新的布局监听
            binding.rootEndRating.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
        // dispatchOnGlobalLayout runs the registered listeners now instead of waiting for the next
        // layout pass. The isAlive check matters because calling a dead ViewTreeObserver throws
        // IllegalStateException.
        if (binding.rootEndRating.getViewTreeObserver().isAlive()) {
            binding.rootEndRating.getViewTreeObserver().dispatchOnGlobalLayout();
        }
        //根据配置单例刷新当前样式
        LazyValue ratingHelperHolder = RatingHelper.instance;
        // When the strategy is null, nothing below runs: visibility is not changed and no event is
        // reported.
        WebGradingStrategyVoX webGradingStrategyVoX = ((RatingHelper) ratingHelperHolder.getValue()).ratingStrategy;
        if(webGradingStrategyVoX != null){
            chapterEndShowStyle = webGradingStrategyVoX.getChapterEndShowStyle();
            updateStyle();
            if (DensityUtils.debug) {
                DensityUtils.logMessage("GoogleRatingHelper setCommonData：当前评分样式为" + chapterEndShowStyle);
            }
            //确定当前展示样式
            setVisibility(VISIBLE);
            switch (chapterEndShowStyle) {
                case 1:
                    binding.emojiLayout.setVisibility(VISIBLE);
                    binding.starLayout.setVisibility(GONE);
                    // The strategy is refreshed only for a new card; refilling an existing card
                    // leaves it as is.
                    if (newCard) {
                        ((RatingHelper) ratingHelperHolder.getValue()).refreshStrategy();
                    }
                    break;
                case 2:
                    binding.emojiLayout.setVisibility(GONE);
                    // All five stars are reset to the same _0 image, in the night or day variant,
                    // each time the star row is filled.
                    if (ReaderSettingManager.getInstance().isNightMode()) {
                        binding.star1.setImageResource(R.drawable.ic_rating_star_0_night);
                        binding.star2.setImageResource(R.drawable.ic_rating_star_0_night);
                        binding.star3.setImageResource(R.drawable.ic_rating_star_0_night);
                        binding.star4.setImageResource(R.drawable.ic_rating_star_0_night);
                        binding.star5.setImageResource(R.drawable.ic_rating_star_0_night);
                    } else {
                        binding.star1.setImageResource(R.drawable.ic_rating_star_0_day);
                        binding.star2.setImageResource(R.drawable.ic_rating_star_0_day);
                        binding.star3.setImageResource(R.drawable.ic_rating_star_0_day);
                        binding.star4.setImageResource(R.drawable.ic_rating_star_0_day);
                        binding.star5.setImageResource(R.drawable.ic_rating_star_0_day);
                    }
                    binding.starLayout.setVisibility(VISIBLE);
                    if (newCard) {
                        ((RatingHelper) ratingHelperHolder.getValue()).refreshStrategy();
                    }
                    break;
                default:
                    if (DensityUtils.debug) {
                        DensityUtils.logMessage("评分测试：样式不详");
                    }
                    // This hides the whole card, not just one row. A later call that brings style
                    // 1 or 2 makes the card visible again.
                    setVisibility(GONE);
            }
            //上报埋点
            reportRating("1", "-1", "-1");
        }
    }
}
