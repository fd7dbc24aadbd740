/*
 * Turns a view's raw touch stream into press, move, single tap, long press and release callbacks
 * for one TouchListener. ACTION_DOWN records the start point, posts a delayed long-press task on
 * the view and marks a press as pending. A move beyond the touch slop cancels that task and fires
 * a press, and a press still pending at release becomes a single tap. Once the long-press task has
 * run, moves and the release go to the after-long-press callbacks instead.
 */
package reader.goodnovel.widget.guesture;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import b.a.Logger;

import reader.goodnovel.widget.slide.TouchListener;

public class TouchHelper {

    private View mView;
    /**
     * A private copy of the latest event, refreshed on every call and recycled before it is
     * replaced; every callback gets this copy rather than the caller's event.
     */
    private MotionEvent mLastMotionEvent;
    private int lastMotionX;//x坐标(当前)
    private int lastMotionY;//y坐标(当前)
    private int initTouchX;//x坐标(起始)
    private int initTouchY;//y坐标(起始)
    private LongClickRunnable mLongClickRunnable;
    private int longPressTimeout;
    private int touchSlop;

    /**
     * Set by the long-press task and cleared only when the next ACTION_DOWN posts a new task.
     */
    private boolean mLongClickPerformed;
    /**
     * True from ACTION_DOWN until the finger first moves past the slop or the gesture ends; while
     * it is true, a release counts as a tap.
     */
    private boolean mPendingPress;

    private TouchListener mListener;//监听者

    public TouchHelper(View view, TouchListener touchListener) {
        this.mView = view;
        this.mListener = touchListener;
        // The slop is scaled for the view's display, and the long-press delay is the system
        // default.
        touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        longPressTimeout = ViewConfiguration.getLongPressTimeout();
    }


    public void onFingerLongPress(MotionEvent event, int initTouchX, int initTouchY) {
        if (mListener != null) {
            mListener.onFingerLongPress(event, initTouchX, initTouchY);
        }
    }

    public void onFingerMove(MotionEvent event, int initTouchX, int initTouchY) {
        if (mListener != null) {
            mListener.onFingerMove(event, initTouchX, initTouchY);
        }
    }

    public void onFingerMoveAfterLongPress(MotionEvent event, int initTouchX, int initTouchY) {
        if (mListener != null) {
            mListener.onFingerMoveAfterLongPress(event, initTouchX, initTouchY);
        }
    }

    public void onFingerPress(MotionEvent event, int initTouchX, int initTouchY) {
        if (mListener != null) {
            mListener.onFingerPress(event, initTouchX, initTouchY);
        }
    }

    public void onFingerRelease(MotionEvent event, int initTouchX, int initTouchY) {
        if (mListener != null) {
            mListener.onFingerRelease(event, initTouchX, initTouchY);
        }
    }

    public void onFingerReleaseAfterLongPress(MotionEvent event, int initTouchX, int initTouchY) {
        if (mListener != null) {
            mListener.onFingerReleaseAfterLongPress(event, initTouchX, initTouchY);
        }
    }

    public void onFingerSingleTap(MotionEvent event, int initTouchX, int initTouchY) {
        if (mListener != null) {
            mListener.onFingerSingleTap(event, initTouchX, initTouchY);
        }
    }

    /**
     * 触摸事件回调
     */
    public boolean onTouchEvent(MotionEvent ev) {
        // Without a view nothing is tracked; otherwise every event, of any action, is reported as
        // consumed.
        if (mView == null) {
            return false;
        }
        int eventType = ev.getAction() & MotionEvent.ACTION_MASK;//拿到点击动作
        if (mLastMotionEvent != null) {
            mLastMotionEvent.recycle();
        }
        mLastMotionEvent = MotionEvent.obtain(ev);
        lastMotionX = (int) ev.getX();
        lastMotionY = (int) ev.getY();
        if (eventType == MotionEvent.ACTION_DOWN) {//下
            initTouchX = lastMotionX;
            initTouchY = lastMotionY;
            postLongClickRunnable();
            mPendingPress = true;
        } else if (eventType == MotionEvent.ACTION_UP) {//up
            Logger.debug("onTouchEvent " + ((eventType == MotionEvent.ACTION_UP) ? "ACTION_UP" : "ACTION_CANCEL"));
            if (mLongClickPerformed) {
                onFingerReleaseAfterLongPress(mLastMotionEvent, initTouchX, initTouchY);
            } else {
                if (mLongClickRunnable != null) {
                    mView.removeCallbacks(mLongClickRunnable);
                    mLongClickRunnable = null;
                }
                if (mPendingPress) {
                    onFingerSingleTap(mLastMotionEvent, initTouchX, initTouchY);
                } else {
                    onFingerRelease(mLastMotionEvent, initTouchX, initTouchY);
                }
            }
            mPendingPress = false;
        } else if (eventType == MotionEvent.ACTION_MOVE) {
            /* 滑动 */
            int disX = Math.abs(lastMotionX - initTouchX);
            int disY = Math.abs(lastMotionY - initTouchY);
            boolean isMove = false;
            // A move counts once either axis strays strictly more than touchSlop from the start
            // point: with slop 16 and start (100,100), a point at (110,120) gives disX 10 and disY
            // 20, which is a move.
            if (disX > touchSlop || disY > touchSlop) {
                isMove = true;
            }
            Logger.debug("onTouchEvent isMove:" + isMove + ",disX:" + disX + ",disY:" + disY);
            if (mLongClickPerformed) {
                if (isMove) {
                    onFingerMoveAfterLongPress(mLastMotionEvent, initTouchX, initTouchY);
                }
            } else {
                // The first move past the slop cancels the long press, fires onFingerPress and
                // clears the pending flag, so the same event also reaches onFingerMove; after that
                // every move is reported, even one back inside the slop.
                if (mPendingPress) {
                    if (isMove){
                        if (mLongClickRunnable != null) {
                            mView.removeCallbacks(mLongClickRunnable);
                        }
                        onFingerPress(mLastMotionEvent, initTouchX, initTouchY);
                        mPendingPress = false;
                    }
                }
                if (!mPendingPress) {
                    onFingerMove(mLastMotionEvent, initTouchX, initTouchY);
                }

            }
        } else if (eventType == MotionEvent.ACTION_CANCEL) {
            /* 取消时不触发单击 */
            if (mLongClickPerformed) {
                onFingerReleaseAfterLongPress(mLastMotionEvent, initTouchX, initTouchY);
            } else {
                if (mLongClickRunnable != null) {
                    mView.removeCallbacks(mLongClickRunnable);
                    mLongClickRunnable = null;
                }
                // Unlike ACTION_UP, a cancel never produces a single tap, even while a press is
                // still pending.
                onFingerRelease(mLastMotionEvent, initTouchX, initTouchY);
            }
            mPendingPress = false;
        }
        return true;
    }

    public void postLongClickRunnable() {
        mLongClickPerformed = false;
        if (mLongClickRunnable == null) {
            mLongClickRunnable = new LongClickRunnable();
        }
        // The same runnable object is reused across gestures, so each ACTION_DOWN posts that one
        // instance again after the long-press timeout.
        mView.postDelayed(mLongClickRunnable, longPressTimeout);
    }

    class LongClickRunnable implements Runnable {
        @Override
        public void run() {
            // Reports the latest stored event, which may be a small move within the slop rather
            // than the original ACTION_DOWN.
            onFingerLongPress(mLastMotionEvent, initTouchX, initTouchY);
            mLongClickPerformed = true;
        }
    }
}
