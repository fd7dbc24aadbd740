/*
 * Holds a one-time popup triggered by a "wtk" token found in an incoming JSON string. parseWtk
 * extracts the token and calls requestOutSideUser, which sends it through RequestApiLib only when
 * a user id is stored, then clears it. A response whose showPopup() is true becomes popupModel,
 * and every successful callback posts BusEvent 10078. showDialog later builds an H5SubRepeatDialog
 * from that model, shows it and clears the model so it is shown only once. The state lives in the
 * process-wide holder instance and is not synchronized.
 */
package com.solbeno.goodnovel.helper;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.solbeno.goodnovel.log.NRTrackLog;
import com.solbeno.goodnovel.model.OutSideUserModel;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.ui.dialog.H5SubRepeatDialog;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.GsonUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.rxbus.RxBus;

import org.json.JSONException;
import org.json.JSONObject;

public class OutSideUserHelper {

    /**
     * An empty string means no token is pending; it is cleared as soon as a request has been sent.
     */
    public String wtk = "";
    public OutSideUserModel popupModel = null;
    public H5SubRepeatDialog popupDialog = null;

    /**
     * The holder class is initialized on the first getHelper call, so the single instance is
     * created lazily and only once.
     */
    public static final class OutSideUserHolder {
        public static final OutSideUserHelper instance = new OutSideUserHelper();
    }

    public OutSideUserHelper() {
    }

    public boolean isSubscribed() {
        return false;
    }

    public boolean isBlocked() {
        return false;
    }

    public static OutSideUserHelper getHelper() {
        return OutSideUserHolder.instance;
    }

    public void checkAndShow(Context context) {
        String scene = "";
        showDialog(context, scene);
    }

    public void showDialog(Context context, String scene) {
        if (LogUtils.isDebuggable()) {
            LogUtils.d("OutSideUserHelper__check2ShowDialog.");
        }

        if (popupModel == null) {
            if (LogUtils.isDebuggable()) {
                LogUtils.d("OutSideUserHelper__check2ShowDialog mOutSideUserModel is null.");
            }
            return;
        }

        // The dialog is bound to the context passed at the time it is built and is reused until it
        // is dismissed.
        if (popupDialog == null) {
            if (LogUtils.isDebuggable()) {
                LogUtils.d("OutSideUserHelper__check2ShowDialog 2.");
            }
            popupDialog = new H5SubRepeatDialog(context);
            popupDialog.p(popupModel.switchPopTitle, popupModel.switchPopMsg, popupModel.switchPopMsgHighLight);
            popupDialog.q(new H5SubRepeatDialog.OnBtnClickListener() {
                @Override
                public void onCancel() {
                    // The tracking pairs are ("2", "2") on cancel, ("2", "1") on confirm and ("1",
                    // "") when the dialog is shown.
                    NRTrackLog.logTkjgts("2", "2");
                }

                @Override
                public void onConfirm() {
                    NRTrackLog.logTkjgts("2", "1");
                }
            });
            // Dismissal clears the field, so the next showDialog builds a fresh dialog with the
            // caller's current context.
            popupDialog.setOnDismissListener(this::onDialogDismiss);
        }

        // Returning here keeps popupModel, so the model stays pending while the dialog is still on
        // screen.
        if (popupDialog.isShowing()) {
            if (LogUtils.isDebuggable()) {
                LogUtils.d("OutSideUserHelper__check2ShowDialog isShowing.");
            }
            return;
        }
        if (LogUtils.isDebuggable()) {
            LogUtils.d("OutSideUserHelper__check2ShowDialog 3.");
        }

        // The model is cleared before showing, so a later call after dismissal finds null and
        // returns.
        popupModel = null;
        popupDialog.show();
        NRTrackLog.logTkjgts("1", "");
    }

    private void onDialogDismiss(DialogInterface dialog) {
        popupDialog = null;
    }

    public void parseWtk(String media) {
        if (LogUtils.isDebuggable()) {
            LogUtils.d("OutSideUserHelper__media : " + media);
        }

        // A missing "wtk" key gives an empty string from optString, so no request is sent;
        // malformed JSON is only logged.
        if (TextUtils.isEmpty(media)) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(media);
            String wtk = jsonObject.optString("wtk");
            if (!TextUtils.isEmpty(wtk)) {
                // has wtk
                if (LogUtils.isDebuggable()) {
                    LogUtils.d("OutSideUserHelper__hasWtk, wtk : " + wtk);
                }
                this.wtk = wtk;
                requestOutSideUser();
            }
        } catch (JSONException e) {
            LogUtils.e("OutSideUserHelper__media json error");
        }
    }

    public void requestOutSideUser() {
        //在线状态存在wtk，并且请求可用OutSideUserModel时，才作为展示源；
        if (TextUtils.isEmpty(SpData.getUserId())
                || TextUtils.isEmpty(wtk)) {
            return;
        }
        // The token is sent with this observer; a network error is only logged after the base
        // handling.
        RequestApiLib.getInstance().D0(wtk, new BaseObserver<OutSideUserModel>() {
            @Override
            public void onNetError(int code, String msg) {
                super.onNetError(code, msg);
                if (LogUtils.isDebuggable()) {
                    LogUtils.d("OutSideUserHelper__code : " + code + ", msg : " + msg);
                }
            }

            @Override
            public void c(OutSideUserModel outSideUserModel) {
                if (LogUtils.isDebuggable()) {
                    LogUtils.d("OutSideUserHelper__outSideUserModel : " + GsonUtils.toJson(outSideUserModel));
                }

                // A null model, or one whose showPopup() is false, leaves any earlier popupModel
                // in place.
                if (outSideUserModel != null) {
                    if (outSideUserModel.showPopup()) {
                        setPopupModel(outSideUserModel);
                    }
                }

                // Posted after every successful callback, whether or not a model was stored.
                RxBus.getDefault().post(new BusEvent(10078));
            }
        });

        // The token is cleared right after the request goes out, not when the response comes back,
        // so a repeated call does not send it again.
        clearWtk();
    }

    private void setPopupModel(OutSideUserModel outSideUserModel) {
        this.popupModel = outSideUserModel;
    }

    public void clearWtk() {
        this.wtk = "";
    }
}
