/*
 * A RecyclerView that decides a draggable flag for setDraggable on each touch event, then lets
 * RecyclerView handle the event as usual. Moving the finger down passes true only once the list
 * cannot scroll further up. Moving up, lifting or cancelling always passes true.
 */
package com.cynonor.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class PlayDescRecyclerView extends RecyclerView {
    // 手指上一次的触摸位置
    public float lastTouchY;

    public PlayDescRecyclerView(@NonNull Context context) {
        super(context);
    }

    public PlayDescRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayDescRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 记录手指按下时的位置
            lastTouchY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // lastTouchY moves only after a move of more than 10 pixels, so small steps add up.
            // Two moves of 6 from the same anchor give 12 and cross the threshold.
            float deltaY = event.getY() - lastTouchY;

            // 滑动距离超过阈值时更新拖动状态
            if (Math.abs(deltaY) > 10) {
                if (deltaY > 0) {
                    // 手指下移时，仅在列表无法继续向上滚动时允许拖动
                    if (!canScrollVertically(-1)) {
                        setDraggable(true);
                    } else {
                        setDraggable(false);
                    }
                } else {
                    // 手指上移时允许拖动
                    setDraggable(true);
                }
                lastTouchY = event.getY();  // 更新最后的触摸位置
            } else {
                // 滑动距离过小，仅在列表位于顶部时启用拖动，否则保持当前状态
                if (!canScrollVertically(-1)) {
                    setDraggable(true);
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // 手指抬起时，重新启用拖动
            setDraggable(true);
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            // 触摸事件取消时，重新启用拖动
            setDraggable(true);
        }
        // Delegating after the check keeps the list's normal scrolling and flinging for every
        // event.
        return super.onTouchEvent(event);
    }

    public void setDraggable(boolean draggable) {
    }
}
