/*
 * Builds the top header of a gems screen. Each constructor calls initView, which inflates the
 * layout, mirrors the background for right-to-left layouts, pushes the title row below the status
 * bar, and wires three click targets and one posted task. The view keeps its Context, and
 * getCloseView and getEmptyView expose two inner views for the host to control.
 */
package com.solbeno.goodnovel.view.gems;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.LayoutGemsNewTopBinding;

import action.GemsPostRunnable;

import gems.GemsClickListener;

import util.DensityUtils;
import com.solbeno.goodnovel.utils.ScreenUtils;
import util.ViewUtils;

import app.AppHolder;

public class GemsNewTopView extends RelativeLayout {
    public LayoutGemsNewTopBinding binding;
    public Context context;
    public String text = "";

    public GemsNewTopView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Final because every constructor calls it; runs once per construction.
     */
    public final void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_gems_new_top, this, true);
        this.context = context;
        if(getResources().getConfiguration().getLayoutDirection()==View.LAYOUT_DIRECTION_RTL){
            binding.ivGemsTopBg.setRotationY(180);
        }
        RelativeLayout.LayoutParams rel_layoutParams = (LayoutParams) binding.relTitle.getLayoutParams();
        // The context must be an Activity or the cast throws ClassCastException; the margin is
        // status bar height plus 5dp, e.g. 63px plus 15px at density 3 gives 78px.
        rel_layoutParams.topMargin = ScreenUtils.getStatusBarHeight((Activity) context) + DensityUtils.dip2px(AppHolder.context, 5);
        binding.relTitle.setLayoutParams(rel_layoutParams);
        // The title string resource takes one format argument, filled here with an empty string.
        ViewUtils.setTitleText(binding.tvTitle, String.format(getResources().getString(R.string.str_gems_title),""));
        binding.gemsTips.setOnClickListener(new GemsClickListener(this, 0));
        binding.tvGemsTaskBtn1.setOnClickListener(new GemsClickListener(this, 1));
        binding.tvGemsTaskBtn2.setOnClickListener(new GemsClickListener(this, 2));
        // Queued through the button, so it runs on the UI thread later rather than during
        // construction, and waits for attachment if the view is not yet attached.
        binding.tvGemsTaskBtn2.post(new GemsPostRunnable(this, 5));

    }


    public View getCloseView() {
        return binding.imgClose;
    }

    public View getEmptyView() {
        return binding.relEmpty;
    }

    public GemsNewTopView(Context context,
                          AttributeSet attrs) {
        super(context, attrs);
        initView(context);

    }

    public GemsNewTopView(Context context,
                          AttributeSet attrs,
                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

    }

}
