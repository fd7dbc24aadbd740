/*
 * Shows GraphDateResponseItemBean entries in a RecyclerView, one BookPromotionItemView per row.
 * Callers feed data through updateList, which either replaces or appends to the items list, and
 * onBindViewHolder hands each row's bean to its view.
 */
package com.solbeno.goodnovel.ui.writer.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.model.GraphDateResponseItemBean;
import com.solbeno.goodnovel.ui.writer.view.BookPromotionItemView;
import com.solbeno.goodnovel.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class BookPromotionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public BaseActivity activity;
    public List<GraphDateResponseItemBean> items = null;

    public BookPromotionListAdapter(BaseActivity activity) {
        this.activity = activity;
        items = new ArrayList<>();
    }

    public List<GraphDateResponseItemBean> getItems() {
        return items;
    }

    /**
     * Null or empty updates are ignored, so the current rows stay in place. The list is cleared
     * first when loadMore is true or page is 1; otherwise the update is appended. Example: page 2
     * with loadMore false adds the new beans after the existing ones, while page 1 replaces them.
     */
    public void updateList(List<GraphDateResponseItemBean> update, boolean loadMore,int page) {
        if (update == null) {
            return;
        }
        if (update.size() == 0) {
            return;
        }
        if (loadMore == true || page==1) {
            items.clear();
        }
        if (!ListUtils.isEmpty(update)) {
            items.addAll(update);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates BookPromotionViewHolder.
        BookPromotionViewHolder bookPromotionViewHolder = (BookPromotionViewHolder) holder;
        bookPromotionViewHolder.bindData(items.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BookPromotionItemView bookPromotionItemView = new BookPromotionItemView(parent.getContext());
        BookPromotionViewHolder bookPromotionViewHolder = new BookPromotionViewHolder(bookPromotionItemView);
        return bookPromotionViewHolder;
    }


    public class BookPromotionViewHolder extends RecyclerView.ViewHolder {
        /**
         * Shadows RecyclerView.ViewHolder.itemView and stays null if the view passed in is not a
         * BookPromotionItemView.
         */
        public BookPromotionItemView itemView;

        public BookPromotionViewHolder(@NonNull View itemView) {
            super(itemView);
            if (itemView instanceof BookPromotionItemView) {
                this.itemView = (BookPromotionItemView) itemView;
            }
        }

        public void bindData(GraphDateResponseItemBean bookSeries) {
            itemView.setData(bookSeries);
        }
    }
}
