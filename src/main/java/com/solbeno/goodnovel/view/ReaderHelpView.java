/*
 * A full-width panel, 115 dp tall, inflated from a toast layout. show places it above or below a
 * given Y by setting its top margin, and sets the text background by style. show reads the params
 * as FrameLayout.LayoutParams, so the view must hold FrameLayout params by the time show is
 * called.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.LogUtils;

public class ReaderHelpView extends LinearLayout {

    private TextView mTextView;

    public ReaderHelpView(Context context) {
        this(context, null);
    }

    public ReaderHelpView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        initData();
        setListener();
    }

    private void initView() {
        setOrientation(VERTICAL);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DimensionPixelUtil.dip2px(getContext(), 115)));
        LayoutInflater.from(getContext()).inflate(R.layout.reader_toast, this);
        mTextView = findViewById(R.id.toast_tv);
    }

    private void initData() {

    }

    private void setListener() {
    }


    public void show(int style, int top) {
        FrameLayout.LayoutParams layoutParams= ((FrameLayout.LayoutParams)getLayoutParams());
        // Near the top (under 125 dp), the panel goes 48 dp below top; otherwise it goes its own
        // height, 115 dp, above top, so its bottom meets top. For example, at density 2, top 200
        // gives margin 296 and top 600 gives 370.
        if (top<DimensionPixelUtil.dip2px(getContext(),125)){
            layoutParams.topMargin=top+DimensionPixelUtil.dip2px(getContext(),48);
        }else {
            layoutParams.topMargin=top-DimensionPixelUtil.dip2px(getContext(),115);
        }
        // Styles 0, 1 and 2 each pick their own background; any other value falls back to the
        // night background.
        if (style == 0) {
            mTextView.setBackgroundResource(R.drawable.shape_reader_toast);
        } else if (style == 1) {
            mTextView.setBackgroundResource(R.drawable.shape_reader_yellow_toast);
        }else if (style == 2) {
            mTextView.setBackgroundResource(R.drawable.shape_reader_green_toast);
        } else {
            mTextView.setBackgroundResource(R.drawable.shape_reader_night_toast);
        }
        LogUtils.d("ReaderHelpView show: style="+style);
    }
}
