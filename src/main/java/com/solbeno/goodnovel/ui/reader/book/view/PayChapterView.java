/*
 * Renders one chapter-purchase option card. setBindData copies the current price, original price,
 * discount and chapter count from a ChapterPayModel into the inflated layout. It then picks an
 * outlined or plain background by comparing the model's money id with the selected id. A tap
 * anywhere on the card reports that money id and model to the OnItemClickListener. setSelectedId
 * has to be called before setBindData, because the selection is checked only while binding.
 */
package com.solbeno.goodnovel.ui.reader.book.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewChapterPayLayoutBinding;
import com.solbeno.goodnovel.model.ChapterPayModel;

import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.TextViewUtils;

public class PayChapterView extends ConstraintLayout {

    public final ViewChapterPayLayoutBinding binding;
    public ChapterPayModel payModel;
    public String moneyId;
    public String selectedId = "";
    public OnItemClickListener itemClickListener;

    public PayChapterView(@NonNull Context context) {
        this(context, null);
    }

    public PayChapterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        MarginLayoutParams layoutParams = new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = DimensionPixelUtil.dip2px(getContext(), 9);
        layoutParams.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 8);
        layoutParams.leftMargin = DimensionPixelUtil.dip2px(getContext(), 1);
        layoutParams.rightMargin = DimensionPixelUtil.dip2px(getContext(), 1);
        layoutParams.height = DimensionPixelUtil.dip2px(getContext(), 65);
        setLayoutParams(layoutParams);
        setMinimumHeight(DimensionPixelUtil.dip2px(getContext(), 65));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_chapter_pay_layout, this, true);
        // setFlags replaces every paint flag with these two, which strikes through the original
        // price and keeps anti-aliasing.
        binding.tvChaptersPayText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // moneyId and payModel are read at click time, so before setBindData both are null and the
        // listener receives nulls.
        setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(moneyId, payModel);
            }
        });
        TextViewUtils.setPopBoldStyle(binding.tvChaptersPay);
        TextViewUtils.setPopRegularStyle(binding.tvChaptersPayText);
        TextViewUtils.setPopRegularStyle(binding.tvTotalDiscount);
        TextViewUtils.setPopRegularStyle(binding.tvChapterLabel);
        TextViewUtils.setPopMediumStyle(binding.tvChapterNum);
    }

    /**
     * A null model returns early and leaves the previous content, ids and background untouched.
     */
    public void setBindData(ChapterPayModel payMode) {
        if (payMode == null) {
            return;
        }
        this.payModel = payMode;
        this.moneyId = payMode.getMoneyId();
        String express = getContext().getString(R.string.str_us_money_label);
        // The original price and the discount are inserted into formatted string resources, while
        // the current price and the chapter count are shown exactly as the model returns them.
        String originPrice = String.format(express, payMode.getOriginPrice());
        String discountStr = getContext().getString(R.string.str_discount_label);
        String discount = String.format(discountStr, payMode.getDiscount());
        TextViewUtils.setText(binding.tvChaptersPay, payMode.getCurrentPrice());
        TextViewUtils.setText(binding.tvChaptersPayText, originPrice);
        TextViewUtils.setText(binding.tvChapterNum, payMode.getChapterNum());
        TextViewUtils.setText(binding.tvTotalDiscount, discount);
        // TextUtils.equals is null-safe: a null moneyId never matches the default empty
        // selectedId, so such a card stays unselected.
        if (TextUtils.equals(selectedId, moneyId)) {
            setBackground(getResources().getDrawable(R.drawable.shape_radius6_white_line_bg));
        } else {
            setBackground(getResources().getDrawable(R.drawable.shape_radius6_white_bg));
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Empty or null ids are ignored, so this method cannot clear a selection once set. The
     * background changes only on the next setBindData.
     */
    public void setSelectedId(String selectedId) {
        if (!TextUtils.isEmpty(selectedId)) {
            this.selectedId = selectedId;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String selectId, ChapterPayModel chapterPayModel);
    }
}
