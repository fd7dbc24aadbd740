/*
 * Vertical full-width container for the tag search label layout. Each constructor inflates the
 * layout into it, and the owner fills it through the public binding. It also stores an
 * ItemSelectedListener that the owner sets with setSetItemSelectedListener.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewTagSearchLabelLayoutBinding;


public class TagSearchLabelLayoutView extends LinearLayout {

    public ViewTagSearchLabelLayoutBinding binding;
    public ItemSelectedListener listener;
    public Context context;

    public TagSearchLabelLayoutView(Context context) {
        super(context);
        initView(context);
    }

    public TagSearchLabelLayoutView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TagSearchLabelLayoutView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        // Layout params set here are a default; a parent that adds the view with its own params
        // replaces them.
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.setOrientation(LinearLayout.VERTICAL);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_tag_search_label_layout, this, true);
    }

    /**
     * Overwrites any earlier listener; passing null clears it.
     */
    public void setSetItemSelectedListener(ItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Label selection callback of the owning screen; stored here only.
     */
    public interface ItemSelectedListener {
    }
}
