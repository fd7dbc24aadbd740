/*
 * Base for one laid-out line or block on a page: subclasses supply the character range and content
 * height, and this class adds vertical placement. A line runs from topY through paddingTop, the
 * content and paddingBottom, plus trimSpace; the effective top and bottom exclude padding.
 * Example: topY 100, padding 10 and 6, content 40 and trimSpace 4 give height 56, content from 110
 * to 150, and a lowest point of 160.
 */
package reader.pager.control;

import reader.xo.render.PageRenderer;

public abstract class LayoutLine {
    public static final int LINE_CHAR = 0;
    public static final int LINE_BLOCK = 1;
    public int lineType = LINE_CHAR;
    public float baseWidth;
    public float trimSpace;
    public boolean supportNewPage;
    private float paddingTop;
    private float paddingBottom;
    private float topY;

    /**
     * Checks y only, with open bounds, so a touch exactly at topY or at the lowest point counts as
     * outside.
     */
    public boolean containsPageTouch(int touchX, int touchY) {
        return touchY > topY && touchY < getMostBottomInPage();
    }

    public abstract boolean containsIndex(int charIndex);

    public abstract float getContentHeight();

    public abstract int getEndIndex();

    public float getEffectBottomInPage() {
        return topY + paddingTop + getContentHeight();
    }

    public float getEffectTopInPage() {
        return topY + paddingTop;
    }

    public float getHeight() {
        return getContentHeight() + paddingTop + paddingBottom;
    }

    public abstract int getStartIndex();

    public float getMostBottomInPage() {
        return topY + getHeight() + trimSpace;
    }

    public float getPaddingBottom() {
        return paddingBottom;
    }

    public float getPaddingTop() {
        return paddingTop;
    }

    public float getTopY() {
        return topY;
    }

    public float getTrimVerticalSpace() {
        return 2.0F * PageRenderer.getInstance().getTextPadding();
    }

    public boolean isBlockLine() {
        return lineType == LINE_BLOCK;
    }

    public abstract boolean isParagraphEnd();

    public void setTopAndBottomPadding(float paddingTop, float paddingBottom) {
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
    }

    public abstract void trim();

    public void setTopY(float y) {
        this.topY = y;
    }
}
