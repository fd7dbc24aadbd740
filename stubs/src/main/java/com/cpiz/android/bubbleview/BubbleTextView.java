/* Stand-in for the unserved library BubbleView (com.cpiz.android.bubbleview): only the members this app calls. */
package com.cpiz.android.bubbleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

/** A TextView drawn inside a rounded speech bubble whose arrow points down from its middle. */
public class BubbleTextView extends TextView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final float arrowSize;
    private final float corner;

    public BubbleTextView(Context context) {
        this(context, null);
    }

    public BubbleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads no bubble attributes from attrs: the arrow size, corner radius, translucent black fill
     * and downward middle arrow are fixed here, unlike the library, where a view's attributes can
     * set them.
     */
    public BubbleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        arrowSize = 6 * density;
        corner = 4 * density;
        paint.setColor(0xCC000000);
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom() + (int) arrowSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getBackground() == null) {
            rect.set(0, 0, getWidth(), getHeight() - arrowSize);
            path.reset();
            path.addRoundRect(rect, corner, corner, Path.Direction.CW);
            float cx = getWidth() / 2f;
            path.moveTo(cx - arrowSize, rect.bottom);
            path.lineTo(cx, getHeight());
            path.lineTo(cx + arrowSize, rect.bottom);
            path.close();
            canvas.drawPath(path, paint);
        }
        super.onDraw(canvas);
    }
}
