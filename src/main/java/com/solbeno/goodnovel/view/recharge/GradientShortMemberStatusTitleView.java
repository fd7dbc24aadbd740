/*
 * Draws the title text of a membership status with a horizontal two-color gradient. Unlike the
 * other gradient title, it builds a fresh shader on every draw from the current measured width. No
 * call order is needed, and the gradient follows size changes.
 */
package com.solbeno.goodnovel.view.recharge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 会员开通状态title
 */
public class GradientShortMemberStatusTitleView extends androidx.appcompat.widget.AppCompatTextView {
    public GradientShortMemberStatusTitleView(Context context) {
        super(context);
    }

    public GradientShortMemberStatusTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The two ARGB colors are the gradient's start and end.
        int[] colors = new int[]{-4432369, -2125811};
        // Spans from x=0 to half the measured width. CLAMP holds the end color to the right of
        // that.
        LinearGradient linearGradient = new LinearGradient(0, 0, this.getMeasuredWidth() / 2.0F, 0.0F, colors, (float[])null, Shader.TileMode.CLAMP);
        this.getPaint().setShader(linearGradient);
        // The shader must be on the paint before the superclass draws the text, or this frame
        // would use the previous shader.
        super.onDraw(canvas);
    }
}
