/*
 * Shows a list of users with avatar, nickname and a follow button, in an adapter built on
 * BaseRecyclerAnimAdapter. addItems fills or replaces the list, and each bind styles the button
 * from the record's follow flag. Button taps go back to the host as a position, while avatar taps
 * open that user's author page directly. The adapter never flips the follow flag itself, so the
 * host must update the record and refresh for the button to change.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseRecyclerAnimAdapter;
import com.solbeno.goodnovel.model.FollowingListModel;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.view.SuperButton;

import java.util.ArrayList;
import java.util.List;

public class FollowersListAdapter extends BaseRecyclerAnimAdapter {
    /**
     * Owned by the adapter; getmList returns this same list, so the host can read and edit records
     * before refreshing.
     */
    private List<FollowingListModel.NoticesBean.RecordsBean> mList = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public FollowersListAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<FollowingListModel.NoticesBean.RecordsBean> getmList() {
        return mList;
    }

    @Override
    public FolllowersListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_followers_list, null);
        return new FolllowersListHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((FolllowersListHolder) holder).bindData(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * isRefresh clears existing rows first, otherwise the page is appended; every call rebinds all
     * rows.
     */
    public void addItems(boolean isRefresh, List<FollowingListModel.NoticesBean.RecordsBean> list) {
        if (isRefresh) {
            mList.clear();
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    private class FolllowersListHolder extends RecyclerView.ViewHolder {
        private ImageView followAvatar;
        private TextView followName;
        private SuperButton followBtn;
        private TextView followTip;

        private FolllowersListHolder(@NonNull View itemView) {
            super(itemView);
            followAvatar = itemView.findViewById(R.id.follow_avatar);
            followName = itemView.findViewById(R.id.follow_name);
            followBtn = itemView.findViewById(R.id.follow_btn);
            followTip = itemView.findViewById(R.id.follow_tip);
        }

        public void bindData(FollowingListModel.NoticesBean.RecordsBean recordsBean, int position) {
            // A null record returns early, so a recycled row keeps whatever it showed before.
            if (recordsBean == null) {
                return;
            }
            RequestOptions options = new RequestOptions()
                    .transform(new CircleCrop())
                    .placeholder(R.drawable.mine_default_avatar)
                    .error(R.drawable.mine_default_avatar);
            ImageLoaderUtils.with(mContext).displayImage(recordsBean.getAvatar(), followAvatar, options);
            followName.setText(recordsBean.getNickname());
            // Followed and unfollowed users each get their own text colour, leading icon, button
            // gradient and label. Both branches set all four, so a recycled row never keeps the
            // other state's look.
            if (recordsBean.getFollow()) {
                followTip.setTextColor(mContext.getResources().getColor(R.color.color_100_89929C));
                followTip.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.drawable.ic_following),null,null,null);
                followBtn.setShapeGradientStartColor(ContextCompat.getColor(mContext, R.color.color_100_F5F6F7))
                        .setShapeGradientEndColor(ContextCompat.getColor(mContext, R.color.color_100_F5F6F7))
                        .setUseShape();
                followTip.setText(mContext.getString(R.string.str_community_following));
            } else {
                followTip.setTextColor(mContext.getResources().getColor(R.color.white));
                followTip.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.drawable.ic_follow),null,null,null);
                followBtn.setShapeGradientStartColor(ContextCompat.getColor(mContext, R.color.color_100_FF73BE))
                        .setShapeGradientEndColor(ContextCompat.getColor(mContext, R.color.color_100_FF3BA4))
                        .setUseShape();
                followTip.setText(mContext.getString(R.string.str_community_follow));
            }
            // Only the position is passed; the host looks the record up through getmList.
            followBtn.setOnClickListener(v->{
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            });
            followAvatar.setOnClickListener(v->{
                // The numeric id is turned into a string by concatenation, and mContext must be a
                // BaseActivity for the cast.
                JumpPageUtils.launchAuthorPage((BaseActivity) mContext, recordsBean.getId() + "");
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
