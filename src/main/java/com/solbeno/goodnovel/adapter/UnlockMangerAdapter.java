/*
 * Lists Book entities, each drawn by a BookAutoUnlockItemView built from the constructor's
 * context. addItems appends books, or replaces them when refresh is set. Each position is reported
 * as its own view type.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.view.wallet.BookAutoUnlockItemView;

import java.util.ArrayList;
import java.util.List;

public class UnlockMangerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Book> mList;
    private Context mContext;

    public UnlockMangerAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BookAutoUnlockItemView itemView = new BookAutoUnlockItemView(mContext);
        MangerViewHolder mangerViewHolder = new MangerViewHolder(itemView);
        return mangerViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MangerViewHolder) holder).bindData(mList.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the same position;
        // for example, 20 books give 20 separate types.
        return position;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * refresh true clears the list before adding; false appends. Either way every row is redrawn.
     */
    public void addItems(List<Book> list, boolean refresh) {
        if (refresh) {
            mList.clear();
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Static, so it gets each book only through bindData.
     */
    public static class MangerViewHolder extends RecyclerView.ViewHolder {

        public BookAutoUnlockItemView itemView;

        MangerViewHolder(View v) {
            super(v);
            itemView = (BookAutoUnlockItemView) v;
        }

        public void bindData(Book book) {
            itemView.bindData(book);
        }
    }

}
