package com.solbeno.goodnovel.view.category.newrank;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ItemNewRankLeftViewBinding;

import rankleft.RankLeftClickListener;

import utils.DensityUtils;

/**
 * Left-column rank row. It forces its own height to 56 dp whichever constructor is used.
 */
public class NewRankLeftView extends RelativeLayout {
    public NewRankLeftView(Context context) {
        super(context);
        initView();
        setOnClickListener(new RankLeftClickListener(13));
    }

    public final void initView() {
        // The width matches the parent and the height is 56 dp converted to pixels. These are
        // replaced if the parent adds this view with other params.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(getContext(), 56));
        setLayoutParams(lp);

        // The binding is kept only locally. The inflated children stay attached, but nothing can
        // reach them through a field later.
        ItemNewRankLeftViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_new_rank_left_view, this, true);
    }

    public NewRankLeftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        setOnClickListener(new RankLeftClickListener(13));
    }

    public NewRankLeftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        setOnClickListener(new RankLeftClickListener(13));
    }
}
