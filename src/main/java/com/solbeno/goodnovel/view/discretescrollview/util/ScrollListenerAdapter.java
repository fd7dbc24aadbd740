/*
 * Fits a single-callback scroll listener onto the fuller scroll-state interface: onScroll passes
 * every argument straight through to the wrapped listener, and the start and end callbacks do
 * nothing, so only scroll progress reaches it.
 */
package com.solbeno.goodnovel.view.discretescrollview.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.view.discretescrollview.DiscreteScrollView;

/**
 * Adapts a {@link DiscreteScrollView.ScrollListener} to a scroll state change listener;
 * scroll events are forwarded, start and end events are ignored
 */
public class ScrollListenerAdapter<T extends RecyclerView.ViewHolder> implements  DiscreteScrollView.ScrollStateChangeListener<T> {

    /**
     * Must be assigned before the first onScroll call, because no constructor sets it and onScroll
     * calls it directly.
     */
    public DiscreteScrollView.ScrollListener<T> scrollListener;

    @Override
    public void onScroll(float scrollPosition, int currentPosition, int newPosition, @Nullable T currentHolder, @Nullable T newCurrent) {
        scrollListener.onScroll(scrollPosition,currentPosition,newPosition,currentHolder,newCurrent);
    }

    @Override
    public void onScrollStart(@NonNull T currentItemHolder, int adapterPosition) {
    }

    @Override
    public void onScrollEnd(@NonNull T currentItemHolder, int adapterPosition) {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ScrollListenerAdapter) {
            // Two adapters compare equal when their wrapped listeners do, even if they are
            // distinct adapter objects.
            return scrollListener.equals(((ScrollListenerAdapter<?>) obj).scrollListener);
        }

        return super.equals(obj);
    }
}
