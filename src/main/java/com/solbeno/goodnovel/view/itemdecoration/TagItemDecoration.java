/*
 * Separates items in a horizontal tag list with a left gap on every item except the first.
 */
package com.solbeno.goodnovel.view.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;

public class TagItemDecoration extends RecyclerView.ItemDecoration {

    private int space;
    private int right;

    public TagItemDecoration(int space) {
        this.space = space;
        this.right = DimensionPixelUtil.dip2px(Global.getApplication(), 12);

    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The first item sits flush with the list's start.
        if (parent.getChildAdapterPosition(view) == 0) {
            //设置偏移量
            outRect.set(0, 0, 0, 0);
        } else {
            // The gap is a fixed 30 raw pixels, so its visual size changes with screen density.
            outRect.set(30, 0, 0, 0);
        }
    }
}
