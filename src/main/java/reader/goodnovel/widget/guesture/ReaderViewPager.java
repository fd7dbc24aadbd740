/*
 * A ViewPager that passes the touch events it consumes to an attached TouchHelper. An event counts
 * as handled only when both the pager and the helper handle it, or when the pager does and no
 * helper is set.
 */
package reader.goodnovel.widget.guesture;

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
        boolean result = false;
        try {
            // Any exception from the pager or the helper is swallowed, and the event is then
            // reported as not handled.
            result =  super.onTouchEvent(event) && (touchHelper == null || processTouchEvent(event));
        } catch (Exception ignored) {
        }
        return result;
    }

    @Override
    public boolean processTouchEvent(MotionEvent event) {

        if (touchHelper != null){
            return touchHelper.onTouchEvent(event);
        }else {
            return false;
        }
    }

    @Override
    public void setTouchHelper(TouchHelper helper) {
        this.touchHelper = helper;
    }
}
