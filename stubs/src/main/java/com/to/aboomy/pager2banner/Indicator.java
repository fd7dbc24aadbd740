/* Stand-in for the unserved library aboomy pager2banner (com.to.aboomy.pager2banner): only the members this app calls. */
package com.to.aboomy.pager2banner;

import android.view.View;
import android.widget.RelativeLayout;

/** A page indicator; it hears the banner's page changes. */
public interface Indicator {
    void initIndicatorCount(int pagerCount, int firstPosition);

    View getView();

    RelativeLayout.LayoutParams getParams();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
