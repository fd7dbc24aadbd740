package reader.xo.widget.guesture;

import android.view.MotionEvent;

/**
 * Implemented by views that hand gesture handling to a TouchHelper.
 */
public interface TouchAble {

    /**
     * set the TouchHelper to use
     */
    void setTouchHelper(TouchHelper helper);

    /**
     * process the touch event
     */
    boolean processTouchEvent(MotionEvent event);
}
