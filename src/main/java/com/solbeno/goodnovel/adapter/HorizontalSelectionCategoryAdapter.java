/*
 * Shows SimpleLabelsBean entries as selectable label tabs in a horizontal RecyclerView. setItems
 * stores the list and setOnItemSelectedListener stores the callback. Each bind shows the label
 * name, styles the tab by its select state and reports clicks with the bound position. The adapter
 * only reads the select state, so changing the highlight requires updating that state elsewhere
 * and rebinding the rows.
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
import com.solbeno.goodnovel.model.SimpleLabelsBean;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class HorizontalSelectionCategoryAdapter
        extends RecyclerView.Adapter<HorizontalSelectionCategoryAdapter.CategoryViewHolder> {

    public final Context context;
    public List<SimpleLabelsBean> items;
    public OnItemSelectedListener selectionListener;

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tvName);
        }
    }

    public HorizontalSelectionCategoryAdapter(Context context) {
        this.context = context;
    }

    /**
     * 设置item内容
     * @param holder ViewHolder
     * @param position int
     */
    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        SimpleLabelsBean item = items.get(position);
        if (item == null) {
            return;
        }
        // A null labels bean leaves the tab text unset.
        LabelsBean labels=item.getLabelsBean();
        if (labels!=null){
            TextViewUtils.setText(holder.nameView,labels.getName());
        }

        // Both branches set the text color and the background, so a recycled view never keeps the
        // other state's look.
        if (item.isSelectStatus()){
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_100_EE3799));
            holder.nameView.setBackgroundResource(R.drawable.shape_round_fff0f8_6);
        }else {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_100_111111));
            holder.nameView.setBackgroundResource(R.drawable.shape_round_f8f8f8_6);
        }


        // The listener receives the position captured at bind time. The click is then passed to
        // the Sensors Data auto-track helper.
        holder.itemView.setOnClickListener(view->{
            if (selectionListener != null) {
                selectionListener.onItemSelected(position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_search_category_tab_item, parent, false);
        return new CategoryViewHolder(view);
    }

    /**
     * Stores the reference without notifying, so the caller must refresh the adapter for the new
     * list to appear.
     */
    public void setItems(List<SimpleLabelsBean> items) {
        this.items = items;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.selectionListener = listener;
    }

    @Override
    public int getItemCount() {
        // Until setItems is called the list is null and no tabs are shown.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

}
