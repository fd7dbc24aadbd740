/*
 * Draws one selectable tag chip in the category tag lists and reports clicks on its text. bindData
 * stores the row position and view type and shows the bean's name, swapping a few fixed English
 * names for localized strings. It also styles the chip as selected or not. The click listener
 * reads the stored position and view type when it fires, so it need not be set again after a
 * rebind.
 */
package com.solbeno.goodnovel.view.category.secondary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewItemCategoryTagBinding;
import com.solbeno.goodnovel.listener.GNClickListener;
import com.solbeno.goodnovel.model.CategorySecondListModel;
import com.solbeno.goodnovel.utils.CompatUtils;

public class CategoryTagItemView extends FrameLayout {
    private ViewItemCategoryTagBinding binding;
    /**
     * Position and view type from the latest bindData. Both are 0 until the first bind.
     */
    private int pos;
    private int viewType;

    public CategoryTagItemView(@NonNull Context context) {
        super(context);
        init();
    }

    public CategoryTagItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CategoryTagItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    protected void init() {
        setContentView();
        initView();
    }

    private void setContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_category_tag, this, true);
    }

    public void initView() {

    }

    public void setOnItemSelectListener(GNClickListener onCategoryItemSelect) {
        // Only the tag text is clickable. With a null listener, clicks do nothing.
        binding.categoryTvTag.setOnClickListener(v -> {
            if (onCategoryItemSelect != null) {
                onCategoryItemSelect.click(v, pos, viewType);
            }
        });
    }

    public void bindData(Object bean, int pos, int selectPos, int viewType) {

        this.viewType = viewType;
        // Beans of any other type leave the name empty.
        String name = "";
        if (bean instanceof CategorySecondListModel.AttributeBean.BookWordsOptionsBean) {
            name = ((CategorySecondListModel.AttributeBean.BookWordsOptionsBean) bean).getName();
        } else if (bean instanceof CategorySecondListModel.AttributeBean.PopularsBean) {
            name = ((CategorySecondListModel.AttributeBean.PopularsBean) bean).getName();
        }

        this.pos = pos;
        // Only these five exact, case-sensitive names are replaced by string resources. Any other
        // name is shown as received.
        if ("All".equals(name)) {
            name = getResources().getString(R.string.str_all);
        } else if ("Popular".equals(name)) {
            name = getResources().getString(R.string.str_popular);
        } else if ("Recommendation".equals(name)) {
            name = getResources().getString(R.string.str_recommendation);
        } else if ("Rates".equals(name)) {
            name = getResources().getString(R.string.str_rates);
        } else if ("Updated".equals(name)) {
            name = getResources().getString(R.string.str_updated);
        }
        binding.categoryTvTag.setText(name);
        // Selected chip: white text on a gradient fill with a transparent stroke. Other chips:
        // text and a stroke of width 1 in R.color.color_EE3799 on a transparent fill.
        if (this.pos == selectPos) {
            binding.categoryTvTag.setTextColor(CompatUtils.getColor(getContext(),R.color.white));
            binding.categoryTvTag.setShapeGradientStartColor(getResources().getColor(R.color.color_100_EF2E8D))
                    .setShapeGradientEndColor(getResources().getColor(R.color.color_100_FF987D))
                    .setShapeStrokeColor(getResources().getColor(R.color.transparent))
                    .setUseShape();
        } else {
            binding.categoryTvTag.setTextColor(CompatUtils.getColor(getContext(),R.color.color_EE3799));
            binding.categoryTvTag.setShapeGradientStartColor(getResources().getColor(R.color.transparent))
                    .setShapeGradientEndColor(getResources().getColor(R.color.transparent))
                    .setShapeStrokeColor(getResources().getColor(R.color.color_EE3799))
                    .setShapeStrokeWidth(1)
                    .setUseShape();
        }

    }
}
