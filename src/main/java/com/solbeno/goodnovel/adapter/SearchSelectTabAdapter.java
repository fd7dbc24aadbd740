/*
 * A RecyclerView adapter for search label tabs, each inflated from view_search_select_tab_item
 * with a name and an icon that tells genres apart from plain labels. The label list is held by
 * reference through setLabels, which does not notify, so callers must refresh the adapter after
 * setting it. A tap passes the row's bound position to an optional OnItemSelectedListener and then
 * records the click with the Sensors auto-track helper.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.model.LabelsBean;
import com.solbeno.goodnovel.model.SimpleLabelsBean;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class SearchSelectTabAdapter extends RecyclerView.Adapter<SearchSelectTabAdapter.SearchSelectTabViewHolder> {

    public final Context context;
    /**
     * Null until setLabels is called; getItemCount reports 0 for null.
     */
    public List<SimpleLabelsBean> labels;
    public OnItemSelectedListener itemSelectedListener;

    public SearchSelectTabAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull SearchSelectTabViewHolder holder, final int position) {
        // A null entry skips all binding, so a recycled holder keeps the text, icon and click
        // handler from its earlier row.
        SimpleLabelsBean simple = labels.get(position);
        if (simple != null) {
            LabelsBean labelsBean = simple.getLabelsBean();
            if (labelsBean != null) {
                // The name is set only when the entry has a LabelsBean; otherwise the recycled
                // text stays.
                TextViewUtils.setText(holder.nameView, labelsBean.getName());
            }
            // The genres flag picks between two drawables, so each row shows exactly one of the
            // two icons.
            if (simple.isGenres()) {
                holder.iconView.setBackgroundResource(R.drawable.ic_search_tag_genres);
            } else {
                holder.iconView.setBackgroundResource(R.drawable.ic_search_tag_label);
            }
            // The position captured at bind time is reported, so it matches the list only as long
            // as rows are rebound after changes.
            holder.itemView.setOnClickListener(v -> {
                if (itemSelectedListener != null) {
                    itemSelectedListener.onItemSelected(position);
                }
                // Tracking runs after the listener and also when no listener is set.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    @NonNull
    @Override
    public SearchSelectTabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View viewContent = LayoutInflater.from(context).inflate(R.layout.view_search_select_tab_item, parent, false);
        return new SearchSelectTabViewHolder(viewContent);
    }

    /**
     * Stores the caller's list itself, so later changes to it show up on the next bind, and no
     * refresh is triggered here.
     */
    public void setLabels(List<SimpleLabelsBean> labels) {
        this.labels = labels;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        itemSelectedListener = onItemSelectedListener;
    }

    @Override
    public int getItemCount() {
        return labels == null ? 0 : labels.size();
    }

    public static class SearchSelectTabViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView iconView;

        public SearchSelectTabViewHolder(@NonNull View itemView) {
            super(itemView);
            // The layout must hold a TextView tvName and an ImageView imgIcon, or these lookups
            // fail.
            nameView = itemView.findViewById(R.id.tvName);
            iconView = itemView.findViewById(R.id.imgIcon);
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }
}
