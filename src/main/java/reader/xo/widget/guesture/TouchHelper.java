package reader.xo.widget.guesture;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import reader.pager.ReaderLog;
import reader.xo.widget.slide.TouchListener;

/**
 * Turns raw MotionEvents into TouchListener callbacks. A gesture starts as a pending press. Moving
 * past touchSlop turns it into one press followed by moves. Lifting while still pending is a tap.
 * Holding for longPressTimeout makes it a long press.
 */
public class TouchHelper {

    /**
     * parent view of touchHelper
     */
    private View mView;

    /**
     * listener which taks some action after user fingers touch the screen
     */
    private TouchListener mListener;

    private MotionEvent mLastMotionEvent;

    /**
     * the X of last motion event
     */
    private int lastMotionX;

    /**
     * the Y of last motion event
     */
    private int lastMotionY;

    /**
     * the init Y of touch event ACTION_DOWN
     */
    private int initTouchY;

    /**
     * the init X of touch event ACTION_DOWN
     */
    private int initTouchX;

    /**
     * the value judging if it's a moving action
     */
    private int touchSlop;

    /**
     * the time delay judging if it's a long click
     */
    private int longPressTimeout;

    /**
     * the runnable running after the finger
     * holds {@link TouchHelper#longPressTimeout} ms
     */
    private LongClickRunnable mLongClickRunnable;

    /**
     * the flag identifying the long click is performed
     */
    private boolean mLongClickPerformed;

    /**
     * 区别onFingerSingleTap和onFingerRelease
     */
    private boolean mPendingPress;

    /**
     * Constructor of TouchHelper
     */
    public TouchHelper(View v, TouchListener listener) {
        this.mView = v;
        this.mListener = listener;

        ViewConfiguration configuration = ViewConfiguration.get(mView.getContext());
        this.touchSlop = configuration.getScaledTouchSlop();
        this.longPressTimeout = ViewConfiguration.getLongPressTimeout();
    }

    /**
     * finger long press call back function
     */
    public void onFingerLongPress(MotionEvent motionEvent, int initTouchX, int initTouchY) {
        if (mListener != null) {
            mListener.onFingerLongPress(motionEvent, initTouchX, initTouchY);
        }
    }

    /**
     * finger move call back function
     */
    public void onFingerMove(MotionEvent motionEvent, int initTouchX, int initTouchY) {
        if (mListener != null) {
            mListener.onFingerMove(motionEvent, initTouchX, initTouchY);
        }

    }

    /**
     * finger move after long press call back function
     */
    public void onFingerMoveAfterLongPress(MotionEvent motionEvent, int initTouchX, int initTouchY) {
        if (mListener != null) {
            mListener.onFingerMoveAfterLongPress(motionEvent, initTouchX, initTouchY);
        }

    }

    /**
     * finger press call back function
     */
    public void onFingerPress(MotionEvent motionEvent, int initTouchX, int initTouchY) {
        if (mListener != null) {
            mListener.onFingerPress(motionEvent, initTouchX, initTouchY);
        }

    }

    /**
     * finger release call back function
     */
    public void onFingerRelease(MotionEvent motionEvent, int initTouchX, int initTouchY) {
        if (mListener != null) {
            mListener.onFingerRelease(motionEvent, initTouchX, initTouchY);
        }

    }

    /**
     * finger release after long press call back function
     */
    public void onFingerReleaseAfterLongPress(MotionEvent motionEvent, int initTouchX, int initTouchY) {
        if (mListener != null) {
            mListener.onFingerReleaseAfterLongPress(motionEvent, initTouchX, initTouchY);
        }

    }

    /**
     * finger single tap call back function
     */
    public void onFingerSingleTap(MotionEvent motionEvent, int initTouchX, int initTouchY) {
        if (mListener != null) {
            mListener.onFingerSingleTap(motionEvent, initTouchX, initTouchY);
        }

    }

    /**
     * core callback function
     * triggered by {@link TouchAble#processTouchEvent(MotionEvent)}
     */
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Without a view no long press can be posted, so events are left unconsumed.
        if (mView == null) {
            return false;
        }

        //区分多点触控
        int action = motionEvent.getAction() & MotionEvent.ACTION_MASK;
        // Kept so the delayed long-press callback has an event to report.
        if (mLastMotionEvent != null) {
            mLastMotionEvent.recycle();
        }
        mLastMotionEvent = MotionEvent.obtain(motionEvent);

        lastMotionX = (int) motionEvent.getX();
        lastMotionY = (int) motionEvent.getY();
        switch (action) {
            //Push down
            case MotionEvent.ACTION_DOWN:
                //store the first touch point
                initTouchX = lastMotionX;
                initTouchY = lastMotionY;
                //set the long click action
                postLongClickRunnable();

                mPendingPress = true;
                break;

            //Move
            case MotionEvent.ACTION_MOVE:

                // Slop is checked per axis from the DOWN point, not as a distance. With a slop of
                // 16, a drift of (10, 10) is not a move.
                boolean isMove = Math.abs(lastMotionX - initTouchX) > touchSlop
                        || Math.abs(lastMotionY - initTouchY) > touchSlop;
                ReaderLog.verbose("onTouchEvent isMove:" + isMove + ",disX:" + Math.abs(lastMotionX - initTouchX) + ",disY:" + Math.abs(lastMotionY - initTouchY));

                //if the long click event is performed
                //trigger the onFingerMoveAfterLongPress of listener
                if (mLongClickPerformed) {
                    // After a long press, moves within slop are dropped.
                    if (isMove) {
                        onFingerMoveAfterLongPress(mLastMotionEvent, initTouchX, initTouchY);
                    }
                } else {
                    // The first move past slop cancels the pending long press, fires onFingerPress
                    // once and ends the pending state. Every later move fires onFingerMove, even
                    // one back within slop.
                    if (mPendingPress && isMove) {
                        if (mLongClickRunnable != null) {
                            mView.removeCallbacks(mLongClickRunnable);
                        }
                        onFingerPress(mLastMotionEvent, initTouchX, initTouchY);
                        mPendingPress = false;
                    }
                    if (!mPendingPress) {
                        onFingerMove(mLastMotionEvent, initTouchX, initTouchY);
                    }
                }
                break;

            //Lift
            case MotionEvent.ACTION_UP:
                ReaderLog.verbose("onTouchEvent " + ((action == MotionEvent.ACTION_UP) ? "ACTION_UP" : "ACTION_CANCEL"));
                if (mLongClickPerformed) {
                    onFingerReleaseAfterLongPress(mLastMotionEvent, initTouchX, initTouchY);
                } else {
                    if (mLongClickRunnable != null) {
                        mView.removeCallbacks(mLongClickRunnable);
                        mLongClickRunnable = null;
                    }
                    // Still pending means no move past slop and no long press, so this is a tap.
                    if (mPendingPress) {
                        onFingerSingleTap(mLastMotionEvent, initTouchX, initTouchY);

                    } else {
                        onFingerRelease(mLastMotionEvent, initTouchX, initTouchY);
                    }
                }

                //重置状态
                mPendingPress = false;

                break;

            //Cancel
            case MotionEvent.ACTION_CANCEL:
                // Cancel never reports a tap, even if the finger did not move.
                if (mLongClickPerformed) {
                    onFingerReleaseAfterLongPress(mLastMotionEvent, initTouchX, initTouchY);
                } else {
                    if (mLongClickRunnable != null) {
                        mView.removeCallbacks(mLongClickRunnable);
                        mLongClickRunnable = null;
                    }
                    onFingerRelease(mLastMotionEvent, initTouchX, initTouchY);
                }

                //重置状态
                mPendingPress = false;

                break;
        }
        return true;
    }

    /**
     * Resets the long-press flag for a new gesture and schedules the check. The runnable is reused
     * until UP or CANCEL clears it.
     */
    public void postLongClickRunnable() {
        // set the flag
        mLongClickPerformed = false;
        // long press after {@link longPressTimeout}ms
        if (mLongClickRunnable == null) {
            mLongClickRunnable = new LongClickRunnable();
        }
        mView.postDelayed(mLongClickRunnable, longPressTimeout);
    }

    /**
     * Runnable to monitor long press
     */
    class LongClickRunnable implements Runnable {
        @Override
        public void run() {
            // Runs after the timeout unless a move past slop or a lift removed it first. The flag
            // stays set until the next DOWN.
            onFingerLongPress(mLastMotionEvent, initTouchX, initTouchY);
            mLongClickPerformed = true;
        }
    }
}
