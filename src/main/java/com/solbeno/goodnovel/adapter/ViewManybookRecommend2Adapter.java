/*
 * Pages through recommended books with one ManyBookRecommendInfo2Fragment per page. When there are
 * more than four books, the page count is 2000 times the list size. getItem maps each page back to
 * a book with position % size, so with 5 books page 7 shows book 2.
 */
package com.solbeno.goodnovel.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.ui.reader.book.fragment.ManyBookRecommendInfo2Fragment;

import java.util.List;

/**
 * Fragment state is saved and restored by FragmentStatePagerAdapter, so only pages near the
 * current one stay in memory.
 */
public class ViewManybookRecommend2Adapter extends FragmentStatePagerAdapter {

    private List<Book> books;

    public ViewManybookRecommend2Adapter(@NonNull FragmentManager fm, int behavior, List<Book> books) {
        super(fm, behavior);
        this.books = books;
    }

    @Override
    public int getCount() {
        // a large count lets the pager scroll in a loop
        if (books.size() > 4) {
            return 2000 * books.size();
        } else {
            return books.size();
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new ManyBookRecommendInfo2Fragment();
        ((ManyBookRecommendInfo2Fragment) fragment).setBook(books.get(position % books.size()));
        return fragment;
    }
}
