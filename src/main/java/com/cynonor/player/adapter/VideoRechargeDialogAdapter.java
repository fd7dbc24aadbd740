/*
 * Shows recharge amount options as grid cells and keeps at most one of them selected. updateItems
 * appends to or replaces the list. When a cell reports a selection, markSelected sets that option
 * selected and all others unselected by id, redraws the list, and the event is then forwarded to
 * the outer OnItemCellListListener. Plain clicks are forwarded without changing selection, and
 * clearSelection unselects everything. Selection state is stored on the RechargeMoneyInfo objects
 * themselves, which are the same references the caller passed in.
 */
package com.cynonor.player.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.player.widget.VideoRechargeDialogGridLayoutItem;
import com.solbeno.goodnovel.model.RechargeMoneyInfo;
import com.solbeno.goodnovel.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoRechargeDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<RechargeMoneyInfo> items;

    public OnItemCellListListener listener;

    public VideoRechargeDialogAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    public void updateItems(List<RechargeMoneyInfo> items, boolean isClearData) {
        if(isClearData) {
            this.items.clear();
        }
        // items must be non-null; the adapter keeps the caller's object references, not copies.
        this.items.addAll(items);
        notifyDataSetChanged();
    }
    public void clearSelection(){
        if(ListUtils.isEmpty(items)){
            return ;
        }
        for (RechargeMoneyInfo itemInfo : items) {
            itemInfo.setSelect(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Matching uses TextUtils.equals on ids, so entries sharing an id are all selected and two
     * null ids count as equal; a null argument or an empty list leaves the selection unchanged.
     */
    public final void markSelected(RechargeMoneyInfo itemInfo) {
        if(itemInfo== null || ListUtils.isEmpty(items)){
            return ;
        }
        for (RechargeMoneyInfo info : items) {
            if(TextUtils.equals(info.getId(), itemInfo.getId())){
                info.setSelect(true);
            }else{
                info.setSelect(false);
            }
        }
        notifyDataSetChanged();
    }

    public void setListener(OnItemCellListListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This adapter only ever creates VideoRechargeDialogViewHolder, so the check passes for
        // every holder it binds.
        if (holder instanceof VideoRechargeDialogViewHolder) {
            ((VideoRechargeDialogViewHolder) holder).bind(items.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        int count = items.size();
        return count;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoRechargeDialogViewHolder(new VideoRechargeDialogGridLayoutItem(context));
    }

    /**
     * A single view type lets any recycled holder serve any row.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public class VideoRechargeDialogViewHolder extends RecyclerView.ViewHolder {
        public VideoRechargeDialogGridLayoutItem gridItem;

        public VideoRechargeDialogViewHolder(@NonNull View itemView) {
            super(itemView);
            gridItem = (VideoRechargeDialogGridLayoutItem) itemView;
            // Attached once per holder at creation; it reads the adapter's listener field at event
            // time, so a later setListener also reaches existing rows.
            gridItem.setItemListener(new VideoRechargeDialogGridLayoutItem.ItemListener() {
                @Override
                public void onItemClick(RechargeMoneyInfo dataInfo) {
                    if (listener != null) {
                        listener.onItemClick(dataInfo);
                    }
                }

                @Override
                public void onItemSelected(@Nullable RechargeMoneyInfo dataInfo) {
                    // Selection is updated before forwarding, so the outer listener sees the list
                    // already marked.
                    markSelected(dataInfo);
                    if(listener!=null){
                        listener.onItemSelected(dataInfo);
                    }
                }

            });
        }

        public void bind(RechargeMoneyInfo dataInfo, int index) {
            gridItem.bindData(dataInfo, index);
        }

    }

    public interface OnItemCellListListener {
        void onItemClick(RechargeMoneyInfo data);
        void onItemSelected(RechargeMoneyInfo data);
    }

}
