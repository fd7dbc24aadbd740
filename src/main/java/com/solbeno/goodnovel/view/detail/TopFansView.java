/*
 * Renders one fan row of a ranking list below the podium, inflated into this RelativeLayout.
 * bindData loads a circle-cropped avatar and replaces an empty nickname with the visitor string,
 * writing it back into the record. It shows a rank number that begins at 4 for position 0.
 * Positions 0 and 1 get the ic_fans_avatar background, zero side margins and the FF55B9-named
 * color on all three texts. Every other position gets the ic_fans_avatar02 background, 10dp side
 * margins and the 3a4a5a-named colors.
 */
package com.solbeno.goodnovel.view.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ItemTopFansViewBinding;
import com.solbeno.goodnovel.model.TopFansModel;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.StringUtil;

public class TopFansView extends RelativeLayout {
    private ItemTopFansViewBinding mBinding;

    public TopFansView(Context mContext) {
        super(mContext);
        init(mContext);
        initListener();
    }

    public TopFansView(Context mContext, AttributeSet attrs) {
        super(mContext, attrs);
        init(mContext);
        initListener();
    }

    private void init(Context mContext) {
        // attachToRoot is true, so the row's layout is inflated directly into this view.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_top_fans_view, this, true);
    }

    /**
     * position is zero-based within the list below the top three. Both styling branches set the
     * same margins, background and text colors, so a view rebound at a new position is fully
     * restyled.
     */
    public void bindData(TopFansModel.RecordsBean data, int position) {
        RequestOptions options = new RequestOptions().transform(new CircleCrop())
                .placeholder(R.drawable.mine_default_avatar)
                .error(R.drawable.mine_default_avatar);
        ImageLoaderUtils.with(this).displayImage(data.getAvatar(), mBinding.ivAvatar, options);
        if (StringUtil.isEmpty(data.getNickname())) {
            data.setNickname(getResources().getString(R.string.str_visitor));
        }
        mBinding.nickName.setText(data.getNickname());
        // Adding 1 makes the index one-based and adding 3 skips the top three ranks. Position 0
        // shows 4 and position 5 shows 9.
        mBinding.currentRanking.setText(String.valueOf((position + 1 + 3)));
        mBinding.voteCount.setText(String.valueOf(data.getVoteCount()));
        // The cast needs avatarLayout's parent to give it margin-capable layout params. The
        // margins are then edited on this params object in place.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mBinding.avatarLayout.getLayoutParams();
        // These are the rows ranked 4 and 5.
        if (position == 0 || position == 1) {
            params.leftMargin = DimensionPixelUtil.dip2px(getContext(), 0);
            params.rightMargin = 0;
            mBinding.avatarBg.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_fans_avatar));
            mBinding.currentRanking.setTextColor(getResources().getColor(R.color.color_100_FF55B9));
            mBinding.voteCount.setTextColor(getResources().getColor(R.color.color_100_FF55B9));
            mBinding.nickName.setTextColor(getResources().getColor(R.color.color_100_FF55B9));
        } else {
            params.leftMargin = DimensionPixelUtil.dip2px(getContext(), 10);
            params.rightMargin = DimensionPixelUtil.dip2px(getContext(), 10);
            mBinding.avatarBg.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_fans_avatar02));
            mBinding.currentRanking.setTextColor(getResources().getColor(R.color.color_60_3a4a5a));
            mBinding.voteCount.setTextColor(getResources().getColor(R.color.color_60_3a4a5a));
            mBinding.nickName.setTextColor(getResources().getColor(R.color.color_ff3a4a5a));
        }
    }

    private void initListener() {

    }

}
