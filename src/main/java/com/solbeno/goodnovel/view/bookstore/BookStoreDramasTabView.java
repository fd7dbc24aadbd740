/*
 * A wrap-content tab chip whose text colour and background drawable switch between a selected and
 * an unselected look through setSelect.
 */
package com.solbeno.goodnovel.view.bookstore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewStoreDramasTabBinding;

public class BookStoreDramasTabView extends FrameLayout {

    public ViewStoreDramasTabBinding binding;

    /**
     * Field initializers run after the super constructor, so getResources works here; getDimension
     * returns pixels and the int cast drops the fraction.
     */
    public final int paddingLarge = (int) getResources().getDimension(R.dimen.dp_12);
    public final int paddingSmall = (int) getResources().getDimension(R.dimen.dp_5);


    public BookStoreDramasTabView(@NonNull Context context) {
        super(context);
        initView();
    }

    public BookStoreDramasTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BookStoreDramasTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    public final void initView() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Inflated with attachToRoot true, so tvText exists before setSelect is called.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_store_dramas_tab, this, true);
    }

    /**
     * Both branches set the text colour and the background together, so any call fully restores
     * one of the two looks whatever the previous state was.
     */
    public void setSelect(boolean isSelect) {
        if (isSelect) {
            binding.tvText.setTextColor(getResources().getColor(R.color.color_100_ffffff));
            binding.tvText.setBackgroundResource(R.drawable.shape_store_dramas_select);
        } else {
            binding.tvText.setTextColor(getResources().getColor(R.color.color_100_333333));
            binding.tvText.setBackgroundResource(R.drawable.shape_store_dramas_unselect);
        }
    }


}
