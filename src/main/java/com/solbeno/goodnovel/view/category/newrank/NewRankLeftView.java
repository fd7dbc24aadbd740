/*
 * Draws one 56dp-tall entry of the left-hand rank list. bindData sets its name, icon, selection
 * tag and group divider from a rank item and the currently selected position, looking the child
 * views up by id on each call.
 */
package com.solbeno.goodnovel.view.category.newrank;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ItemNewRankLeftViewBinding;

import com.solbeno.goodnovel.utils.DimensionPixelUtil;

public class NewRankLeftView extends RelativeLayout {
    public NewRankLeftView(Context context) {
        super(context);
        initView();
    }

    public final void initView() {
        // Width fills the parent and height is 56dp converted to pixels.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimensionPixelUtil.dip2px(getContext(), 56));
        setLayoutParams(lp);

        // The binding is attached to this view but not kept, which is why bindData finds the
        // children with findViewById.
        ItemNewRankLeftViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_new_rank_left_view, this, true);
    }

    public NewRankLeftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public NewRankLeftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Shows one rank: its name, the selected or unselected icon, the selection tag on the selected
     * row and the divider above the first row of a new group.
     */
    public void bindData(com.solbeno.goodnovel.model.RankItemBean itemBean, int position, int selectPos, boolean fromTime, boolean groupHead) {
        if (itemBean == null) {
            return;
        }
        // For example, a selectPos of -1 matches no row, so every row shows the unselected icon.
        boolean selected = position == selectPos;
        ((android.widget.TextView) findViewById(R.id.rank_category)).setText(itemBean.getName());
        // INVISIBLE keeps the tag's space so names stay aligned, while the divider below uses GONE
        // and takes no space.
        findViewById(R.id.select_tag).setVisibility(selected ? VISIBLE : INVISIBLE);
        findViewById(R.id.line).setVisibility(groupHead ? VISIBLE : GONE);
        com.solbeno.goodnovel.utils.ImageLoaderUtils.with().displayImage(selected ? itemBean.getRankSelectedIcon() : itemBean.getRankUnSelectedIcon(),
                (android.widget.ImageView) findViewById(R.id.rank_icon));
        // On a ViewGroup, setSelected also passes the state to its children, so state-list
        // resources in the layout can follow it.
        setSelected(selected);
    }
}
