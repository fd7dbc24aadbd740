/*
 * Puts a fixed 10 dp gap, converted to pixels at construction, to the right of every item, and
 * adds firstItemLeft as a leading inset on position 0 only.
 */
package com.solbeno.goodnovel.view.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;

public class StoreItemTabDecoration extends RecyclerView.ItemDecoration {

    public int firstItemLeft;
    public int spacing;

    public StoreItemTabDecoration(int firstItemLeft) {
        this.firstItemLeft = firstItemLeft;
        this.spacing = DimensionPixelUtil.dip2px(Global.getApplication(), 10);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);

        // Each branch sets all four sides, so items other than the first get zero left, top and
        // bottom.
        if (pos == 0) {
            outRect.set(firstItemLeft, 0, spacing, 0);
        } else {
            outRect.set(0, 0, spacing, 0);
        }
    }
}
