/*
 * Builds the weekday header as a horizontal LinearLayout, full parent width and 40dp tall. It
 * fills itself by inflating cv_week_bar into this view.
 */
package com.solbeno.goodnovel.view.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;

public class WeekBar extends LinearLayout {

    public WeekBar(Context context) {
        this(context, null);
    }

    public WeekBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView();

        initData();

        setListener();
    }

    private void initView() {
        this.setOrientation(HORIZONTAL);
        // Layout params set here are replaced if a parent layout later assigns its own.
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, DimensionPixelUtil.dip2px(getContext(), 40)));
        LayoutInflater.from(getContext()).inflate(R.layout.cv_week_bar, this);
    }

    private void initData() {

    }

    private void setListener() {

    }
}
