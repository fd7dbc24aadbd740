/*
 * Row view for one search-history entry, plus a static helper that logs clicks on history entries.
 * The view only inflates its data-bound layout. reportHistoryClick needs no view instance and maps
 * a stored Search record to a GnLog event.
 */
package com.solbeno.goodnovel.view.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.SearchKeyHistoryOptBinding;
import com.solbeno.goodnovel.db.entity.Search;
import com.solbeno.goodnovel.log.GnLog;

import java.util.HashMap;


public class SearchHistoryOptView extends ConstraintLayout {
    public SearchKeyHistoryOptBinding binding;
    public SearchHistoryOptView(Context context) {
        super(context);
        initView();
    }

    public static void reportHistoryClick(String clickType, Search search, int position) {
        String itemType;
        String itemName;
        String historyId;
        // searchType 1 marks an author entry named by getAuther; every other value is treated as a
        // book named by getBookName.
        if (search.searchType == 1) {
            itemType = "AUTHOR";
            itemName = search.getAuther();
        } else {
            itemType = "BOOK";
            itemName = search.getBookName();
        }
        // The history id is read from getBookId in both branches, author entries included.
        historyId = search.getBookId();
        int bookType = search.bookType;
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", clickType);
        map.put("historyId", historyId);
        map.put("history", itemName);
        // position and bookType are boxed into the map as Integer values.
        map.put("index", position);
        map.put("bookType", bookType);
        map.put("type", itemType);
        GnLog.getInstance().logEvent("xssls", map);
    }

    public final void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.search_key_history_opt, this, true);
    }

    public SearchHistoryOptView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SearchHistoryOptView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
