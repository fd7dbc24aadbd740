/*
 * Keeps at most one subscription payment option selected, using the same update, clear and
 * mark-by-id rules as the recharge grid adapter. Selection is stored on the SubPaymentListModel
 * objects, and markSelected runs before the outer OnItemCellListener hears of a selection. Unlike
 * the grid adapter, the cell listener is set on each bind rather than once per holder, and the
 * view also receives the total item count along with its index.
 */
package com.cynonor.player.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.player.widget.VideoRechargeDialogSubView;
import com.solbeno.goodnovel.model.SubPaymentListModel;
import com.solbeno.goodnovel.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoRechargeDialogSubAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<SubPaymentListModel> items;

    public OnItemCellListener listener;

    public VideoRechargeDialogSubAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    public void updateItems(List<SubPaymentListModel> items, boolean isClearData) {
        if(isClearData) {
            this.items.clear();
        }
        // items must be non-null; existing entries stay when isClearData is false.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void clearSelection() {
        if(ListUtils.isEmpty(items)) {
            return ;
        }

        for (SubPaymentListModel item : items) {
            item.setSelected(false);
        }
        notifyDataSetChanged();
    }

    /**
     * A null item or empty list returns without redrawing; otherwise entries are matched by id
     * with TextUtils.equals, so equal or both-null ids are all selected.
     */
    public final void markSelected(SubPaymentListModel item) {
        if(ListUtils.isEmpty(items) || item == null) {
            return ;
        }

        for (SubPaymentListModel info : items) {
            if(TextUtils.equals(info.getId(), item.getId())) {
                info.setSelected(true);
            }else {
                info.setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    public void setListener(OnItemCellListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only VideoRechargeDialogSubViewHolder is ever created here, so the check always passes
        // for this adapter's holders.
        if (holder instanceof VideoRechargeDialogSubViewHolder) {
            ((VideoRechargeDialogSubViewHolder) holder).bind(items.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoRechargeDialogSubViewHolder(new VideoRechargeDialogSubView(context));
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public class VideoRechargeDialogSubViewHolder extends RecyclerView.ViewHolder {
        public VideoRechargeDialogSubView subView;

        public VideoRechargeDialogSubViewHolder(@NonNull View itemView) {
            super(itemView);
            subView = (VideoRechargeDialogSubView) itemView;
        }

        public void bind(SubPaymentListModel dataInfo, int index) {
            // A fresh listener on each bind means a recycled view always reports through the
            // current adapter listener field.
            subView.setListener(new VideoRechargeDialogSubView.ItemListener() {
                @Override
                public void onItemClick(SubPaymentListModel item) {
                    if (listener != null) {
                        listener.onItemClick(item);
                    }
                }

                @Override
                public void onItemSelected(View optView, @Nullable SubPaymentListModel itemInfo) {
                    // optView is not used; selection is updated by id before forwarding.
                    markSelected(itemInfo);
                    if (listener != null) {
                        listener.onItemSelected(itemInfo);
                    }
                }
            });
            // getItemCount is the size of the current list, so the view gets both its index and
            // the total number of rows.
            subView.bindData(dataInfo, getItemCount(), index);
        }
    }

    public interface OnItemCellListener {
        void onItemClick(SubPaymentListModel item);

        void onItemSelected(SubPaymentListModel item);
    }
}
