/*
 * Provides a row view holding an icon and a message from an inflated layout, with a minimum height
 * of 48dp. setData fills the icon and text. setNight turns the message text white and leaves the
 * icon as it is.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewIconItemBinding;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.TextViewUtils;

public class IconItemView extends RelativeLayout {


    private ViewIconItemBinding mBinding;
    public IconItemView(Context context) {
        this(context,null);
    }

    public IconItemView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public IconItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_icon_item, this, true);
        // Converts 48dp to pixels for the current screen, so the row is never shorter than that
        // even with little content.
        setMinimumHeight(DimensionPixelUtil.dip2px(getContext(),48));
    }

    /**
     * The icon comes from a drawable resource, and the message goes through TextViewUtils.setText.
     */
    public void setData(@DrawableRes int icon,String msg,int type){
        mBinding.imageView.setImageResource(icon);
        TextViewUtils.setText(mBinding.tvMsg,msg);
    }


    /**
     * Changes only the message color. The class offers no matching call to restore the previous
     * color.
     */
    public void setNight() {
        TextViewUtils.setTextColor(mBinding.tvMsg, getResources().getColor(R.color.white));
    }
}
