/*
 * Draws a book cover that, when no image drawable is set, shows a placeholder: a rounded
 * background, the book name wrapped to at most two lines, an underline and a format label.
 * Overlays such as a touch highlight, a border, a reading-progress badge and left and right corner
 * marks are drawn on top of the image. Setters store state and request a redraw, and the name
 * layout is computed in initBookDefaultParam, either from setBookName or from onMeasure. onDraw
 * then reads the positions that were computed there. Bitmaps and paints are created at
 * construction or lazily on first use.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.utils.CompatUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class BookImageView extends AdapterImageView {
    protected float scaleSize;
    protected float nameScaleSize;
    protected float lineScaleSize;
    protected float formScaleSize;
    protected int linePadding;
    protected int bookRadius;
    protected int bookWidth;
    protected int bookHeight;
    protected int bookLineHeight;
    protected int checkBoxPadding;
    protected int bookStatusPadding;
    protected int nameLineStopX;
    protected int nameLineTop;
    protected int formatTop;
    protected int namePaddingLeft;
    protected int bookNamePadding;
    /**
     * Static cache shared by every instance, keyed by the resource id as a string, so each such
     * bitmap is decoded once per process rather than once per view.
     */
    private static Map<String, Bitmap> sBitmapShelfbookZz = new HashMap<>();
    /**
     * Resource id read from styled attribute index 4; zero means no bitmap is cached in init.
     */
    protected int desViewZz = 0;
    /**
     * When true, touches fade a highlight in and out; when both this and havPress are false,
     * dispatchTouchEvent rejects all touch events.
     */
    private boolean havClick;


    private String bookName;
    private int finalLeft;
    private int finalTopOne;
    private int finalTopTwo;
    /**
     * Second line of a long name, holding the truncated text plus "..."; used only when
     * maxLinesTwo is non-zero.
     */
    private String moreBookName = "";
    /**
     * Zero means the name layout has not been computed yet, which makes onMeasure retry it;
     * initBookDefaultParam sets it to 1 or 2.
     */
    private int maxLines;
    private int maxLinesOne = 0;//第一行包含个数
    private int maxLinesTwo = 0;//第二行包含个数
    private TextPaint bookNamePaint;
    private TextPaint formatPaint;
    private String formatStr;
    private Paint bookLinePaint;

    private Paint backgroundPaint;

    private int backgroundColor;

    /**
     * Creates the highlight paint lazily with double-checked locking on the volatile field, so one
     * paint is shared by the touch handlers and drawClickBack. It starts fully transparent, so
     * nothing shows until a press changes it.
     */
    private void initClickPaint() {
        if (clickPaint == null) {
            synchronized (this) {
                if (clickPaint == null) {
                    Paint bfPaint = new Paint();
                    bfPaint.setStyle(Paint.Style.FILL);
                    bfPaint.setColor(clickColor);
                    bfPaint.setAlpha(0);
                    bfPaint.setAntiAlias(true);
                    clickPaint = bfPaint;

                }
            }
        }
    }

    protected int clickWidth;
    protected int clickHeight;
    private volatile Paint clickPaint;
    private boolean havPress;
    protected int clickColor = 0;
    private RectF backgroundRect;
    private RectF clickRect;

    private Rect mBackGroundRect;

    /**
     * 绘制描边的相关对象
     */
    private int borderWidth;
    private Paint borderPaint;
    private RectF borderRect;
    private Bitmap mLeftMarkBitmap;
    private TextPaint mLeftMarkPaint;


    public BookImageView(Context context) {
        this(context, null);
    }

    /**
     * initAttrs must run first, because init reads bookRadius and desViewZz, and initData reads
     * backgroundColor and the book size.
     */
    public BookImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
        init();
        initData();
    }


    /**
     * Radius and paddings default to the gn_dp_8 dimension, then the styled attributes are read by
     * raw index; any index not set in XML keeps its default.
     */
    private void initAttrs(AttributeSet attrs) {
        bookRadius = getResources().getDimensionPixelOffset(defaultBookRadius);
        checkBoxPadding = getResources().getDimensionPixelOffset(defaultBookRadius);
        bookStatusPadding = getResources().getDimensionPixelOffset(defaultBookRadius);
        bookWidth = getResources().getDimensionPixelOffset(R.dimen.gn_dp_90);
        bookHeight = getResources().getDimensionPixelOffset(R.dimen.gn_dp_120);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BookImageView, 0, 0);

        if (typedArray != null) {
            synchronized (this) {
                clickColor = typedArray.getColor(3, 0);
            }

            havClick = typedArray.getBoolean(6, false);

            havPress = typedArray.getBoolean(5, false);
            desViewZz = typedArray.getResourceId(4, 0);
            bookStatusPadding = typedArray.getDimensionPixelSize(1, bookStatusPadding);
            checkBoxPadding = typedArray.getDimensionPixelSize(2, checkBoxPadding);
            bookRadius = typedArray.getDimensionPixelSize(8, bookRadius);
            // The need-padding flag moves the top edge of the background, the border and the
            // type-1 mark down by baseTop.
            isNeedPadding = typedArray.getBoolean(10, false);
            backgroundColor = typedArray.getColor(0, Color.parseColor("#19000000"));
            if (isNeedPadding) {
                baseTop = getResources().getDimensionPixelOffset(R.dimen.gn_dp_3);
            }
            typedArray.recycle();
        }


    }

    /**
     * Already assigned when initAttrs runs, because instance initializers run right after super()
     * and before the rest of the constructor.
     */
    private int defaultBookRadius = R.dimen.gn_dp_8;

    private void init() {
        setScaleType(ImageView.ScaleType.CENTER_CROP);
        borderWidth = DimensionPixelUtil.dip2px(getContext(), 1);
        // Any padding set in XML is cleared, so the padding-based rectangles below start at the
        // view edges.
        setPadding(0, 0, 0, 0);
        // Needed so onDraw runs and can paint the placeholder and the overlays.
        setWillNotDraw(false);
        //设置绘制缓存
        setDrawingCacheEnabled(true);
        setClickable(true);
        setDrawableRadius(bookRadius);
        if (desViewZz != 0) {
            if (!sBitmapShelfbookZz.containsKey(desViewZz + "")) {
                Bitmap angleBitmap = BitmapFactory.decodeResource(getResources(), desViewZz);
                sBitmapShelfbookZz.put(desViewZz + "", angleBitmap);
            }
        }
    }

    private void initData() {
        backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setAntiAlias(true);
        backgroundRect = new RectF();
        // Width over height, e.g. 90dp / 120dp = 0.75.
        scaleSize = bookWidth * 1.0f / bookHeight;
        linePadding = DimensionPixelUtil.dip2px(getContext(), 6);
        bookLineHeight = DimensionPixelUtil.dip2px(getContext(), 3);
        namePaddingLeft = DimensionPixelUtil.dip2px(getContext(), 12);
        bookNamePadding = DimensionPixelUtil.dip2px(getContext(), 17);
        // Vertical fractions of the measured height: name baseline 0.65, underline 22/30 and
        // format baseline 26/30. For a 120px-tall view that gives 78, 88 and 104px.
        nameScaleSize = 0.65f;
        lineScaleSize = 22f / 30f;
        formScaleSize = 26f / 30f;
        borderPaint = new Paint();
        //设置描边画笔
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.parseColor("#193A4A5A"));
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(borderWidth);
        borderRect = new RectF();

        mLeftMarkPaint = new TextPaint();
        mLeftMarkPaint.setTextSize(DimensionPixelUtil.dip2px(getContext(), 9));
        mLeftMarkPaint.setColor(getResources().getColor(R.color.white));
        mLeftMarkPaint.setStyle(Paint.Style.FILL);
        mLeftMarkPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mLeftMarkPaint.setTextAlign(Paint.Align.CENTER);
        mLeftMarkPaint.setAntiAlias(true);

        progressPaint = new TextPaint();
        progressPaint.setTextSize(DimensionPixelUtil.dip2px(getContext(), 10));
        progressPaint.setColor(getResources().getColor(R.color.white));
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setTextAlign(Paint.Align.CENTER);
        progressPaint.setAntiAlias(true);

        progressBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_progress_bg);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clickWidth = w;
        clickHeight = h;
        // Progress badge area: a 32dp by 14dp rectangle in the bottom-right corner, rebuilt on
        // every size change.
        mBackGroundRect = new Rect(clickWidth - DimensionPixelUtil.dip2px(getContext(), 32), clickHeight - DimensionPixelUtil.dip2px(getContext(), 14), clickWidth, clickHeight);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Retries the name layout once the view has a size, since setBookName may have run before
        // measurement and returned early.
        if (maxLines <= 0) {
            initBookDefaultParam();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getDrawable() == null) {
            drawBookBackgroundColor(canvas);
            drawBookName(canvas);
            drawBookNameLine(canvas);
            drawFormat(canvas);
        }

        super.onDraw(canvas);
        drawClickBack(canvas);

        //当且仅当描边宽度大于0的时候绘制描边
        if (borderWidth > 0) {
            drawBorder(canvas);
        }


        drawProgressTag(canvas);


        drawLeftMark(canvas);
        drawRightMark(canvas);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Click mode toggles the highlight alpha between 48 and 0. Press mode instead swaps the
        // colour, and because setColor also sets alpha, the up and cancel colour of 0 makes the
        // paint fully transparent.
        if (havClick) {
            int action = event.getAction();
            switch (action) {

                case MotionEvent.ACTION_DOWN:
                    initClickPaint();
                    clickPaint.setAlpha(48);
                    invalidate();
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    initClickPaint();
                    clickPaint.setAlpha(0);
                    invalidate();

                    break;

            }

            return super.dispatchTouchEvent(event);
        } else if (havPress) {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    initClickPaint();
                    clickPaint.setColor(CompatUtils.getColor(getContext(), R.color.color_05_black));
                    invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    initClickPaint();
                    clickPaint.setColor(0);
                    invalidate();
                    break;
                default:
                    break;
            }
            return super.dispatchTouchEvent(event);

        } else {
            // Returns false without calling super, so this view neither handles the gesture nor
            // fires click callbacks, and the event goes back to the parent.
            return false;
        }


    }

    /**
     * 绘制背景区域
     *
     * @param canvas
     */
    private void drawBookBackgroundColor(Canvas canvas) {
        backgroundRect.left = getPaddingLeft();
        // The top is shifted by baseTop so the card can leave space above it for a mark.
        backgroundRect.top = getPaddingTop() + baseTop;
        backgroundRect.right = getMeasuredWidth() - getPaddingRight();
        backgroundRect.bottom = getMeasuredHeight() - getPaddingBottom();
        backgroundPaint.setColor(backgroundColor);
        canvas.drawRoundRect(backgroundRect, bookRadius, bookRadius, backgroundPaint);

    }

    private void drawFormat(Canvas canvas) {
        if (TextUtils.isEmpty(formatStr)) {
            return;
        }

        if (formatPaint == null) {
            formatPaint = new TextPaint();
            formatPaint.setAntiAlias(true);
            formatPaint.setColor(Color.parseColor("#ED9B99"));
            formatPaint.setTextSize(DimensionPixelUtil.dip2px(getContext(), 9));
            formatPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
            formatPaint.setTextAlign(Paint.Align.LEFT);
        }
        // Computed once from the measured height on first draw, and kept afterwards, even if the
        // view is later resized.
        if (formatTop == 0) {
            formatTop = (int) (getMeasuredHeight() * formScaleSize);
        }
        canvas.drawText(formatStr, 0, formatStr.length(), namePaddingLeft, formatTop, formatPaint);
    }

    private void drawBookNameLine(Canvas canvas) {

        if (TextUtils.isEmpty(bookName)) {
            return;
        }

        if (bookLinePaint == null) {
            bookLinePaint = new Paint();
            bookLinePaint.setColor(Color.parseColor("#ED9B99"));
            bookLinePaint.setAntiAlias(true);
            bookLinePaint.setStrokeWidth(bookLineHeight);
        }

        // Like formatTop, this is cached on first draw while still zero and is not recomputed
        // after a resize.
        if (nameLineTop == 0) {
            nameLineTop = (int) (getMeasuredHeight() * lineScaleSize);
        }

        if (nameLineStopX == 0) {

            // Both ends are pulled in by half the border width, using integer division, so a 3px
            // border moves each end by 1px.
            nameLineStopX = getMeasuredWidth() - getPaddingRight() - borderWidth / 2 ;
        }
        canvas.drawLine(getPaddingLeft() + borderWidth / 2 , nameLineTop, nameLineStopX, nameLineTop, bookLinePaint);

    }


    private void drawClickBack(Canvas canvas) {
        if (havClick || havPress) {
            if (clickRect == null) {
                clickRect = new RectF();
            }
            initClickPaint();
            int bottomPadding = getPaddingBottom();
            int rightPadding = getPaddingRight();
            // The highlight starts at x = 0 instead of the left padding, and it uses the size
            // recorded in onSizeChanged.
            clickRect.set(0, getPaddingTop(), clickWidth - rightPadding,
                    clickHeight - bottomPadding);

            canvas.drawRoundRect(clickRect, bookRadius, bookRadius, clickPaint);

        }
    }

    /**
     * 绘制描边
     *
     * @param canvas
     */
    private void drawBorder(Canvas canvas) {
        // Strokes are centred on the path, so the rectangle is inset by half the stroke width to
        // keep the whole border inside the view. The top is also shifted down by baseTop.
        borderRect.left = borderWidth / 2.0f;
        borderRect.top = borderWidth / 2.0f + baseTop;
        borderRect.right = getMeasuredWidth() - borderWidth / 2;
        borderRect.bottom = getMeasuredHeight() - borderWidth / 2;
        canvas.drawRoundRect(borderRect, bookRadius, bookRadius, borderPaint);
    }

    public void setForm(String form) {
        formatStr = form;
    }

    /**
     * Uses the layout from initBookDefaultParam. For one line it draws the whole name. For two
     * lines, if maxLinesTwo is zero, the rest of the name after maxLinesOne fits on line two;
     * otherwise line two is the truncated moreBookName.
     */
    private void drawBookName(Canvas canvas) {

        if (TextUtils.isEmpty(bookName)) {
            return;
        }

        if (maxLines == 1) {
            canvas.drawText(bookName, 0, bookName.length(), finalLeft, finalTopOne, bookNamePaint);

        } else {

            if (maxLinesTwo == 0) {

                canvas.drawText(bookName, 0, maxLinesOne, finalLeft, finalTopOne, bookNamePaint);
                canvas.drawText(bookName, maxLinesOne, bookName.length() , finalLeft, finalTopTwo, bookNamePaint);
            } else {
                canvas.drawText(bookName, 0, maxLinesOne, finalLeft, finalTopOne, bookNamePaint);
                canvas.drawText(moreBookName, 0, moreBookName.length(), finalLeft, finalTopTwo, bookNamePaint);
            }
        }
    }


    private void drawLeftMark(Canvas canvas) {
        if (leftType == 0) {
            return;
        } else if (leftType == 1 && !TextUtils.isEmpty(leftTip)) {
            float widthTxt = mLeftMarkPaint.measureText(leftTip);
            LogUtils.d("drawLeftMark txt width: " + widthTxt + " baseTop=" + baseTop + " bitmap height=" + mLeftMarkBitmap.getHeight());
            Rect dst = new Rect(0, baseTop, (int) (widthTxt + DimensionPixelUtil.dip2px(getContext(), 8)), mLeftMarkBitmap.getHeight());
            // The draw filter stays on this canvas for later draws, adding anti-aliasing and
            // bitmap filtering to the scaled bitmaps.
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            canvas.drawBitmap(mLeftMarkBitmap, null, dst, new Paint());
            Paint.FontMetrics fontMetrics = mLeftMarkPaint.getFontMetrics();
            float fontTotalHeight = fontMetrics.bottom - fontMetrics.top;
            float offY = fontTotalHeight / 2 - fontMetrics.bottom;
            float newBaseline = dst.centerY() + offY;
            canvas.drawText(leftTip, dst.centerX(), newBaseline, mLeftMarkPaint);
        } else if (leftType == 2) {
            // Type 2 draws the bitmap at its natural size in the top-left corner, with no text.
            Rect dst = new Rect(0, 0, mLeftMarkBitmap.getWidth(), mLeftMarkBitmap.getHeight());
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            canvas.drawBitmap(mLeftMarkBitmap, null, dst, new Paint());
        }


    }

    private TextPaint progressPaint;
    private Bitmap progressBitmap;

    private void drawProgressTag(Canvas canvas) {
        // Zero or negative hides the badge. Otherwise, e.g. 45 is drawn as "45%", centred in the
        // bottom-right rectangle with the same baseline math as the left mark.
        if (progress <= 0) return;
        String progressStr = progress + "%";
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        canvas.drawBitmap(progressBitmap, null, mBackGroundRect, new Paint());
        Paint.FontMetrics fontMetrics = progressPaint.getFontMetrics();
        float fontTotalHeight = fontMetrics.bottom - fontMetrics.top;
        float offY = fontTotalHeight / 2 - fontMetrics.bottom;
        float newBaseline = mBackGroundRect.centerY() + offY;
        canvas.drawText(progressStr, mBackGroundRect.centerX(), newBaseline, progressPaint);
    }

    /**
     * Returns early until the view is measured and has a name. That leaves maxLines unchanged, so
     * onMeasure will try again.
     */
    private void initBookDefaultParam() {
        if (getMeasuredWidth() <= 0 || getMeasuredHeight() <= 0) {
            return;
        }
        if (TextUtils.isEmpty(bookName)) {
            return;
        }
        if (bookNamePaint == null) {
            bookNamePaint = new TextPaint();
            bookNamePaint.setAntiAlias(true);
            bookNamePaint.setColor(Color.parseColor("#1A1A1A"));
            bookNamePaint.setTextSize(DimensionPixelUtil.dip2px(getContext(), 11));

        }

        // The available line width is the view width minus 17dp, and text starts 12dp from the
        // left.
        int bookNameWidth = getMeasuredWidth() - bookNamePadding;

        maxLines = 1;
        finalTopOne = (int) (getMeasuredHeight() * nameScaleSize);
        finalLeft = namePaddingLeft;

        // One width entry per UTF-16 char; getTextWidths fills it, and the split loop below sums
        // it.
        float[] measuredWidth = new float[new StringBuilder(bookName).length()];
        bookNamePaint.getTextWidths(bookName, measuredWidth);
        float allStringLength = bookNamePaint.measureText(bookName);
        if (allStringLength > bookNameWidth) {
            maxLines = 2;
        }
        maxLinesOne = 0;//第一行包含个数
        maxLinesTwo = 0;//第二行包含个数

        float sumMeasuredWidth = 0;
        if (maxLines != 1) {
            // Greedy split by per-character widths. The first overflow marks where line one ends,
            // and the running sum restarts at that character's width. A second overflow marks
            // where line two ends. For example, with a 100px width and 30px characters, the sums
            // 30, 60, 90, 120 give maxLinesOne 3; the sums then run 30, 60, 90, 120 again, giving
            // maxLinesTwo 6. The sum is a float, so fractional widths are kept.
            for (int i = 0; i < measuredWidth.length; i++) {
                sumMeasuredWidth += measuredWidth[i];
                if (sumMeasuredWidth > bookNameWidth && maxLinesOne == 0) {
                    maxLinesOne = i;
                    sumMeasuredWidth = measuredWidth[i];
                } else if (sumMeasuredWidth > bookNameWidth) {
                    maxLinesTwo = i;
                    break;
                }
            }
            if (maxLinesTwo == 0) {
                // The remainder fits on line two. Line one is raised 13dp above the single-line
                // baseline, and line two takes the single-line position.
                finalTopOne = (int) (getMeasuredHeight() * nameScaleSize) - DimensionPixelUtil.dip2px(getContext(), 13);
                finalTopTwo = (int) (getMeasuredHeight() * nameScaleSize);
                return;
            }
            // Line two covers chars maxLinesOne up to maxLinesTwo, excluding the char that
            // overflowed. Each pass that is still too wide drops the last four chars, which are
            // the "..." and one real char, then adds "..." back, so "abcdef..." becomes
            // "abcde...". At most three chars are removed this way.
            moreBookName = bookName.substring(maxLinesOne, maxLinesTwo) + "...";
            for (int i = 0; i < 3; i++) {
                float moreNameLeng = bookNamePaint.measureText(moreBookName);
                if (moreNameLeng > bookNameWidth) {
                    moreBookName = moreBookName.substring(0, moreBookName.length() - 4);
                    moreBookName = moreBookName + "...";
                }
            }
            finalTopOne = (int) (getMeasuredHeight() * nameScaleSize) - DimensionPixelUtil.dip2px(getContext(), 13);
            finalTopTwo = (int) (getMeasuredHeight() * nameScaleSize);
        }
    }

    public void setBookName(String name) {
        if (!TextUtils.isEmpty(name)) {
            // The name is trimmed before layout; null or empty becomes "", which makes every
            // name-drawing step return early.
            bookName = name.trim();
        } else {
            bookName = "";
        }
        initBookDefaultParam();
    }

    public String getBookName() {
        return bookName;
    }

    @Override
    public void requestLayout() {
        // Layout passes are requested only while the view has no measured size; after that, calls
        // made while content changes are ignored.
        if (getMeasuredWidth() <= 0 && getMeasuredHeight() <= 0) {
            super.requestLayout();
        }
    }

    public boolean isNeedPadding = false;
    private String leftTip = "";
    private int leftType = 0;
    private int progress = 0;

    public void setLeftMark(int leftType, String leftStr) {
        leftTip = leftStr;
        this.leftType = leftType;
        // Type 1 clears the top offset, and type 2 sets it. Any other type keeps the previous
        // bitmap, but drawLeftMark draws nothing for it.
        if (leftType == 1) {
            mLeftMarkBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_limite_tip);
            setNeedPadding(false);
        } else if (leftType == 2) {
            setNeedPadding(true);
            mLeftMarkBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_limite_clock);
        }
        setInvalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        setInvalidate();
    }

    public void setInvalidate() {
        invalidate();
    }

    /**
     * Changes both the placeholder and border radius and the drawable radius, but does not redraw
     * on its own.
     */
    public void setBookRadius(int radius) {
        bookRadius = radius;
        setDrawableRadius(radius);
    }

    /**
     * Only updates baseTop; a caller must redraw for the new offset to show, as setLeftMark does.
     */
    public void setNeedPadding(boolean need) {
        isNeedPadding = need;
        if (isNeedPadding) {
            baseTop = getResources().getDimensionPixelOffset(R.dimen.gn_dp_3);
        } else {
            baseTop = 0;
        }
    }

    /**
     * Right-corner mark: -1 (or any negative type) clears it; showTextMark sets a text badge.
     */
    private int rightMarkType = -1;
    private String rightMarkText;
    private int rightMarkPaddingH;
    private int rightMarkPaddingV;
    private TextPaint rightMarkPaint;

    /** Whether this cover can show corner marks; this version has no switch, so always true. */
    public boolean isMarkEnabled() {
        return true;
    }

    /** A negative type removes the right-corner mark; other types keep the current one. */
    public void setRightMark(int type) {
        rightMarkType = type;
        // A non-negative type keeps the existing text, so nothing is drawn unless showTextMark has
        // set it.
        if (type < 0) {
            rightMarkText = null;
        }
        setInvalidate();
    }

    /**
     * Shows text in a dark badge in the top-right corner, padded by the given dp values, with the
     * given text size in pixels (e.g. showTextMark(8, 4, 12dp, "Short")).
     */
    public void showTextMark(int paddingHDp, int paddingVDp, int textSizePx, String text) {
        // Padding is converted from dp each call, while the paint is created once and only its
        // text size changes.
        rightMarkType = 1;
        rightMarkText = text;
        rightMarkPaddingH = DimensionPixelUtil.dip2px(getContext(), paddingHDp);
        rightMarkPaddingV = DimensionPixelUtil.dip2px(getContext(), paddingVDp);
        if (rightMarkPaint == null) {
            rightMarkPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            rightMarkPaint.setColor(Color.WHITE);
        }
        rightMarkPaint.setTextSize(textSizePx);
        setInvalidate();
    }

    private void drawRightMark(Canvas canvas) {
        if (rightMarkType < 0 || TextUtils.isEmpty(rightMarkText) || rightMarkPaint == null) {
            return;
        }
        float textWidth = rightMarkPaint.measureText(rightMarkText);
        Paint.FontMetrics fontMetrics = rightMarkPaint.getFontMetrics();
        float textHeight = fontMetrics.bottom - fontMetrics.top;
        // The badge is flush with the top-right corner. Its width is the text width plus twice the
        // horizontal padding: 40px of text with 8px padding gives left = width - 56.
        float right = getWidth();
        float left = right - textWidth - 2 * rightMarkPaddingH;
        float bottom = textHeight + 2 * rightMarkPaddingV;
        Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(0x99000000);
        canvas.drawRect(left, 0, right, bottom, bgPaint);
        // Font metrics top is negative, so a baseline at paddingV - top puts the top of the text
        // exactly paddingV below the view top.
        canvas.drawText(rightMarkText, left + rightMarkPaddingH, rightMarkPaddingV - fontMetrics.top, rightMarkPaint);
    }
}
