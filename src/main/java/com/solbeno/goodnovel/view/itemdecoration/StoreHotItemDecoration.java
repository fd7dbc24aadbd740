/*
 * Splits itemSpacing across the columns of a grid so every horizontal gap between neighbours
 * equals itemSpacing, and puts topSpacing above each item beyond the first spanCount positions;
 * the parent must use a GridLayoutManager or the cast fails.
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
public class StoreHotItemDecoration extends RecyclerView.ItemDecoration {
    public int topSpacing;
    public int itemSpacing;

    public StoreHotItemDecoration(int topSpacing, int itemSpacing) {
        this.topSpacing = topSpacing;
        this.itemSpacing = itemSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int pos = parent.getChildAdapterPosition(view);

        int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();

        int column = pos % spanCount;
        // Integer division still keeps the gaps exact: spanCount 3 and itemSpacing 10 give 0/7,
        // 3/4 and 6/0, and 7+3 = 4+6 = 10.
        outRect.left = column * itemSpacing / spanCount;//item左边距
        outRect.right = itemSpacing - (column + 1) * itemSpacing / spanCount;//item右边距
        if (pos >= spanCount) {
            outRect.top = topSpacing;
        }
    }
}
