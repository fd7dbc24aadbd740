/*
 * Adds bottomSpacing under every grid item that is not in the last column of its row; if the
 * layout manager is not a GridLayoutManager, no offset is set.
 */
package com.solbeno.goodnovel.view.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格中除每行最后一列外的 item 设置底部间距
 */
public class StoreAlgorithmSwitchItemDecoration extends RecyclerView.ItemDecoration {
    public int bottomSpacing;

    public StoreAlgorithmSwitchItemDecoration(int bottomSpacing) {
        this.bottomSpacing = bottomSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int pos = parent.getChildAdapterPosition(view);

        if (layoutManager instanceof GridLayoutManager) {
            int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();

            // The column index is pos modulo spanCount; with spanCount 2, position 0 gets the
            // spacing and position 1 does not.
            if (pos % spanCount + 1 != spanCount) {
                outRect.bottom = bottomSpacing;
            }
        }

    }
}
