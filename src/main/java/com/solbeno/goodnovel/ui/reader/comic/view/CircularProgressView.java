package com.solbeno.goodnovel.ui.reader.comic.view;

import android.content.Context;
import android.util.AttributeSet;

import com.solbeno.goodnovel.view.CircleProgressBarView;

/**
 * Loading ring of a comic page: a faint full circle with an arc from 12 o'clock for the download
 * percentage (0-100).
 */
public class CircularProgressView extends CircleProgressBarView {

    public CircularProgressView(Context context) {
        super(context);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The download percentage (0-100): CircleProgressBarView's current progress. */
    public void setProgress(int progress) {
        setCurrentProgress(progress);
    }
}
