/*
 * Shows the strings from a BookWriterInfoModel's info list as ParticipateItemView rows, with one
 * highlighted row. setData replaces the list and redraws. Each bind compares the row position with
 * currentSelectItem. When an item view reports a selection, that index moves and every row is
 * redrawn, so only one row stays highlighted.
 */
package com.solbeno.goodnovel.ui.writer.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.ui.writer.view.ParticipateItemView;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.viewmodels.BookWriterInfoModel;

import java.util.ArrayList;
import java.util.List;

public class ParticipateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private BaseActivity mActivity;
    private List<String> list = null;
    /**
     * Index of the highlighted row; it starts at 0, so the first row is highlighted until the user
     * picks another.
     */
    private int currentSelectItem = 0;


    public ParticipateAdapter(BaseActivity activity) {
        this.mActivity = activity;
        list = new ArrayList<>();
    }

    /**
     * A null model is ignored and the current rows are kept, while a model with an empty or null
     * info list clears them.
     */
    public void setData(BookWriterInfoModel data) {
        if (data == null) {
            return;
        }
        list.clear();
        if (!ListUtils.isEmpty(data.getInfo())) {
            list.addAll(data.getInfo());
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShelfGridViewHolder(new ParticipateItemView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ShelfGridViewHolder) holder).setTagsData(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ShelfGridViewHolder extends RecyclerView.ViewHolder {

        private ParticipateItemView participateItemView;

        public ShelfGridViewHolder(@NonNull View itemView) {
            super(itemView);
            if (itemView instanceof ParticipateItemView) {
                participateItemView = (ParticipateItemView) itemView;
            }
        }

        /**
         * A null string returns before any state is set, so a recycled view keeps the highlight
         * and listener from its previous row.
         */
        public void setTagsData(String info, int position) {
            if (info == null) {
                return;
            }
            if (currentSelectItem == position){
                participateItemView.setSelectItem(true);
            }else {
                participateItemView.setSelectItem(false);
            }

            participateItemView.setOnParticipateItemViewListener(new ParticipateItemView.ParticipateItemViewListener() {
                @Override
                public void onSelectItem(boolean select, int position) {
                    // The position comes from the item view, not from this holder; redrawing all
                    // rows clears the old highlight.
                    currentSelectItem = position;
                    notifyDataSetChanged();
                }

                @Override
                public void onSelectItemInfo() {

                }
            });
        }

    }


}
