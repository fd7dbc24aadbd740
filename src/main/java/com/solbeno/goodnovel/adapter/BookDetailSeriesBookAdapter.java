/*
 * Shows a list of Book entries in a RecyclerView, one BookDetailSeriesBookItemView per row.
 * updateBooks replaces the list's contents and redraws, and each holder then binds its book with
 * its row index and the total count, which it reads through getBooks.
 */
package com.solbeno.goodnovel.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.view.detail.BookDetailSeriesBookItemView;

import java.util.ArrayList;
import java.util.List;

public class BookDetailSeriesBookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list for the rows. updateBooks replaces its contents but keeps the same list object.
     */
    public List<Book> books = new ArrayList<>();

    public static List getBooks(BookDetailSeriesBookAdapter adapter) {
        return adapter.books;
    }

    /**
     * Null or empty input returns before clearing, so the rows already shown stay as they were.
     * Any other input replaces the old contents completely.
     */
    public void updateBooks(List<Book> books) {
        if (books == null) return;
        if (books.size() == 0) return;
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

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BookDetailSeriesBookItemView view = new BookDetailSeriesBookItemView(parent.getContext());
        return new BookViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same item view, so a single view type is enough.
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BookViewHolder bookHolder = (BookViewHolder) holder;
        bookHolder.bindBook(books.get(position),position);
    }

    public class BookViewHolder extends RecyclerView.ViewHolder {
        public BookDetailSeriesBookItemView seriesItemView;

        public BookViewHolder(View itemView) {
            super(itemView);
            seriesItemView = (BookDetailSeriesBookItemView) itemView;
        }

        /**
         * A null book leaves the row's view untouched. The item view receives the row index and
         * the list size, for example index 2 of 5.
         */
        public void bindBook(Book bookInfo,int index) {
            if (bookInfo != null) {
                seriesItemView.bindData(bookInfo,index,getBooks(BookDetailSeriesBookAdapter.this).size());
            }
        }
    }

}
