/*
 * Shows the top three entries of a gift fans ranking as a podium of avatar, nickname and
 * contribution count, filled from a GiftRankModel. Every constructor inflates and attaches the
 * layout first, so binding is ready before any setter runs. setData picks how many slots to fill
 * from the record count and hands each record to the matching slot setter, passing null for slots
 * that have no record.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewRewardRankTopBinding;
import com.solbeno.goodnovel.model.GiftRankModel;

import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;

public class GiftRewardRankTop extends RelativeLayout {

    /**
     * Binding of the podium layout, already attached to this view; set once by initBinding during
     * construction and read by all three slot setters.
     */
    public ViewRewardRankTopBinding binding;

    public GiftRewardRankTop(Context context) {
        super(context);
        initBinding();
    }

    public GiftRewardRankTop(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }

    public GiftRewardRankTop(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initBinding();
    }

    public final void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_reward_rank_top, this, true);
    }

    public void setData(GiftRankModel giftRankModel){
        // A null model, a null fans rank or an empty record list returns early without touching
        // any slot, so whatever was shown before stays on screen.
        if (giftRankModel == null || giftRankModel.getFansRank() == null || ListUtils.isEmpty(giftRankModel.getFansRank().getRecords())) {
            return;
        }
        // Records are taken in list order as ranks 1, 2 and 3. For example, two records fill slots
        // 1 and 2 and clear slot 3, and with five records only the first three are shown.
        if(giftRankModel.getFansRank().getRecords().size() == 1){
            setTop1Data(giftRankModel.getFansRank().getRecords().get(0));
            setTop2Data(null);
            setTop3Data(null);
        } else if(giftRankModel.getFansRank().getRecords().size() == 2){
            setTop1Data(giftRankModel.getFansRank().getRecords().get(0));
            setTop2Data(giftRankModel.getFansRank().getRecords().get(1));
            setTop3Data(null);
        } else if(giftRankModel.getFansRank().getRecords().size() >= 3){
            setTop1Data(giftRankModel.getFansRank().getRecords().get(0));
            setTop2Data(giftRankModel.getFansRank().getRecords().get(1));
            setTop3Data(giftRankModel.getFansRank().getRecords().get(2));
        }
    }

    /**
     * Slot 1 has no empty state and expects a non-null record; setData calls it only once at least
     * one record exists. The default avatar drawable is passed to the image loader alongside the
     * avatar.
     */
    public void setTop1Data(GiftRankModel.FansRank.RecordsDTO data){
        ImageLoaderUtils.with(this).displayImage(data.getAvatar(), binding.img1Icon, R.drawable.mine_default_avatar);
        TextViewUtils.setText(binding.tvName1, data.getNickname());
        TextViewUtils.setText(binding.tvSupport1, data.getContributionNum());
    }

    public void setTop2Data(GiftRankModel.FansRank.RecordsDTO data){
        // An empty slot shows a dash as the name and hides the count with INVISIBLE rather than
        // GONE, so the slot keeps its space in the layout.
        if(data == null){
            TextViewUtils.setText(binding.tvName2, "-");
            binding.tvSupport2.setVisibility(INVISIBLE);
        } else{
            ImageLoaderUtils.with(this).displayImage(data.getAvatar(), binding.img2Icon, R.drawable.mine_default_avatar);
            TextViewUtils.setText(binding.tvName2, data.getNickname());
            TextViewUtils.setText(binding.tvSupport2, data.getContributionNum());
            // Visibility is restored here because an earlier call with null may have hidden the
            // count.
            binding.tvSupport2.setVisibility(VISIBLE);
        }
    }

    public void setTop3Data(GiftRankModel.FansRank.RecordsDTO data){
        if(data == null){
            TextViewUtils.setText(binding.tvName3, "-");
            binding.tvSupport3.setVisibility(INVISIBLE);
        } else{
            ImageLoaderUtils.with(this).displayImage(data.getAvatar(), binding.img3Icon, R.drawable.mine_default_avatar);
            TextViewUtils.setText(binding.tvName3, data.getNickname());
            TextViewUtils.setText(binding.tvSupport3, data.getContributionNum());
            binding.tvSupport3.setVisibility(VISIBLE);
        }
    }

}
