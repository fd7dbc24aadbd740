/*
 * App bar that inflates the home app-bar layout into itself. On every collapse or expand step it
 * logs the current vertical offset through LogUtils.
 */
package com.solbeno.goodnovel.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.AppBarLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.LayoutHomeAppbarBinding;
import com.solbeno.goodnovel.utils.LogUtils;

import org.jetbrains.annotations.NotNull;

public class NRAppBarLayout extends  AppBarLayout{
    private LayoutHomeAppbarBinding mBinding;
    private int txtDif;
    private int horizonDif;
    private int originTxtSize;
    private int originX;
    private int originYBottom;
    private int bottomHeightDif;
    private boolean initStatus;

    private ConstraintLayout.LayoutParams layoutParams;

    public NRAppBarLayout(@NonNull @NotNull Context context) {
        super(context);
        init();
    }

    public NRAppBarLayout(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NRAppBarLayout(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        init();
    }

    private void init(){
        // Data binding attaches the inflated layout as children of this AppBarLayout.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_home_appbar, this, true);
        // verticalOffset is 0 when the bar is fully expanded and falls toward the negative total
        // scroll range as it collapses; only the offset is logged.
        addOnOffsetChangedListener((OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            LogUtils.d("difY: "+verticalOffset);
            appBarLayout.getTotalScrollRange();
        });
    }

    public void setCustomContent(String content) {
    }
}
