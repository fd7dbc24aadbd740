package com.solbeno.goodnovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewRewardRankItemBinding;

public class GiftRewardRankItem extends RelativeLayout {

    public ViewRewardRankItemBinding binding;

    public GiftRewardRankItem(Context context) {
        super(context);
        initView();
    }

    public GiftRewardRankItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GiftRewardRankItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Called from every constructor. The params give a full-width, content-height item when it is
     * added without its own. The layout is inflated into this view and kept in binding.
     */
    public final void initView() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_reward_rank_item, this, true);
    }


}
