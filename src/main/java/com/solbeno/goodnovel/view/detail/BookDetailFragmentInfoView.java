/*
 * Hosts the book information section of the detail fragment: the constructor sizes it to full
 * width and content height, inflates its data-bound layout into itself and sets the book-name
 * font, and callers then fill it through the public binding.
 */
package com.solbeno.goodnovel.view.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewBookDetailFragmentInfoLayoutBinding;

import com.solbeno.goodnovel.utils.TextViewUtils;

public class BookDetailFragmentInfoView extends ConstraintLayout {
    /**
     * Final and assigned once in the constructor; the one-argument constructor passes null attrs,
     * so both paths inflate the same layout.
     */
    public final ViewBookDetailFragmentInfoLayoutBinding binding;
    public BookDetailFragmentInfoView(@NonNull Context context) {
        this(context,null);
    }

    public BookDetailFragmentInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_book_detail_fragment_info_layout, this, true);
        TextViewUtils.setPopSemiBoldStyle(binding.tvBookName);
    }
}
