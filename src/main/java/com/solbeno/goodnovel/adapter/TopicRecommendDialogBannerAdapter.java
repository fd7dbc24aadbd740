/*
 * Displays recommended books as banner items, each row a TopicRecommendDialogBannerItemView.
 * updateBooks either replaces or appends to the list, redraws all rows and then stores the click
 * listener. Each row reports a click by handing its bound book to the adapter's listener, which is
 * read when the click happens, so a listener stored after the redraw still receives it.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.view.TopicRecommendDialogBannerItemView;

import java.util.ArrayList;
import java.util.List;

public class TopicRecommendDialogBannerAdapter extends RecyclerView.Adapter<TopicRecommendDialogBannerAdapter.ViewHolder> {
    public Context context;
    public List<Book> books;
    public ImgOnClickListener listener;

    public interface ImgOnClickListener {
        void onBookClick(Book book);
    }

    public TopicRecommendDialogBannerAdapter(Context context) {
        this.context = context;
        this.books = new ArrayList<>();
    }

    public void updateBooks(List<Book> books, boolean isRefresh, ImgOnClickListener listener) {
        if (isRefresh) {
            this.books.clear();
        }
        this.books.addAll(books);
        notifyDataSetChanged();
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(books.get(position), position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(new TopicRecommendDialogBannerItemView(context));
    }

    @Override
    public int getItemCount() {
        return books.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TopicRecommendDialogBannerItemView bannerView;

        public ViewHolder(@NonNull View view) {
            super(view);
            bannerView = (TopicRecommendDialogBannerItemView) view;
        }

        public void bind(Book book, int position) {
            // The book passed back by the view is ignored; the listener always receives the book
            // bound to this row.
            bannerView.bindData(book, position, book1 -> onItemClick(book, book1));
        }

        public final void onItemClick(Book book, Book book1) {
            // Clicks that arrive before updateBooks has stored a listener are dropped.
            if (listener != null) {
                listener.onBookClick(book);
            }
        }
    }
}
