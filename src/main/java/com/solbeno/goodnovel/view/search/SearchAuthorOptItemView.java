/*
 * Row view for an author hit in search results, inflating its data-bound layout into itself at
 * full width and content height. Callers set searchResult and position. Each constructor inflates
 * the layout and attaches an ItemClickListener with code 21, and reportClick sends one
 * EventTracker.logEvent call built from those fields.
 */
package com.solbeno.goodnovel.view.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ItemSearchOptAuthorBinding;
import com.solbeno.goodnovel.model.SearchResultModel;

import utils.ViewUtils;

import listener.ItemClickListener;

import tracker.EventTracker;

public class SearchAuthorOptItemView extends ConstraintLayout {
    public ItemSearchOptAuthorBinding binding;
    /**
     * reportClick reads author id, pseudonym and type from this object, so it must be set before a
     * click is reported.
     */
    public SearchResultModel.WebSearchVo searchResult;
    public int position;

    public SearchAuthorOptItemView(Context context) {
        super(context);
        initView();
        setOnClickListener(new ItemClickListener(this, 21));
    }

    /**
     * The section slots are fixed to an empty id and "SearchResult", while the item slots carry
     * the author id, pseudonym and position; position is therefore logged twice.
     */
    public final void reportClick(String eventValueXkdm) {
        EventTracker.getInstance().logEvent(
                "xssym", eventValueXkdm,
                "xssjg", "SearchResult",
                "0",
                "", "SearchResult", String.valueOf(position),

                "" + searchResult.getAuthorId(), searchResult.getPseudonym(), String.valueOf(position),
                searchResult.getType(), "",

                ViewUtils.getReferrer(), "",
                "",
                "", "", "", "", "", "");
    }

    public final void initView() {
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        // attachToRoot is true, so the inflated views become children of this row and are reached
        // through binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.item_search_opt_author, this, true);
    }

    public SearchAuthorOptItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        setOnClickListener(new ItemClickListener(this, 21));
    }

    public SearchAuthorOptItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        setOnClickListener(new ItemClickListener(this, 21));
    }
}
