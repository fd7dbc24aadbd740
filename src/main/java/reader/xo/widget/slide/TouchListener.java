/*
 * Callbacks for finger gestures (press, move, release, long press with its follow-ups, and single
 * tap), each given the event and its position as ints.
 */
package reader.xo.widget.slide;

import android.view.MotionEvent;

public interface TouchListener {

    void onFingerLongPress(MotionEvent event, int x, int y);

    void onFingerMove(MotionEvent event, int x, int y);

    void onFingerMoveAfterLongPress(MotionEvent event, int x, int y);

    void onFingerPress(MotionEvent event, int x, int y);

    void onFingerRelease(MotionEvent event, int x, int y);

    void onFingerReleaseAfterLongPress(MotionEvent event, int x, int y);

    void onFingerSingleTap(MotionEvent event, int x, int y);
}
