/*
 * Lists social notifications, each drawn by a SocialNotifyView built from the constructor's
 * context. addItems appends a page of items, or replaces all items when refresh is set. On bind,
 * each row also receives a flag telling whether its date matches the row above it.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.SocialNotifyInfo;
import com.solbeno.goodnovel.view.community.SocialNotifyView;

import java.util.ArrayList;
import java.util.List;

public class SocialNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SocialNotifyInfo> mList;
    private Context mContext;

    public SocialNewsAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SocialNotifyView socialNotifyView = new SocialNotifyView(mContext);
        return new ViewHolder(socialNotifyView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Position 0 always counts as the same date. For any other row, getDate is compared with
        // ==: rows 1 and 2 give true for row 2 when both getDate values are equal.
        boolean isSameDate = position <= 0 || mList.get(position - 1).getDate() == mList.get(position).getDate() ? true : false;
        ((ViewHolder) holder).bindData(mList.get(position), isSameDate);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * refresh true clears the list first; false appends after the existing items. Either way every
     * row is redrawn.
     */
    public void addItems(List<SocialNotifyInfo> list, boolean refresh) {
        if (refresh) {
            mList.clear();
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public SocialNotifyView itemView;

        ViewHolder(View v) {
            super(v);
            itemView = (SocialNotifyView) v;
        }

        public void bindData(SocialNotifyInfo socialNotifyInfo, boolean isSameDate) {
            itemView.bindData(socialNotifyInfo, isSameDate);
        }

    }


}
