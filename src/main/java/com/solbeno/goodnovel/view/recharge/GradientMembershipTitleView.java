/*
 * Draws a text view's glyphs with a horizontal two-color gradient. The gradient is set up only
 * when a caller invokes applyGradient(), and then the normal text drawing uses it. It reads the
 * measured width at that moment, so the call must come after the view has been measured.
 */
package com.solbeno.goodnovel.view.recharge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 *
 * 充值 -Gradient to Title
 *使用 {@link #applyGradient()} 执行改变文字的颜色
 */
public class GradientMembershipTitleView extends AppCompatTextView {
    public GradientMembershipTitleView(Context context) {
        super(context);
    }

    public GradientMembershipTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only delegates to the normal text drawing, which uses whatever shader applyGradient() has
     * already set on the paint.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Sets the gradient shader on the text paint. It runs once per call and is not redone by
     * onDraw.
     */
    public final void applyGradient() {
        try {
            int[] colors = new int[]{0xFF7C3B00, 0xFF5A2B00};
            // The gradient runs from x=0 to half the measured width. CLAMP repeats the end color
            // over the right half. If the width is still 0 at call time, both end points are the
            // same.
            LinearGradient linearGradient = new LinearGradient(0, 0, getMeasuredWidth() / 2.0F, 0, colors, null, Shader.TileMode.CLAMP);
            getPaint().setShader(linearGradient);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
