/*
 * Renders a static, blurred preview of a reader page and uses it as the view's own background. The
 * text comes from setText, and the layout and colour styles come from the saved settings. Once
 * onSizeChanged knows the size, it allocates a full-size bitmap, computes the page rectangle and
 * posts prepareBitmap. prepareBitmap paints the page background, the header line and the laid-out
 * chapter text into that bitmap. It then scales the result down, optionally blurs it, and installs
 * it as a BitmapDrawable. A translucent dark foreground is drawn over everything. The
 * isBitmapReady flag keeps the work from being redone until the text or the blur setting changes.
 */
package com.tormedex.reader.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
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

import com.dz.reader.R;
import com.tormedex.reader.model.ColorStyle;
import com.tormedex.reader.model.FixedStyle;
import com.tormedex.reader.model.LayoutStyle;
import com.tormedex.reader.model.SettingManager;
import com.tormedex.reader.util.ConvertUtils;
import com.tormedex.reader.util.ImageUtils;
import com.tormedex.reader.util.TxtUtils;

public class DzSimpleReaderView extends View {

    /**
     * Paddings and title spacing, rebuilt in onSizeChanged for each new size; it is null until the
     * first layout, so drawing code must not run before that.
     */
    private FixedStyle mFixedStyle;
    private int mHeight;
    private int mWidth;
    private String chapterStr;
    private String bookStr;
    private String contentStr;

    private float chineseCharWidth;
    /**
     * Cached widths for chars 0 to 127 measured with mainPaint, filled by resetCommonSize so that
     * per-character layout avoids a measureText call for ASCII.
     */
    private float[] asciiCharWidth = new float[128];
    private Paint.FontMetrics mainMetrics;
    private Paint.FontMetrics titleMetrics;

    private Paint mainPaint;
    private Paint titlePaint;
    private Paint headerPaint;
    private Paint footerPaint;
    private Bitmap bitmap;

    /**
     * Cleared whenever the text, blur flag or size changes, and set only after a background
     * drawable has actually been installed.
     */
    private boolean isBitmapReady; // 位图是否生成完成

    public DzSimpleReaderView(Context context) {
        this(context, null);
    }

    public DzSimpleReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private SettingManager manager;

    private LayoutStyle layoutStyle;
    ColorStyle colorStyle;

    /**
     * Text area inside the page paddings, recomputed in onSizeChanged; header and content drawing
     * both align to its left and right edges.
     */
    public RectF pageRect;

    /**
     * Style index 1 stretches a drawable resource over the whole view, decoded once and kept in
     * pageBgImg; any other style fills with a flat colour.
     */
    private void drawBackground(Canvas canvas) {
        if (colorStyle == null) {
            return;
        }

        if (colorStyle.index == 1) {
            if (pageBgImg == null) {
                pageBgImg = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.reader_bg_1);
            }
            Rect src = new Rect(0, 0, pageBgImg.getWidth(), pageBgImg.getHeight());
            Rect dst = new Rect(0, 0, mWidth, mHeight);
            canvas.drawBitmap(pageBgImg, src, dst, null);
        } else {
            canvas.drawColor(colorStyle.pageBgColor);
        }
    }

    private Bitmap pageBgImg;

    /**
     * Lays text out one character at a time: the chapter title in titlePaint, then a separator
     * bar, then the body in mainPaint with a first-line indent of firstSpace Chinese-character
     * widths.
     */
    private void drawContent(Canvas canvas) {
        if (TextUtils.isEmpty(contentStr)) {
            return;
        }
        float x = pageRect.left;
        float y = pageRect.top + mFixedStyle.titleTopPadding;
        float xSpace = layoutStyle.textCharSpace;
        float ySpace = layoutStyle.textLineSpace;
        boolean isAllEatChar = true;
        // Characters for which TxtUtils.isEatChar is true are skipped at the start of the title,
        // and again at the start of every body paragraph.
        if (!TextUtils.isEmpty(chapterStr)) {
            for (int i = 0; i < chapterStr.length(); i++) {
                // 章节开头禁则处理
                char c = chapterStr.charAt(i);
                if (isAllEatChar) {
                    if (TxtUtils.isEatChar(c)) {
                        continue;
                    } else {
                        isAllEatChar = false;
                    }
                }
                float width = measureTitle(c);
                // Wraps when the next glyph would cross the right edge; for example, with right =
                // 1000, x = 980 and width 30, the glyph moves to pageRect.left on the next line.
                if (x + width > pageRect.right) {
                    x = pageRect.left;
                    y = y + getFontHeight(titleMetrics) + ySpace;
                }
                // y tracks the top of the line; subtracting the negative ascent turns it into the
                // baseline that drawText expects.
                canvas.drawText(new char[]{c}, 0, 1, x, y - titleMetrics.ascent, titlePaint);
                x = x + width + xSpace;
            }
        }
        x = pageRect.left;
        y = y + getFontHeight(titleMetrics) + layoutStyle.textLineSpace;

        // 绘制标题分割线
        canvas.drawRect(x, y, pageRect.right, y + mFixedStyle.titleUnderLineSize, titlePaint);

        x = pageRect.left + layoutStyle.firstSpace * chineseCharWidth;
        y += mFixedStyle.titleUnderLineSize + mFixedStyle.titleBottomPadding;

        // 正文排版
        isAllEatChar = true;
        for (int i = 0; i < contentStr.length(); i++) {
            char c = contentStr.charAt(i);
            // -----段落禁则处理-----
            if (isAllEatChar) {
                if (TxtUtils.isEatChar(c)) {
                    continue;
                } else {
                    isAllEatChar = false;
                }
            }
            // A newline starts a new indented paragraph one line height plus paragraphSpace lower
            // and re-arms the leading-character skip.
            if (c == '\n') {
                x = pageRect.left + layoutStyle.firstSpace * chineseCharWidth;
                y = y + getFontHeight(mainMetrics) + layoutStyle.paragraphSpace;
                isAllEatChar = true;

                continue;
            }
            float width = measureText(c);
            if (x + width > pageRect.right) {
                x = pageRect.left;
                y = y + getFontHeight(mainMetrics) + layoutStyle.textLineSpace;
            }
            // Body layout stops once the line top passes half the view height, so long content
            // costs no more than the visible part of the preview.
            if (y > mHeight / 2) {
                // 高度超过位图部分就不用显示了
                break;
            }
            canvas.drawText(new char[]{c}, 0, 1, x, y - mainMetrics.ascent, mainPaint);
            x = x + width + xSpace;
        }
    }

    /**
     * Draws the chapter name left-aligned and the book name right-aligned on one header line, both
     * truncated so that together they fit in 90% of the page width.
     */
    private void drawHead(Canvas canvas) {
        if (colorStyle == null || mFixedStyle == null) {
            return;
        }
        headerPaint.setColor(colorStyle.headerColor);
        String chapterNameStr = TextUtils.isEmpty(chapterStr) ? " " : chapterStr;
        String bookNameStr = TextUtils.isEmpty(bookStr) ? " " : bookStr;
        // Example: a 1000 px page gives maxWidth 900; the book name may use up to 450, and if it
        // measures 300 the chapter name gets the remaining 600.
        float maxWidth = pageRect.width() * 0.9f;
        String bookName = subHeadString(bookNameStr, maxWidth / 2);
        String chapterName = subHeadString(chapterNameStr, maxWidth - headerPaint.measureText(bookName));
        float startY = mFixedStyle.headerTopPadding;
        // Subtracting the negative ascent shifts the baseline down so that headerTopPadding marks
        // the top of the glyphs rather than their baseline.
        if (mFixedStyle.drawHeaderNoPadding) {
            startY -= headerPaint.getFontMetrics().ascent;
        }
        headerPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(chapterName, mFixedStyle.pageLeftPadding, startY, headerPaint);

        headerPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(bookName, pageRect.right, startY, headerPaint);
    }

    /**
     * 获取FontMetrics对象的字体高度
     */
    private float getFontHeight(Paint.FontMetrics fontMetrics) {
        float height = 0;
        if (fontMetrics != null) {
            height = fontMetrics.descent - fontMetrics.ascent;
        }

        return height;
    }

    /**
     * Reads the font size, layout style and colour style from SettingManager once, sizes the
     * paints from them and caches their font metrics and character widths; later settings changes
     * are not picked up by this view.
     */
    private void initView(Context context) {
        rs = RenderScript.create(context.getApplicationContext());
        mainPaint = new Paint();
        mainPaint.setAntiAlias(true);

        titlePaint = new Paint();
        titlePaint.setAntiAlias(true);
        titlePaint.setFakeBoldText(true);

        headerPaint = new Paint();
        headerPaint.setAntiAlias(true);

        footerPaint = new Paint();
        footerPaint.setAntiAlias(true);

        pageRect = new RectF();

        manager = SettingManager.getInstance(context);
        //排版
        layoutStyle = LayoutStyle.getStyle(context, manager.getFontSizeNew(context), manager.getLayoutStyleIndex());
        //颜色
        colorStyle = ColorStyle.getStyle(context, manager.getColorStyleIndex());

        mainPaint.setTextSize(layoutStyle.textSize);
        mainMetrics = mainPaint.getFontMetrics();

        titlePaint.setTextSize(layoutStyle.titleSize);
        titleMetrics = titlePaint.getFontMetrics();

        float headTextSize = ConvertUtils.dp2px(context, 12);
        headerPaint.setTextSize(headTextSize);

        // 预存Ascii字符宽度
        resetCommonSize();
    }

    /**
     * Every Chinese character is assumed to share the width cached for one sample character, and
     * only other non-ASCII characters are measured individually.
     */
    private float measureText(char c) {
        if (c >= 0 && c <= 127) {
            return asciiCharWidth[c];
        } else if (TxtUtils.isChinese(c)) {
            return chineseCharWidth;
        } else {
            return mainPaint.measureText(new char[]{c}, 0, 1);
        }
    }

    private float measureTitle(char c) {
        return titlePaint.measureText(new char[]{c}, 0, 1);
    }

    /**
     * Does nothing but invalidate while bitmap is still null, i.e. before onSizeChanged; the
     * runnable posted there repeats the call once the bitmap exists.
     */
    private void prepareBitmap() {
        if (isBitmapReady) {
            return;
        }
        if (bitmap != null) {

            Canvas canvas = new Canvas(bitmap);
            drawBackground(canvas);
            drawHead(canvas);
            drawContent(canvas);

            // The page is shrunk to a quarter of the view height before blurring, which makes the
            // blur cheaper; the drawable is then stretched back over the full view, softening it
            // further.
            Bitmap backgroundBitmap = ImageUtils.getScaleBitmapByHeight(bitmap, (float) mHeight / 4);
            if (blurEnable) {
                blur(backgroundBitmap, 15);
            }

            BitmapDrawable bd = new BitmapDrawable(getResources(), backgroundBitmap);
            setBackground(bd);
            isBitmapReady = true;
        }
        postInvalidate();
    }

    /**
     * Must run after mainPaint's text size is set, since every cached width depends on it.
     */
    private void resetCommonSize() {
        for (int i = 0; i < asciiCharWidth.length; i++) {
            asciiCharWidth[i] = mainPaint.measureText(new char[]{(char) i}, 0, 1);
        }
        chineseCharWidth = mainPaint.measureText(new char[]{'字'}, 0, 1);
    }

    /**
     * Drops one trailing character at a time until the text plus "..." fits; for example, with
     * maxWidth 100 and a 12 px suffix, the loop stops at the first prefix of 88 px or less.
     */
    private String subHeadString(String string, float maxWidth) {
        if (string == null) {
            return null;
        }
        try {
            if (headerPaint.measureText(string) > maxWidth) {
                float suffixWidth = headerPaint.measureText("...");
                do {
                    string = string.substring(0, string.length() - 1);
                } while (headerPaint.measureText(string) + suffixWidth > maxWidth);
                string = string + "...";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return string;
    }

    /**
     * Created in initView, destroyed on detach and recreated lazily by blur if the view is used
     * again.
     */
    private RenderScript rs;

    /**
     * Blurs bmp in place with ScriptIntrinsicBlur, copying the output allocation back into it;
     * returns false without touching the bitmap below API 17. The intrinsic accepts radii up to
     * 25.
     */
    public boolean blur(Bitmap bmp, float radius) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (rs == null) {
                rs = RenderScript.create(getContext().getApplicationContext());
            }
            Allocation input = Allocation.createFromBitmap(rs, bmp);
            Allocation output = Allocation.createTyped(rs, input.getType());
            ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            script.setRadius(radius);
            script.setInput(input);
            script.forEach(output);
            output.copyTo(bmp);
            input.destroy();
            output.destroy();
            script.destroy();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Releases the RenderScript context; blur recreates it if a later call needs it.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (rs != null) {
            rs.destroy();
            rs = null;
        }
    }

    /**
     * Darkens the whole view, including the blurred background, with black at an alpha of 0x33
     * (about 20%).
     */
    @Override
    public void onDrawForeground(Canvas canvas) {
        super.onDrawForeground(canvas);
        canvas.drawColor(0x33000000);
    }

    /**
     * Ignores size callbacks that repeat the current size, so the bitmap and background are
     * rebuilt only when the dimensions really change.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mWidth == w && mHeight == h) {
            return;
        }
        mWidth = w;
        mHeight = h;

        mFixedStyle = new FixedStyle(getContext(), w, h);

        pageRect.left = mFixedStyle.pageLeftPadding;
        pageRect.top = mFixedStyle.pageTopPadding;
        pageRect.right = mWidth - mFixedStyle.pageRightPadding;
        pageRect.bottom = mHeight - mFixedStyle.pageBottomPadding;

        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        isBitmapReady = false;

        // Posted rather than called directly so that the bitmap is painted after the current
        // layout pass.
        post(new Runnable() {
            @Override
            public void run() {
                prepareBitmap();
            }
        });
    }

    private boolean blurEnable = true;

    /**
     * Forces a rebuild so that the new setting applies to the current text immediately.
     */
    public void setBlurEnable(boolean blurEnable) {
        this.blurEnable = blurEnable;
        isBitmapReady = false;
        prepareBitmap();
    }

    /**
     * Any argument may be null or empty: the header falls back to a blank, and the body is skipped
     * when contentStr is empty.
     */
    public void setText(String chapterStr, String bookStr, String contentStr) {
        this.chapterStr = chapterStr;
        this.bookStr = bookStr;
        this.contentStr = contentStr;

        isBitmapReady = false;
        prepareBitmap();
    }
}
