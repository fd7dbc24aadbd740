/*
 * Applies the inherited scale-in page effect, but mirrors the page position when the enclosing
 * ViewPager2 is laid out right-to-left. Without this, the scaling would follow the logical page
 * order rather than the visual side. Pages that are not inside a ViewPager2 get the unchanged
 * parent behaviour.
 */
package com.solbeno.goodnovel.ui.dialog;

import android.view.View;
import android.view.ViewParent;

import androidx.viewpager2.widget.ViewPager2;

import com.to.aboomy.pager2banner.ScaleInTransformer;

/**
 * RTL (Right-To-Left) 兼容的 ScaleInTransformer
 * RTL 布局的 ViewPager2 中反转 position
 */
public class RTLScaleInTransformer extends ScaleInTransformer {

    public RTLScaleInTransformer() {
        super();
    }

    public RTLScaleInTransformer(float minScale) {
        super(minScale);
    }

    /**
     * 向上查找ViewPager2父控件
     */
    public final ViewPager2 findViewPager(View view) {
        ViewParent parent = view.getParent();
        // Climbs the ancestors and stops at the first ViewPager2, or at a parent that is not a
        // View, such as the view root or null.
        while (parent instanceof View && !(parent instanceof ViewPager2)) {
            parent = parent.getParent();
        }
        if (parent instanceof ViewPager2) {
            return (ViewPager2) parent;
        }
        // Returned for a detached page or one that has no ViewPager2 ancestor.
        return null;
    }

    @Override
    public void transformPage(View view, float position) {
        ViewPager2 pager = findViewPager(view);
        if (pager == null) {
            super.transformPage(view, position);
            return;
        }

        int layoutDirection = pager.getLayoutDirection();
        // The direction is read from the pager itself, not from the page. Example: a page at
        // position 0.5 in RTL is passed on as -0.5, so it scales like the page on the opposite
        // side in LTR.
        if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            // RTL: 反转 position
            super.transformPage(view, -position);
        } else {
            // LTR: 正常处理
            super.transformPage(view, position);
        }
    }
}
