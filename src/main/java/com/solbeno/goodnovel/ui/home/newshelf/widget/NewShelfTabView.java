/*
 * Implements a custom tab view that wraps an inflated tab layout and styles individual tab views.
 * The constructor reads selected and unselected text colors from GnTabLayoutStyle attributes,
 * falling back to two color resources. updateTabStyle uses those colors to mark one tab as chosen.
 * setDotVisibility toggles a dot on the tab at index 1.
 */
package com.solbeno.goodnovel.ui.home.newshelf.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewNewShelfTabBinding;

import com.solbeno.goodnovel.utils.TextViewUtils;

/**
 * 自定义tab
 */
public class NewShelfTabView extends FrameLayout {

    public final ViewNewShelfTabBinding binding;
    /**
     * These starting values are replaced in the constructor whenever the styled attributes are
     * read.
     */
    public int selectColor = -15203057, unselectColor = -15203057;

    public NewShelfTabView(@NonNull Context context) {
        this(context, null);
    }

    public NewShelfTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewShelfTabView(@NonNull Context context, @Nullable AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GnTabLayoutStyle,
                defStyleAttr, 0);
        if (typedArray != null) {
            selectColor = typedArray.getColor(R.styleable.GnTabLayoutStyle_tablayout_select_color,
                    context.getResources().getColor(R.color.color_100_222222));
            unselectColor = typedArray.getColor(R.styleable.GnTabLayoutStyle_tablayout_unselect_color,
                    context.getResources().getColor(R.color.color_100_999999));
            // Recycles the TypedArray once both colors are read, since it is not touched
            // afterwards.
            typedArray.recycle();
        }
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_new_shelf_tab, this, true);
    }

    /**
     * The position argument works as a flag: 1 means the tab is chosen and any other value means
     * it is not. Both states use size 15 and the bold style, so only the text color and the
     * underline differ. The view must contain tab_shelf_name and tab_shelf_line.
     */
    public final void updateTabStyle(int position, View view) {
        if (view == null) {
            return;
        }
        TextView tvName = view.findViewById(R.id.tab_shelf_name);
        tvName.setSingleLine(true);
        tvName.setEllipsize(TextUtils.TruncateAt.END);
        View line = view.findViewById(R.id.tab_shelf_line);
        if (position == 1) {//选定
            tvName.setTextColor(selectColor);
            TextViewUtils.setTextSize(tvName, 15);
            line.setVisibility(View.VISIBLE);
            TextViewUtils.setPopBoldStyle(tvName);
        } else {
            tvName.setTextColor(unselectColor);
            TextViewUtils.setTextSize(tvName, 15);
            line.setVisibility(View.GONE);
            TextViewUtils.setPopBoldStyle(tvName);
        }

    }

    /**
     * Affects only the tab at index 1, and does nothing when that tab or its custom view is
     * absent.
     */
    public void setDotVisibility(int visibility) {

        TabLayout.Tab tab = binding.customTabLayout.getTabAt(1);
        if (tab == null) {
            return;
        }
        View customView = tab.getCustomView();
        if (customView == null) return;
        View view = customView.findViewById(R.id.tab_shelf_dot);
        view.setVisibility(visibility);
    }

}
