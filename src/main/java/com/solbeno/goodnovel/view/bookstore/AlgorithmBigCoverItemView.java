package com.solbeno.goodnovel.view.bookstore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewItemAlgorithmBigCoverBinding;

/**
 * Item view for the big cover layout. It only inflates; it sets no click listener and reports
 * nothing itself.
 */
public class AlgorithmBigCoverItemView extends RelativeLayout {
    public Context itemContext;
    public ViewItemAlgorithmBigCoverBinding binding;

    public AlgorithmBigCoverItemView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public AlgorithmBigCoverItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AlgorithmBigCoverItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        // Keeps the constructor's context. Each constructor passes the same context to super, so
        // it matches getContext().
        this.itemContext = context;
        // attachToRoot true makes the layout a child of this view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_algorithm_big_cover, this, true);
    }
}
