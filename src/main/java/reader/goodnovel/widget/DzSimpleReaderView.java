/*
 * Renders a static page image and sets it as the view's background. prepareBitmap paints the color
 * style's background, a truncated chapter header, and then the book name, author, chapter name and
 * content, char by char, into a bitmap the size of the view. onSizeChanged creates that bitmap and
 * the page margins, and setText or setBlurEnable clear isBitmapReady to force a repaint. Until the
 * first size change the bitmap is null and prepareBitmap does nothing, so the call posted after
 * sizing produces the first image. With blur on, a version scaled to a quarter of the height is
 * blurred through the RenderScript context held in rs, which is destroyed on detach.
 */
package reader.goodnovel.widget;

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

import b.a.a.a_2;
import b.a.a.p;
import b.a.a.q;

import com.tormedex.reader.util.ConvertUtils;
import com.tormedex.reader.util.ImageUtils;
import com.tormedex.reader.util.TxtUtils;

import reader.goodnovel.model.SettingManager;

/**
 * 一个简版的阅读器简单实现，将书名、作者、章节名和正文绘制为背景图片
 */
public class DzSimpleReaderView extends View {
    /**
     * Created when needed, reused for every blur and released when the view is detached.
     */
    private RenderScript rs;
    /**
     * Text drawn by drawContent; a null or empty string is skipped.
     */
    private String bookName;
    private String authorName;
    private String chapterName;
    private String content;
    private boolean blurEnable;
    private boolean translucentLayerEnable;
    /**
     * The last size seen by onSizeChanged, so repeated callbacks with the same size keep the
     * current bitmap.
     */
    private int mWidth;
    private int mHeight;

    private Bitmap bitmap;
    private Paint mainPaint;
    private Paint headerPaint;
    private q layoutStyle;
    private a_2 colorStyle;
    public RectF pageRect;// 绘制区域矩形
    private p mFixedStyle;
    private SettingManager manager;

    /**
     * True once the bitmap holds the current text and settings; prepareBitmap returns early while
     * it is set.
     */
    private boolean isBitmapReady;

    public DzSimpleReaderView(Context context) {
        this(context, null);
    }

    public DzSimpleReaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Created eagerly here; blur recreates it if onDetachedFromWindow has released it, for
        // example after the view is re-attached.
        rs = RenderScript.create(context.getApplicationContext());
        mainPaint = new Paint();
        mainPaint.setAntiAlias(true);
        headerPaint = new Paint();
        headerPaint.setAntiAlias(true);
        pageRect = new RectF();

        manager = SettingManager.getInstance(context);
        // Layout and color styles are read once, at construction. Night mode overrides the stored
        // color index with style 3.
        layoutStyle = q.a(context, manager.getFontSizeNew(context), manager.getLayoutStyleIndex());
        int colorMode = manager.getColorStyleIndex();
        colorStyle = a_2.b(context, manager.getReaderNightMode() ? 3 : colorMode);

        int headerTextSize = ConvertUtils.dp2px(context, 12);
        headerPaint.setTextSize(headerTextSize);
    }

    /**
     * Blurs the bitmap in place and returns true. Below API 17 it returns false and leaves the
     * bitmap untouched. ScriptIntrinsicBlur accepts radii up to 25, so the 15 passed by
     * prepareBitmap is in range.
     */
    public boolean blur(Bitmap bitmap, float radius) {
        boolean result = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (rs == null) {
                rs = RenderScript.create(getContext().getApplicationContext());
            }
            // 将传入的图片做为输入
            Allocation overlayAlloc = Allocation.createFromBitmap(rs, bitmap);
            // 利用overlayAlloc分配输出缓存
            Allocation blurOutAlloc = Allocation.createTyped(rs, overlayAlloc.getType());
            // 谷歌的模糊算法
            ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            blur.setRadius(radius);
            blur.setInput(overlayAlloc);
            blur.forEach(blurOutAlloc);
            // 将结果输出到bitmap中
            blurOutAlloc.copyTo(bitmap);
            // The allocations and script are destroyed after each call, while rs itself is kept
            // for reuse. The result has already been copied back into the caller's bitmap.
            overlayAlloc.destroy();
            blurOutAlloc.destroy();
            blur.destroy();
            result = true;
        }
        return result;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (rs != null) {
            rs.destroy();
            rs = null;
        }
    }

    @Override
    public void onDrawForeground(Canvas canvas) {
        super.onDrawForeground(canvas);
        if (translucentLayerEnable) {
            // Drawn as a foreground, so it darkens the background image and everything under it.
            canvas.drawColor(0x33000000);
        }
    }

    private void drawBackground(Canvas canvas) {
        if (colorStyle == null) {
            return;
        }
        int bgColor = colorStyle.b;
        canvas.drawColor(bgColor);
    }

    private void drawHead(Canvas canvas) {
        if (colorStyle == null) {
            return;
        }
        headerPaint.setColor(colorStyle.a);
        headerPaint.setAlpha(100);
        // An empty chapter name becomes a single space. The header is then limited to 90% of the
        // page width, for example 900 px of a 1000 px page.
        String header = TextUtils.isEmpty(chapterName) ? " " : chapterName;

        header = subHeadString(header, pageRect.width() * 0.9f);

        // mFixedStyle is present here because it is created alongside the bitmap that
        // prepareBitmap requires. When v is true, subtracting the negative ascent moves the
        // baseline down so that d acts as the text top.
        float yPoint = mFixedStyle.d;
        if (mFixedStyle.v) {
            yPoint = yPoint - headerPaint.getFontMetrics().ascent;
        }

        headerPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(header, pageRect.left, yPoint, headerPaint);
    }

    private void drawContent(Canvas canvas) {
        // With empty content nothing is drawn here, not even the book name, author or chapter
        // name.
        if (TextUtils.isEmpty(content)) {
            return;
        }

        // drawPoint is shared by all four paragraphs, so each starts below the previous one. Types
        // 11, 12, 13 and 0 pick the style for each paragraph.
        float[] drawPoint = new float[]{pageRect.left, pageRect.top};

        // 绘制标题
        drawParagraph(canvas, drawPoint, bookName, (byte) 11);
        // 绘制作者
        drawParagraph(canvas, drawPoint, authorName, (byte) 12);
        // 绘制章节名
        drawParagraph(canvas, drawPoint, chapterName, (byte) 13);
        // 绘制正文
        drawParagraph(canvas, drawPoint, content, (byte) 0);
    }

    private void drawParagraph(Canvas canvas, float[] drawPoint, String line, byte paraType) {
        if (TextUtils.isEmpty(line)) {
            return;
        }
        // 加上段前间距
        int[] paddings = layoutStyle.a(paraType);
        // Each paragraph restarts at the left edge after paddings[0] is added as space before it.
        drawPoint[0] = pageRect.left;
        drawPoint[1] = drawPoint[1] + paddings[0];
        // Size and color are set on the paint for this type before measuring, so lHeight matches
        // the font actually used.
        layoutStyle.a(mainPaint, paraType, null);
        colorStyle.a(mainPaint, paraType);
        Paint.FontMetrics fmt = mainPaint.getFontMetrics();
        int loffset = 0;
        float lHeight = fmt.descent - fmt.ascent;
        // 段首可忽略的字符跳过，直到绘制出第一个字符
        boolean needEat = false;
        // Leading chars that TxtUtils.isEatChar accepts are skipped until the first char is drawn;
        // after that every char is drawn. A char that would cross pageRect.right wraps to a new
        // line lHeight + paddings[1] lower. For example, with left 40 and right 1040, x at 1030
        // plus a 20 px char gives 1050, so the char wraps to x = 40.
        for (int i = loffset; i < line.length(); i++) {
            char ch = line.charAt(i);
            if (needEat || !TxtUtils.isEatChar(ch)) {
                float charWidth = mainPaint.measureText(new char[]{ch}, 0, 1);
                if (drawPoint[0] + charWidth > pageRect.right) {
                    drawPoint[0] = pageRect.left;
                    drawPoint[1] = drawPoint[1] + lHeight + paddings[1];
                }
                // drawPoint[1] is the line top, and subtracting the negative ascent gives the
                // baseline. layoutStyle.b_3 is added as extra spacing after every char.
                canvas.drawText(new char[]{ch}, 0, 1, drawPoint[0], drawPoint[1] - fmt.ascent, mainPaint);
                drawPoint[0] = drawPoint[0] + charWidth + layoutStyle.b_3;
                if (!needEat) {
                    needEat = true;
                }
            }
        }

        // 换到下一行
        drawPoint[1] = drawPoint[1] + lHeight + paddings[1];
    }

    /**
     * Forces a rebuild; before the first size change this only records the flag.
     */
    public void setBlurEnable(boolean blurEnable) {
        this.blurEnable = blurEnable;
        isBitmapReady = false;
        prepareBitmap();
    }

    private void setTranslucentLayerEnable(boolean enable) {
        translucentLayerEnable = enable;
        postInvalidate();
    }

    /**
     * Strings set before the view has a size are drawn later by the call posted from
     * onSizeChanged.
     */
    public void setText(String bookName, String authorName, String chapterName, String content) {
        this.bookName = bookName;
        this.authorName = authorName;
        this.chapterName = chapterName;
        this.content = content;
        // Clearing the flag forces a full redraw with the new text.
        isBitmapReady = false;
        prepareBitmap();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Same-size callbacks keep the existing bitmap and flag.
        if (mWidth == w && mHeight == h) {
            return;
        }
        mWidth = w;
        mHeight = h;
        mFixedStyle = new p(getContext(), w, h);
        // The page rectangle is the view minus the fixed style's margins f, g, h and i. For
        // example, width 1080 with f = h = 48 spans 48 to 1032.
        pageRect.left = mFixedStyle.f;
        pageRect.top = mFixedStyle.g;
        pageRect.right = mWidth - mFixedStyle.h;
        pageRect.bottom = mHeight - mFixedStyle.i;
        // A fresh bitmap and a cleared flag mean the next prepareBitmap paints from scratch.
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        isBitmapReady = false;
        // Posting runs prepareBitmap later on the UI thread, after this size pass completes.
        this.post(new Runnable() {
            @Override
            public void run() {
                prepareBitmap();
            }
        });
    }

    private void prepareBitmap() {
        if (isBitmapReady) {
            return;
        }

        if (bitmap != null) {
            // Each run draws into the same bitmap, and the background fill covers the previous
            // image first.
            Canvas canvas = new Canvas(bitmap);
            drawBackground(canvas);
            drawHead(canvas);
            drawContent(canvas);
            Bitmap resultBitmap = bitmap;
            if (blurEnable) {
                // A 1920 px tall view gives a 480 px tall version, which the background drawable
                // stretches to the view's bounds. The result of blur is ignored, so below API 17
                // the scaled image is shown unblurred.
                resultBitmap = ImageUtils.getScaleBitmapByHeight(bitmap, mHeight / 4f);
                blur(resultBitmap, 15f);
            }
            setBackground(new BitmapDrawable(getResources(), resultBitmap));
            isBitmapReady = true;
        }
    }

    /**
     * Trims one char at a time until the text width plus "..." fits, then appends "..."; text that
     * already fits is returned as is. For example, with width 200 and dots 15 px wide, trimming
     * stops once the text is 185 px or less. If even an empty string plus dots doesn't fit,
     * substring throws and the catch returns the trimmed text without dots.
     */
    private String subHeadString(String head, float width) {
        if (head == null) {
            return null;
        }
        try {
            int mid = head.length();
            // 长度比可用宽度大 需要截断
            if (headerPaint.measureText(head) > width) {
                float dotwidht = headerPaint.measureText(
                        "...");
                while (headerPaint.measureText(head) + dotwidht > width) {
                    head = head.substring(0, mid - 1);
                    mid = mid - 1;
                }
                head = head + "...";
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return head;
    }
}
