/*
 * A TextView whose four constructors each call applyTypeface after the superclass constructor.
 * Whichever path creates the view, it ends up with the typeface from FontUtils.getTypeface,
 * replacing any typeface set through attributes.
 */
package com.vivo.unionpay.embedded.pay.core.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.vivo.unionpay.sdk.util.FontUtils;

/**
 * 自定义TextView,使用Roboto-Medium字体
 */
public class RobotoMediumTextView extends TextView {
    public RobotoMediumTextView(Context context) {
        super(context);
        applyTypeface(context);
    }

    private void applyTypeface(Context context) {
        setTypeface(FontUtils.getTypeface(context));
    }

    public RobotoMediumTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyTypeface(context);
    }

    public RobotoMediumTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTypeface(context);
    }

    /**
     * The four-argument TextView constructor used here requires API level 21 or higher.
     */
    public RobotoMediumTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyTypeface(context);
    }
}
