/*
 * Renders a static reader page into an offscreen bitmap and installs it as the view's background,
 * optionally blurred. The page holds a chapter header line, then book name, author, chapter title
 * and body text. onSizeChanged sizes the bitmap and the page rectangle, then posts prepareBitmap.
 * setText and setBlurEnable clear isBitmapReady and redraw at once when a bitmap already exists.
 * prepareBitmap draws background, header and paragraphs in that order; drawParagraph lays text out
 * one character at a time and carries the pen position between paragraphs in a shared two-element
 * array.
 */
package reader.xo.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import reader.pager.control.LayoutMargins;
import reader.pager.control.ReaderTheme;
import reader.pager.control.TextMetrics;
import reader.xo.model.ReaderConfig;
import reader.xo.util.ConvertUtils;
import reader.xo.util.ImageUtils;
import reader.xo.util.TxtUtils;

public class XoSimpleReaderView extends View {

    private Paint mainPaint;
    private Paint headerPaint;
    private TextMetrics layoutStyle;
    private ReaderTheme colorStyle;
    /**
     * Text area: left and top come from the margins, right and bottom are inset from the view
     * size; rebuilt in onSizeChanged.
     */
    public RectF pageRect;
    private ReaderConfig readerConfig;

    private int mWidth;
    private int mHeight;

    private LayoutMargins mFixedStyle;

    /**
     * Set once the background bitmap is drawn and cleared whenever text, blur or size change, so
     * prepareBitmap redraws only when needed.
     */
    private boolean isBitmapReady;
    private String bookName, authorName, chapterName, content;
    private Bitmap bitmap;
    private RenderScript rs;
    private boolean translucentLayerEnable;
    private boolean blurEnable;

    public XoSimpleReaderView(Context context) {
        this(context, null);
    }

    public XoSimpleReaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void drawBackground(Canvas canvas) {
        if (colorStyle == null)
            return;
        canvas.drawColor(colorStyle.backgroundColor);
    }

    private void drawContent(Canvas canvas) {
        // Without body text nothing is drawn, even when the book, author or chapter names are set.
        if (TextUtils.isEmpty(content))
            return;

        // xy is the pen position shared by the four drawParagraph calls, so each paragraph starts
        // below the one before it.
        float[] xy = new float[2];
        xy[0] = pageRect.left;
        xy[1] = pageRect.top;

        // The byte code selects spacing, text paint and color for each paragraph role.
        drawParagraph(canvas, xy, bookName, (byte) 11);
        drawParagraph(canvas, xy, authorName, (byte) 12);
        drawParagraph(canvas, xy, chapterName, (byte) 13);
        drawParagraph(canvas, xy, content, (byte) 0);
    }

    private void drawHead(Canvas canvas) {
        if (colorStyle == null) {
            return;
        }

        headerPaint.setColor(colorStyle.textColor);
        headerPaint.setAlpha(100);
        // An empty chapter name becomes a space, and the header is cut to 90% of the page width.
        String chapterName = subHeadString(TextUtils.isEmpty(this.chapterName) ? " " : this.chapterName,
                pageRect.width() * .9f);

        // The top margin is the baseline; on a notched screen, subtracting the negative ascent
        // moves it down so the glyph tops sit at the margin, e.g. margin 40 with ascent -12 gives
        // baseline 52.
        float offset = mFixedStyle.topMargin;
        if (mFixedStyle.notched)
            offset -= headerPaint.getFontMetrics().ascent;

        headerPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(chapterName, pageRect.left, offset, headerPaint);

    }

    private void drawParagraph(Canvas canvas, float[] xy, String paragraph, byte type) {
        if (TextUtils.isEmpty(paragraph)) {
            return;
        }

        // margins[0] is added above the paragraph; margins[1] is added between lines and after the
        // last line.
        int[] margins = layoutStyle.getSpacings(type);

        xy[0] = pageRect.left;
        xy[1] += margins[0];
        layoutStyle.applyTextPaint(mainPaint, type, null);
        colorStyle.applyPaint(mainPaint, type);

        Paint.FontMetrics fontMetrics = mainPaint.getFontMetrics();
        // Line height, e.g. ascent -30 and descent 8 give 38; with margins[1] of 10 each line
        // advances 48.
        float height = fontMetrics.descent - fontMetrics.ascent;
        float width;
        boolean wroteChar = false;
        for (int i = 0; i < paragraph.length(); ++i) {
            char ch = paragraph.charAt(i);
            // skip leading characters that are eaten at the start of a paragraph
            if (!wroteChar && TxtUtils.isEatChar(ch)) {
                continue;
            }
            width = mainPaint.measureText(new char[]{ch}, 0, 1);

            // A character that would pass the right edge wraps to a new line; single characters
            // are never split.
            if (xy[0] + width > pageRect.right) {
                xy[0] = pageRect.left;
                xy[1] += (height + margins[1]);
            }

            // Subtracting the negative ascent turns the line top into the baseline.
            canvas.drawText(new char[]{ch}, 0, 1, xy[0], xy[1] - fontMetrics.ascent, mainPaint);

            // The indent value is added after every character, so it acts as letter spacing.
            xy[0] += (width + layoutStyle.indent);
            wroteChar = true;
        }

        // Moves the pen below the last line so the next paragraph starts fresh.
        xy[1] += (height + margins[1]);
    }

    private void initView(Context context) {
        rs = RenderScript.create(context.getApplicationContext());
        mainPaint = new Paint();
        mainPaint.setAntiAlias(true);

        headerPaint = new Paint();
        headerPaint.setAntiAlias(true);

        pageRect = new RectF();

        readerConfig = ReaderConfig.getInstance();
        layoutStyle = TextMetrics.create(context, readerConfig.getFontSize(), readerConfig.getLayoutStyleIndex());

        int colorStyleIndex = readerConfig.getColorStyleIndex();

        // Night mode overrides the stored color style index with a fixed one.
        colorStyle = ReaderTheme.create(context, readerConfig.getReaderNightMode() ? 3 : colorStyleIndex);

        // Header text is 12dp, converted to pixels for this display.
        int fontSize = ConvertUtils.dp2px(context, 12.0F);
        headerPaint.setTextSize(fontSize);
    }

    private void prepareBitmap() {
        if (isBitmapReady) {
            return;
        }
        // The bitmap is null until the first size change, so calls before layout do nothing and
        // leave the flag unset.
        if (bitmap != null) {
            Canvas canvas = new Canvas(bitmap);
            drawBackground(canvas);
            drawHead(canvas);
            drawContent(canvas);

            Bitmap mBitmap = bitmap;
            if (blurEnable) {
                // The page is scaled to a quarter of the view height before a radius-15 blur; the
                // background drawable then stretches it back over the view.
                mBitmap = ImageUtils.getScaleBitmapByHeight(mBitmap, mHeight / 4F);
                blur(mBitmap, 15);
            }
            setBackground(new BitmapDrawable(getResources(), mBitmap));
            isBitmapReady = true;
        }
    }

    private void setTranslucentLayerEnable(boolean translucentLayerEnable) {
        this.translucentLayerEnable = translucentLayerEnable;
        postInvalidate();
    }

    /**
     * Returns null for null input. If the text is wider than maxLength, it drops the last
     * character until the text plus "..." fits, then appends "...". Any exception is caught and
     * the text trimmed so far is returned.
     */
    private String subHeadString(String headString, float maxLength) {
        if (headString == null)
            return null;
        try {
            if (headerPaint.measureText(headString) > maxLength) {
                float dotLength;

                dotLength = headerPaint.measureText("...");
                // drop trailing characters until the text plus the ellipsis fits
                do {
                    headString = headString.substring(0, headString.length() - 1);
                } while (headerPaint.measureText(headString) + dotLength > maxLength);
                headString = headString + "...";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return headString;
    }

    /**
     * On API 17 and later, blurs bmp in place with the RenderScript intrinsic and returns true; on
     * older versions it returns false and leaves bmp unchanged.
     */
    public boolean blur(Bitmap bmp, float radius) {
        boolean result = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // rs is released on detach, so it is created again here when needed.
            if (rs == null) {
                rs = RenderScript.create(getContext().getApplicationContext());
            }
            Allocation allocation = Allocation.createFromBitmap(rs, bmp);
            Allocation output = Allocation.createTyped(rs, allocation.getType());
            // U8_4 matches the four bytes per pixel of ARGB_8888 bitmaps.
            ScriptIntrinsicBlur mScriptIntrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            mScriptIntrinsicBlur.setRadius(radius);
            mScriptIntrinsicBlur.setInput(allocation);
            mScriptIntrinsicBlur.forEach(output);
            output.copyTo(bmp);
            allocation.destroy();
            output.destroy();
            mScriptIntrinsicBlur.destroy();
            result = true;
        }
        return result;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the RenderScript context; blur creates a new one if called later.
        if (rs != null) {
            rs.destroy();
            rs = null;
        }
    }

    @Override
    public void onDrawForeground(Canvas canvas) {
        super.onDrawForeground(canvas);
        if (translucentLayerEnable) {
            // 0x33 alpha is about 20% black, drawn over the content.
            canvas.drawColor(0x33000000);
        }
    }

    @Override
    protected void onSizeChanged(final int w, final int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // When only the height changes, the existing bitmap and page rectangle are kept.
        if (mWidth == w && mHeight != h) {
            return;
        }
        mWidth = w;
        mHeight = h;
        mFixedStyle = new LayoutMargins(getContext(), w, h);
        pageRect.left = mFixedStyle.leftMargin;
        pageRect.top = mFixedStyle.topPadding;
        pageRect.right = mWidth - mFixedStyle.rightMargin;
        pageRect.bottom = mHeight - mFixedStyle.footerHeight;

        // A fresh bitmap matches the new size, and clearing the flag forces a redraw into it.
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        isBitmapReady = false;
        // Posted so drawing runs later on the UI thread rather than inside the size callback.
        post(new Runnable() {
            @Override
            public void run() {
                prepareBitmap();
            }
        });
    }

    public void setBlurEnable(boolean blurEnable) {
        this.blurEnable = blurEnable;
        // Clearing the flag first makes prepareBitmap redraw with the new blur setting.
        isBitmapReady = false;
        prepareBitmap();
    }

    public void setText(String bookName, String authorName, String chapterName, String content) {
        this.bookName = bookName;
        this.authorName = authorName;
        this.chapterName = chapterName;
        this.content = content;
        // Redraws at once if sized; otherwise the posted prepareBitmap picks up the new text.
        isBitmapReady = false;
        prepareBitmap();
    }
}
