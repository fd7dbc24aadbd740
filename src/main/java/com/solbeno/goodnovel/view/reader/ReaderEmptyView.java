/*
 * A vertical LinearLayout that inflates view_empty into itself and sets the height of its
 * emptyView child to one third of the device height reported by DeviceUtils. The sizing is done
 * once, when the view is constructed.
 */
package com.solbeno.goodnovel.view.reader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.solbeno.goodnovel.R;

import com.solbeno.goodnovel.utils.DeviceUtils;

public class ReaderEmptyView extends LinearLayout {

    public ReaderEmptyView(Context context) {
        super(context);

        initView();
    }

    public ReaderEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public ReaderEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    public final void initView() {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.view_empty, this);

        View emptyView = findViewById(R.id.emptyView);
        int height = DeviceUtils.getHeightReturnInt();
        // Integer division truncates: a height of 2400 gives 800, and 2401 also gives 800.
        height /= 3;
        // The cast to LinearLayout.LayoutParams holds only when emptyView's direct parent is a
        // LinearLayout.
        LayoutParams params = (LayoutParams) emptyView.getLayoutParams();
        params.height = height;
        emptyView.setLayoutParams(params);
    }
}
