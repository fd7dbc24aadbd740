/*
 * Row view for one associative suggestion in search, backed by a data-bound layout inflated into
 * itself at a fixed 54-unit height. Callers fill associativeInfo, searchId and position. Every
 * constructor inflates the layout and then installs an ItemClickListener with code 20. reportClick
 * turns those fields into a single GnLog.logExposure call, choosing author or book identifiers by
 * the suggestion's type.
 */
package com.solbeno.goodnovel.view.search;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ItemSearchAssociativeOptBinding;
import com.solbeno.goodnovel.model.AssociativeInfo;

import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import utils.ViewUtils;

import listener.ItemClickListener;


public class SearchAssociativeOptItemView extends ConstraintLayout {
    public ItemSearchAssociativeOptBinding binding;
    /**
     * Suggestion shown by this row; reportClick logs nothing while it is null.
     */
    public AssociativeInfo associativeInfo;
    public String searchId;
    /**
     * Row index, logged as a string in two slots of each exposure event.
     */
    public int position;

    public SearchAssociativeOptItemView(@NonNull Context context) {
        super(context);
        initView();
        setOnClickListener(new ItemClickListener(this, 20));
    }

    /**
     * eventValueXkdm fills the slot after "xssym", and xkdm fills the slot just before searchId.
     */
    public final void reportClick(String eventValueXkdm, String xkdm) {
        if (associativeInfo == null) {
            return;
        }

        // An "AUTHOR" suggestion is keyed by author id and pseudonym. Any other type, null
        // included, falls through to the book branch keyed by book id and name.
        if (TextUtils.equals(associativeInfo.getType(), "AUTHOR")) {
            // getAuthorId is concatenated onto an empty string so the id is passed as text in all
            // three id slots.
            GnLog.getInstance().logExposure(
                    "xssym", eventValueXkdm,
                    "xsslx", "SearchAssociate",
                    "0",
                    "" + associativeInfo.getAuthorId(), associativeInfo.getPseudonym(), String.valueOf(position),

                    "" + associativeInfo.getAuthorId(), associativeInfo.getPseudonym(), String.valueOf(position),
                    xkdm, searchId,
                    ViewUtils.getReferrer(), "",
                    "" + associativeInfo.getAuthorId(),
                    "", "", "", "", "", "");
            return;
        }
        GnLog.getInstance().logExposure(
                "xssym", eventValueXkdm,
                "xsslx", "SearchAssociate",

                "0",
                associativeInfo.getBookId(), associativeInfo.getBookName(), String.valueOf(position),

                associativeInfo.getBookId(), associativeInfo.getBookName(), String.valueOf(position),
                xkdm, searchId,

                ViewUtils.getReferrer(), "",
                associativeInfo.getBookId(),
                "", "", "", "", "", "");
    }

    public final void initView() {
        // Width fills the parent; height comes from DimensionPixelUtil.dip2px applied to 54 in
        // this context.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(LayoutParams.MATCH_PARENT,
                DimensionPixelUtil.dip2px(getContext(), 54));
        setLayoutParams(layoutParams);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.item_search_associative_opt, this, true);
    }

    public SearchAssociativeOptItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        setOnClickListener(new ItemClickListener(this, 20));
    }

    public SearchAssociativeOptItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        setOnClickListener(new ItemClickListener(this, 20));
    }
}
