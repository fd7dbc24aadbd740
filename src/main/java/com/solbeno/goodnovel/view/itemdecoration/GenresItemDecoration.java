/*
 * Adds horizontal insets only at the ends of a genre list: space before the first item and right
 * after the last.
 */
package com.solbeno.goodnovel.view.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GenresItemDecoration extends RecyclerView.ItemDecoration {
    private int right;
    private int space;

    public GenresItemDecoration(int space, int right) {
        this.space = space;
        this.right = right;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        // Middle items match neither branch and keep the zero offsets RecyclerView sets before
        // each call. A one-item list gets only the left inset.
        if (parent.getChildAdapterPosition(view) == 0) {
            //设置偏移量
            outRect.set(space, 0, 0, 0);
        } else if (layoutManager != null && parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1) {
            //设置偏移量
            outRect.set(0, 0, right, 0);
        }
    }
}
