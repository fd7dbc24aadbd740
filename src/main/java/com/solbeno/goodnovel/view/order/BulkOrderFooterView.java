/*
 * Shows a static footer below a bulk-order list: every constructor centres the children
 * horizontally and then inflates a fixed layout into this LinearLayout.
 */
package com.solbeno.goodnovel.view.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewBulkOrderFooterBinding;

public class BulkOrderFooterView extends LinearLayout {

    public BulkOrderFooterView(@NonNull Context context) {
        super(context);
        initView();
    }

    public BulkOrderFooterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BulkOrderFooterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The binding is a local that is never stored, so the footer has no handle for changing its
     * content after inflation.
     */
    public final void initView() {
        setGravity(Gravity.CENTER_HORIZONTAL);
        ViewBulkOrderFooterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_bulk_order_footer, this, true);
    }
}
