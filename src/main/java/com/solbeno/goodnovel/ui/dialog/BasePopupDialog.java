/*
 * Abstract base for popup dialogs. It holds the popup's display fields, its tracking info and a
 * random uuid, and it declares loadContent, trackView and bindInfo for subclasses to implement.
 * Outside taps never close it. Below API 33 back keys go through a KeyListener. From API 33 a
 * BackInvokeCallback is registered in onStart and removed in onStop, and onBackPressed routes to
 * handleBackPressed. saveDialogRecord keeps the list of recorded dialog ids and the time of the
 * last call in preferences.
 */
package com.solbeno.goodnovel.ui.dialog;

import android.os.Build;
import android.text.TextUtils;
import android.window.OnBackInvokedDispatcher;

import com.solbeno.goodnovel.model.TracksBean;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseDialog;
import com.solbeno.goodnovel.model.DialogActivityModel;

import backpress.BackInvokeCallback;

import java.util.UUID;

import dialoghelper.KeyListener;

import utils.DensityUtils;
import utils.ViewUtils;

import logging.AppLogger;

import text.StringFormatUtils;

public abstract class BasePopupDialog extends BaseDialog {
    public static final int DEFAULT_TYPE_ID = 0;
    public String bookName;
    public String confirmText;
    public String linkUrl;
    public String actionType;
    public String cancelText;
    public String imageUrl;
    public String popupType;
    public String extraInfo;
    public String extraInfo2;
    public String subTitle;
    public String buttonText;
    public String bookId;
    public String pageSource;
    public BaseActivity activity;
    public String tag;
    public TracksBean tracksBean;

    /**
     * A new random UUID is made for each instance in the constructor.
     */
    public String uuid = "";
    /**
     * Empty by default; saveDialogRecord records no id while it is empty.
     */
    public String dialogId = "";
    /**
     * Non-null only between onStart and onStop on API 33 and above.
     */
    public BackInvokeCallback backCallback;

    public BasePopupDialog(BaseActivity activity, String tag, TracksBean tracksBean) {
        super(activity, R.style.dialog_normal);
        this.activity = activity;
        this.tag = tag;
        this.tracksBean = tracksBean;

        uuid = UUID.randomUUID().toString();
        // 设置点击外部不可取消
        setCanceledOnTouchOutside(false);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            setOnKeyListener(new KeyListener(this, DEFAULT_TYPE_ID));
        }
        if (DensityUtils.debug) {
            DensityUtils.log("BasePopupDialog_curDialog : " + getClass().getSimpleName());
        }
    }

    /**
     * True whenever the dialog is not showing, including before its first show.
     */
    public boolean isDialogHidden() {
        return !isShowing();
    }

    public abstract void loadContent();

    public abstract void trackView();

    public abstract void bindInfo(DialogActivityModel.Info info);

    /**
     * 根据弹窗类型返回对应代码
     */
    public final String getTrackCode() {
        // Unknown or empty popup types fall back to "xsj". For example, "POPUP_LIBRARY" gives
        // "nsc" when ViewUtils.getShelfType() is 1 and "sc" otherwise.
        String trackCode = "xsj";
        if (!TextUtils.isEmpty(this.popupType)) {
            switch (this.popupType) {
                case "POPUP_LIBRARY":
                    if (ViewUtils.getShelfType() == 1) {
                        return "nsc";
                    }
                    return "sc";
                case "POPUP_BOOKS":
                    return "xsj";
                case "POPUP_SHORT_LIBRARY":
                    return "ssc";

            }
        }
        return trackCode;
    }

    /**
     * Hook for subclasses, run first in handleBackPressed; it does nothing here.
     */
    public void onBeforeBack(){

    }

    public final void handleBackPressed() {
        if (DensityUtils.debug) {
            DensityUtils.log("handleBackPressed");
        }
        // Order matters: the subclass hook runs, then BaseDialog's onBackCancel, and both run
        // before cancel() closes the dialog.
        onBeforeBack();
        onBackCancel();
        cancel();
    }

    @Override
    public final void onBackPressed() {
        handleBackPressed();
    }

    @Override
    public final void onStart() {
        super.onStart();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            backCallback = new BackInvokeCallback(this, 1);
            // The callback is tied to the started lifetime. onStop unregisters it and nulls the
            // field, so each restart registers a fresh one.
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, backCallback);
        }
    }

    @Override
    public final void onStop() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (backCallback != null) {
                getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(backCallback);
                backCallback = null;
            }
        }

        super.onStop();
    }

    public final void saveDialogRecord() {
        // Ids containing "ACI-0-" are skipped, but the time below is saved on every call.
        if (!TextUtils.isEmpty(dialogId) && !dialogId.contains("ACI-0-")) {
            String ids = ViewUtils.getString("sp.activity_dialog_ids", "");
            String id = dialogId;
            // The ids are stored as one string under "sp.activity_dialog_ids", and the "_"
            // separator is passed only when a list already exists. No duplicate check is made, so
            // recording the same id twice stores it twice.
            if (TextUtils.isEmpty(ids)) {
                ids = StringFormatUtils.concat(ids, id);
            } else {
                ids = StringFormatUtils.join(ids, "_", id);
            }
            if (DensityUtils.debug) {
                AppLogger.log("DialogIds: ", ids);
            }
            ViewUtils.putString("sp.activity_dialog_ids", ids);
        }
        // Stores the current epoch time in milliseconds under "sp.least.dialog.time".
        ViewUtils.putLong(System.currentTimeMillis(), "sp.least.dialog.time");
    }
}
