/*
 * A FrameLayout that wraps a Material TabLayout (custom_tabLayout) whose tabs are built from the
 * view_tab_dot custom view. The selected tab gets the select color, bold 17 text and a visible
 * tab_line; all others get the unselect color, regular 15 text and a hidden line. The constructor
 * reads both colors from GnTabLayoutStyle attributes and registers a listener that restyles tabs
 * whenever the selection changes. setTabItemOnClickListener adds a second listener that forwards
 * the selected position. setTabData builds the tabs and then selects one, so that listener must be
 * registered before setTabData for the first selection to be reported.
 */
package com.solbeno.goodnovel.view;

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

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewRankTabLayoutBinding;

import com.google.android.material.tabs.TabLayout;
import com.solbeno.goodnovel.utils.TextViewUtils;

import java.util.List;


public class RankTabLayout extends FrameLayout {
    /**
     * Used when the GnTabLayoutStyle attribute is absent; both colors share this default, so
     * without attributes the selected and unselected tabs have the same color.
     */
    public int selectColor = 0xff18050f;
    public int unselectColor = 0xff18050f;
    public RankTabLayout(@NonNull Context context) {
        this(context, null);
    }

    public RankTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RankTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.GnTabLayoutStyle, defStyleAttr, 0);
        // Colors are read only when attributes were obtained; otherwise the field defaults remain.
        if (typedArray != null) {
            selectColor = typedArray.getColor(R.styleable.GnTabLayoutStyle_tablayout_select_color, 0xff18050f);
            unselectColor = typedArray.getColor(R.styleable.GnTabLayoutStyle_tablayout_unselect_color, 0xff18050f);
            // The TypedArray is recycled once both colors are read, and it is not used afterwards.
            typedArray.recycle();
        }

        // Attaches view_rank_tab_layout to this view; getTabLayout later finds the tab strip
        // inside it by id.
        ViewRankTabLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_rank_tab_layout, this, true);
        binding.customTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 1 selects the highlighted style in applyTabStyle.
                applyTabStyle(1, tab.getCustomView());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                applyTabStyle(0, tab.getCustomView());
            }

            // Reselecting a tab changes nothing because its style is already the selected one.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * index 1 means the selected style, and any other value means the unselected style. A null
     * tabView is skipped. The view must contain tab_name and tab_line, since both are used without
     * a null check.
     */
    public final void applyTabStyle(int index, View tabView) {
        if (tabView != null) {
            TextView tvTabName = tabView.findViewById(R.id.tab_name);
            // Bold is applied first, but the unselected branch below switches back to regular, so
            // only selected tabs stay bold.
            TextViewUtils.setPopBoldStyle(tvTabName);
            tvTabName.setSingleLine(true);
            tvTabName.setEllipsize(TextUtils.TruncateAt.END);
            View tabLine = tabView.findViewById(R.id.tab_line);
            if (index == 1) {
                tvTabName.setTextColor(selectColor);
                TextViewUtils.setPopBoldStyle(tvTabName);
                TextViewUtils.setTextSize(tvTabName, 17);
                tabLine.setVisibility(VISIBLE);
            } else {
                tvTabName.setTextColor(unselectColor);
                TextViewUtils.setPopRegularStyle(tvTabName);
                TextViewUtils.setTextSize(tvTabName, 15);
                tabLine.setVisibility(GONE);
            }
        }
    }

    /**
     * Each call adds another listener and none is removed, so calling it twice forwards every
     * selection twice. A null listener makes the added listener do nothing.
     */
    public void setTabItemOnClickListener(TabItemOnClickListener listener) {
        getTabLayout().addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (listener != null) {
                    listener.onTabItemClick(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Looked up by id on every call rather than kept in a field.
     */
    public TabLayout getTabLayout() {
        return findViewById(R.id.custom_tabLayout);
    }

    /**
     * setTabData appends to the existing tabs, so call this first when filling the strip again.
     */
    public void removeAllTabViews() {
        getTabLayout().removeAllTabs();
    }

    /**
     * One view_tab_dot tab per name; the tab at selectIndex is selected, which reports it to the
     * tab item listener.
     */
    public void setTabData(int selectIndex, List<String> names) {
        // Example: selectIndex 2 with three names gives tabs 0 and 1 the unselected style and tab
        // 2 the selected style. Because addTab passes false, nothing is selected while adding;
        // select() afterwards fires onTabSelected on every registered listener. If selectIndex is
        // out of range, getTabAt returns null and no tab is selected. A null list leaves the
        // current tabs untouched.
        TabLayout tabLayout = getTabLayout();
        if (names == null) {
            return;
        }
        for (int i = 0; i < names.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.view_tab_dot);
            View view = tab.getCustomView();
            if (null != view) {
                TextView textView = view.findViewById(R.id.tab_name);
                textView.setText(names.get(i));
                applyTabStyle(selectIndex == i ? 1 : 0, view);
            }
            tabLayout.addTab(tab, false);
        }
        TabLayout.Tab selected = tabLayout.getTabAt(selectIndex);
        if (selected != null) {
            selected.select();
        }
    }

    /**
     * Receives the zero-based position of each newly selected tab, including the one that
     * setTabData selects.
     */
    public interface TabItemOnClickListener {
        void onTabItemClick(int position);
    }
}
