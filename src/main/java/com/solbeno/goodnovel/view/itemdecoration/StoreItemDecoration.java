/*
 * Spaces a horizontal store list. The first item gets space on its left, and every item gets a
 * fixed 12 dp gap on its right.
 */
package com.solbeno.goodnovel.view.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;

public class StoreItemDecoration extends RecyclerView.ItemDecoration {

    private int space;
    private int right;

    public StoreItemDecoration(int space) {
        this.space = space;
        // Converts 12 dp to pixels through the application context once, at construction.
        this.right = DimensionPixelUtil.dip2px(Global.getApplication(), 12);

    }
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the first item gets the left inset; the last item still keeps the right gap.
        if (parent.getChildAdapterPosition(view) == 0) {
            //设置偏移量
            outRect.set(space, 0, right, 0);
        } else {
            outRect.set(0, 0, right, 0);
        }
    }
}
