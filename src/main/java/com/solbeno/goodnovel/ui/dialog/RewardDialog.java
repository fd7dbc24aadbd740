/*
 * Shows a centered, full-width dialog with a reward's title, bonus and tip, and a button to start
 * reading. bindData writes straight into the views, so it must be called after initView has found
 * them. The read button opens the reader for the bound book, or main tab 1 when no book id was
 * bound. Touching outside does not close it, and read and close both log a click under module "wd"
 * before dismissing.
 */
package com.solbeno.goodnovel.ui.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseDialog;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.utils.CheckUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class RewardDialog extends BaseDialog {
    private BaseActivity context;
    private TextView tvRead;
    private TextView tvTip;
    private TextView tvBonus;
    private TextView tvTitle;
    private ImageView close;
    private String bookId;

    public RewardDialog(BaseActivity mActivity, String logModule) {
        super(mActivity, logModule);
        context = mActivity;
        setContentView(R.layout.dialog_reward);
    }

    @Override
    protected void initData() {
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void setProperty() {
        Window window = this.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams wl = window.getAttributes();
            // 设置宽度
            wl.width = window.getWindowManager().getDefaultDisplay().getWidth();
            window.setAttributes(wl);
        }
    }

    @Override
    protected void initView() {
        tvRead = findViewById(R.id.tvRead);
        tvTip = findViewById(R.id.tvTip);
        tvBonus = findViewById(R.id.tvBonus);
        tvTitle = findViewById(R.id.tvTitle);
        close = findViewById(R.id.close);
    }

    @Override
    protected void setListener() {
        tvRead.setOnClickListener(view -> {
            // Once the activity is destroyed, the tap is tracked but nothing opens and the dialog
            // stays up.
            if (CheckUtils.activityIsDestroy(context)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // A null or empty bookId falls back to main tab 1 in place of the reader.
            if (TextUtils.isEmpty(bookId)) {
                JumpPageUtils.launchMainTab(context, 1);
            } else {
                JumpPageUtils.openReaderAndKeepGHInfo(context, bookId);
            }
            // bookId is logged as given, even when it is null or empty.
            GnLog.getInstance().logClick("wd", "read", bookId, null);
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        close.setOnClickListener(view -> {
            GnLog.getInstance().logClick("wd", "close", null, null);
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * bookId is stored for the read button; the three texts are set at once, so this must follow
     * initView.
     */
    public void bindData(String bookId, String title, String bonus, String tip) {
        this.bookId = bookId;
        tvTitle.setText(title);
        tvBonus.setText(bonus);
        tvTip.setText(tip);
    }
}
