/*
 * Adds no behaviour of its own: each constructor passes the context, XML attributes and default
 * style attribute straight to SwitchCompat, so the class can be named in layouts and styled like
 * it.
 */
package com.solbeno.goodnovel.view.reader;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

/**
 * On/off switch of the reader and settings panels.
 */
public class SwitchButton extends SwitchCompat {

    public SwitchButton(@NonNull Context context) {
        super(context);
    }

    public SwitchButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
