/*
 * A dialog with a title, a description, a confirm button and a close icon. initViews binds and
 * styles the views and then sizes a bottom spacer from system bar heights. The spacer size depends
 * on the API level and on the host activity's current navigation bar height. Confirm clicks go to
 * AscnClickListener with code 0, and the close icon dismisses the dialog. requestUserRemindRecord
 * sends a userRemindRecord request with an empty parameter map and passes the result to a
 * ReportSubscriber.
 */
package com.solbeno.goodnovel.ui.dialog;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import api.ApiClient;

import reporting.ReportSubscriber;

import com.solbeno.goodnovel.AppContext;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseDialog;
import com.solbeno.goodnovel.net.RequestService;

import java.util.HashMap;

import dialogsupport.AscnClickListener;

import utils.DensityUtils;
import utils.SystemBarUtils;
import utils.ViewUtils;

import ascn.AscnDataHolder;

import appcontext.AppContextHolder;

import request.ObservableRequest;

import logging.LogUtils;

import textformat.TextFormatUtils;

public class DialogASCN extends BaseDialog {
    public TextView titleView;
    public TextView descView;
    public TextView confirmButton;
    public ImageView closeIcon;
    public AscnDataHolder dataHolder;
    public View bottomView;

    public DialogASCN(Context context) {
        super(context);
        super.setContentView(R.layout.dialog_ascn);
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initViews() {
        // Only outside touches are blocked here; back-key cancel is left as it is.
        setCanceledOnTouchOutside(false);
        titleView = findViewById(R.id.tvTitle);
        descView = findViewById(R.id.tvDesc);
        confirmButton = findViewById(R.id.tvBtn);
        closeIcon = findViewById(R.id.ivClose);

        ViewUtils.applyTitleStyle(titleView);
        ViewUtils.applyDescStyle(descView);
        ViewUtils.applyButtonStyle(confirmButton);
        bottomView = findViewById(R.id.bottomView);

        // The spacer is adjusted only when the host is a BaseActivity; for any other host it keeps
        // the height from the layout.
        Context hostContext = (Context) context.get();
        if (DensityUtils.DEBUG) {
            DensityUtils.logDebug("DialogASCN updatePaddingBottom.");
        }
        if (hostContext instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) hostContext;
            int statusBar = SystemBarUtils.getStatusBarHeight();
            int curNaviBar = baseActivity.curNaviBarHeight;
            if (DensityUtils.DEBUG) {
                DensityUtils.logDebug("DialogASCN updatePaddingBottom. statusBar : " + statusBar +
                        ", curNaviBar : " + curNaviBar +
                        ", naviBar1 : " + SystemBarUtils.getNaviBarHeight() +
                        ", naviBar2 : " + SystemBarUtils.getNaviBarHeight(baseActivity));
            }
            // On API 35 and above the spacer covers the status bar plus the activity's navigation
            // bar; for example, 63 and 126 give a height of 189.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                int bNaviBar = SystemBarUtils.getNaviBarHeight(baseActivity);
                setBottomPadding(statusBar + bNaviBar);
            } else {
                // Below API 35, the spacer is left unchanged when the activity reports a nonzero
                // navigation bar on API 33 or 34; otherwise it gets only the status bar height.
                if (curNaviBar != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    //edge2edge dialog is edge2edge window 不处理
                } else {
                    setBottomPadding(statusBar);
                }
            }
        }
    }

    @Override
    public final void initListeners() {
        confirmButton.setOnClickListener(new AscnClickListener(this, 0));
        closeIcon.setOnClickListener(view -> dismiss());
    }

    /**
     * Despite the name, this sets the spacer view's height rather than a padding, and it does
     * nothing if bottomView has not been bound yet.
     */
    public final void setBottomPadding(int bottomPadding) {
        if (DensityUtils.DEBUG) {
            TextFormatUtils.logWithValue(bottomPadding, "DialogASCN bottomPadding : ");
        }
        if (bottomView != null) {
            ViewGroup.LayoutParams layoutParams = bottomView.getLayoutParams();
            // The value is written straight into LayoutParams.height, so it is taken as pixels;
            // for example, 189 makes the spacer 189 px tall.
            layoutParams.height = bottomPadding;
            bottomView.setLayoutParams(layoutParams);
        }
    }

    public static void requestUserRemindRecord(DialogASCN dialogASCN) {
        ApiClient.getInstance();
        ReportSubscriber subscriber = new ReportSubscriber(29);
        AppContext appContext = AppContextHolder.appContext;
        ObservableRequest request = LogUtils.getRequest();
        HashMap<String, Object> params = new HashMap<>();
        // Builds a RequestService from the request's serviceCreator and calls userRemindRecord
        // with the empty map. The request wraps the resulting observable, and a ReportSubscriber
        // built with 29 subscribes to it.
        request.wrap(request.serviceCreator.create(RequestService.class).userRemindRecord(params)).subscribe(subscriber);
    }
}
