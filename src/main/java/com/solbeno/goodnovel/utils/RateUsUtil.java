/*
 * Shows the rate-us dialog only while the saved rated flag is false and the saved show count is
 * below 2.
 */
package com.solbeno.goodnovel.utils;

import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.ui.dialog.RateUsDialog;

public class RateUsUtil {


    public static void showRatingDialog(BaseActivity activity, String module) {
        boolean isRated = SpData.getSpRateDialogStatus();
        if (isRated) {
            return;
        }
        int num = SpData.getRateDialogNum();
        if (num >= 2) {
            return;
        }
        // The activity may be destroyed before the posted task runs, so it is checked again. The
        // flag and count are only saved when the dialog is actually shown.
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                if (!CheckUtils.activityIsDestroy(activity)) {
                    new RateUsDialog(activity, module).show();
                    // 设置已经评分
                    SpData.setSpRateDialogStatus(true);
                    SpData.setRateDialogNum();
                }
            }
        });
    }
}
