/*
 * Lets a chapter list be reordered by long-press vertical drag, with swiping turned off.
 * onSelectedChanged records the start position and highlights the row. onMove moves the entry in
 * the adapter's data list one step at a time and notifies the adapter. clearView runs when the
 * drag is released: it removes the highlight and reports the start and final positions to the
 * RequestDouble callback.
 */
package com.solbeno.goodnovel.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.ui.writer.adapter.AdjustChapterAdapter;

import java.util.Collections;
import java.util.List;

public class ChapterItemTouchHelper extends ItemTouchHelper.Callback {

    public AdjustChapterAdapter adapter;
    public int selectedPosition = -1;
    public RequestDouble<Integer, Integer> callback;

    public ChapterItemTouchHelper(AdjustChapterAdapter adapter, RequestDouble<Integer, Integer> callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The final position is read from the holder after the drop, and selectedPosition still
        // holds the position recorded when the drag began.
        int position = viewHolder.getAdapterPosition();
        viewHolder.itemView.setBackgroundColor(0);
        if (callback != null) {
            callback.onItemMoved(selectedPosition, position);
        }
        super.clearView(recyclerView, viewHolder);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        /**
         * 拖动过程中，禁止父布局拦截触摸事件
         */
        recyclerView.getParent().requestDisallowInterceptTouchEvent(true);

        int fromPosition = source.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        // Repeated adjacent swaps shift every item in between by one. Example: moving 1 to 4 swaps
        // (1,2), (2,3) and (3,4), so the item ends at 4 and the old items 2–4 move up, which
        // matches notifyItemMoved.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap((List<?>) adapter.getDataList(), i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap((List<?>) adapter.getDataList(), i, i - 1);
            }
        }
        adapter.notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // A null holder arrives when the drag ends, and selectedPosition is left as it was for
        // clearView.
        if (viewHolder != null) {
            selectedPosition = viewHolder.getAdapterPosition();
            viewHolder.itemView.setBackgroundColor(0xFFF5F5F5);
            super.onSelectedChanged(viewHolder, actionState);
        }
    }

    /**
     * 长按拖动打开，默认为打开的
     */
    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Only up and down drags are allowed, and with swipe flags of 0, onSwiped has nothing to
        // handle.
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;// 拖拽
        final int swipeFlags = 0;// 不能滑动删除
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    /**
     * 双返回值接口
     */
    public interface RequestDouble<T1, T2> {
        void onItemMoved(T1 startPosition, T2 endPosition);
    }
}
