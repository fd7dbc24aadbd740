/*
 * A touch layer over the recommendation content that consumes every touch and tracks the finger's
 * raw travel since the press. During a move, a mostly horizontal drag asks the fragment's scroll
 * layout not to intercept, and any other drag lets it intercept again. On release, horizontal
 * travel over 150 px calls onItemClick(1) on the EndRecommendContent reached through the listener.
 */
package com.solbeno.goodnovel.ui.reader.book.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.solbeno.goodnovel.databinding.FragmentEndChapterRecommendBinding;
import com.solbeno.goodnovel.ui.reader.book.fragment.ReaderEndRecommendFragment;

import click.ClickHandler;

import bridge.IntoViewListenerImpl;

import listener.EndRecommendContentListener;
import listener.IntoViewListener;

public class EndRecommendIntoView extends View {

    public IntoViewListener listener;
    public int downX, downY;
    public int deltaX = 0, deltaY = 0;

    public EndRecommendIntoView(Context context) {
        this(context, null);
    }

    public EndRecommendIntoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getRawX();
                downY = (int) event.getRawY();
                deltaX = 0;
                deltaY = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                deltaX = (int) event.getRawX() - downX;
                deltaY = (int) event.getRawY() - downY;
                // horizontal swipes keep the parent scroll layout from intercepting
                if (Math.abs(deltaX) > Math.abs(deltaY)) {
                    if (listener != null) {
                        // The listener must be an IntoViewListenerImpl whose target is an
                        // EndRecommendContent. That content's listener must be a ClickHandler
                        // targeting a ReaderEndRecommendFragment; any other wiring throws a
                        // ClassCastException here.
                        EndRecommendContentListener contentListener = ((EndRecommendContent) ((IntoViewListenerImpl) listener).target).listener;
                        if (contentListener != null)
                            ((FragmentEndChapterRecommendBinding) ((ReaderEndRecommendFragment) ((ClickHandler) contentListener).target).binding).scrollLayout.requestDisallowInterceptTouchEvent(true);
                    }
                } else {
                    // Equal or vertical-dominant travel, including none, hands interception back
                    // to the scroll layout.
                    if (listener != null) {
                        EndRecommendContentListener contentListener = ((EndRecommendContent) ((IntoViewListenerImpl) listener).target).listener;
                        if (contentListener != null)
                            ((FragmentEndChapterRecommendBinding) ((ReaderEndRecommendFragment) ((ClickHandler) contentListener).target).binding).scrollLayout.requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Pressing at x=400 and releasing at x=220 gives deltaX -180, which is beyond 150,
                // so it counts. The threshold is in raw pixels, not dp.
                if (Math.abs(deltaX) > 150 && listener != null) {
                    ((EndRecommendContent) ((IntoViewListenerImpl) listener).target).onItemClick(1);
                }
                deltaX = 0;
                deltaY = 0;
                downX = 0;
                break;
        }
        // Returning true for every action keeps the later MOVE and UP events of a gesture coming
        // to this view.
        return true;
    }

    public void setOnEndRecommendIntoViewListener(IntoViewListener listener) {
        this.listener = listener;
    }
}
