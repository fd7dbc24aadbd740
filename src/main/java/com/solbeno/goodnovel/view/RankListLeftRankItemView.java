/*
 * Inflates one row of the rank type list into this FrameLayout and binds a rank type's title to
 * it. The row is marked selected when its position equals the selected position.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ItemRankListLeftViewBinding;

public class RankListLeftRankItemView extends FrameLayout {
    public ItemRankListLeftViewBinding binding;

    public RankListLeftRankItemView(Context context) {
        super(context);
        initView();
    }

    public RankListLeftRankItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RankListLeftRankItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(mInflater,
                R.layout.item_rank_list_left_view,
                this, true);
    }

    /** Shows the rank type's title and marks the selected row. */
    public void bindData(com.solbeno.goodnovel.model.RankTypesModel item, int position, int selectedPosition, boolean isLast, int rankFrom) {
        // A null item leaves the row showing whatever it was bound to before.
        if (item == null) {
            return;
        }
        // Example: position 2 with selectedPosition 2 selects the row; any other position clears
        // the selection, which matters when a reused row was selected before.
        boolean selected = position == selectedPosition;
        binding.genresName.setText(item.getTitle());
        // Both the root and the title receive the state, so state-based backgrounds and text
        // colors on either one switch together.
        binding.llRootView.setSelected(selected);
        binding.genresName.setSelected(selected);
    }
}
