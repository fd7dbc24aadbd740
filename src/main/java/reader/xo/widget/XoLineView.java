/*
 * A single-line View that draws one paragraph line of a ReadPage and turns gestures on that line
 * into paragraph and comment callbacks. bindData stores the page and the line, drawing goes to the
 * shared PageRenderer, and measuring sizes the height to the line. Touch events go through a
 * TouchHelper, which calls back the gesture methods here. A long press reports the whole
 * paragraph, while a tap either reports a comment marker or falls through to the panel's generic
 * tap handling. Callbacks reach the listener through mPanel, which only the ReaderPanel
 * constructor sets.
 */
package reader.xo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import reader.pager.control.CommentPopup;
import reader.pager.control.LayoutLine;
import reader.pager.control.Paragraph;
import reader.pager.control.ReadPage;
import reader.pager.control.TextSegment;
import reader.xo.render.PageRenderer;
import reader.xo.widget.guesture.TouchHelper;
import reader.xo.widget.panel.ReaderPanel;
import reader.xo.widget.slide.TouchListener;

public class XoLineView extends View implements TouchListener {

    private ReadPage mDocument;
    private Paragraph mDzLine;
    private Vibrator vibrator;
    private ReaderPanel mPanel;
    private TouchHelper touchHelper;

    public XoLineView(ReaderPanel panel) {
        this(panel.getViewContext(), null);
        this.mPanel = panel;
    }

    public XoLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        touchHelper = new TouchHelper(this, this);
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * The line is cast to Paragraph, so only Paragraph lines may be bound; postInvalidate lets
     * this be called from a thread other than the UI thread.
     */
    public void bindData(ReadPage document, LayoutLine line) {
        this.mDocument = document;
        this.mDzLine = (Paragraph) line;
        this.postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PageRenderer.getInstance().drawBlock(canvas, mDocument, mDzLine);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Unless the parent fixes the height, the view takes the line's own height, truncated to
        // int (a 56.7 px line measures 56), or 40 when no line is bound yet; an AT_MOST cap is not
        // applied to that value.
        if (heightMode == MeasureSpec.UNSPECIFIED || heightMode == MeasureSpec.AT_MOST) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mDzLine != null ? (int) mDzLine.getHeight() : 40, MeasureSpec.EXACTLY);
        }
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchHelper.onTouchEvent(event);
    }

    @Override
    public void onFingerPress(MotionEvent e, int x, int y) {

    }

    @Override
    public void onFingerLongPress(MotionEvent e, int x, int y) {
        // Both the page and the line must be bound; the paragraph is looked up through the line's
        // lineMode, and nothing happens if no block matches.
        if (mDzLine != null && mDocument != null) {
            TextSegment block = mDocument.getBlock(mDzLine.lineMode);
            if (block != null) {
                // The 100 ms vibration is feedback only; any exception it throws is swallowed so
                // the paragraph is still reported.
                try {
                    if (vibrator != null)
                        vibrator.vibrate(100);
                } catch (Exception ignored) {

                }
                mPanel.getPanelListener().onParagraphCheck(mDocument, block.key, mDocument.getBlockText(block));
            }
        }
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
        if (mDzLine != null && mDocument != null) {
            // findClickArea hits only comment markers on this line; a hit consumes the tap and
            // reports the marker key with the paragraph text, and anything else is treated as a
            // plain tap.
            CommentPopup clzjInfo = mDzLine.findClickArea(x, y);

            if (clzjInfo != null) {
                TextSegment block = mDocument.getBlock(mDzLine.lineMode);
                String blockText = mDocument.getBlockText(block);
                mPanel.getPanelListener().onCommentNumClick(mDocument, clzjInfo.key, blockText);
                return;
            }
        }
        mPanel.getPanelListener().onSingleTap(getMeasuredWidth(), getMeasuredHeight(), x, y);
    }
}
