/*
 * Gives header and footer rows of a HeaderAdapter the full row width in a grid. Every other item's
 * span comes from getSpanSize, using a position shifted past the headers. Every constructor
 * installs this lookup, and the public setSpanSizeLookup is overridden to do nothing, so outside
 * callers cannot replace it.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

import com.solbeno.goodnovel.view.pulllRecyclerview.HeaderAdapter;

public class HeaderViewGridLayoutManager extends GridLayoutManager {

    private HeaderAdapter mAdapter;

    public HeaderViewGridLayoutManager(Context context, int spanCount, HeaderAdapter adapter) {
        super(context, spanCount);
        mAdapter = adapter;
        setSpanSizeLookup();
    }

    public HeaderViewGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, HeaderAdapter adapter) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mAdapter = adapter;
        setSpanSizeLookup();
    }

    public HeaderViewGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout, HeaderAdapter adapter) {
        super(context, spanCount, orientation, reverseLayout);
        mAdapter = adapter;
        setSpanSizeLookup();
    }

    /**
     * Calls super directly because this class's own setSpanSizeLookup override discards its
     * argument. Example: with 2 headers, adapter position 5 asks getSpanSize(3).
     */
    private void setSpanSizeLookup() {
        super.setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (mAdapter != null) {
                    if (mAdapter.isHeader(position) || mAdapter.isFooter(position)) {
                        return getSpanCount();
                    }

                    position -= mAdapter.getHeadersCount();
                    return HeaderViewGridLayoutManager.this.getSpanSize(position);
                }
                // With no adapter, every position, headers included, takes one span.
                return 1;
            }
        });
    }

    /**
     * Receives positions counted from the first non-header item. Subclasses override this to widen
     * items, and the default of 1 fills the grid one item per column.
     */
    public int getSpanSize(int position) {
        return 1;
    }

    /**
     * no access to set SpanSizeLookup
     */
    @Override
    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
    }
}
