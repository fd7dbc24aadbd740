/*
 * Shows a second-level category as a name and a cover image, sized so two tiles fit across the
 * screen width. setContentView inflates the layout, fixes the image size and sets the name style
 * once at construction. bindData then sets the name and loads the first image.
 */
package com.solbeno.goodnovel.view.category;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewSecondCategoryBinding;
import com.solbeno.goodnovel.model.CategoryModel;
import com.solbeno.goodnovel.utils.DeviceUtils;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;

public class SecondCategoryItemView extends FrameLayout {
    private ViewSecondCategoryBinding binding;

    public SecondCategoryItemView(@NonNull Context context) {
        super(context);
        init();
    }

    public SecondCategoryItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SecondCategoryItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected void init() {
        setContentView();
        initData();
    }

    private void setContentView(){
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_second_category, this, true);
        // The width is the screen width minus 44dp, halved, and the height is width / 1.26
        // truncated. If the screen is 1080 px and 44dp is 132 px, the width is 474 and the height
        // is (int) 376.19 = 376.
        int width = (DeviceUtils.getWidthReturnInt() - getResources().getDimensionPixelOffset(R.dimen.gn_dp_44)) / 2;
        ViewGroup.LayoutParams layoutParams = binding.tagImg.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = (int) (width/1.26);

        TextViewUtils.setPopMediumStyle(binding.tagCategory);
    }

    public void bindData(CategoryModel.TwoLevelListBean item, int position, int selectPosition) {
        binding.tagCategory.setText(item.getName());
        // With no images, a null address is passed to the loader along with ic_category_default.
        String imgUrl = null;
        if (!ListUtils.isEmpty(item.getImgs())){
            imgUrl = item.getImgs().get(0);
        }

        ImageLoaderUtils.with(getContext()).displayImage(imgUrl, binding.tagImg, R.drawable.ic_category_default);
    }

    public void initData() {
    }
}
