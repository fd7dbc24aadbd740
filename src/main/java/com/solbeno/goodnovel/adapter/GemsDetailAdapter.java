/*
 * Shows a history of gem records, one GemsBottomView per row created in code; addItems accumulates
 * the records and each bound view draws its record through its own bindData.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.GemsHistoryModel;
import com.solbeno.goodnovel.view.gems.GemsBottomView;

import java.util.ArrayList;
import java.util.List;

public class GemsDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<GemsHistoryModel.RecordBean> mList;
    private Context context;

    /**
     * The list is owned here and starts empty, so no rows show until addItems runs.
     */
    public GemsDetailAdapter(Context context) {
        this.context = context;
        this.mList = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GemsViewHolder(new GemsBottomView(context));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((GemsViewHolder) holder).bindData(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    // 添加数据
    public void addItems(List<GemsHistoryModel.RecordBean> list, boolean needClean) {
        if (needClean) {
            mList.clear();
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public class GemsViewHolder extends RecyclerView.ViewHolder {

        public GemsBottomView itemView;

        GemsViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = (GemsBottomView) itemView;
        }

        public void bindData(GemsHistoryModel.RecordBean info) {
            itemView.bindData(info);
        }
    }
}
