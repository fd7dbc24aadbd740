package com.solbeno.goodnovel.ui.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseDialog;
import com.solbeno.goodnovel.log.Logger;


import utils.ViewUtils;

import com.solbeno.goodnovel.utils.ScreenUtils;

import tracking.EventTracker2;

/**
 * Tip dialog with only a close icon. Each time it is shown, an analytics event is reported.
 */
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
    public final void initViews() {
        TextView titleView = findViewById(R.id.tvTitle);
        TextView subTitleView = findViewById(R.id.tvSubTitle);
        TextView descView = findViewById(R.id.tvDesc);
        closeIcon = findViewById(R.id.ivClose);

        ViewUtils.applyHeaderStyle(titleView);
        // The subtitle uses the title style and the title uses the header style. This gives the
        // two lines different weights.
        ViewUtils.applyTitleStyle(subTitleView);
        ViewUtils.applyDescStyle(descView);
    }

    @Override
    public final void initListeners() {
        closeIcon.setOnClickListener(view -> dismiss());
    }

    @Override
    public final void show() {
        // The event is reported after super.show(), so it is only sent once the dialog has been
        // asked to appear.
        super.show();
        Logger logger = EventTracker2.logger;
        ScreenUtils.reportEvent("action", "1", "position", "tipDialog", "twdltip");
    }

}
