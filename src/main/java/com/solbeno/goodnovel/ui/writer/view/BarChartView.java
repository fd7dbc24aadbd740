/*
 * setData copies the entries and options into fields, and onDraw reads only those fields. onDraw
 * reserves a text band at the top for the units and one at the bottom for the x labels. It divides
 * the width into equal slots, one per entry, and scales every segment against the largest getSum.
 * progress multiplies every height, so the animator's 0 to 1 values grow all bars together.
 * Outside an animation, progress stays at 1.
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

import com.solbeno.goodnovel.model.BarChartEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Bar chart of the writer statistics: one bar per entry, stacked from its values in the given
 * colors, scaled to the largest sum, with the x labels below and the units at the top corners.
 * startAnimation grows the bars from the baseline.
 */
public class BarChartView extends View {

    private final List<BarChartEntity> data = new ArrayList<>();
    /**
     * Used when no colors are given; setData replaces it only with a non-empty array.
     */
    private int[] colors = new int[]{0xFF6FC5F4};
    private String leftUnit = "";
    private String rightUnit = "";
    /**
     * Starts at 1, so bars are drawn at full height without any animation.
     */
    private float progress = 1f;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public BarChartView(Context context) {
        this(context, null);
    }

    public BarChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // 10 dp text: 30 px at density 3.0.
        textPaint.setTextSize(10 * density);
        textPaint.setColor(0xFF999999);
        textPaint.setTextAlign(Paint.Align.CENTER);
        axisPaint.setColor(0xFFE5E5E5);
        axisPaint.setStrokeWidth(density);
    }

    /**
     * Copies the entries into the internal list; a null list gives an empty chart. Null or empty
     * colors keep the previous colors, and null units become "".
     */
    public void setData(List<BarChartEntity> list, int[] barColors, String leftUnit, String rightUnit) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        if (barColors != null && barColors.length > 0) {
            colors = barColors;
        }
        this.leftUnit = leftUnit == null ? "" : leftUnit;
        this.rightUnit = rightUnit == null ? "" : rightUnit;
        invalidate();
    }

    /**
     * Animates progress from 0 to 1 over 800 ms and redraws on every frame.
     */
    public void startAnimation() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(800);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Bands of 1.5 × text size are kept above and below the plot for the units and the labels.
        float textHeight = textPaint.getTextSize() * 1.5f;
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float top = getPaddingTop() + textHeight;
        float bottom = getHeight() - getPaddingBottom() - textHeight;
        textPaint.setTextAlign(Paint.Align.LEFT);
        // The unit baselines sit one text size below the top padding, inside the top band.
        canvas.drawText(leftUnit, left, getPaddingTop() + textPaint.getTextSize(), textPaint);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(rightUnit, right, getPaddingTop() + textPaint.getTextSize(), textPaint);
        // The alignment goes back to CENTER, so the x labels below are centred on their bars.
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The baseline is drawn even with no data.
        canvas.drawLine(left, bottom, right, bottom, axisPaint);
        // Stops when there is no data or the view is too short to leave any plot height.
        if (data.isEmpty() || bottom <= top) {
            return;
        }
        // Scale is set by the largest sum, so the tallest entry fills the plot at progress 1.
        float max = 0f;
        for (BarChartEntity entity : data) {
            max = Math.max(max, entity.getSum());
        }
        // A 300 px width with 6 entries gives 50 px slots and 25 px bars, centred at 25, 75, 125
        // and so on.
        float slot = (right - left) / data.size();
        float barWidth = slot * 0.5f;
        for (int i = 0; i < data.size(); i++) {
            BarChartEntity entity = data.get(i);
            float cx = left + slot * i + slot / 2f;
            float base = bottom;
            Float[] values = entity.getyValue();
            // If every sum is 0, no bars are drawn but labels still are.
            if (values != null && max > 0) {
                for (int v = 0; v < values.length; v++) {
                    // A null value counts as 0 and adds no height.
                    float value = values[v] == null ? 0f : values[v];
                    // With a 200 px plot, value 30, max 60 and progress 0.5, the segment height is
                    // 200 × 30 / 60 × 0.5 = 50 px.
                    float h = (bottom - top) * value / max * progress;
                    // Colors cycle by value index: with 2 colors, the third value uses colors[0].
                    barPaint.setColor(colors[v % colors.length]);
                    rect.set(cx - barWidth / 2f, base - h, cx + barWidth / 2f, base);
                    canvas.drawRect(rect, barPaint);
                    // The next value stacks on top of this segment.
                    base -= h;
                }
            }
            String label = entity.getxLabel();
            if (label != null) {
                // Label baselines sit one textHeight below the axis, inside the bottom band.
                canvas.drawText(label, cx, bottom + textHeight, textPaint);
            }
        }
    }
}
