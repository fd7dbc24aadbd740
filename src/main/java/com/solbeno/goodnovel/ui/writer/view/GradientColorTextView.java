/*
 * Installs a LinearGradient shader on the text paint, spanning from x = 0 to the view's current
 * width. The gradient is rebuilt whenever the size or the text changes, so it always spans the
 * view as it is laid out. Before the first layout the width is 0, nothing is set, and
 * onSizeChanged applies the gradient later.
 */
package com.solbeno.goodnovel.ui.writer.view;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose text is filled with a left-to-right gradient from the start color to the end
 * color (orange to gold).
 */
public class GradientColorTextView extends AppCompatTextView {

    /**
     * Fixed endpoints; no method changes them, so any change needs an edit here.
     */
    private int startColor = 0xFFFF9F0A;
    private int endColor = 0xFFFFD60A;

    public GradientColorTextView(Context context) {
        this(context, null);
    }

    public GradientColorTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientColorTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient's end x is the width, so a new width needs a new shader.
        updateShader(w);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Uses the current width; before layout this is 0 and updateShader does nothing.
        updateShader(getWidth());
    }

    private void updateShader(int width) {
        // A zero-width gradient is never built; the later onSizeChanged supplies a real width.
        if (width <= 0) {
            return;
        }
        // CLAMP paints pixels beyond the width with endColor.
        getPaint().setShader(new LinearGradient(0, 0, width, 0, startColor, endColor, Shader.TileMode.CLAMP));
        invalidate();
    }
}
