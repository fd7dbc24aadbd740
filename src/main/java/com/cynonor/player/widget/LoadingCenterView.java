/*
 * Wraps a centre loading layout in a FrameLayout. The two shorter constructors chain into the
 * three-argument one, which inflates the layout into this view and keeps its binding for callers.
 */
package com.cynonor.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewLoadingCenterLayoutBinding;

/**
 * 封装中间加载动画
 */
public class LoadingCenterView extends FrameLayout {
    /**
     * Set once in the constructor and final, so it is non-null afterwards. Callers reach the
     * layout's child views through it.
     */
    public final ViewLoadingCenterLayoutBinding binding;

    public LoadingCenterView(@NonNull Context context) {
        this(context, null);
    }

    public LoadingCenterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingCenterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.view_loading_center_layout, this, true);
    }
}
