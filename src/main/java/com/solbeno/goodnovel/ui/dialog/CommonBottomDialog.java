/*
 * Base bottom sheet dialog that logs a display event each time it is shown and makes the sheet
 * container transparent. The one-argument and (context, module) constructors apply the
 * commonBottomSheetDialog theme and record module. On first show name defaults to the runtime
 * class's simple name, and name and module both go into the "tczs" event.
 */
package com.solbeno.goodnovel.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.log.GnLog;

import java.util.HashMap;

public class CommonBottomDialog extends BottomSheetDialog {

    /**
     * Module label sent with the show event; the theme-only and cancelable constructors leave it
     * empty.
     */
    public String module = "";
    public String name = "";

    public CommonBottomDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    protected CommonBottomDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public CommonBottomDialog(@NonNull Context context) {
        this(context, "");
    }

    public CommonBottomDialog(Context context, String module) {
        this(context, R.style.commonBottomSheetDialog);
        this.module = module;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void init() {
        // Runs after super.show(), when the design_bottom_sheet container exists; it is made
        // transparent so the content's own background shows.
        FrameLayout bottomSheet = getWindow().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(android.R.color.transparent);
        }
    }

    @Override
    public void show() {
        // Any exception from showing or logging is swallowed, and init still runs afterwards.
        try {
            super.show();
            if (TextUtils.isEmpty(name)) {
                name = this.getClass().getSimpleName();
            }
            // Dialogs named LoadingDialog, including a subclass with that simple name, are not
            // logged.
            if (!TextUtils.equals("LoadingDialog", name)) {
                HashMap<String, Object> eventHashMap = new HashMap<>();
                eventHashMap.put("page", name);
                eventHashMap.put("module", module);
                GnLog.getInstance().logEvent("tczs", eventHashMap);
            }
        } catch (Exception e) {
        }
        init();
    }

    public void setPeekHeight(int peekHeight) {
        // Height in pixels that the sheet shows at when collapsed.
        getBehavior().setPeekHeight(peekHeight);
    }

    public void setDimAmount(float dimAmount) {
        getWindow().setDimAmount(dimAmount);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
