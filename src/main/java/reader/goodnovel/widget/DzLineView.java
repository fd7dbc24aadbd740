/*
 * A one-line View for the vertical panel. bindData stores a document and a line and posts a
 * redraw, and onDraw hands both to a_2.d().a. onMeasure sizes the height from the bound line when
 * the parent doesn't fix it. Touches pass through a TouchHelper that calls back into this view's
 * TouchListener methods. Only long press and single tap act, and both forward to the panel's
 * listener, which needs mPanel set by the panel constructor.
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
import b.a.a.o;
import b.a.c.a_2;

import reader.goodnovel.widget.guesture.TouchHelper;
import reader.goodnovel.widget.panel.ReaderVerticalPanel;
import reader.goodnovel.widget.slide.TouchListener;

public class DzLineView extends View implements TouchListener {
    private k mDzDoc;
    private m mDzLine;
    private ReaderVerticalPanel mPanel;
    private TouchHelper touchHelper;
    private Vibrator vibrator;

    @Override
    public void onFingerLongPress(MotionEvent event, int x, int y) {
        // Long press needs both fields bound. It also ends quietly when mDzDoc.e returns null for
        // the line's g, so in that case nothing vibrates and no callback fires.
        if (mDzLine==null || mDzDoc==null) return;
        o m = mDzDoc.e(mDzLine.g);
        if (m==null) {
            return;
        }
        // The 100 ms vibration is best-effort. Any exception from the vibrator is swallowed, so
        // onParagraphCheck is still reached.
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
        // A tap first asks the line for a hit with b(x, y). A non-null result is reported to
        // onCommentNumClick with its a. Otherwise, or when nothing is bound, the tap falls through
        // to onSingleTap with this view's measured size.
        if (mDzLine!=null && mDzDoc!=null) {
            j commentsData = mDzLine.b(x, y);
            if(commentsData != null) {
                mPanel.getPanelListener().onCommentNumClick(mDzDoc,commentsData.a);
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
     * Only this constructor sets mPanel, and it does so after the chained constructor has already
     * built the TouchHelper.
     */
    public DzLineView(ReaderVerticalPanel panel) {
        this(panel.getContext(), null);
        mPanel = panel;
    }


    public DzLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        touchHelper = new TouchHelper(this, this);
        // The long-press path null-checks vibrator before using it.
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * Swaps the bound document and line and posts a redraw, which can be done off the UI thread.
     * It does not request layout, so a new line height only applies on the next measure pass.
     */
    public void bindData(k doc, m line) {
        mDzDoc = doc;
        mDzLine = line;
        postInvalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        a_2.d().a(canvas, mDzDoc, mDzLine);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Under UNSPECIFIED or AT_MOST the height spec becomes EXACTLY with size (int) e() of the
        // line, or 40 before any line is bound. For example, e() = 57.8 gives 57. An EXACTLY spec
        // from the parent is kept as given.
        if (heightMode == MeasureSpec.UNSPECIFIED || heightMode == MeasureSpec.AT_MOST) {
            float height = 40;
            if (mDzLine != null) {
                height = mDzLine.e();
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) height, MeasureSpec.EXACTLY);
        }
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to TouchHelper, whose result decides whether this view keeps receiving
        // the gesture and which drives the onFinger callbacks.
        return touchHelper.onTouchEvent(event);
    }
}
