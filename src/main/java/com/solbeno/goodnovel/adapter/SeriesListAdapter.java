/*
 * A RecyclerView adapter that shows Books in SeriesListItemViews, giving each row its position and
 * the list's total size. setBooks replaces the list, but null or empty input is ignored, so the
 * previous books stay on screen.
 */
package com.solbeno.goodnovel.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.view.SeriesListItemView;

import java.util.ArrayList;
import java.util.List;

public class SeriesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<Book> books;

    public SeriesListAdapter() {
        books = new ArrayList<>();
    }

    /**
     * Because empty input returns early, this method can never clear the list; it only replaces it
     * with a non-empty one.
     */
    public void setBooks(List<Book> books) {
        if (books == null) {
            return;
        }
        if (books.size() == 0) {
            return;
        }
        this.books.clear();
        if (!ListUtils.isEmpty(books)) {
            this.books.addAll(books);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return books.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BookViewHolder) holder).bind(books.get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row view takes its context from the parent, since this adapter stores none.
        return new SeriesListAdapter.BookViewHolder(new SeriesListItemView(parent.getContext()));
    }

    public class BookViewHolder extends RecyclerView.ViewHolder {
        public SeriesListItemView bookView;

        public BookViewHolder(View itemView) {
            super(itemView);
            bookView = (SeriesListItemView) itemView;
        }

        public void bind(Book model, int position) {
            if (model != null) {
                // The total size lets each row tell where it sits, for example whether it is last.
                // A null book leaves the recycled row unchanged.
                bookView.bindData(model, position, getBooks(SeriesListAdapter.this).size());
            }
        }
    }

    /**
     * Returns the adapter's own list, so changes made through it skip notification.
     */
    public static List getBooks(SeriesListAdapter adapter) {
        return adapter.books;
    }
}
