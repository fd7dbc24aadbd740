/*
 * Displays one text value in a vertical layout inflated from view_writer_info_item, with no click
 * handling.
 */
package com.solbeno.goodnovel.ui.writer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewWriterInfoItemBinding;

public class BookInfoView extends LinearLayout {
    private ViewWriterInfoItemBinding mBinding;


    public BookInfoView(Context context) {
        this(context, null);
    }

    public BookInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BookInfoView(final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {

        setOrientation(VERTICAL);//设置垂直布局

        // attachToRoot is true, so the inflated item is added as a child of this LinearLayout.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_writer_info_item, this, true);

    }

    public void setBookInfo(String text) {
        // Null or empty text is ignored, so the previously set text stays visible.
        if (!TextUtils.isEmpty(text)) {
            mBinding.tvMale.setText(text);
        }
    }
}
