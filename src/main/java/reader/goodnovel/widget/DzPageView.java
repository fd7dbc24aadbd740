/*
 * A full-page View for the horizontal panel. bindData stores a document and a page and posts a
 * redraw, and onDraw runs three a_2.d() passes only when both are bound. Touches are fed through a
 * TouchHelper back into this class's TouchListener methods. Long press and single tap first
 * resolve the touched line with the page's a(x, y) and then report to the panel listener; the
 * other callbacks do nothing.
 */
package reader.goodnovel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import b.a.a.j;
import b.a.a.k;
import b.a.a.m;
import b.a.a.n;
import b.a.a.o;
import b.a.c.a_2;

import reader.goodnovel.widget.guesture.TouchHelper;
import reader.goodnovel.widget.panel.ReaderHorizontalPanel;
import reader.goodnovel.widget.slide.TouchListener;

public class DzPageView extends View implements TouchListener {
    private k mDzDoc;
    private n mDzPage;
    private ReaderHorizontalPanel mPanel;
    private TouchHelper touchHelper;
    private Vibrator vibrator;

    @Override
    public void onFingerLongPress(MotionEvent event, int x, int y) {
        if (mDzDoc==null || mDzPage==null) return;
        // Long press goes from the point to a line through mDzPage.a, then to mDzDoc.e with the
        // line's g. If either returns null the gesture ends with no vibration and no callback.
        m line = mDzPage.a(x, y);
        if (line==null) {
            return;
        }
        o m = mDzDoc.e(line.g);
        if (m == null) {
            return;
        }
        // The vibration is best-effort: exceptions are swallowed so that onParagraphCheck still
        // fires.
        try {
            if (vibrator!=null) {
                vibrator.vibrate(100);
            }
        } catch (Exception e) {

        }
        mPanel.getPanelListener().onParagraphCheck(mDzDoc, m.f, mDzDoc.a(m));
    }

    @Override
    public void onFingerReleaseAfterLongPress(MotionEvent event, int x, int y) {

    }

    @Override
    public void onFingerMoveAfterLongPress(MotionEvent event, int x, int y) {

    }

    @Override
    public void onFingerSingleTap(MotionEvent event, int x, int y) {
        // When a line is hit and its b(x, y) is non-null, the tap counts as a comment-count click.
        // A tap off any line, or with no page bound, becomes onSingleTap with the view's measured
        // size. mDzDoc is not checked on this path.
        if (mDzPage!=null) {
            m line = mDzPage.a(x, y);
            j commentsData = null;
            if (line!=null) {
                commentsData = line.b(x, y);
            }
            if (commentsData != null) {
                mPanel.getPanelListener().onCommentNumClick(mDzDoc, commentsData.a);
            } else {
                mPanel.getPanelListener().onSingleTap(getMeasuredWidth(), getMeasuredHeight(), x, y);
            }
        } else {
            mPanel.getPanelListener().onSingleTap(getMeasuredWidth(), getMeasuredHeight(), x, y);
        }
    }

    @Override
    public void onFingerPress(MotionEvent event, int x, int y) {

    }

    @Override
    public void onFingerMove(MotionEvent event, int x, int y) {

    }

    @Override
    public void onFingerRelease(MotionEvent event, int x, int y) {

    }

    /**
     * mPanel is set only here, after the chained constructor has run.
     */
    public DzPageView(ReaderHorizontalPanel panel) {
        this(panel.getContext(), null);
        mPanel = panel;
    }


    public DzPageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        touchHelper = new TouchHelper(this, this);
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public void bindData(k doc, n page) {
        mDzDoc = doc;
        mDzPage = page;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The three passes run in this order on each frame, so later passes paint over earlier
        // ones. Before bindData, nothing is drawn beyond the view's own background.
        if (mDzDoc != null && mDzPage != null) {
            a_2.d().a(canvas, mDzDoc);
            a_2.d().b(canvas, mDzDoc, mDzPage);
            a_2.d().a(canvas, mDzDoc, mDzPage);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The touch helper's return value decides whether this view keeps getting the rest of the
        // gesture.
        return touchHelper.onTouchEvent(event);
    }
}
