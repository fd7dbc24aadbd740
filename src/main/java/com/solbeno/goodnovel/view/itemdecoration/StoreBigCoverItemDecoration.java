/*
 * Gives a horizontal cover list the same space at both ends: left of the first item and right of
 * the last, with nothing between.
 */
package com.solbeno.goodnovel.view.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class StoreBigCoverItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public StoreBigCoverItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        // With one item only this branch runs, so the right end gets no space. A missing layout
        // manager also skips the last-item check.
        if (parent.getChildAdapterPosition(view) == 0) {
            //设置偏移量
            outRect.set(space, 0, 0, 0);
        } else if (layoutManager != null && parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1) {
            //设置偏移量
            outRect.set(0, 0, space, 0);
        }

    }
}
