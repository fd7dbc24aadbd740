/*
 * Paints a static preview of a reader page into an off-screen bitmap and shows it, shrunk, as the
 * view's background. initialize reads the font, size, layout and color choices from the shared
 * ReaderConfig. onSizeChanged works out the content rectangle from FixedStyle and allocates a
 * bitmap, and setTexts supplies the two title lines, the footer and the body. renderBackground
 * then fills the background color, draws the footer line and lays out the wrapped text with one
 * shared cursor, scales the bitmap to 60% and sets it as the background. The drawn flag, together
 * with the fresh bitmaps made by onSizeChanged and setTexts, means each bitmap is painted only
 * once.
 */
package com.solbeno.goodnovel.view.readerBg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.solbeno.goodnovel.utils.LogUtils;

import reader.xo.model.ReaderConfig;
import reader.xo.util.ConvertUtils;
import reader.xo.util.TxtUtils;

public class NRSimpleReaderView extends View {

    public Paint textPaint;
    public Paint headerPaint;
    public ReaderConfig config;
    public LayoutStyle layoutStyle;
    public ColorStyle colorStyle;
    /**
     * Null until the first onSizeChanged; drawFooter reads it unchecked, which holds because
     * canvasBitmap is first created in that same method.
     */
    public FixedStyle fixedStyle;

    public String firstLine;
    public String secondLine;
    public String footer;
    public String body;

    public int viewWidth;
    public int viewHeight;
    public RectF contentRect;
    public Bitmap canvasBitmap;
    /**
     * True once the current canvasBitmap has been painted and recycled; cleared whenever a new
     * bitmap is allocated.
     */
    public boolean drawn;

    public NRSimpleReaderView(Context context) {
        this(context, null);
    }

    public NRSimpleReaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public final void initialize(Context context) {
        // 初始化画笔 正文的画笔
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        // 设置头尾画笔
        headerPaint = new Paint();
        headerPaint.setAntiAlias(true);
        //创建内容区域的矩形
        contentRect = new RectF();

        config = ReaderConfig.getInstance();

        int type = config.getLayoutStyleIndex();
        int fontType = config.getFontTypeIndex();
        // Indexes 1 and 2 map to the keys under which StyleManager caches its bundled fonts; any
        // other index, including 0, uses "Default".
        String font = fontType == 1 ? "Merriw" : (fontType == 2 ? "Roboto" : "Default");
        int fontSize = config.getFontSize();
        layoutStyle = LayoutStyle.getStyle(context, fontSize, type, font);

        //背景颜色样式初始化 第二个参数 当前背景的类型 id, 夜间模式时为 3
        int bgId = config.getColorStyleIndex();
        colorStyle = ColorStyle.getStyle(context, config.getReaderNightMode() ? 3 : bgId);

        //头尾画笔设置大小 Header&Footer text size
        int txtSize = ConvertUtils.dp2px(context, 12.0F);
        // A fixed size, independent of the configured body font size.
        headerPaint.setTextSize(txtSize);
    }

    public final void renderBackground() {
        // Renders at most once per size or per setTexts call.
        if (drawn) {
            return;
        }

        // Null until onSizeChanged has run, so texts set earlier are drawn by the render that
        // onSizeChanged posts.
        if (canvasBitmap != null) {

            Canvas canvas = new Canvas(canvasBitmap);
            // The background fill goes first so the footer and body paint over it.
            drawBackground(canvas);
            drawFooter(canvas);
            drawBody(canvas);

            // At 0.6 a 1080x1920 page becomes 648x1152; as a background drawable it is stretched
            // back over the view bounds.
            Bitmap scaleBtm = scaleBitmap(canvasBitmap, 0.6f);
            if (scaleBtm != null) {
                setBackground(new BitmapDrawable(getResources(), scaleBtm));
            }
            // Later calls return early until setTexts or a size change clears this.
            drawn = true;
        }
    }

    public static Bitmap scaleBitmap(Bitmap origin, float ratio) {
        // Returns null without touching the input when there is no bitmap or the ratio is not
        // positive.
        if (origin == null || ratio <= 0) {
            return null;
        }
        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(ratio, ratio);
        // Filtering is on to smooth the downscale; the result is about ratio times the source
        // width and height.
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
        // The source is recycled here, so canvasBitmap can only be rendered once; the drawn flag
        // and the new bitmap made in onSizeChanged or setTexts keep it from being drawn into again.
        origin.recycle();
        return newBM;
    }

    public final void drawBackground(Canvas canvas) {
        if (colorStyle == null) {
            return;
        }

        canvas.drawColor(colorStyle.bgColor);
    }

    //头部
    public final void drawFooter(Canvas canvas) {
        if (colorStyle == null) {
            return;
        }

        // setColor replaces the alpha with the color's own, so the fixed alpha of 100 out of 255,
        // about 39% opacity, must be applied after it.
        headerPaint.setColor(colorStyle.textColor);
        headerPaint.setAlpha(100);
        float maxWidth = this.contentRect.width();
        // An empty or null footer becomes a single space, so ellipsize and drawText always get a
        // non-null string.
        String footerText = TextUtils.isEmpty(footer) ? " " : footer;
        // Trimmed to 90% of the content width, e.g. 900px when the content is 1000px wide.
        footerText = ellipsize(footerText, maxWidth * 0.9f);

        float footerY = fixedStyle.largeOffset;
        if (fixedStyle.notchHandled) {
            // ascent is negative, so subtracting it moves the baseline down by the text's ascent
            // and puts the glyph tops near largeOffset.
            footerY = footerY - headerPaint.getFontMetrics().ascent;
        }

        headerPaint.setTextAlign(Paint.Align.LEFT);
        // drawBody also draws footer as a paragraph with style layer 13.
        canvas.drawText(footerText, this.contentRect.left, footerY, headerPaint);
    }


    public final void drawBody(Canvas canvas) {
        // With no body, nothing below the footer line is drawn, including the two title lines.
        if (TextUtils.isEmpty(body)) {
            return;
        }
        // One cursor array is shared by all four paragraphs so each starts below where the
        // previous one ended; index 0 is x, index 1 the top of the current line.
        float[] position = {this.contentRect.left, this.contentRect.top};
        //标题
        drawParagraph(canvas, position, firstLine, (byte) 11);
        //第二行
        drawParagraph(canvas, position, secondLine, (byte) 12);
        //底部
        drawParagraph(canvas, position, footer, (byte) 13);
        //内容
        drawParagraph(canvas, position, body, (byte) 0);
    }

    /**
     * @param canvas     画布
     * @param position   位置
     * @param paragraph  内容
     * @param styleLayer 样式
     */
    public final void drawParagraph(Canvas canvas, float[] position, String paragraph, byte styleLayer) {
        if (TextUtils.isEmpty(paragraph)) {
            return;
        }

        // Index 0 is the space added above the paragraph, index 1 the extra gap added after each
        // line.
        int[] paragraphSize = layoutStyle.getParagraphSizes(styleLayer);
        position[0] = this.contentRect.left;
        position[1] += paragraphSize[0];
        layoutStyle.applyTextStyle(textPaint, styleLayer);
        // Style and color are applied to the shared textPaint before the metrics are read, so the
        // line height below belongs to this layer.
        colorStyle.applyPaintColor(textPaint, styleLayer);

        Paint.FontMetrics fontMetrics = this.textPaint.getFontMetrics();
        float txtLineHeight = fontMetrics.descent - fontMetrics.ascent;
        // Stays false while leading characters for which isEatChar is true are skipped; once one
        // character is drawn, every later character is drawn too.
        boolean visibleCharReached = false;


        for (int i = 0; i < paragraph.length(); i++) {
            char c = paragraph.charAt(i);

            // 跳过段首可忽略的字符
            if (visibleCharReached || !TxtUtils.isEatChar(c)) {
                // 单字测量
                float w = textPaint.measureText(new char[]{c}, 0, 1);

                // Wraps before a character that would cross the right edge, e.g. right at 1000, x
                // at 990 and a 20px glyph gives 1010, so the glyph moves to a new line.
                if (position[0] + w > contentRect.right) {
                    //换行
                    position[0] = this.contentRect.left;
                    position[1] += txtLineHeight + paragraphSize[1];
                }
                // 单字绘制
                //position[1] 移动高度
                canvas.drawText(new char[]{c}, 0, 1, position[0], position[1] - fontMetrics.ascent, textPaint);
                // baseIndent is added after every drawn character as extra spacing.
                position[0] += w + layoutStyle.baseIndent;
                visibleCharReached = true;
            }
        }

        //最终高度
        position[1] += txtLineHeight + paragraphSize[1];
    }

    public final String ellipsize(String text, float width) {
        if (text == null) return null;
        try {
            // Measured with headerPaint, so the text is fitted as the footer will be drawn.
            float w = headerPaint.measureText(text);
            if (w > width) {
                String ellipsis = "...";
                float ellipsisW = headerPaint.measureText(ellipsis);
                do {
                    // Drops one trailing character per pass until the rest plus "..." fits; if
                    // "..." alone is too wide, substring throws once text is empty and the catch
                    // returns the empty string.
                    text = text.substring(0, text.length() - 1);
                    w = headerPaint.measureText(text);
                } while (w + ellipsisW > width);

                text = text + ellipsis;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return text;
    }

    public void setTexts(String aFirstLine, String aSecondLine, String aFooter, String aBody) {
        firstLine = aFirstLine;
        secondLine = aSecondLine;
        footer = aFooter;
        body = aBody;
        if (!TextUtils.isEmpty(aBody)) {
            // Newlines become spaces because drawParagraph wraps only by width.
            body = aBody.replace("\n", " ");
        }
        if (drawn) {
            // The last render recycled canvasBitmap, so the new texts get a fresh one.
            canvasBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.RGB_565);
            drawn = false;
        }
        // If the render posted by onSizeChanged is still pending, this call draws first and the
        // posted one finds drawn set and returns.
        renderBackground();
    }

    @Override
    public void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight) {
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight);
        // A call with an unchanged size does nothing, so the current background is kept.
        if (viewWidth != newWidth || viewHeight != newHeight) {
            viewWidth = newWidth;
            viewHeight = newHeight;

            // A zero dimension falls back to 1080x1920 so Bitmap.createBitmap, which rejects zero
            // sizes, still gets a usable size.
            if (viewWidth == 0 || viewHeight == 0) {
                viewWidth = 1080;
                viewHeight = 1920;
            }
            LogUtils.d("READER====> mWidth =" + viewWidth + ", mHeight = " + viewHeight);

            //判断是否是刘海屏/水滴屏
            fixedStyle = new FixedStyle(getContext(), newWidth, newHeight);
            // These insets bound the area that drawFooter and drawParagraph lay text within.
            contentRect.left = fixedStyle.topPadding;
            contentRect.top = fixedStyle.bottomOffset;
            contentRect.right = viewWidth - fixedStyle.bottomPadding;
            contentRect.bottom = viewHeight - fixedStyle.heightOffset;
            // RGB_565 has no alpha channel and uses two bytes per pixel.
            canvasBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.RGB_565);

            drawn = false;
            // Posted so rendering runs after onSizeChanged returns, on the UI thread's queue.
            post(() -> renderBackground());
        }
    }

    @Override
    public void onDrawForeground(Canvas canvas) {
        super.onDrawForeground(canvas);
    }
}
