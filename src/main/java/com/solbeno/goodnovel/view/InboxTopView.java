/*
 * Inflates the top row of the inbox list into this LinearLayout, which fills the parent's width
 * and wraps its height. It gives the relAll area a click listener built with the context and the
 * value 10, and applies the regular text style to the system title.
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
import com.solbeno.goodnovel.databinding.ItemInboxListTopViewBinding;

import com.solbeno.goodnovel.utils.TextViewUtils;

import action.InboxTopClickListener;

public class InboxTopView extends LinearLayout {
    public Context context;
    public ItemInboxListTopViewBinding binding;

    public InboxTopView(Context context) {
        super(context);
        initView(context);
    }

    public InboxTopView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public InboxTopView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater mInflater = LayoutInflater.from(context);
        // With attachToRoot true, the inflated root is placed inside this view, so the binding's
        // views exist before the listener and style below are applied.
        binding = DataBindingUtil.inflate(mInflater, R.layout.item_inbox_list_top_view, this, true);
        binding.relAll.setOnClickListener(new InboxTopClickListener(context, 10));
        TextViewUtils.setPopRegularStyle(binding.tvSystemTitle);
    }


}
