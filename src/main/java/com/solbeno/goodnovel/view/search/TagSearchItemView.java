/*
 * Card view for one book in tag search results, inflated from a data-bound layout with fixed top
 * and bottom margins. Callers fill the public tracking fields. Each constructor runs initView and
 * then attaches an ItemClickListener with code 24. reportClick turns the fields into an
 * EventTracker.logEvent call, but only for the "TagSearch" source.
 */
package com.solbeno.goodnovel.view.search;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ItemTagSearchBinding;
import com.solbeno.goodnovel.model.SectionInfo;

import utils.ViewUtils;

import listener.ItemClickListener;

import format.TextFormatUtils;

import tracker.EventTracker;

public class TagSearchItemView extends RelativeLayout {

    public ItemTagSearchBinding binding;
    public String searchId;
    public String bookId;
    public String bookName;
    public int position;
    public String source;
    public int tagIndex;
    public String keyword;
    /**
     * Fields given a "" default are logged as empty strings when unset; searchId, bookName,
     * keyword and source have no default.
     */
    public String bookTag = "";
    public int wordCount;
    public String extraInfo = "";
    public int displayIndex;
    public String sectionName = "";
    public String sectionId = "";
    public boolean showComicLabel;
    public boolean hidden;
    public String chapterId = "";
    public String chapterName = "";
    public final SectionInfo sectionInfo = new SectionInfo();

    public final void reportClick(String eventValueXkdm) {
        // Calling equals on the literal means a null source, like any other source value, simply
        // skips logging. When it does log, the section-part position is fixed to "0" and the real
        // position goes in the item part.
        if ("TagSearch".equals(source)) {
            EventTracker.getInstance().logEvent(
                    "bqss", eventValueXkdm,
                    "bqss", "TagSearchPage",
                    "0",
                    searchId, "TagSearchBook", "0",

                    bookId, bookName, String.valueOf(position),
                    "BOOK", keyword,

                    ViewUtils.getReferrer(), bookTag,
                    bookId,
                    sectionName, sectionId,

                    chapterId, chapterName,
                    TextFormatUtils.concat(wordCount, "", new StringBuilder()),
                    extraInfo);
        }
    }

    public final void initView() {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        // getDimension returns a float, and the cast truncates it to whole pixels for the margins.
        int margin = (int) getResources().getDimension(R.dimen.dp_19);
        int spacing = (int) getResources().getDimension(R.dimen.dp_5);
        ((MarginLayoutParams) layoutParams).topMargin = margin;
        ((MarginLayoutParams) layoutParams).bottomMargin = spacing;
        setLayoutParams(layoutParams);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.item_tag_search, this, true);

        // setFallbackLineSpacing exists only from API 28 (Android P). Turning it off stops
        // fallback fonts from enlarging the line height of the title and content text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            binding.bookName.setFallbackLineSpacing(false);
            binding.content.setFallbackLineSpacing(false);
        }
    }

    public void setShowComicLabel(boolean showComicLabel) {
        this.showComicLabel = showComicLabel;
    }

    public TagSearchItemView(Context context) {
        super(context);
        initView();
        setOnClickListener(new ItemClickListener(this, 24));
    }
    public TagSearchItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        setOnClickListener(new ItemClickListener(this, 24));
    }

    public TagSearchItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        setOnClickListener(new ItemClickListener(this, 24));
    }
}
