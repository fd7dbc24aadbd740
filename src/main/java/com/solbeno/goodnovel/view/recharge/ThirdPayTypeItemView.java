/*
 * Shows one third-party payment method option. Each constructor inflates the layout, caches the
 * image container's RelativeLayout params, mirrors the praise icon for right-to-left layouts, and
 * installs a ViewClickHandler on the whole item. payType, position and listener are plain fields
 * for the caller to fill in for that handler and its listener.
 */
package com.solbeno.goodnovel.view.recharge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewThirdPayTypeBinding;
import com.solbeno.goodnovel.model.Ptv;

import com.solbeno.goodnovel.utils.DimensionPixelUtil;

import click.ViewClickHandler;

import callback.PayTypeItemListener;

import app.AppHolder;

public class ThirdPayTypeItemView extends FrameLayout {
    /**
     * 12dp and 15dp turned into pixels once, when the view is created.
     */
    public final int padding12 = DimensionPixelUtil.dip2px(AppHolder.appContext, 12);
    public final int padding15 = DimensionPixelUtil.dip2px(AppHolder.appContext, 15);
    public ViewThirdPayTypeBinding binding;
    public Ptv payType;
    /**
     * The image container's layout params, kept after inflation so its layout can be changed later
     * without fetching them again. This cast requires imgLayout's parent in the layout to be a
     * RelativeLayout.
     */
    public RelativeLayout.LayoutParams imgLayoutParams = null;
    public final static int DEFAULT_VALUE = 0;
    public PayTypeItemListener listener;
    /**
     * Index of this option in its list, set by the caller.
     */
    public int position;

    /**
     * All three constructors do the same two steps: inflate, then register the click handler.
     */
    public ThirdPayTypeItemView(Context context) {
        super(context);
        initViews();
        setOnClickListener(new ViewClickHandler(this, 26));
    }

    public ThirdPayTypeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
        setOnClickListener(new ViewClickHandler(this, 26));
    }

    public ThirdPayTypeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        setOnClickListener(new ViewClickHandler(this, 26));
    }

    public final void initViews() {
        // The item wraps its content in both directions.
        setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_third_pay_type, this, true);
        imgLayoutParams = (RelativeLayout.LayoutParams) binding.imgLayout.getLayoutParams();

        // In right-to-left layouts the praise icon is flipped horizontally.
        if(getResources() != null) {
            if (getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                binding.ivPraise.setRotationY(180);
            }
        }
    }

    public void setListener(PayTypeItemListener listener) {
        this.listener = listener;
    }
}
