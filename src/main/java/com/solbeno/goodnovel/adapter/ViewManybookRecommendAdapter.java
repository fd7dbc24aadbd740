/*
 * Pages through recommended books with one ManyBookRecommendInfoFragment per page, handing each
 * the same top view height as the "topViewHeight" argument. With more than three books the count
 * grows to 2000 times the list size. getItem uses position % size, so 4 books on page 9 show book
 * 1.
 */
package com.solbeno.goodnovel.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.ui.reader.book.fragment.ManyBookRecommendInfoFragment;

import java.util.List;

public class ViewManybookRecommendAdapter extends FragmentStatePagerAdapter {

    private List<Book> books;
    private int topViewHeight;

    public ViewManybookRecommendAdapter(@NonNull FragmentManager fm, int behavior, int topViewHeight, List<Book> books) {
        super(fm, behavior);
        this.topViewHeight = topViewHeight;
        this.books = books;
    }

    /**
     * Only swaps the list reference; the pager is not notified here, and getCount reads the new
     * list on its next call.
     */
    public void setBooks(List<Book> books) {
        this.books = books;
    }

    @Override
    public int getCount() {
        // a large count lets the pager scroll in a loop
        if (books.size() > 3) {
            return 2000 * books.size();
        } else {
            return books.size();
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new ManyBookRecommendInfoFragment();
        Bundle bundle = new Bundle();
        // The height travels in the fragment's argument bundle, while the book is set directly on
        // the fragment instance.
        bundle.putInt("topViewHeight", topViewHeight);
        ((ManyBookRecommendInfoFragment) fragment).setBook(books.get(position % books.size()));
        ((ManyBookRecommendInfoFragment) fragment).setArguments(bundle);
        return fragment;
    }
}
