/*
 * Row view for a book hit in search results, holding the book's display and tracking fields as
 * public state that callers fill in. Each constructor inflates the data-bound layout into the row
 * and attaches an ItemClickListener with code 22. reportClick reads the tracking fields and sends
 * them in one EventTracker.logEvent call, so they must be current when a click is reported.
 */
package com.solbeno.goodnovel.view.search;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ItemSearchOptBookBinding;
import com.solbeno.goodnovel.model.SectionInfo;

import utils.ViewUtils;

import listener.ItemClickListener;

import format.TextFormatUtils;

import tracker.EventTracker;

public class SearchBookOptItemView extends ConstraintLayout {

    public int position;
    public ItemSearchOptBookBinding binding;
    public int bookType;
    public String bookId;
    public boolean selected;

    /**
     * These default to empty strings, so reportClick passes "" rather than null for any of them
     * that were never set.
     */
    public String extraInfo = "";
    public String keyword = "";
    public String bookStatus = "";
    public String sectionName = "";
    public String sectionId = "";
    public String extraTail = "";
    /**
     * Unlike the fields above, sourceTag, sourceType and bookName have no default and are logged
     * as null until set.
     */
    public String sourceTag;

    public String sourceType;
    public String bookName;
    public String coverUrl;
    public String authorName;

    /**
     * Passed to TextFormatUtils.concat with an empty string to fill the second-to-last event slot.
     */
    public int sectionCount;
    public int viewIndex;


    public final SectionInfo sectionInfo = new SectionInfo();

    public final void reportClick(String eventValueXkdm) {
        String xssjg;
        // Only sourceType "ssyyw" yields "SearchOperating"; any other value, null included, yields
        // "SearchResult". The choice fills the slot after sourceType, while the fixed slot after
        // "xssjg" stays "SearchResult" in both cases.
        if (TextUtils.equals(sourceType, "ssyyw")) {
            xssjg = "SearchOperating";
        } else {
            xssjg = "SearchResult";
        }
        EventTracker.getInstance().logEvent(
                "xssym", eventValueXkdm,
                "xssjg", "SearchResult",
                "0",
                sourceType, xssjg, String.valueOf(position),

                bookId, bookName, String.valueOf(position),
                "BOOK", sourceTag,

                ViewUtils.getReferrer(), extraInfo,
                bookId,
                keyword, bookStatus,

                sectionName, sectionId,
                TextFormatUtils.concat(sectionCount, "", new StringBuilder()),
                extraTail);
    }

    public void setTotalWord(long totalWord) {

    }

    public void setAuthorType(String authorType) {
    }

    public void setWriteStatus(String status) {
    }

    public void setCommentCount(int commentCount) {
    }

    public final void initView() {
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);

        setLayoutParams(layoutParams);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.item_search_opt_book, this, true);
    }

    public SearchBookOptItemView(Context context) {
        super(context);
        initView();
        setOnClickListener(new ItemClickListener(this, 22));
    }

    public SearchBookOptItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        setOnClickListener(new ItemClickListener(this, 22));
    }

    public SearchBookOptItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        setOnClickListener(new ItemClickListener(this, 22));
    }
}
