/*
 * Puts the same bottom gap under every item of a ranking list, with no left, top or right inset.
 */
package com.solbeno.goodnovel.view.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;

/**
 * @功能描述 排行榜书籍底部间距

 */
public class StoreRankItemDecoration extends RecyclerView.ItemDecoration {

    private int lastRightspace;
    private int bottom;

    public StoreRankItemDecoration(int lastRightspace) {
        this.lastRightspace = lastRightspace;
        // The bottom gap is 12 dp, converted to pixels through the application context at
        // construction.
        this.bottom = DimensionPixelUtil.dip2px(Global.getApplication(), 12);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        parent.getChildAdapterPosition(view);
        parent.getLayoutManager();
        // Applied to every position alike, including the first and last.
        outRect.set(0, 0, 0, bottom);
    }
}
