/*
 * Dialog built on BaseDialog that leaves its view, data and listener hooks empty, so it adds no
 * behaviour of its own.
 */
package com.cynonor.player.ui.home;

import android.content.Context;

import com.solbeno.goodnovel.base.BaseDialog;

public class AdPerDayLoadingDialog extends BaseDialog {
    public AdPerDayLoadingDialog(Context context) {
        super(context);
    }

    @Override
    public final void initView() {

    }
    @Override
    public final void initData() {

    }
    @Override
    public final void setListener() {

    }

}
