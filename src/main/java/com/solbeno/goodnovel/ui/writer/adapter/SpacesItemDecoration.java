/*
 * Adds left spacing only to the first item, or to the first two when isDouble is true; right and
 * bottom stay 0, and top is left untouched.
 */
package com.solbeno.goodnovel.ui.writer.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    public int spacing;
    public boolean isDouble;

    public SpacesItemDecoration(int spacing, boolean isDouble) {
        this.spacing = spacing;
        this.isDouble = isDouble;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        outRect.left = 0;
        outRect.right = 0;
        outRect.bottom = 0;

        if (isDouble) {
            // Example: spacing 16 with isDouble true gives positions 0 and 1 a left offset of 16,
            // and every later position gets 0.
            if (parent.getChildPosition(view) == 0 || parent.getChildPosition(view) == 1) {
                outRect.left = spacing;
            }
        } else {
            if (parent.getChildPosition(view) == 0) {
                outRect.left = spacing;
            }
        }
    }
}
