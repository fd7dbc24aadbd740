/*
 * Inflates the notify component layout into a full-width, wrap-content vertical LinearLayout.
 * Every constructor runs init, which inflates the layout and then calls the initView and initData
 * hooks. Both hooks are empty, and so is bindData, so the view shows only the static layout.
 */
package com.solbeno.goodnovel.view.community;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewComponentNotifyBinding;
import com.solbeno.goodnovel.model.SocialNotifyInfo;

public class SocialNotifyView extends LinearLayout {

    /**
     * Binding returned by the inflation in setContentView. It stays null until init has run that
     * step, which comes before the initView and initData hooks.
     */
    private ViewComponentNotifyBinding mBinding;

    public SocialNotifyView(@NonNull Context context) {
        super(context);
        init();
    }

    public SocialNotifyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SocialNotifyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected void init() {
        setContentView();
        initView();
        initData();
    }

    private void setContentView() {
        // These params are set on the view itself. A parent that adds the view with params of its
        // own replaces them.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(lp);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_component_notify, this, true);
        setOrientation(VERTICAL);
    }

    public void initView() {

    }

    public void initData() {

    }

    public void bindData(SocialNotifyInfo infoBean, boolean isLast) {

    }
}
