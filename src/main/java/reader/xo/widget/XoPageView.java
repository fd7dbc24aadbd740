/*
 * A full-page View that draws one laid-out Page of a ReadPage and maps touches on it to the line
 * under the finger. bindData stores the page pair, and onDraw paints title, page number and body
 * through the shared PageRenderer in that order, skipping all drawing until both are bound.
 * Gestures come from a TouchHelper: a long press on a text line reports its paragraph, a tap on a
 * comment marker reports the marker, and any other tap goes to the panel listener's generic tap
 * handler. Block lines are skipped by both gesture paths; XoPageLayout places separate views over
 * them.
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
import reader.pager.control.Page;
import reader.pager.control.ReadPage;
import reader.pager.control.TextSegment;
import reader.xo.render.PageRenderer;
import reader.xo.widget.guesture.TouchHelper;
import reader.xo.widget.panel.ReaderPanel;
import reader.xo.widget.slide.TouchListener;

public class XoPageView extends View implements TouchListener {

    private ReadPage mDocument;
    private Page mDzPage;
    private ReaderPanel mPanel;
    private Vibrator vibrator;
    private TouchHelper touchHelper;

    public XoPageView(ReaderPanel panel) {
        this(panel.getViewContext(), null);
        this.mPanel = panel;
    }

    public XoPageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        touchHelper = new TouchHelper(this, this);
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public void bindData(ReadPage document, Page dzPage) {
        this.mDocument = document;
        this.mDzPage = dzPage;
        // postInvalidate lets rebinding happen from any thread; the redraw then runs on the UI
        // thread.
        this.postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mDocument == null || mDzPage == null) {
            return;
        }

        //绘制标题
        PageRenderer.getInstance().drawTitle(canvas, mDocument);
        //绘制页码
        PageRenderer.getInstance().drawPageNumber(canvas, mDocument, mDzPage);
        //绘制内容
        PageRenderer.getInstance().drawPage(canvas, mDocument, mDzPage);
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
        if (mDocument != null && mDzPage != null) {
            // findTouchedLine maps the point to a line of this page; only non-block lines are
            // treated as Paragraphs, so the check guards the cast.
            LayoutLine line = mDzPage.findTouchedLine(x, y);
            if (line != null && !line.isBlockLine()) {
                TextSegment block = mDocument.getBlock(((Paragraph) line).lineMode);
                if (block != null) {
                    // The 100 ms vibration is best effort; an exception from it is ignored so the
                    // paragraph check still goes out.
                    try {
                        if (vibrator != null)
                            vibrator.vibrate(100);
                    } catch (Exception ignored) {

                    }
                    mPanel.getPanelListener().onParagraphCheck(mDocument, block.key, mDocument.getBlockText(block));
                }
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
        if (mDzPage != null) {
            CommentPopup clzjInfo = null;
            LayoutLine line = mDzPage.findTouchedLine(x, y);
            if (line != null && !line.isBlockLine()) {
                // Only a text line can hold a comment marker; clzjInfo stays null for block lines
                // and for points that hit no line.
                clzjInfo = ((Paragraph) line).findClickArea(x, y);
            }
            if (clzjInfo != null) {
                // line is non-null and a Paragraph here, because clzjInfo can only be set inside
                // the branch above.
                TextSegment block = mDocument.getBlock(((Paragraph) line).lineMode);
                String blockText = mDocument.getBlockText(block);
                mPanel.getPanelListener().onCommentNumClick(mDocument, clzjInfo.key, blockText);
                return;
            }
        }
        // Reached when no page is bound or the tap hit no marker; the listener gets this view's
        // measured size to place the tap.
        mPanel.getPanelListener().onSingleTap(getMeasuredWidth(), getMeasuredHeight(), x, y);
    }
}
