/*
 * Draws one entry in a list of rank categories and marks which one is selected. bindData compares
 * the entry's position with the current item. The selected entry gets a white background, a
 * visible tag and the highlight text colour, while its direct neighbours above and below get their
 * own edge backgrounds. It then fills in the label and an optional icon whose source and
 * placeholder depend on selection, and shows a divider line when isAccessibilityAble is true.
 */
package com.solbeno.goodnovel.view.category;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ItemRankLeftViewBinding;
import com.solbeno.goodnovel.model.RankItemBean;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.StringUtil;

public class RankLeftView extends RelativeLayout {

    private ItemRankLeftViewBinding mBinding;

    public RankLeftView(Context context) {
        super(context);
        initView();
        initListener();
    }


    public RankLeftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initListener();
    }

    public RankLeftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initListener();
    }

    private void initListener() {
        // Consumes clicks on the item without further action
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    private void initView() {
        // Full width and height from content, so the entry spans its parent's width.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_rank_left_view, this, true);
    }

    public void bindData(RankItemBean data, int position, int currentItem, boolean isCustom, boolean isAccessibilityAble) {
        if (position == currentItem) {
            mBinding.itemView.setBackground(ContextCompat.getDrawable(getContext(), R.color.white));
            mBinding.selectTag.setVisibility(VISIBLE);
            mBinding.rankCategory.setTextColor(ContextCompat.getColor(getContext(), R.color.color_EE3799));
        } else {
            mBinding.itemView.setBackground(null);
            // With currentItem 3, position 2 gets the pre background and position 4 the next
            // background, and the others keep no background. Because of the pre >= 0 check,
            // selecting the first item gives no entry the pre background.
            int pre = currentItem - 1;
            int next = currentItem + 1;
            if (pre >= 0 && position == pre) {
                mBinding.itemView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_category_rank_pre_bg));
            } else if (position == next){
                mBinding.itemView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_category_rank_next_bg));
            }
            mBinding.selectTag.setVisibility(GONE);
            // An unselected custom entry returns here. Its text colour, label, icon and divider
            // line stay as an earlier binding left them.
            if (isCustom) return;
            mBinding.rankCategory.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ff3a4a5a));
        }

        if (data != null) {
            // Types 4 and 1 show the title, and every other type shows the name.
            if (data.getType() == 4 || data.getType() == 1) {
                mBinding.rankCategory.setText(data.getTitle());
            } else {
                mBinding.rankCategory.setText(data.getName());
            }
            String icon = null;
            if (position == currentItem) {
                if (!StringUtil.isEmpty(data.getRankSelectedIcon())) {
                    icon = data.getRankSelectedIcon();
                }
            }else {
                if (!StringUtil.isEmpty(data.getRankUnSelectedIcon())) {
                    icon = data.getRankUnSelectedIcon();
                }
            }
            // With an icon, the label has no left padding and sits beside the icon. Without one,
            // the icon is hidden and a 16dp left padding takes its place. Both cases keep a 10dp
            // right padding.
            if (!StringUtil.isEmpty(icon)) {
                mBinding.rankCategory.setPadding(0, 0, getResources().getDimensionPixelOffset(R.dimen.gn_dp_10), 0);
                mBinding.rankIcon.setVisibility(VISIBLE);
                // The placeholder drawable matches the selection state, so an image that is still
                // loading keeps the selected or unselected look.
                if (position == currentItem) {
                    ImageLoaderUtils.with(getContext()).displayImage(icon, mBinding.rankIcon, R.drawable.default_category_select);
                } else {
                    ImageLoaderUtils.with(getContext()).displayImage(icon, mBinding.rankIcon, R.drawable.default_category_unselect);
                }
            } else {
                mBinding.rankIcon.setVisibility(GONE);
                mBinding.rankCategory.setPadding(getResources().getDimensionPixelOffset(R.dimen.gn_dp_16), 0, getResources().getDimensionPixelOffset(R.dimen.gn_dp_10), 0);
            }
        }

        if (isAccessibilityAble) {
            mBinding.line.setVisibility(VISIBLE);
        } else {
            mBinding.line.setVisibility(GONE);
        }

    }

}
