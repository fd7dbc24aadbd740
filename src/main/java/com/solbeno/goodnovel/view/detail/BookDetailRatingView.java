/*
 * Inflates the detail page's rating layout at full width and content height, sets the font of the
 * views text, and gives callers the rating label through getRatingView, with all content set by
 * callers through the public binding.
 */
package com.solbeno.goodnovel.view.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewBookDetailRatingLayoutBinding;

import com.solbeno.goodnovel.utils.TextViewUtils;

public class BookDetailRatingView extends RelativeLayout {
    public final ViewBookDetailRatingLayoutBinding binding;
    public BookDetailRatingView(Context context) {
        this(context,null);
    }

    public BookDetailRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_book_detail_rating_layout, this, true);

        TextViewUtils.setPopMediumStyle(binding.views);
    }



    /**
     * Valid from construction on, because binding is assigned in the constructor.
     */
    public TextView getRatingView() {
        return binding.RatingKey;
    }
}
