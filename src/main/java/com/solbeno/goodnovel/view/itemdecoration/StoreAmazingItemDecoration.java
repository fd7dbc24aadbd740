/*
 * Gives only the last adapter item a right inset of rightSpacing, so extra space follows the final
 * item and every other item keeps zero offsets.
 */
package com.solbeno.goodnovel.view.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 最后一个 item 设置右边距
 */
public class StoreAmazingItemDecoration extends RecyclerView.ItemDecoration {
    public int rightSpacing;

    public StoreAmazingItemDecoration(int rightSpacing) {
        this.rightSpacing = rightSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect,
                               @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The default implementation zeroes outRect, so items other than the last end up with no
        // offset.
        super.getItemOffsets(outRect, view, parent, state);
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int adapterPosition = parent.getChildAdapterPosition(view);
        // The item count comes from the layout manager; with 5 items, only position 4 matches.
        if (adapterPosition == layoutManager.getItemCount() - 1) {
            outRect.set(0, 0, rightSpacing, 0);
        }
    }
}
