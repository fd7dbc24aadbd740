/*
 * A RecyclerView adapter that shows a list of SubPaymentListModel rows, each drawn by a
 * VideoRetainSubView built in code, and keeps at most one row selected. Callers fill it through
 * replaceModels and register an OnItemCellListener. Each bind sets a listener on the row view: a
 * click is passed straight to the cell listener, and a select first marks the matching model as
 * the only selected one and redraws every row, then informs the cell listener.
 */
package com.cynonor.player.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.player.widget.VideoRetainSubView;
import com.solbeno.goodnovel.model.SubPaymentListModel;
import com.solbeno.goodnovel.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoRetainSubAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<SubPaymentListModel> models;
    public OnItemCellListener cellListener;

    public VideoRetainSubAdapter(Context context) {
        this.context = context;
        this.models = new ArrayList<>();
    }

    /**
     * With isCancel false the new models are added after the existing ones, so passing the same
     * list twice shows every row twice. With true the contents are replaced. A null list throws in
     * addAll.
     */
    public void replaceModels(List<SubPaymentListModel> models,boolean isCancel) {
        if(isCancel){
            this.models.clear();
        }
        this.models.addAll(models);
        this.notifyDataSetChanged();
    }

    public void setCellListener(OnItemCellListener listener) {
        this.cellListener = listener;
    }

    /**
     * Models are matched by id with TextUtils.equals, so two models with null ids count as a
     * match. The flags are written onto the stored models, and the whole list is redrawn because
     * any row may have changed.
     */
    private void selectModel(SubPaymentListModel model) {

        if (ListUtils.isEmpty(models) || model == null) return;

        for (SubPaymentListModel rechargeModel : models) {

            if (TextUtils.equals(rechargeModel.getId(), model.getId())) {
                rechargeModel.setSelected(true);
            } else {
                rechargeModel.setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // There is one view type, so any recycled holder fits any position.
        return 0;
    }


    @Override
    public int getItemCount() {
        return models.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VideoRetainSubViewHolder) {
            ((VideoRetainSubViewHolder) holder).bind(models.get(position), position);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are built from the adapter's context rather than inflated, and parent and viewType
        // are not used.
        return new VideoRetainSubViewHolder(new VideoRetainSubView(context));
    }

    public class VideoRetainSubViewHolder extends RecyclerView.ViewHolder {

        public VideoRetainSubView subView;

        public VideoRetainSubViewHolder(View itemView) {
            super(itemView);
            subView = (VideoRetainSubView) itemView;
        }

        public void bind(SubPaymentListModel item, int position) {

            // The listener is replaced on every bind, so a recycled view never calls back through
            // the listener of an earlier row. The model passed to the callbacks comes from the
            // view.
            subView.setListener(new VideoRetainSubView.ItemListener() {
                @Override
                public void onClick(SubPaymentListModel model) {
                    if (cellListener != null) {
                        cellListener.onItemClick(model);
                    }
                }

                @Override
                public void onSelect(View view, SubPaymentListModel model) {
                    // Selection is updated before the cell listener runs, so the listener already
                    // sees the new selected flags.
                    selectModel(model);
                    if (cellListener != null) {
                        cellListener.onItemSelected(model);
                    }
                }
            });
            subView.bindData(item, getItemCount(), position);
        }

    }

    public interface OnItemCellListener {
        void onItemClick(SubPaymentListModel model);

        void onItemSelected(SubPaymentListModel model);

    }
}
