/*
 * Wraps a small carousel: inflates its layout and gives the ViewPager a fixed 89 by 109 dp size,
 * converted to pixels for the current screen. Callers get the pager through getCarouselViewPager
 * to fill it and drive it.
 */
package com.solbeno.goodnovel.ui.reader.book.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewManybookRecommend2TopBinding;

import com.solbeno.goodnovel.utils.DimensionPixelUtil;

public class ManyBookRecommend2TopView extends RelativeLayout {

    public ViewManybookRecommend2TopBinding binding;
    public Context context;
    public int type;
    public boolean visible;
    public float scale;
    public ViewPager.PageTransformer slideTransformer;
    /**
     * Pager size in dp, converted to pixels by DimensionPixelUtil.dip2px in initView.
     */
    public final int width = 89;
    public final int height = 109;

    public ManyBookRecommend2TopView(@NonNull Context context) {
        this(context, null);
    }

    public ManyBookRecommend2TopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_manybook_recommend2_top, this, true);
        // LayoutParams here resolves to RelativeLayout's type. The cast holds only while vpSlide's
        // parent in the layout gives it that type; otherwise it throws ClassCastException.
        LayoutParams layoutParams = (LayoutParams) binding.vpSlide.getLayoutParams();
        layoutParams.width = DimensionPixelUtil.dip2px(context, width);
        layoutParams.height = DimensionPixelUtil.dip2px(context, height);
        binding.vpSlide.setLayoutParams(layoutParams);
    }

    public ViewPager getCarouselViewPager() {
        return binding.vpSlide;
    }

    public ViewPager.PageTransformer getSlideTransformer() {
        return slideTransformer;
    }

}
