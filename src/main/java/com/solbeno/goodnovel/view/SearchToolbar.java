/*
 * Builds a horizontal search toolbar by inflating its layout straight into this LinearLayout.
 * Every constructor chains to the three-argument one, so init runs once per instance.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;

/**
 * 搜索工具栏
 */
public class SearchToolbar extends LinearLayout {

    private Context mContext;

    public SearchToolbar(Context context) {
        this(context, null);
    }

    public SearchToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // attachToRoot is true, so the layout's views become children of this view; the attributes
        // passed to init are not read.
        DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.view_search_toolbar, this, true);
        setOrientation(HORIZONTAL);
    }
}
