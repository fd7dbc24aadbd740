/*
 * Pads grid items horizontally. Edge columns get bigSpace toward the screen edge and smallSpace
 * toward neighbours; other layout managers get no offsets.
 */
package com.solbeno.goodnovel.view.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class BookShelfDecoration extends RecyclerView.ItemDecoration {

    private int bigSpace;
    private int smallSpace;

    public BookShelfDecoration(int bigSpace, int smallSpace) {
        this.bigSpace = bigSpace;
        this.smallSpace = smallSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getLayoutManager() instanceof GridLayoutManager){
            int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
            // Derives the column from adapter position modulo span count, which assumes each item
            // spans one column. Example: with 3 spans, position 7 gives index 1, the middle
            // column.
            int spanIndex = parent.getChildAdapterPosition(view) % spanCount;


            if (spanIndex == 0){
                outRect.set(bigSpace, 0, smallSpace, 0);
            }
            else if (spanIndex == 1){
                outRect.set(smallSpace, 0, smallSpace, 0);
            }
            else {
                // Any index other than 0 or 1 lands here; with four or more spans, every column
                // from index 2 gets bigSpace on its right.
                outRect.set(smallSpace, 0, bigSpace, 0);
            }
        }

    }
}
