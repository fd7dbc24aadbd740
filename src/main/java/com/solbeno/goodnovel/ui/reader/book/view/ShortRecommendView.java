/*
 * Card for one recommended short drama. The constructor inflates the layout, applies a rounded
 * background and fonts, and fills the fixed views label once. bindData then copies the name, the
 * introduction and the display view count from a RecordsBean into the card.
 */
package com.solbeno.goodnovel.ui.reader.book.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewShortRecommendLayoutBinding;

import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean;
import com.solbeno.goodnovel.utils.TextViewUtils;

public class ShortRecommendView extends ConstraintLayout {

    public final ViewShortRecommendLayoutBinding binding;
    public final Context context;

    public ShortRecommendView(@NonNull Context context) {
        this(context, null);
    }

    public ShortRecommendView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_short_recommend_layout, this, true);
        setBackgroundResource(R.drawable.shape_short_column_bg);
        TextViewUtils.setPopBoldStyle(binding.tvShortName);
        // The views label is set once here and never rebound, so it uses the language of the
        // context given at construction.
        TextViewUtils.setText(binding.tvViews, context.getString(R.string.str_views));
        TextViewUtils.setPopRegularStyle(binding.tvShortNo);
        TextViewUtils.setPopLightStyle(binding.tvShortIntro);
    }

    /**
     * Shows one recommended drama: name, introduction and view count. The adapter handles clicks.
     */
    public void bindData(RecordsBean bean, int position, String pageSource, String moduleName) {
        // A null bean returns early without clearing the texts, so a reused card keeps showing the
        // previous book.
        if (bean == null) {
            return;
        }
        TextViewUtils.setText(binding.tvShortName, bean.getBookName());
        TextViewUtils.setText(binding.tvShortIntro, bean.getIntroduction());
        // The view count is shown as the bean's preformatted display string, with no further
        // formatting.
        TextViewUtils.setText(binding.tvShortNo, bean.getViewCountDisplay());
    }
}
