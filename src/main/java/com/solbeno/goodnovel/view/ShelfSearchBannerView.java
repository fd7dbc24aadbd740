/*
 * Inflates view_search_banner into this LinearLayout and sets its own layout params to full parent
 * width and a fixed gn_dp_46 height, so the search and banner parts share one row.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

/**
 * 书架搜索与 banner 合并控件
 */
public class ShelfSearchBannerView extends LinearLayout {

    public ShelfSearchBannerView(Context context) {
        this(context, null);
    }

    public ShelfSearchBannerView(Context context,  @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated before setupViews and setupListeners run, so any child lookups
        // they make would find the inflated views.
        initLayout();
        setupViews();
        setupListeners();
    }

    public final void initLayout() {

        // 设置总的布局参数
        int height = getResources().getDimensionPixelSize(R.dimen.gn_dp_46);
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                height);
        setLayoutParams(layoutParams);

        // 加载 XML 布局
        LayoutInflater.from(getContext()).inflate(R.layout.view_search_banner, this);
    }

    public final void setupViews() {
    }

    public final void setupListeners() {

    }
}
