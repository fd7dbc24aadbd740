/*
 * setHollow and setDataList store state and request a redraw, and onDraw does all the geometry.
 * onDraw fits a square of the smaller content dimension at the content centre. In hollow mode it
 * strokes arcs whose width is a fifth of that square; otherwise it fills wedges. Negative values
 * count as 0. progress scales every sweep, so during an animation all slices grow together from 12
 * o'clock.
 */
package com.solbeno.goodnovel.ui.writer.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.solbeno.goodnovel.model.PieDataEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Pie chart of the writer statistics: one slice per entry in its color, sized by its share of the
 * total, drawn clockwise from 12 o'clock; hollow draws it as a ring. With no data (or all zero) an
 * empty grey ring is drawn. startAnimation sweeps the slices in.
 */
public class PieChartView extends View {

    private final List<PieDataEntity> dataList = new ArrayList<>();
    /**
     * False by default, so filled wedges are drawn until setHollow(true).
     */
    private boolean hollow;
    /**
     * 1 means full sweeps; startAnimation moves it from 0 to 1.
     */
    private float progress = 1f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public PieChartView(Context context) {
        this(context, null);
    }

    public PieChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHollow(boolean hollow) {
        this.hollow = hollow;
        invalidate();
    }

    /**
     * Copies the entries; a null list gives the grey no-data circle.
     */
    public void setDataList(List<PieDataEntity> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        invalidate();
    }

    /**
     * duration is in milliseconds; each animation frame redraws.
     */
    public void startAnimation(int duration) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The smaller side of the content area, so the chart stays circular in a non-square view.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        // The ring is a fifth of the size: 200 px gives a 40 px stroke.
        float ringWidth = size / 5f;
        // The stroke is centred on the oval's edge, so insetting by half its width keeps the ring
        // inside the square.
        float inset = hollow ? ringWidth / 2f : 0f;
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        rect.set(cx - size / 2f + inset, cy - size / 2f + inset, cx + size / 2f - inset, cy + size / 2f - inset);
        paint.setStyle(hollow ? Paint.Style.STROKE : Paint.Style.FILL);
        paint.setStrokeWidth(ringWidth);
        float total = 0f;
        for (PieDataEntity entity : dataList) {
            // Negative values are clamped to 0, so they neither take space nor shrink the others.
            total += Math.max(0f, entity.getValue());
        }
        if (total <= 0f) {
            paint.setColor(0xFFEEEEEE);
            // With useCenter true (not hollow) and FILL, this draws a full grey disk; with hollow,
            // a grey ring.
            canvas.drawArc(rect, 0, 360, !hollow, paint);
            return;
        }
        // -90° is 12 o'clock; positive sweeps go clockwise on the Android canvas.
        float start = -90f;
        for (PieDataEntity entity : dataList) {
            // Values 1 and 3 give total 4, so the sweeps are 90° and 270°. At progress 0.5 they
            // are 45° and 135°, filling half the circle.
            float sweep = 360f * Math.max(0f, entity.getValue()) / total * progress;
            paint.setColor(entity.getColor());
            canvas.drawArc(rect, start, sweep, !hollow, paint);
            start += sweep;
        }
    }
}
