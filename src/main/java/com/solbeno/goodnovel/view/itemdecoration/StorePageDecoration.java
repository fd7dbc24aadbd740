/*
 * Adds vertical space to a store page list: top above the first item and space below the last.
 */
package com.solbeno.goodnovel.view.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @功能描述 发现页书籍上下间距

 */
public class StorePageDecoration extends RecyclerView.ItemDecoration {

    private int space;
    private int top;

    public StorePageDecoration(int space, int top) {
        this.space = space;
        this.top = top;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        // Items in between get no extra offset. A one-item list gets only the top inset, and
        // without a layout manager the bottom check is skipped.
        if (parent.getChildAdapterPosition(view) == 0) {
            //设置偏移量
            outRect.set(0, top, 0, 0);
        } else if (layoutManager != null && parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1) {
            //设置偏移量
            outRect.set(0, 0, 0, space);
        }


    }
}
