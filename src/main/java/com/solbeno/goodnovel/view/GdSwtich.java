/*
 * Lets the switch be locked against dragging: setCanScroll sets a flag that onTouchEvent checks on
 * every event.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

/**
 * The app's on/off switch for settings rows.
 */
public class GdSwtich extends SwitchCompat {

    public GdSwtich(@NonNull Context context) {
        super(context);
    }

    public GdSwtich(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GdSwtich(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private boolean canScroll = true;

    /** With false the thumb cannot be dragged; a tap still toggles the switch. */
    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Consuming ACTION_MOVE keeps SwitchCompat from ever seeing the drag. DOWN and UP still
        // reach it, so a tap toggles as usual.
        if (!canScroll && ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return true;
        }
        return super.onTouchEvent(ev);
    }
}
