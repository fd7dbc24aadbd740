/*
 * A RecyclerView adapter for the right-hand book list of the rank screen. setBooks appends or
 * replaces RecordsBean entries and stores a single LogInfo shared by all rows. Each row receives
 * its book, its position and that LogInfo in a ShortRankListRightBookItemView.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean;
import com.solbeno.goodnovel.view.ShortRankListRightBookItemView;

import java.util.ArrayList;
import java.util.List;

public class ShortRankListRightBookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Created at declaration, so getItemCount works before any books are set.
     */
    public List<RecordsBean> books = new ArrayList<>();
    public LogInfo logInfo;

    public ShortRankListRightBookAdapter(Context context) {
        this.context = context;
    }

    public void setBooks(List<RecordsBean> books, boolean isClear, LogInfo logInfo) {
        if (isClear) {
           this.books.clear();
        }
        // The LogInfo is replaced even when appending. Since every row is redrawn, earlier rows
        // are also bound with the new one.
        this.logInfo = logInfo;
        // A null list throws in addAll.
        this.books.addAll(books);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return books.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ShortRankListRightBookViewHolder) {
            ((ShortRankListRightBookViewHolder) holder).bind(books.get(position), position, logInfo);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row view is built from the stored context, not from the parent.
        return new ShortRankListRightBookViewHolder(new ShortRankListRightBookItemView(context));
    }

    public static class ShortRankListRightBookViewHolder extends RecyclerView.ViewHolder {

        public ShortRankListRightBookItemView bookView;

        public ShortRankListRightBookViewHolder(View itemView) {
            super(itemView);
            bookView = (ShortRankListRightBookItemView) itemView;
        }

        public void bind(RecordsBean books, int position, LogInfo logInfo) {
            bookView.bindData(books, position, logInfo);
        }
    }
}
