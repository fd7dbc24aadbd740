/*
 * Shows one row of a gift fan ranking, inflated through data binding when it is constructed and
 * filled by bindData. Each constructor calls initView, which sets match-parent width and
 * wrap-content height and attaches the layout, so the binding exists before any bind. bindData
 * resets every visible part on each call, so a reused row keeps nothing from an earlier record.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.GiftRewardRankAdapter;
import com.solbeno.goodnovel.databinding.ViewRewardRankItemBinding;
import com.solbeno.goodnovel.model.GiftRankModel;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;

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

    public final void initView() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The inflated layout is attached to this view, so the binding's children are this view's
        // children.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_reward_rank_item, this, true);
    }

    /**
     * Binds one ranking row. The first row also carries the list head: the top background, the
     * title with its tips icon and the subtitle. A null record shows the head alone. Rows start at
     * the fourth record, so row 0 is rank 4.
     */
    public void bindData(int index, int rankType, GiftRankModel.FansRank.RecordsDTO data, String rankTitle, String rankSubtitle,
                         GiftRewardRankAdapter.TipsClickListener tipsClickListener) {
        boolean first = index == 0;
        binding.imgTopBg.setVisibility(first ? VISIBLE : GONE);
        // Even on the first row, a head line is hidden when its text is empty.
        binding.linDesc1.setVisibility(first && !TextUtils.isEmpty(rankTitle) ? VISIBLE : GONE);
        binding.linDesc2.setVisibility(first && !TextUtils.isEmpty(rankSubtitle) ? VISIBLE : GONE);
        // Texts are set on every row, but only the first row's head lines are visible.
        TextViewUtils.setText(binding.tvDesc1, rankTitle);
        TextViewUtils.setText(binding.tvDesc2, rankSubtitle);
        // The listener is replaced on every bind, so a reused row never calls an older one; a null
        // listener makes taps do nothing.
        binding.desc1Icon.setOnClickListener(v -> {
            if (tipsClickListener != null) {
                tipsClickListener.onTipsClick(v);
            }
        });
        // On a row other than the first, a null record hides the head and the content alike,
        // leaving an empty row.
        if (data == null) {
            binding.relContentAll.setVisibility(GONE);
            return;
        }
        binding.relContentAll.setVisibility(VISIBLE);
        // Example: index 0 shows "4" and index 6 shows "10".
        TextViewUtils.setText(binding.tvIndex, String.valueOf(index + 4));
        ImageLoaderUtils.with(this).displayImage(data.getAvatar(), binding.imgIcon, R.drawable.mine_default_avatar);
        TextViewUtils.setText(binding.tvName, data.getNickname());
        TextViewUtils.setText(binding.tvSupport, data.getContributionNum());
    }


}
