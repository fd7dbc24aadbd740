/* Stand-in for the unserved library aboomy banner (com.to.aboomy.banner): only the members this app calls. */
package com.to.aboomy.banner;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

/** A page indicator placed inside the banner; it hears the banner's page changes. */
public interface Indicator extends ViewPager.OnPageChangeListener {
    void initIndicatorCount(int pagerCount);

    View getView();

    RelativeLayout.LayoutParams getParams();
}
