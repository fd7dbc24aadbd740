/*
 * A row in a short-drama rank list that shows the rank's name, marks itself selected when its
 * position equals the selected index and hides its bottom divider on the last row. Selection is
 * shown through the views' selected state and a left icon.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ItemShortRankListLeftViewBinding;

public class ShortRankListLeftRankItemView extends FrameLayout {
    public ItemShortRankListLeftViewBinding binding;

    public ShortRankListLeftRankItemView(Context context) {
        super(context);
        initView();
    }

    public ShortRankListLeftRankItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ShortRankListLeftRankItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public final void initView() {
        // Full width, wrapped height.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_short_rank_list_left_view, this, true);
    }

    /** Shows the rank's name, marks the selected row and hides the bottom divider on the last row. */
    public void bindData(com.solbeno.goodnovel.model.ShortRankItemInfo item, int position, int selectedIndex, boolean isLastItem) {
        // A null item leaves whatever an earlier bind showed.
        if (item == null) {
            return;
        }
        // Example: with selectedIndex 2, only the row at position 2 is selected; -1 selects no
        // row.
        boolean selected = position == selectedIndex;
        binding.rankName.setText(item.getName());
        binding.llRootView.setSelected(selected);
        binding.rankName.setSelected(selected);
        // INVISIBLE keeps the icon's space, so names line up the same in selected and unselected
        // rows.
        binding.leftIcon.setVisibility(selected ? VISIBLE : INVISIBLE);
        // Hidden with GONE on the last row, so no divider or gap appears below the list.
        binding.bottomView.setVisibility(isLastItem ? GONE : VISIBLE);
    }
}
