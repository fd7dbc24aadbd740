/*
 * A ViewPager that also feeds touch events to an optional TouchHelper.
 */
package reader.xo.widget.guesture;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class ReaderViewPager extends ViewPager implements TouchAble {

    private TouchHelper touchHelper;

    public ReaderViewPager(@NonNull Context context) {
        super(context);
    }

    public ReaderViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            // The helper sees an event only after the pager consumes it; without a helper the
            // pager's result stands, and any exception yields false.
            if (super.onTouchEvent(event)) {
                return touchHelper == null || processTouchEvent(event);
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean processTouchEvent(MotionEvent event) {
        if (touchHelper != null) {
            return touchHelper.onTouchEvent(event);
        } else {
            return false;
        }
    }

    @Override
    public void setTouchHelper(TouchHelper helper) {
        touchHelper = helper;
    }
}
