/*
 * A RecyclerView adapter that shows series tip entries, each drawn by a SeriesSelectTipsItemView
 * through setViewData. setTips replaces the list, but null or empty input is ignored, so the
 * previous tips remain visible.
 */
package com.solbeno.goodnovel.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.SignedBookListInfo;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.view.SeriesSelectTipsItemView;

import java.util.ArrayList;
import java.util.List;

public class SeriesSelectTipsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Created empty in the constructor and only ever replaced with non-empty content.
     */
    public List<SignedBookListInfo.SeriesBookTipsBean> tips;

    public SeriesSelectTipsAdapter() {
        tips = new ArrayList<>();
    }

    /**
     * Empty input returns early, so this method cannot clear the tips already shown.
     */
    public void setTips(List<SignedBookListInfo.SeriesBookTipsBean> tips) {
        if (tips == null) {
            return;
        }
        if (tips.size() == 0) {
            return;
        }
        this.tips.clear();
        if (!ListUtils.isEmpty(tips)) {
            this.tips.addAll(tips);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return tips.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // getItemCount is 0 when tips is empty, so RecyclerView does not bind then and this check
        // does not change the result.
        if (!ListUtils.isEmpty(tips)) {
            ((BookViewHolder) holder).bind(tips.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SeriesSelectTipsAdapter.BookViewHolder(new SeriesSelectTipsItemView(parent.getContext()));
    }

    public class BookViewHolder extends RecyclerView.ViewHolder {
        public SeriesSelectTipsItemView tipsView;

        public BookViewHolder(View itemView) {
            super(itemView);
            tipsView = (SeriesSelectTipsItemView) itemView;
        }

        public void bind(SignedBookListInfo.SeriesBookTipsBean model, int position) {
            if (model != null) {
                // A null entry skips setViewData, so a recycled row keeps the data it showed
                // before.
                tipsView.setViewData(model);
            }
        }
    }
}
