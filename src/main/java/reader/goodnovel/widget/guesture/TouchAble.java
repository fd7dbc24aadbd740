/*
 * Lets a scrolling view forward its touch events to a TouchHelper set after construction.
 */
package reader.goodnovel.widget.guesture;

import android.view.MotionEvent;

public interface TouchAble {
    boolean processTouchEvent(MotionEvent ev);
    void setTouchHelper(TouchHelper helper);
}
