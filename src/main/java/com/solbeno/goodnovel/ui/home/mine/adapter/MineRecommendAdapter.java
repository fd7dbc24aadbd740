/*
 * Shows recommended books as MineRecommendItemView rows. Each row is built from the context stored
 * at construction, not from the parent's context. updateList replaces or appends the books, then
 * redraws every row.
 */
package com.solbeno.goodnovel.ui.home.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.MineRecommendBooks;
import com.solbeno.goodnovel.view.mine.MineRecommendItemView;

import java.util.ArrayList;
import java.util.List;

public class MineRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<MineRecommendBooks> books;
    public Context context;

    public MineRecommendAdapter(Context context) {
        this.context = context;
        books = new ArrayList<>();
    }

    /**
     * The list comes first here and the flag second. With isRefresh false the new books are
     * appended after the existing ones. A null list throws inside addAll.
     */
    public void updateList(List<MineRecommendBooks> recorders, boolean isRefresh) {
        if (isRefresh)
            books.clear();
        books.addAll(recorders);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return books.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        RecommendViewHolder holder = (RecommendViewHolder) viewHolder;
        holder.bind(books.get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Every row uses the stored context, so that context must stay valid for as long as the
        // adapter is in use.
        return new RecommendViewHolder(new MineRecommendItemView(context));
    }

    /**
     * A static holder, because it needs no adapter state; it only forwards the book and its
     * position to the view.
     */
    public static class RecommendViewHolder extends RecyclerView.ViewHolder {
        public MineRecommendItemView recommendView;

        public RecommendViewHolder(@NonNull View itemView) {
            super(itemView);
            recommendView = (MineRecommendItemView) itemView;
        }


        public void bind(MineRecommendBooks books, int position) {
            // The book itself is not null-checked and goes to bindData as it is.
            if (recommendView != null)
                recommendView.bindData(books, position);
        }
    }
}
