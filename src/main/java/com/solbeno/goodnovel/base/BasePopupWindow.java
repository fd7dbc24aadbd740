/*
 * Base for popups that build their content by overriding empty hooks rather than wiring the view
 * themselves. The constructor sizes and configures the window, and mContext keeps the Context for
 * those hooks. setContentView and dismiss are where the hooks get called.
 */
package com.solbeno.goodnovel.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * PopupWindow base: wraps its content, is focusable and closes on an outside tap. Setting the
 * content view runs the subclass hooks on it in order (view lookup, data, listeners); dismissing
 * runs onViewDismissed first.
 */
public class BasePopupWindow extends PopupWindow {

    protected Context mContext;

    public BasePopupWindow(Context context) {
        super(context);
        mContext = context;
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable lets the popup take key events, so the back key can close it.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    @Override
    public void setContentView(View contentView) {
        // The base call comes first, so getContentView already returns this view inside every
        // hook.
        super.setContentView(contentView);
        // Setting a null content view runs no hooks.
        if (contentView == null) {
            return;
        }
        onViewCreated(contentView);
        initViews(contentView);
        initView(contentView);
        initData(contentView);
        setupContent(contentView);
        bindView(contentView);
        setListener(contentView);
        setListeners(contentView);
        initListener(contentView);
    }

    @Override
    public void dismiss() {
        // onViewDismissed runs while the popup is still showing. With no content view, it is
        // skipped.
        View contentView = getContentView();
        if (contentView != null) {
            onViewDismissed(contentView);
        }
        super.dismiss();
    }

    public void onViewCreated(View popupView) {
    }

    public void initViews(View parent) {
    }

    protected void initView(View contentView) {
    }

    protected void initData(View contentView) {
    }

    public void setupContent(View parent) {
    }

    public void bindView(View popupView) {
    }

    protected void setListener(View contentView) {
    }

    public void setListeners(View parent) {
    }

    protected void initListener(View contentView) {
    }

    public void onViewDismissed(View popupView) {
    }
}
