/*
 * Summary card that shows a book's synopsis from a WriterBookInfoData. The constructors chain into
 * the three-argument one, which inflates the layout, sets the background and styles both text
 * views. Besides updating the view, setData writes a mature flag back into the data object it is
 * given, based on its age value.
 */
package com.solbeno.goodnovel.ui.writer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewCreateBookLastSynopsisLayoutBinding;
import com.solbeno.goodnovel.model.writing.WriterBookInfoData;

import com.solbeno.goodnovel.utils.TextViewUtils;

public class CreateLastBookSynopsisView extends LinearLayout {

    public final ViewCreateBookLastSynopsisLayoutBinding binding;

    public CreateLastBookSynopsisView(@NonNull Context context) {
        this(context, null);
    }

    public CreateLastBookSynopsisView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CreateLastBookSynopsisView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_create_book_last_synopsis_layout, this, true);
        setBackground(getResources().getDrawable(R.drawable.shape_last_white_2corner_bg));
        TextViewUtils.setPopRegularStyle(binding.tvSynopsisText);
        TextViewUtils.setPopRegularStyle(binding.tvSynopsis);
    }

    /**
     * Does nothing for null data; otherwise it may change the caller's object as well as the view.
     */
    public void setData(WriterBookInfoData data) {
        if (null == data) {
            return;
        }
        // The age is mapped to a mature flag on the data itself: "PLUS18" sets 1, any other
        // non-empty age such as "PLUS12" sets 0, and an empty age leaves the flag as it was.
        if (!TextUtils.isEmpty(data.getAge())) {
            String age = data.getAge();
            if (!TextUtils.isEmpty(age) && age.equals("PLUS18")) {
                data.setMature(1);
            } else {
                data.setMature(0);
            }
        }

        // An empty synopsis keeps the current text.
        if (!TextUtils.isEmpty(data.getSynopsis())) {
            binding.tvSynopsis.setText(data.getSynopsis());
        }
    }
}
