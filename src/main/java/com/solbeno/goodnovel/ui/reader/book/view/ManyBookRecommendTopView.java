/*
 * Wraps a carousel whose ViewPager width follows the screen width. initView inflates the layout,
 * reads the screen width in pixels and converts it to dp. For screens wider than 200 dp it grows
 * or shrinks the 134 dp item width around a 360 dp baseline, then applies that width and a fixed
 * 134 dp height. Callers get the pager through getCarouselViewPager.
 */
package com.solbeno.goodnovel.ui.reader.book.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewManybookRecommendTopBinding;

import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ScreenUtils;

public class ManyBookRecommendTopView extends RelativeLayout {

    public ViewManybookRecommendTopBinding binding;
    public Context context;
    public int type;
    public boolean visible;
    public float scale;
    /**
     * Starts at 134 dp and initView changes it in place, so each extra call of initView would add
     * the offset again.
     */
    public int itemWidth = 134;
    public final int height = 134;
    public ViewPager.PageTransformer slideTransformer;

    public ManyBookRecommendTopView(@NonNull Context context) {
        this(context, null);
    }

    public ManyBookRecommendTopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_manybook_recommend_top, this, true);
        // The cast needs an Activity context; any other context throws ClassCastException here.
        float screenWidth = ScreenUtils.getScreenWidth((Activity) context);
        if (screenWidth > 0) {
            float screenDPWidth = DimensionPixelUtil.px2dip(screenWidth, context);
            // At 200 dp or narrower, or when the width reads as zero, the pager keeps the size
            // from its layout file.
            if (screenDPWidth > 200) {
                // Scale the item width relative to a 360dp wide screen
                if (screenDPWidth < 360) {
                    // Narrow screens lose half a dp per dp below 360, e.g. 320 dp gives 134 +
                    // (int)(-20.0) = 114 dp. The int cast truncates toward zero, so 355 dp gives
                    // 134 - 2 = 132.
                    itemWidth += (int) ((screenDPWidth - 360) * 0.5f);
                } else {
                    // Wider screens gain about 0.42 dp per dp above 360, e.g. 411 dp gives 134 +
                    // (int)(51 * 0.42307693) = 134 + 21 = 155 dp.
                    itemWidth += (int) ((screenDPWidth - 360) * 0.42307693f);
                }
                LayoutParams layoutParams = (LayoutParams) binding.vpSlide.getLayoutParams();
                layoutParams.width = DimensionPixelUtil.dip2px(context, itemWidth);
                layoutParams.height = DimensionPixelUtil.dip2px(context, height);
                binding.vpSlide.setLayoutParams(layoutParams);
            }
        }
    }

    public ViewPager getCarouselViewPager() {
        return binding.vpSlide;
    }

    public ViewPager.PageTransformer getSlideTransformer() {
        return slideTransformer;
    }


}
