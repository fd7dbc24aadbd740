/*
 * ScrollView that passes vertical scroll changes to one optional listener, with the new top
 * offset, the previous top offset and a direction flag.
 */
package com.vivo.unionpay.embedded.pay.core.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 自定义ScrollView
 *
 */
public class CompatibilityScrollView extends ScrollView {

    private ScrollViewListener scrollListener; // 滚动监听器

    public CompatibilityScrollView(Context context) {
        super(context);
    }

    public CompatibilityScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CompatibilityScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int l, int t, int old_l, int old_t) {
        super.onScrollChanged(l, t, old_l, old_t);
        if (null != scrollListener) {
            // isUp is true when the vertical offset grows (for example, from 80 to 120) and false
            // when it shrinks. A change that leaves the vertical offset unchanged, such as a
            // horizontal-only one, is not reported.
            if (old_t < t) {
                scrollListener.onScrolled(t, old_t, true);
            } else if (old_t > t) {
                scrollListener.onScrolled(t, old_t, false);
            }
        }
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollListener = scrollViewListener;
    }

    public interface ScrollViewListener {
        void onScrolled(int t, int old_t, boolean isUp);
    }
}
