/*
 * Shows the top three fans of a ranking in a vertical layout that is inflated into this view
 * itself. bindTopData reads the gem-rank records of a TopFansModel and fills the first, second and
 * third slots from list indexes 0, 1 and 2. Each slot gets a nickname, a vote count and a
 * circle-cropped avatar that falls back to the default avatar drawable. A slot whose index is past
 * the end of the list is left exactly as it was.
 */
package com.solbeno.goodnovel.view.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.LayoutTopFansViewBinding;
import com.solbeno.goodnovel.model.TopFansModel;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.StringUtil;

import java.util.List;

public class TopFansTopView extends LinearLayout {
    private LayoutTopFansViewBinding mBinding;

    public TopFansTopView(Context mContext) {
        super(mContext);
        init(mContext);
        initListener();
    }

    public TopFansTopView(Context mContext, AttributeSet attrs) {
        super(mContext, attrs);
        init(mContext);
        initListener();
    }

    private void init(Context mContext) {
        this.setOrientation(LinearLayout.VERTICAL);
        // attachToRoot is true, so the layout's children become children of this LinearLayout; the
        // binding is kept for bindTopData.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_top_fans_view, this, true);
    }

    /**
     * data.getGemRank() and its records must be non-null because both are dereferenced. With two
     * records, the third slot keeps whatever text and image it showed before.
     */
    public void bindTopData(TopFansModel data) {
        List<TopFansModel.RecordsBean> records = data.getGemRank().getRecords();
        // A single options object serves all three avatar loads.
        RequestOptions options = new RequestOptions().transform(new CircleCrop())
                .placeholder(R.drawable.mine_default_avatar)
                .error(R.drawable.mine_default_avatar);
        if (records.size() > 0) {
            // The visitor string is written back into the record, so any later reader of the same
            // model sees it instead of the empty nickname.
            if (StringUtil.isEmpty(records.get(0).getNickname())) {
                records.get(0).setNickname(getResources().getString(R.string.str_visitor));
            }
            mBinding.nickNameFirst.setText(records.get(0).getNickname());
            // Prepending an empty string turns the vote count into text for setText.
            mBinding.ticketNumFirst.setText("" + records.get(0).getVoteCount());
            ImageLoaderUtils.with(getContext()).displayImage(records.get(0).getAvatar(), mBinding.avatarFirst, options);
        }
        if (records.size() > 1) {
            if (StringUtil.isEmpty(records.get(1).getNickname())) {
                records.get(1).setNickname(getResources().getString(R.string.str_visitor));
            }
            mBinding.nickNameSecond.setText(records.get(1).getNickname());
            mBinding.ticketNumSecond.setText("" + records.get(1).getVoteCount());
            ImageLoaderUtils.with(getContext()).displayImage(records.get(1).getAvatar(), mBinding.avatarSecond, options);
        }
        if (records.size() > 2) {
            if (StringUtil.isEmpty(records.get(2).getNickname())) {
                records.get(2).setNickname(getResources().getString(R.string.str_visitor));
            }
            mBinding.nickNameThree.setText(records.get(2).getNickname());
            mBinding.ticketNumThree.setText("" + records.get(2).getVoteCount());
            ImageLoaderUtils.with(getContext()).displayImage(records.get(2).getAvatar(), mBinding.avatarThree, options);
        }
    }

    private void initListener() {

    }
}
