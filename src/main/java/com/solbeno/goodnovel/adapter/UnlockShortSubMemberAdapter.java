/*
 * Shows subscription plans as a grid or list of UnlockShortSubMemberView cells and routes their
 * clicks and selections out through ItemCellListListener. Callers fill the list with updateItems
 * and register a listener with setListener. When a cell reports a selection and a listener is set,
 * the adapter first forwards it and then marks only that cell's model as selected. It redraws
 * every row so each cell can show the new state.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.SubPaymentListModel;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.view.recharge.UnlockShortSubMemberView;

import java.util.ArrayList;
import java.util.List;

/**
 * Span count, style and the highlight flag are fixed at construction and passed unchanged to every
 * cell on each bind.
 */
public class UnlockShortSubMemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ItemCellListListener listener;
    private List<SubPaymentListModel> items;
    private int spanCount = 0;
    private boolean highlightSelected=false;
    private int style = 0;
    public UnlockShortSubMemberAdapter(Context context, int spanCount, int style, boolean highlightSelected) {
        this.context = context;
        items = new ArrayList<>();
        this.spanCount = spanCount;
        this.style = style;
        this.highlightSelected = highlightSelected;
    }

    /**
     * With isRefresh true the list is replaced; otherwise the new plans are appended, so page two
     * of three items after three existing ones gives six rows.
     */
    public void updateItems(List<SubPaymentListModel> items, boolean isRefresh) {
        if (isRefresh) {
            this.items.clear();
        }

        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public void setListener(ItemCellListListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,  int position) {
        if (holder instanceof UnlockShortMemberViewHolder) {
            ((UnlockShortMemberViewHolder) holder).bind(items.get(position),position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same cell view, built with context and true, because getItemViewType
        // reports a single type 0.
        return new UnlockShortMemberViewHolder(new UnlockShortSubMemberView(context,true));
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public class UnlockShortMemberViewHolder extends RecyclerView.ViewHolder {
        UnlockShortSubMemberView cellView;

        public UnlockShortMemberViewHolder(@NonNull View itemView) {
            super(itemView);
            cellView = (UnlockShortSubMemberView) itemView;
        }

        /**
         * A new ItemListener is attached on every bind because a recycled holder can show a
         * different position, and the closure must capture the current position.
         */
        public void bind(SubPaymentListModel model, int position) {
            cellView.setListener(new UnlockShortSubMemberView.ItemListener() {
                @Override
                public void onItemClick(SubPaymentListModel data, int index) {
                    if (null != listener) {
                        listener.onItemClick(data, index);
                    }
                }

                @Override
                public void onItemSelected(View view, SubPaymentListModel data, int index) {
                    if (null != listener) {
                        listener.onItemSelected(data, index);
                        // Selection changes only when a listener is registered, and it uses the
                        // bound position rather than the index the cell reports.
                        selectItem(data, position);
                    }
                }
            });
            // The cell receives the total item count and its own position along with the layout
            // settings, so it can shape itself by where it sits in the list.
            cellView.bindData(model,getItemCount(),position,spanCount,style,highlightSelected);
        }
    }

    /**
     * Leaves exactly one model selected: with three items and position 1 the flags become false,
     * true, false. An empty list, a null model or a position at or past the end leaves every flag
     * as it was.
     */
    private void selectItem(SubPaymentListModel data, int position) {
        if (ListUtils.isEmpty(items)) {
            return;
        }
        if (data == null) {
            return;
        }

        if (position >= items.size()) {
            return;
        }

        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(i == position);
        }
        notifyDataSetChanged();
    }

    public interface ItemCellListListener {
        void onItemClick(SubPaymentListModel data, int index);

        void onItemSelected(SubPaymentListModel data, int index);
    }
}
