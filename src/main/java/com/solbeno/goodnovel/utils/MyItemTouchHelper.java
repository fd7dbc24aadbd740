/*
 * Implements long-press drag reordering for a SeriesBookEditAdapter. Adapter position 0 sits ahead
 * of the data list, so a list index is the adapter position minus one. onSelectedChanged
 * highlights the picked row and remembers where the drag began. onMove shifts the item through the
 * adapter's list by adjacent swaps and notifies the move. clearView removes the highlight and
 * reports the start and drop positions to the listener.
 */
package com.solbeno.goodnovel.utils;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.ui.writer.adapter.SeriesBookEditAdapter;

import java.util.Collections;

public class MyItemTouchHelper extends ItemTouchHelper.Callback {

    /**
     * Stays -1 until the first selection. Each new selection overwrites it, so clearView reports
     * where the current drag began.
     */
    private int selectedPosition=-1;
    private RequestDouble<Integer,Integer> listener;
    private SeriesBookEditAdapter adapter;
    public MyItemTouchHelper(SeriesBookEditAdapter adapter,RequestDouble<Integer,Integer> listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView,
                                @NonNull RecyclerView.ViewHolder viewHolder) {
        // 第 0 种类型的条目不可拖动
        if (recyclerView.getAdapter().getItemViewType(viewHolder.getAdapterPosition()) == 0) {
            // Zero flags disable both drag and swipe for rows of view type 0.
            return makeMovementFlags(0, 0);
        } else {
            // Vertical drag only; swipe stays off.
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            return makeMovementFlags(dragFlags, 0);
        }
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        // ItemTouchHelper passes null when the drag ends; that case is ignored here.
        if (viewHolder == null) {
            return;
        }
         selectedPosition = viewHolder.getAdapterPosition();

        // Selecting position 0 skips both the highlight and the super call.
        if (selectedPosition != 0) {
            viewHolder.itemView.setBackgroundColor(Color.parseColor("#F5F5F5"));
            super.onSelectedChanged(viewHolder, actionState);
        }
    }



    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder1, @NonNull RecyclerView.ViewHolder viewHolder2) {

        // Stops parent scroll containers from taking over the touch stream mid-drag.
        recyclerView.getParent().requestDisallowInterceptTouchEvent(true);

        int startPosition = viewHolder1.getAdapterPosition();
        int endPosition = viewHolder2.getAdapterPosition();
       // Refusing any move into or out of position 0 keeps the leading row in place.
       if(startPosition == 0 || endPosition== 0){
           return false;
       }

        // 适配器位置比数据列表下标大 1
        if (startPosition < endPosition) {
            // Dragging from adapter position 2 to 4 swaps list indices (1,2) and then (2,3). The
            // item moves from index 1 to index 3, and the items between shift up by one.
            for (int i = startPosition - 1; i < endPosition - 1; i++) {
                Collections.swap(adapter.getItems(), i, i + 1);

            }
        } else {
            // Same approach in the upward direction. Moving from 4 to 2 swaps indices (3,2) and
            // then (2,1).
            for (int i = startPosition - 1; i > endPosition - 1; i--) {
                Collections.swap(adapter.getItems(), i, i - 1);
            }
        }

        // A targeted move notification keeps the drag animation running, where a full refresh
        // would not.
        adapter.notifyItemMoved(startPosition,endPosition);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Read after the drop, so this is the final adapter position of the dragged row.
        int startPosition = viewHolder.getAdapterPosition();
        viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
        if(listener!=null){
            // Both values are adapter positions, one above the list index. A drag from 2 to 4
            // reports (2, 4).
            listener.onItemMoved(selectedPosition,startPosition);
        }
        super.clearView(recyclerView, viewHolder);
    }

    public interface  RequestDouble<T1,T2>{
        void onItemMoved(T1 startPosition,T2 endPosition);

    }

}
