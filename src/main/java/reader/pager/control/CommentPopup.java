/*
 * Sizes, draws and hit-tests a rounded badge that shows a comment count beside a paragraph. draw
 * recomputes the box and a larger touch area from the current paint and paragraph before painting,
 * so isHit only matches after a draw.
 */
package reader.pager.control;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import reader.xo.model.ReaderConfig;

/**
 * Model for a comment popup button
 */
public class CommentPopup {
    public RectF box;
    public RectF hitArea;
    public String key;
    public float x;
    public String numText;
    private float textWidth;
    private float textHeight;
    private float boxHeight;
    private float boxWidth;
    private float baseline;

    public CommentPopup(String key, String count) {
        this.key = key;
        this.numText = count;
        this.box = new RectF();
        this.hitArea = new RectF();
    }

    /**
     * For text 20 high and 30 wide the box is 24 by 54, so half the box height pads each side of
     * the text; the box starts 10 past x.
     */
    private void layout(Paint textPaint, Paragraph paragraph, boolean abs) {
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        this.textHeight = metrics.descent - metrics.ascent;
        this.textWidth = textPaint.measureText(numText);
        this.boxHeight = textHeight + 4;
        this.boxWidth = textWidth + boxHeight;

        box.left = this.x + 10;
        this.box.right = box.left + boxWidth;

        // Centers the box vertically within the paragraph's content; with abs it is shifted by the
        // paragraph's top y into page coordinates.
        this.box.top = paragraph.getPaddingTop() + (paragraph.getContentHeight() - boxHeight) / 2;
        if (abs) {
            this.box.top += paragraph.getTopY();
        }
        this.box.bottom = box.top + boxHeight;
        // Subtracting the negative ascent sets the baseline so the text sits vertically centered
        // in the box.
        this.baseline = box.top + (boxHeight - textHeight) / 2 - metrics.ascent;

        // Grows the touch target by half the box size on every side, so a 54 by 24 box is hit
        // anywhere inside 108 by 48.
        hitArea.top = box.top - box.height() / 2;
        hitArea.bottom = box.bottom + box.height() / 2;
        hitArea.left = box.left - box.width() / 2;
        hitArea.right = box.right + box.width() / 2;
    }

    public void draw(Canvas canvas, Paragraph paragraph, ReaderTheme theme, Paint textPaint, Paint paint, boolean abs) {

        layout(textPaint, paragraph, abs);
        textPaint.setColor(theme.lineColor);
        paint.setColor(theme.secondaryColor);

        if (ReaderConfig.COMMENT_POPUP_STYLE == 0) {
            canvas.drawRoundRect(box, boxHeight / 2, boxHeight / 2, paint);
        } else {
            canvas.drawRoundRect(box, boxHeight / 4, boxHeight / 4, paint);
            // Squares off the lower-left corner by painting over that quarter of the box.
            canvas.drawRect(box.left, box.centerY(), box.centerX(), box.bottom, paint);

        }
        // Starts the text half a box height in from the left edge, matching the padding built into
        // boxWidth.
        canvas.drawText(numText, this.box.left + boxHeight / 2, baseline, textPaint);
    }

    public boolean isHit(int x, int y) {
        return this.hitArea.contains(x, y);
    }
}
