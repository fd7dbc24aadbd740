/* Stand-in for the unserved library aboomy pager2banner (com.to.aboomy.pager2banner): only the members this app calls. */
package com.to.aboomy.pager2banner;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/** Shrinks pages toward minScale as they move away from the center. */
public class ScaleInTransformer implements ViewPager2.PageTransformer {
    private static final float DEFAULT_MIN_SCALE = 0.85f;
    private final float minScale;

    public ScaleInTransformer() {
        this(DEFAULT_MIN_SCALE);
    }

    public ScaleInTransformer(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void transformPage(@NonNull View view, float position) {
        int width = view.getWidth();
        view.setPivotY(view.getHeight() / 2f);
        float scale = Math.max(minScale, 1 - Math.abs(position) * (1 - minScale));
        view.setScaleX(scale);
        view.setScaleY(scale);
        if (position < -1) {
            view.setPivotX(width);
        } else if (position <= 1) {
            view.setPivotX(width * (position < 0 ? 1 - (1 + position) / 2 : (1 - position) / 2));
        } else {
            view.setPivotX(0);
        }
    }
}
