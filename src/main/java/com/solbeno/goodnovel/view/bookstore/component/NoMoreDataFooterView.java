/*
 * Shows a fixed "no more data" footer. It inflates its layout into itself, fills its parent's
 * width with wrap-content height, and styles its one text view. It keeps no state and binds no
 * data.
 */
package com.solbeno.goodnovel.view.bookstore.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewNoMoreDataFooterViewBinding;

import com.solbeno.goodnovel.utils.TextViewUtils;

public class NoMoreDataFooterView extends FrameLayout {
    public NoMoreDataFooterView(@NonNull Context context) {
        super(context);
        init();
    }

    public NoMoreDataFooterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NoMoreDataFooterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Sets match-width, wrap-height params so the footer spans the width when it is built in code.
     * The binding stays a local variable because nothing here updates the footer after init.
     */
    public final void init() {
        setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        ));
        ViewNoMoreDataFooterViewBinding binding= DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_no_more_data_footer_view, this, true);
        TextViewUtils.setPopRegularStyle(binding.tvNoMoreData);
    }

}
