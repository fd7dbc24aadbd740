package com.solbeno.goodnovel.view.bookstore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewItemAlgorithmTabBinding;

/**
 * Tab cell whose only state is the binding. Callers set text and look through it.
 */
public class AlgorithmTabItemView extends RelativeLayout {
    public ViewItemAlgorithmTabBinding binding;

    public AlgorithmTabItemView(@NonNull Context context) {
        super(context);
        initView();
    }

    public AlgorithmTabItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AlgorithmTabItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    /**
     * attachToRoot is true, so the inflated layout is added as this view's child.
     */
    public final void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_item_algorithm_tab, this, true);
    }



}
