package com.cynonor.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Slot of a recommended book's preview video, laid over the book cover in the recommend views.
 * It holds no player of its own; the short-drama player attaches its video view here.
 */
public class SimplePlayer extends FrameLayout {

    public SimplePlayer(Context context) {
        super(context);
    }

    public SimplePlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimplePlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
