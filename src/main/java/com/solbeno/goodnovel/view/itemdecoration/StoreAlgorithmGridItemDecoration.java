/*
 * Spaces a grid so each gap between neighbouring columns equals itemSpacing, and gives every item
 * after the first spanCount positions topSpacing above it; no constructor sets either field, so
 * both must be set before layout.
 */
package com.solbeno.goodnovel.view.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * gridLineLayout：列间距均分，除第一行外设置 topSpacing
 */
public class StoreAlgorithmGridItemDecoration extends RecyclerView.ItemDecoration {
    public int topSpacing;
    public int itemSpacing;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int pos = parent.getChildAdapterPosition(view);
        int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        int column = pos % spanCount;
        // With spanCount 3 and itemSpacing 30, the columns get left/right of 0/20, 10/10 and 20/0,
        // so each neighbouring pair sums to 30.
        outRect.left = column * itemSpacing / spanCount;//item左边距
        outRect.right = itemSpacing - (column + 1) * itemSpacing / spanCount;//item右边距

        if (pos >= spanCount) {
            outRect.top = topSpacing;
        }
    }
}
