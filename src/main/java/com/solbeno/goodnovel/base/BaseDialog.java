/*
 * Base for the app's dialogs. Each setContentView overload runs the subclass hooks initView,
 * initData and setListener, then setProperty, which sizes the window to the whole default display.
 * Subclasses must call setContentView for any of this to happen. show and dismiss swallow
 * exceptions, and show logs an exposure event with the dialog's name and module, except for a
 * dialog named LoadingDialog.
 */
package com.solbeno.goodnovel.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.gyf.immersionbar.ImmersionBar;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.log.GnLog;

import java.util.HashMap;

public abstract class BaseDialog extends Dialog {
    public Context mContext;
    private boolean isShowKeyboard;
    /**
     * Both default to empty. They are sent with the exposure event in show, and an empty name
     * falls back to the class's simple name.
     */
    public String module = "", name = "";

    public BaseDialog(Context context) {
        super(context, R.style.dialog_normal);
        this.mContext = context;
    }

    public BaseDialog(Context context, String module) {
        super(context, R.style.dialog_normal);
        this.module = module;
        this.mContext = context;
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    public BaseDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }


    public BaseDialog(Context context, String module, boolean isShowKeyboard) {
        super(context, R.style.dialog_normal);
        this.module = module;
        this.module = module;
        this.isShowKeyboard = isShowKeyboard;
        mContext = context;
    }


    @Override
    public void setContentView(int layoutResID) {
        // The hooks run after super inflates the layout, so findViewById works inside them.
        // setProperty runs last and overrides any size the layout set.
        super.setContentView(layoutResID);
        initView();
        initData();
        setListener();
        setProperty();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initView();
        initData();
        setListener();
        setProperty();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        initView();
        initData();
        setListener();
        setProperty();
    }

    public void setDialogName(String name) {
        this.name = name;
    }

    protected abstract void initData();

    protected abstract void initView();

    protected abstract void setListener();

    protected void setProperty() {

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        Display d = getWindow().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        // Uses the full display size in pixels, not the activity window size.
        lp.height = d.getHeight() * 1; // 高度设置为屏幕的 1
        lp.width = d.getWidth() * 1; // 宽度设置为屏幕的宽
        window.setAttributes(lp);
    }

    @Override
    public void dismiss() {
        // Exceptions are dropped, for example when the host activity's window is already gone.
        try {
            super.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void show() {
        try {
            super.show();
            // Once filled in, the name is kept for later shows.
            if (TextUtils.isEmpty(name)) {
                name = getClass().getSimpleName();
            }
            // Loading spinners are excluded by name, whether the name was set explicitly or taken
            // from the class.
            if (!TextUtils.equals("LoadingDialog", name)) {
                HashMap<String, Object> item = new HashMap<>();
                item.put("page", name);
                item.put("module", module);
                GnLog.getInstance().logEvent("tczs", item);
            }
        } catch (Exception e) {
        }
    }

    public void setNavigationBarColor(Activity activity, Dialog dialog) {
        ImmersionBar.with(activity, dialog)
                .navigationBarColor(R.color.white)
                .init();
    }

    public void setDestoryImmersionBar(Activity activity, Dialog dialog) {
        // Releases the ImmersionBar state set up for this dialog by setNavigationBarColor.
        ImmersionBar.destroy(activity, dialog);
    }


    /**
     * Defaults to false and is not read anywhere in this code.
     */
    public boolean canShow() {
        return false;
    }

    /**
     * 是否需要记录曝光打点
     */
    public void logExposureClick(String key, String value) {

    }

    public void setItemData(String key, String value) {
    }

}
