/*
 * A Button whose constructors both apply the typeface from FontUtils.getTypeface after the
 * superclass has processed its XML attributes, so this typeface overrides any that the attributes
 * set.
 */
package com.vivo.unionpay.embedded.pay.core.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.vivo.unionpay.sdk.util.FontUtils;

/**
 * 自定义Button,使用Roboto-Medium字体
 */
public class RobotoMediumButton extends Button {

    public RobotoMediumButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyTypeface(context);
    }

    private void applyTypeface(Context context) {
        setTypeface(FontUtils.getTypeface(context));
    }

    public RobotoMediumButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTypeface(context);
    }
}
