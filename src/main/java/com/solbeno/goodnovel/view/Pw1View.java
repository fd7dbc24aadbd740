/*
 * A full-width row, 48 dp tall, with vertical orientation and centred content. It is inflated from
 * a layout, and bindData passes its string to the single text view through TextViewUtils.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.TextViewUtils;

public class Pw1View extends LinearLayout {

    private TextView mTextView;

    public Pw1View(Context context) {
        this(context, null);
    }

    public Pw1View(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        initData();
        setListener();
    }

    private void initView() {
        setOrientation(VERTICAL);
        // Layout params are set here, so a parent that keeps them gets a row that fills the width
        // at a fixed 48 dp.
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DimensionPixelUtil.dip2px(getContext(), 48)));
        setGravity(Gravity.CENTER);
        LayoutInflater.from(getContext()).inflate(R.layout.view_pw1, this);
        mTextView = findViewById(R.id.textview);
    }

    private void initData() {

    }

    private void setListener() {
    }


    public void bindData(String content) {
        TextViewUtils.setText(mTextView, content);
    }
}
