/*
 * An informational tip with a title, a subtitle, a description and a close icon. initView binds
 * these views and applies bold, medium and regular text styles, and the close icon dismisses the
 * dialog. Each call to show also logs a twdltip event with action 1 and position tipDialog.
 */
package com.solbeno.goodnovel.ui.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseDialog;
import com.solbeno.goodnovel.log.GnLog;


import com.solbeno.goodnovel.utils.TextViewUtils;

import java.util.HashMap;

public class DialogTWTip extends BaseDialog  {

    public static final int DEFAULT_POSITION = 0;
    public ImageView closeIcon;

    public DialogTWTip(Context context) {
        super(context);
        super.setContentView(R.layout.dialog_tw_tip);
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        TextView titleView = findViewById(R.id.tvTitle);
        TextView subTitleView = findViewById(R.id.tvSubTitle);
        TextView descView = findViewById(R.id.tvDesc);
        closeIcon = findViewById(R.id.ivClose);

        // Each text gets its own weight: bold for the title, medium for the subtitle and regular
        // for the description.
        TextViewUtils.setPopBoldStyle(titleView);
        TextViewUtils.setPopMediumStyle(subTitleView);
        TextViewUtils.setPopRegularStyle(descView);
    }

    @Override
    public final void setListener() {
        closeIcon.setOnClickListener(view -> dismiss());
    }

    @Override
    public final void show() {
        // The dialog is shown first and the event is logged after, so every call to show logs one
        // event, including repeated shows of the same instance.
        super.show();
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", "1");
        map.put("position", "tipDialog");
        GnLog.getInstance().logEvent("twdltip", map);
    }

}
