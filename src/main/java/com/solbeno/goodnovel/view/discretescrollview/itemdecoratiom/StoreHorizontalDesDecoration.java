/*
 * Holds the spacing passed to the constructor and a divider width of 3 dp, converted to pixels
 * with the application context; getItemOffsets sets no offset on any item.
 */
package com.solbeno.goodnovel.view.discretescrollview.itemdecoratiom;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;

public class StoreHorizontalDesDecoration extends RecyclerView.ItemDecoration {
    public int spacing;
    public int dividerWidth;
    public StoreHorizontalDesDecoration(int margin) {
        spacing = margin;
        dividerWidth = DimensionPixelUtil.dip2px(Global.getApplication(), 3);
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    }
}
