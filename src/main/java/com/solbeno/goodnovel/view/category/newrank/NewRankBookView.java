package com.solbeno.goodnovel.view.category.newrank;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ItemNewRankBookViewBinding;

import com.solbeno.goodnovel.utils.DimensionPixelUtil;

import rankbook.RankBookClickListener;

/**
 * Rank-list book row. Every constructor inflates the binding before attaching the click listener,
 * so binding is already set when the listener is created.
 */
public class NewRankBookView extends RelativeLayout {
    public static final int DEFAULT_ZERO = 0;
    public ItemNewRankBookViewBinding binding;
    public NewRankBookView(Context context) {
        super(context);
        inflateBinding();
        setOnClickListener(new RankBookClickListener(this,25));
    }

    /**
     * left is in dp and is converted to pixels. The cast throws ClassCastException unless
     * rankNum's parent gives it margin-type layout params.
     */
    private void setRankNumberMargin(int left){
        ViewGroup.MarginLayoutParams numLp = (ViewGroup.MarginLayoutParams) binding.rankNum.getLayoutParams();
        numLp.leftMargin = DimensionPixelUtil.dip2px(getContext(), left);
        // Re-setting the params requests a new layout. Changing leftMargin alone would not.
        binding.rankNum.setLayoutParams(numLp);
    }

    public final void inflateBinding() {
        // attachToRoot is true, so the inflated layout becomes a child of this view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_new_rank_book_view, this, true);
    }

    public NewRankBookView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateBinding();
        setOnClickListener(new RankBookClickListener(this,25));
    }

    public NewRankBookView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateBinding();
        setOnClickListener(new RankBookClickListener(this,25));
    }
}
