/*
 * A single category tab label. It shows a CategoryFilterBean's name and switches its text color
 * and background shape depending on whether its own position equals the selected one. Each
 * constructor inflates the layout through init, and callers then call bindData whenever the
 * selection changes.
 */
package com.solbeno.goodnovel.view.category;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewCategoryFilterBinding;
import com.solbeno.goodnovel.model.CategoryFilterBean;
import com.solbeno.goodnovel.utils.CompatUtils;

public class CategoryTopItemView extends FrameLayout {

    private ViewCategoryFilterBinding binding;

    public CategoryTopItemView(@NonNull Context context) {
        super(context);
        init();
    }

    public CategoryTopItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CategoryTopItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * init is protected and initData is public and empty, so a subclass can add setup that runs
     * right after inflation.
     */
    protected void init() {
        setContentView();
        initData();
    }

    private void setContentView() {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.view_category_filter,
                this,
                true
                );
    }

    public void bindData(CategoryFilterBean bean, int pos, int selectPos) {
        binding.tvCategory.setText(bean.getName());
        // For example, pos 2 with selectPos 2 gets the pink text and the selected background; pos
        // 0 with selectPos 2 gets the plain pair.
        if (pos == selectPos) {
            binding.tvCategory.setTextColor(CompatUtils.getColor(getContext(), R.color.color_EE3799));
            binding.tvCategory.setBackgroundResource(R.drawable.shape_category_selected_top_bg);
        } else {
            binding.tvCategory.setTextColor(CompatUtils.getColor(getContext(), R.color.color_100_2E3B48));
            binding.tvCategory.setBackgroundResource(R.drawable.shape_category_top_bg);
        }
    }

    public void initData() {

    }
}
