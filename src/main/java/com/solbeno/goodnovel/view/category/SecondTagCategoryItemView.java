/*
 * Shows a second-level category tag: its name, a colour drawable picked by list position, and up
 * to two book covers from the category's images. The layout is inflated and the name styled once
 * in the constructor. bindData rebinds all three image views on each call, so a recycled view
 * never shows covers left from an earlier item.
 */
package com.solbeno.goodnovel.view.category;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewSecondTagCategoryBinding;
import com.solbeno.goodnovel.model.CategoryModel;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;

public class SecondTagCategoryItemView extends FrameLayout {
    private ViewSecondTagCategoryBinding binding;

    public SecondTagCategoryItemView(@NonNull Context context) {
        super(context);
        init();
    }

    public SecondTagCategoryItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SecondTagCategoryItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflation runs before the empty initData hook, so the binding is ready for it.
     */
    protected void init() {
        setContentView();
        initData();
    }

    private void setContentView(){
        // The name style is set once at inflation, and bindData only changes the text.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_second_tag_category, this, true);
        TextViewUtils.setPopMediumStyle(binding.tagCategory);
    }

    public void bindData(CategoryModel.TwoLevelListBean item, int position, int selectPosition) {
        binding.tagCategory.setText(item.getName());
        // With no images, only the name is shown. Both covers and the tag drawable are cleared.
        if (!ListUtils.isEmpty(item.getImgs())){
            ImageLoaderUtils.with(getContext()).displayBookCover(item.getImgs().get(0), binding.bigBook);
            // Colour drawables repeat by position. With 5 entries, position 7 uses index 2.
            // category_color_arrays must not be empty.
            TypedArray icons = getResources().obtainTypedArray(R.array.category_color_arrays);
            Drawable d = icons.getDrawable(position % icons.length());
            // The drawable is read out before recycle, so the TypedArray can be released right
            // away.
            icons.recycle();
            binding.tagImg.setImageDrawable(d);
            // The small cover is set only when there are at least two images. Otherwise it is
            // cleared.
            if (item.getImgs().size() > 1){
                ImageLoaderUtils.with(getContext()).displayBookCover(item.getImgs().get(1), binding.smallBook);
            } else {
                binding.smallBook.setImageDrawable(null);
            }
        } else {
            binding.bigBook.setImageDrawable(null);
            binding.tagImg.setImageDrawable(null);
            binding.smallBook.setImageDrawable(null);
        }
    }

    public void initData() {
    }
}
