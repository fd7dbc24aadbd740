/*
 * A vertical, centred footer 72 dp high. It inflates view_expense and shows a coins string in that
 * layout's text view.
 */
package com.solbeno.goodnovel.view.wallet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.TextViewUtils;

public class ExpenseBottomView extends LinearLayout {
    private TextView mTextView;

    public ExpenseBottomView(Context context) {
        this(context, null);
    }

    public ExpenseBottomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        initData();
        setListener();
    }

    private void initView() {
        setOrientation(VERTICAL);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimensionPixelUtil.dip2px(getContext(), 72));
        setLayoutParams(layoutParams);

        setGravity(Gravity.CENTER);
        LayoutInflater.from(getContext()).inflate(R.layout.view_expense, this);
        // Looked up after inflation, so the id must exist in view_expense; otherwise findViewById
        // returns null and bindData receives a null view.
        mTextView = findViewById(R.id.textview);
    }

    private void initData() {

    }

    private void setListener() {

    }

    public void bindData(String coins) {
        // Passes the string unchanged to TextViewUtils.setText; no formatting happens here.
        TextViewUtils.setText(mTextView, coins);
    }

}
