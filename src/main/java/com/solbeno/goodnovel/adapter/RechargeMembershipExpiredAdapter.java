/*
 * A RecyclerView adapter that shows DurationMemberVo entries, one RechargeMembershipExpiredView
 * per row. Each row is filled only from its model through bindData. setItems either appends new
 * entries or replaces the whole list, then redraws every row.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.DurationMemberVo;
import com.solbeno.goodnovel.view.recharge.RechargeMembershipExpiredView;

import java.util.ArrayList;
import java.util.List;

public class RechargeMembershipExpiredAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Created empty in the constructor, so getItemCount returns 0 until setItems is called.
     */
    public List<DurationMemberVo> items;
    public boolean compact = false;

    public interface ItemCellListListener {
    }

    public RechargeMembershipExpiredAdapter.ItemCellListListener itemListener;

    public RechargeMembershipExpiredAdapter(Context context, boolean compact) {
        this.context = context;
        items = new ArrayList<>();
        this.compact = compact;
    }

    /**
     * With isClear false the new entries are added after the existing ones. A null list throws in
     * addAll.
     */
    public void setItems(List<DurationMemberVo> list, boolean isClear) {
        if (isClear) {
            items.clear();
        }
        this.compact = compact;
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void setItemListener(RechargeMembershipExpiredAdapter.ItemCellListListener listener) {
        this.itemListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder builds only this holder type, so the check passes for every holder it
        // produced.
        if (holder instanceof RechargeMembershipExpiredViewHolder) {
            ((RechargeMembershipExpiredViewHolder) holder).bind(items.get(position), position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row view is built from the adapter's context and needs no parent or layout file.
        return new RechargeMembershipExpiredViewHolder(new RechargeMembershipExpiredView(context));
    }

    public class RechargeMembershipExpiredViewHolder extends RecyclerView.ViewHolder {
        public RechargeMembershipExpiredView expiredView;

        public RechargeMembershipExpiredViewHolder(View itemView) {
            super(itemView);
            expiredView = (RechargeMembershipExpiredView) itemView;
        }

        /**
         * Only the model reaches the view. The position is accepted but not forwarded.
         */
        public void bind(DurationMemberVo model, int position) {
            expiredView.bindData(model);
        }
    }
}
