/*
 * Shows a vertical list of books through a BookTipsAdapter, with a cancel button handled by
 * DialogClickListener with code 5. initData uses the RecyclerView that initViews binds, and it
 * reads the books field. The books field must therefore be set before initData runs for any rows
 * to appear.
 */
package com.solbeno.goodnovel.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseDialog;

import booktips.BookTipsAdapter;

import dialogclick.DialogClickListener;

import java.util.ArrayList;

import utils.DensityUtils;

public class DialogSeriesSelectBookTips extends BaseDialog {

    public TextView cancelButton;
    public RecyclerView recyclerView;
    public BookTipsAdapter adapter;
    public ArrayList books;

    public DialogSeriesSelectBookTips(Context context) {
        super(context);
        super.setContentView(R.layout.dialog_series_select_book_tips);
    }

    @Override
    public final void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        BookTipsAdapter bookTipsAdapter = new BookTipsAdapter();
        // The adapter starts with an empty list, so a null or empty books field still leaves it
        // with a usable list of zero rows.
        bookTipsAdapter.items = new ArrayList<>();
        adapter = bookTipsAdapter;
        recyclerView.setAdapter(bookTipsAdapter);
        ArrayList items = adapter.items;
        // For null or empty input the method returns here, so the adapter keeps its empty list and
        // no refresh is needed.
        if (books == null || books.size() == 0) {
            return;
        }
        // The list is cleared before it is refilled, so calling initData again replaces the rows
        // rather than adding the same books twice.
        items.clear();
        if (!DensityUtils.isEmpty(books)) {
            items.addAll(books);
        }
        // The adapter's list was changed in place, so the RecyclerView is told to redraw all rows.
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void initViews() {
        cancelButton = findViewById(R.id.tv_cancel);
        recyclerView = findViewById(R.id.recycler_view);
    }

    @Override
    public final void initListeners() {
        cancelButton.setOnClickListener(new DialogClickListener(this, 5));
    }
}
