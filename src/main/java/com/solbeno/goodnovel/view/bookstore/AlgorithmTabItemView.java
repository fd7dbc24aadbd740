/*
 * A single tab label whose background and text are marked selected, and set bold, only when its
 * position matches the selected index.
 */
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


    public final void initView() {
        // Attached to this view on inflate, so tabBg and tabName exist for bindData.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_item_algorithm_tab, this, true);
    }



    /**
     * Shows the label at position; the tab at selectedIndex is marked selected and set bold.
     */
    public void bindData(java.util.List<String> tabs, int position, int selectedIndex) {
        // position must index into tabs, because List.get throws otherwise.
        binding.tabName.setText(tabs.get(position));
        // For example, with tabs ["A","B","C"], position 1 and selectedIndex 1, "B" is selected
        // and bold; a selectedIndex of -1 marks no tab.
        boolean selected = position == selectedIndex;
        binding.tabBg.setSelected(selected);
        binding.tabName.setSelected(selected);
        // Both branches set a style, so a view rebound from selected to unselected loses the bold
        // face.
        if (selected) {
            com.solbeno.goodnovel.utils.TextViewUtils.setPopBoldStyle(binding.tabName);
        } else {
            com.solbeno.goodnovel.utils.TextViewUtils.setPopRegularStyle(binding.tabName);
        }
    }
}
