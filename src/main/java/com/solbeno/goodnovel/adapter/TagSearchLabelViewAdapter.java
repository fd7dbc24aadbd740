/*
 * Shows a list of label names with one row highlighted. The highlight follows selectedPosition,
 * which starts at 0, so the first row is highlighted before any click. A click on a different row
 * moves the highlight, refreshes only the old and new rows, and reports the new index to the
 * listener; every click, changed or not, is passed to the analytics helper. setLabels stores the
 * list and id without notifying.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.model.LabelsBean;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class TagSearchLabelViewAdapter extends RecyclerView.Adapter<TagSearchLabelViewAdapter.LabelViewHolder> {
    public final Context context;
    public List<LabelsBean> labels;
    public long labelId;
    /**
     * Index of the highlighted row; it is not checked against the size of labels.
     */
    public int selectedPosition = 0;
    public OnItemSelectedListener itemSelectedListener;

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    public TagSearchLabelViewAdapter(Context context) {
        this.context = context;
    }


    @Override
    public void onBindViewHolder(@NonNull LabelViewHolder holder, int position) {
        LabelsBean labelsBean = labels.get(position);
        // A null entry leaves the row's text and color as they were, which on a recycled holder
        // means the previous item's.
        if (labelsBean != null) {
            TextViewUtils.setPopMediumStyle(holder.nameView, labelsBean.getName());
            if (selectedPosition == position) {
                holder.nameView.setTextColor(context.getResources().getColor(R.color.color_100_EE3799));
            } else {
                holder.nameView.setTextColor(context.getResources().getColor(R.color.color_100_555555));
            }
        }
        // The listener captures the bound position; tapping the row already selected, for example
        // row 2 while selectedPosition is 2, notifies nothing and calls no listener.
        holder.itemView.setOnClickListener(view -> {
            int lastPosition = selectedPosition;
            selectedPosition = position;
            if (lastPosition != position) {
                notifyItemChanged(lastPosition);
                notifyItemChanged(selectedPosition);
                if (itemSelectedListener != null) {
                    itemSelectedListener.onItemSelected(selectedPosition);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @NonNull
    @Override
    public LabelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_tag_search_label_item, parent, false);
        return new LabelViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Returns 0 until setLabels supplies a list.
        return labels == null ? 0 : labels.size();
    }

    public void setLabels(List<LabelsBean> labels, long labelId) {
        this.labels = labels;
        this.labelId = labelId;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.itemSelectedListener = listener;
    }

    public static class LabelViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;

        public LabelViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tvName);
        }
    }
}
