/*
 * Callbacks for the stages of a single-finger gesture, each given the MotionEvent and int
 * coordinates, with separate methods for moves and releases that follow a long press.
 */
package reader.goodnovel.widget.slide;

import android.view.MotionEvent;

public interface TouchListener {
  void onFingerPress(MotionEvent e, final int x, final int y);

  void onFingerRelease(MotionEvent e, int x, int y);

  void onFingerMove(MotionEvent e, final int x, final int y);

  void onFingerMoveAfterLongPress(MotionEvent e, final int x, final int y);

  void onFingerReleaseAfterLongPress(MotionEvent e, int x, int y);

  void onFingerLongPress(MotionEvent e, final int x, final int y);

  void onFingerSingleTap(MotionEvent e, final int x, final int y);
}
