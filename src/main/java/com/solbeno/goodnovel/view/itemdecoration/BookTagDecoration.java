/*
 * Spaces a horizontal tag list. The first item gets leftRight on its left, the last gets space on
 * its left and leftRight on its right, and the others get space on their left.
 */
package com.solbeno.goodnovel.view.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @功能描述 书籍标签列表装饰类

 */

public class BookTagDecoration extends RecyclerView.ItemDecoration {
    private int leftRight;
    private int space;
    public BookTagDecoration(int space, int leftRight) {
        this.space=space;
        this.leftRight=leftRight;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Casts without a null check, so a LinearLayoutManager must be attached before layout.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        // A single-item list only takes this branch, so it gets no right inset.
        if (parent.getChildAdapterPosition(view) == 0) {
            //设置偏移量
            outRect.set(leftRight, 0, 0, 0);
        } else if (parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1) {
            //设置偏移量
            outRect.set(space, 0, leftRight, 0);
        } else {
            outRect.set(space, 0, 0, 0);
        }
    }
}
