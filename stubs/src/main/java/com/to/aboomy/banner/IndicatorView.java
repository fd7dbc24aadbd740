/* Stand-in for the unserved library aboomy banner (com.to.aboomy.banner): only the members this app calls. */
package com.to.aboomy.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * A row of dots, one per page; the current page's dot is drawn in the selector color. Style 0
 * draws round dots; any other style draws the current dot as a pill indicatorSelectedRatio times
 * as wide.
 */
public class IndicatorView extends View implements Indicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int pagerCount;
    private int currentPosition;
    private int indicatorColor = 0x88FFFFFF;
    private int indicatorSelectorColor = Color.WHITE;
    private int indicatorStyle;
    private float indicatorRadius;
    private float indicatorSpacing;
    private float indicatorSelectedRatio = 1f;
    private RelativeLayout.LayoutParams params;

    public IndicatorView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        indicatorRadius = 3.5f * density;
        indicatorSpacing = 10 * density;
    }

    public IndicatorView setIndicatorColor(int color) {
        indicatorColor = color;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorSelectorColor(int color) {
        indicatorSelectorColor = color;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorStyle(int style) {
        indicatorStyle = style;
        requestLayout();
        return this;
    }

    /** Gap between dots, in px. */
    public IndicatorView setIndicatorSpacing(int spacing) {
        indicatorSpacing = spacing;
        requestLayout();
        return this;
    }

    public IndicatorView setIndicatorSelectedRatio(float ratio) {
        indicatorSelectedRatio = ratio;
        requestLayout();
        return this;
    }

    public IndicatorView setParams(RelativeLayout.LayoutParams params) {
        this.params = params;
        return this;
    }

    @Override
    public RelativeLayout.LayoutParams getParams() {
        if (params == null) {
            params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params.bottomMargin = (int) (10 * getResources().getDisplayMetrics().density);
        }
        return params;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void initIndicatorCount(int pagerCount) {
        this.pagerCount = pagerCount;
        currentPosition = 0;
        setVisibility(pagerCount > 1 ? VISIBLE : GONE);
        requestLayout();
    }

    /**
     * Scroll offsets are ignored in this stub, so the selected dot jumps only when a page is
     * selected, whereas the library's IndicatorView moves it along with the swipe.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private float selectedWidth() {
        float d = indicatorRadius * 2;
        // Every non-zero style gets the same widened pill in this stub, whereas the library draws
        // each of its other styles in its own way.
        return indicatorStyle == 0 ? d : d * indicatorSelectedRatio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = indicatorRadius * 2;
        int width = pagerCount == 0 ? 0 : (int) Math.ceil(d * (pagerCount - 1) + selectedWidth() + indicatorSpacing * (pagerCount - 1));
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) Math.ceil(d) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float d = indicatorRadius * 2;
        float x = getPaddingLeft();
        float top = getPaddingTop();
        for (int i = 0; i < pagerCount; i++) {
            boolean selected = i == currentPosition;
            float w = selected ? selectedWidth() : d;
            paint.setColor(selected ? indicatorSelectorColor : indicatorColor);
            rect.set(x, top, x + w, top + d);
            canvas.drawRoundRect(rect, indicatorRadius, indicatorRadius, paint);
            x += w + indicatorSpacing;
        }
    }
}
