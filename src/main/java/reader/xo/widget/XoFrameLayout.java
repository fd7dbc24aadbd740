/*
 * A FrameLayout bound to a ReaderPanel that feeds its own touch events through a TouchHelper and
 * turns single taps into panel-level tap reports. The TouchHelper is created in the constructor
 * with this view as both target and listener, so onTouchEvent can hand events to it and receive
 * the gesture callbacks below. Only the single-tap callback acts here; the others are empty hooks
 * that subclasses such as XoPageLayout inherit.
 */
package reader.xo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import reader.xo.widget.guesture.TouchHelper;
import reader.xo.widget.panel.ReaderPanel;
import reader.xo.widget.slide.TouchListener;

public class XoFrameLayout extends FrameLayout implements TouchListener {

    protected ReaderPanel mPanel;
    private TouchHelper touchHelper;

    public XoFrameLayout(@NonNull ReaderPanel panel) {
        this(panel, null);
    }

    public XoFrameLayout(@NonNull ReaderPanel panel, @Nullable AttributeSet attrs) {
        // The context is taken from the panel inside the super call, so the panel must be
        // non-null; mPanel is then kept for the tap callback.
        super(panel.getViewContext(), attrs);
        this.mPanel = panel;
        initView(panel.getViewContext());
    }

    private void initView(Context context) {
        touchHelper = new TouchHelper(this, this);
    }

    @Override
    public void onFingerPress(MotionEvent e, int x, int y) {

    }

    @Override
    public void onFingerLongPress(MotionEvent e, int x, int y) {

    }

    @Override
    public void onFingerRelease(MotionEvent e, int x, int y) {

    }

    @Override
    public void onFingerMove(MotionEvent e, int x, int y) {

    }

    @Override
    public void onFingerMoveAfterLongPress(MotionEvent e, int x, int y) {

    }

    @Override
    public void onFingerReleaseAfterLongPress(MotionEvent e, int x, int y) {

    }

    @Override
    public void onFingerSingleTap(MotionEvent e, int x, int y) {
        // The listener gets this view's measured size along with the tap point, so it can judge
        // the tap by its position within the view.
        mPanel.getPanelListener().onSingleTap(getMeasuredWidth(), getMeasuredHeight(), x, y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchHelper.onTouchEvent(event);
    }

}
