/*
 * Holds the list-mode reading guide and hides it once no flips are left to count, or at once when
 * the caller asks. A hide animation still running at that moment is cancelled.
 */
package com.solbeno.goodnovel.view.reader;

import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

import com.solbeno.goodnovel.utils.TextViewUtils;

/**
 * 列表模式下指引
 */
public class ReaderScrollGuide extends FrameLayout {
    public final TextView flipText;
    public final LinearLayout hintLayout;
    public final ImageView arrowImage;

    public int scrollState = 0;
    public int lastVisibility = -2;
    public boolean hidden;
    public AnimatorSet hideAnimator;
    public int flipCount = 0;

    public ReaderScrollGuide(@NonNull Context context) {
        // Delegates so the views are looked up in one place, which is also where the final fields
        // are assigned.
        this(context, null);
    }


    public ReaderScrollGuide(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_reader_scroll_guide, this, true);
        hintLayout = findViewById(R.id.llPageFlipHint);
        arrowImage = findViewById(R.id.ivPageFlipArrow);
        flipText = findViewById(R.id.tvPageFlip);
        TextViewUtils.setPopRegularStyle(flipText);
    }




    /**
     * Does nothing unless the guide is visible. For example, with flipCount 2 it stays unless
     * immediately is true, while with flipCount 0 it hides. The whole guide becomes GONE, not just
     * the hint row.
     */
    public void setHidePageFlip(boolean immediately) {
        if (getVisibility()==VISIBLE) {
            if ((flipCount<=0||immediately)) {
                if (hintLayout!=null){
                    setVisibility(GONE);
                }
                // A hide animation still running is stopped, since the view is already GONE at
                // this point.
                if (hideAnimator!=null) {
                    if (hideAnimator.isRunning()) {
                        hideAnimator.cancel();
                    }
                }
            }
        }
    }

}
