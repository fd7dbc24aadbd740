/*
 * Draws a horizontal seek bar: a background line, a progress line up to progressX and a round
 * thumb, all centered vertically. onLayout computes the usable track between paddings of at least
 * circleRadius. setProgress and touch handling both use that track to map between a 0..100 value
 * and an x coordinate, and touches report the new percentage through ProgressListener. When drag
 * is false the bar switches to its inactive colors and touches no longer move it. On Android Q and
 * later, full-height strips at both edges are excluded from system gestures.
 */
package com.cynonor.player.widget.exoprogress

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.utils.DimensionPixelUtil

class ExoProgressView : View {

    private var progressPaint: Paint? = null // 进度条画笔
    private var backgroundPaint: Paint? = null // 背景画笔
    private var circlePaint // 小圆点画笔
            : Paint? = null
    private var viewWidth = 0 //控件宽度
    private var viewHeight = 0 //控件高度
    /**
     * These are the effective insets: the real padding, raised to at least circleRadius in
     * onLayout so the thumb fits at either end.
     */
    private var paddingLeft = 0 // 有效左边距
    private var paddingRight = 0 // 有效右边距
    /**
     * Width between the effective paddings. It is zero until the first layout, so setProgress
     * before then puts progressX at zero.
     */
    private var trackLength = 0f // 可滑动长度
    /**
     * Thumb center in view pixels, not a percentage; clampProgress keeps it within paddingLeft and
     * viewWidth - paddingRight.
     */
    private var progressX = 0f //当前进度点
    /**
     * When false, onDraw uses the inactive colors and setMotionProgress leaves the progress
     * unchanged.
     */
    private var drag = true//是否可操作
    private var circleRadius = 0 //小圆点半径
    private var progressHeight = 0 //进度条高度
    private var progressBackgroundColor = 0 //背景颜色
    private var progressColor = 0 //进度条颜色
    private var circleColor = 0 //小圆点颜色
    /**
     * Both inactive colors default to the active ones, so without the N attributes, turning drag
     * off changes nothing visually.
     */
    private var inactiveProgressColor = 0 // 不可拖动时的进度条颜色
    private var inactiveCircleColor = 0 // 不可拖动时的小圆点颜色
    private var circleShadowColor = 0 //小圆点阴影颜色
    private var context: Context? = null
    private var progressListener: ProgressListener? = null
    private val exclusionRects = mutableListOf<Rect>()

    /**
     * Forces a non-null context and no attributes, so all the defaults from the else branch apply.
     */
    constructor(context: Context?) : this(context!!, null)

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        this.context = context
        var typedArray: TypedArray? = null
        val resources = context.resources
        // These defaults apply when attrs are absent or lack the matching attribute.
        progressBackgroundColor = resources.getColor(R.color.color_15_ffffff)
        progressColor = resources.getColor(R.color.color_50_FFFFFF)
        circleColor = resources.getColor(R.color.white)
        circleShadowColor = resources.getColor(R.color.white)
        if (attrs != null) {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.exoProgressView)
            drag = typedArray.getBoolean(R.styleable.exoProgressView_isDrag, true)
            // Radius and height both default to 10dp when the attribute is missing.
            circleRadius = typedArray.getLayoutDimension(R.styleable.exoProgressView_circleRadius,
                DimensionPixelUtil.dip2px(context, 10))
            progressHeight = typedArray.getLayoutDimension(R.styleable.exoProgressView_progressHeight,
                DimensionPixelUtil.dip2px(context, 10))
            progressBackgroundColor = typedArray.getColor(
                R.styleable.exoProgressView_progressBackgroundColor,
                progressBackgroundColor
            )
            progressColor = typedArray.getColor(R.styleable.exoProgressView_progressColor, progressColor)
            circleColor = typedArray.getColor(R.styleable.exoProgressView_circleColor, circleColor)
            circleShadowColor = typedArray.getColor(
                R.styleable.exoProgressView_circleShadowColor,
                circleShadowColor
            )
            inactiveProgressColor = typedArray.getColor(
                R.styleable.exoProgressView_progressColorN,
                progressColor
            )
            inactiveCircleColor = typedArray.getColor(
                R.styleable.exoProgressView_circleColorN,
                circleColor
            )
            typedArray.getColor(
                R.styleable.exoProgressView_circleShadowColorN,
                circleShadowColor
            )
            // Recycled once every value has been read; the array must not be touched afterward.
            typedArray.recycle()
        } else {
            drag = true
            circleRadius = DimensionPixelUtil.dip2px(context, 10)
            progressHeight = DimensionPixelUtil.dip2px(context, 10)
            inactiveProgressColor = progressColor
            inactiveCircleColor = circleColor
        }
        initPaints()
    }

    /**
     * 初始化画笔
     */
    private fun initPaints() {
        // All three paints are rebuilt. The two line paints use a round cap with stroke width
        // equal to progressHeight, so each line extends half that height past its end points.
        backgroundPaint = Paint()
        backgroundPaint!!.setColor(progressBackgroundColor)
        backgroundPaint!!.setStyle(Paint.Style.FILL_AND_STROKE)
        backgroundPaint!!.setAntiAlias(true)
        backgroundPaint!!.setStrokeCap(Paint.Cap.ROUND)
        backgroundPaint!!.setStrokeWidth(progressHeight.toFloat())
        progressPaint = Paint()
        progressPaint!!.setColor(progressColor)
        progressPaint!!.setStyle(Paint.Style.FILL_AND_STROKE)
        progressPaint!!.setAntiAlias(true)
        progressPaint!!.setStrokeCap(Paint.Cap.ROUND)
        progressPaint!!.setStrokeWidth(progressHeight.toFloat())
        circlePaint = Paint()
        circlePaint!!.setAntiAlias(true)
        circlePaint!!.setColor(circleColor)
        circlePaint!!.setStyle(Paint.Style.FILL)
    }


    fun setProgress(progress: Int) {
        // Values outside 0..100 are ignored. For example, with paddingLeft 30 and trackLength 600,
        // progress 25 gives progressX = 30 + 600 * 25 / 100 = 180.
        if (progress > 100 || progress < 0) {
            return
        }
        clampProgress()
        progressX = paddingLeft + trackLength * progress / 100
        invalidate()
    }

    fun setDrag(drag: Boolean) {
        this.drag = drag
        invalidate()
    }

    fun setCircleRadius(radius: Int) {
        // Only positive changes apply; requestLayout makes onMeasure and onLayout recompute the
        // height and the effective paddings from the new radius.
        if (circleRadius != radius && radius > 0) {
            circleRadius = radius
            requestLayout()
        }
    }

    fun setProgressHeight(height: Int) {
        // initPaints rebuilds the paints so the stroke width follows the new height;
        // postInvalidate may also be called off the UI thread.
        if (progressHeight != height && height > 0) {
            progressHeight = height
            initPaints()
            postInvalidate()
        }
    }

    fun setOnProgressListener(onProgressListener: ProgressListener) {
        progressListener = onProgressListener
    }

    private fun clampProgress() {
        // Pins progressX to the track ends. For example, with width 500 and paddingRight 20, an x
        // of 520 becomes 480. Values already inside return unchanged.
        progressX = if (progressX < paddingLeft) {
            paddingLeft.toFloat()
        } else if (progressX > viewWidth - paddingRight) {
            (viewWidth - paddingRight).toFloat()
        } else {
            return
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //背景
        if (drag) {
            // Colors are chosen on every draw, so setDrag only needs to invalidate.
            progressPaint!!.color = progressColor
            circlePaint!!.color = circleColor
        } else {
            progressPaint!!.color = inactiveProgressColor
            circlePaint!!.color = inactiveCircleColor
        }
        // The background spans the whole track; the progress line drawn next covers it up to
        // progressX.
        canvas.drawLine(
            paddingLeft.toFloat(), (viewHeight / 2).toFloat(),
            (viewWidth - paddingRight).toFloat(), (viewHeight / 2).toFloat(), backgroundPaint!!
        )

        //进度条
        canvas.drawLine(
            paddingLeft.toFloat(), (viewHeight / 2).toFloat(), progressX,
            (viewHeight / 2).toFloat(), progressPaint!!
        )
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        //小圆点
        canvas.drawCircle(progressX, (height / 2).toFloat(), circleRadius.toFloat(), circlePaint!!)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        viewWidth = width
        viewHeight = height
        // For example, width 500, zero padding and radius 20 give a track from 20 to 480, with
        // length 460.
        paddingLeft = getPaddingLeft()
        if (getPaddingLeft() < circleRadius) {
            paddingLeft = circleRadius
        }
        paddingRight = getPaddingRight()
        if (getPaddingRight() < circleRadius) {
            paddingRight = circleRadius
        }
        // Re-clamps the thumb to the new track ends before trackLength is updated.
        clampProgress()
        trackLength = (viewWidth - paddingLeft - paddingRight).toFloat()

        // Gesture exclusion needs API 29; below that, only the track geometry is updated.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return
        }

        exclusionRects.clear()
        val gestureInsets = rootWindowInsets.systemGestureInsets
        val leftRect = Rect(0, 0, gestureInsets.left, viewHeight)
        exclusionRects.add(leftRect)
        // Each strip is as wide as the gesture inset on its side and covers the full view height,
        // so the system does not claim drags there as edge gestures.
        val rightRect = Rect(this.right - this.left - gestureInsets.right, 0, this.right, viewHeight)
        exclusionRects.add(rightRect)
        systemGestureExclusionRects = exclusionRects
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSize =  MeasureSpec.getSize(widthMeasureSpec)
        // Width is whatever the parent offers; height asks for the thumb diameter, so radius 20
        // asks for 40 unless the spec forces another size.
        val height = resolveSize(circleRadius * 2, heightMeasureSpec)
        setMeasuredDimension(widthSize, height)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Down, move and up all go to setMotionProgress and are consumed, even when drag is false;
        // other actions get the default handling.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> setMotionProgress(event)
            MotionEvent.ACTION_MOVE -> setMotionProgress(event)
            MotionEvent.ACTION_UP -> setMotionProgress(event)
            else -> return super.onTouchEvent(event)
        }
        return true
    }

    fun setMotionProgress(event: MotionEvent) {
        if (!drag) {
            return
        }
        // The touch x is truncated to whole pixels before clamping.
        progressX = event.x.toInt().toFloat()
        clampProgress()
        // For example, with paddingLeft 20 and trackLength 460, a touch at 250 gives (250 - 20) *
        // 100 / 460 = 50, reported as 50.
        var progress: Float = (progressX - paddingLeft) * 100 / trackLength
        if (progressListener != null) {
            progressListener!!.onProgress(event, progress.toInt())
        }
        invalidate()
    }

    interface ProgressListener {
        /**
         * The MotionEvent is passed along so listeners can tell down, move and up apart.
         */
        fun onProgress(event: MotionEvent, progress: Int)
    }
}
