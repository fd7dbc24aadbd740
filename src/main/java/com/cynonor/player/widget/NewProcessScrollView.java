/*
 * Detects a downward swipe and calls a listener when the finger lifts more than 200 pixels below
 * where it went down. ACTION_DOWN stores the press point and ACTION_UP compares against it.
 * setScroll can turn the callback off without removing the listener.
 */
package com.cynonor.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 手指下滑超过阈值时触发回调的view
 */
public class NewProcessScrollView extends View {
    /**
     * Raw screen Y of the last press, so distances are screen pixels regardless of where this view
     * sits.
     */
    public int downY;
    public final int threshold = 200;
    public NewProcessScrollListener scrollListener;
    public boolean isScroll = true;

    public NewProcessScrollView(Context context) {
        super(context);
    }

    public NewProcessScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NewProcessScrollView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                int currentY = (int) event.getRawY();
                // Down at 300 and up at 520 is a 220-pixel move and triggers. Up at 480 is a
                // 180-pixel move and does not. An upward swipe never triggers.
                if (currentY > 0 && currentY > downY && Math.abs(currentY - downY) > threshold) {
                    if (scrollListener != null && isScroll) {
                        scrollListener.onScrollTriggered();
                    }
                }
                break;
            default:
                break;
        }
        // Returning true for every action, DOWN included, keeps the following UP events coming to
        // this view. It also means touches here never pass to views beneath.
        return true;
    }

    public void setOnNewProcessScrollListener(NewProcessScrollListener listener) {
        this.scrollListener = listener;
    }

    public void setScroll(boolean scroll) {
        isScroll = scroll;
    }

    public interface NewProcessScrollListener {
        void onScrollTriggered();
    }
}
