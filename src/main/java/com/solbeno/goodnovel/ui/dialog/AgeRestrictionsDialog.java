/*
 * Shows a non-cancelable centred teen-mode dialog whose content depends on type. Type 1 shows the
 * mid-level notice with title, content, ad and recharge lines. Type 2 shows the revocation notice
 * with note and email lines and sets the teen tracking flag to "0". All text comes from the teen
 * message in ReadingPosition; if that is null, only the OK listener is set. The OK button goes to
 * TabClickRunnable with the dialog, activity, type and DEFAULT_FLAG. show() creates and starts an
 * AutoDismissTimer for type 1, and dismiss() cancels it, so the timer only runs while the dialog
 * is up.
 */
package com.solbeno.goodnovel.ui.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseDialog;
import com.solbeno.goodnovel.model.TeenMsg;
import com.solbeno.goodnovel.ui.setting.UpdateActivity;

import config.ReadingPosition;

import dialoghelper.AutoDismissTimer;
import dialoghelper.TabClickRunnable;

import utils.ViewUtils;

import tracking.TrackHelper;

public class AgeRestrictionsDialog extends BaseDialog {
    public final TextView okButton;
    /**
     * Kept so show() can decide whether to start the timer.
     */
    public final int dialogType;
    /**
     * Filled from the str_ok resource in the constructor, but applied to the button only for type
     * 2.
     */
    public String okText = "";
    /**
     * Created anew on each show() of a type 1 dialog and stays null for other types.
     */
    public AutoDismissTimer countDownTimer;

    public final static int DEFAULT_FLAG = 0;

    public AgeRestrictionsDialog(UpdateActivity context, int type) {
        super(context);
        dialogType = type;

        super.setContentView(R.layout.dialog_age_restrictions);
        //对话框的基本格式设置
        Window window = getWindow();
        if (null != window) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (null != layoutParams) {
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.gravity = Gravity.CENTER;
            }
        }

        this.setCancelable(false);

        okButton = findViewById(R.id.tv_ok);

        TextView tvTeenMode = findViewById(R.id.tvTeenMode);
        TextView tvTitle = findViewById(R.id.tvTitle);
        LinearLayout linearLayoutDesc = findViewById(R.id.relDesc);
        TextView tvDesc1 = findViewById(R.id.tvDesc1);
        TextView tvDesc2 = findViewById(R.id.tvDesc2);
        RelativeLayout relativeLayoutMs = findViewById(R.id.relMs);
        TextView tvContent = findViewById(R.id.tvContent);
        TextView tvAd = findViewById(R.id.tvAd);
        TextView tvRecharge = findViewById(R.id.tvRecharge);

        okText = context.getResources().getString(R.string.str_ok);

        TeenMsg teenMsg = ReadingPosition.inaMsgModel != null &&
                ReadingPosition.inaMsgModel.getTeenMsg()!= null ?
                ReadingPosition.inaMsgModel.getTeenMsg(): null;
        if (teenMsg!= null ){
            if (type ==1){
                tvTeenMode.setText(context.getResources().getString(R.string.str_teen_mode));
                // Type 1 hides the description block and shows the relMs block; type 2 does the
                // reverse.
                linearLayoutDesc.setVisibility(View.GONE);
                ViewUtils.setText(tvTitle,teenMsg.getMidMsg());
                ViewUtils.setText(tvContent,teenMsg.getMidContentMsg());
                ViewUtils.setText(tvAd,teenMsg.getMidAdMsg());
                ViewUtils.setText(tvRecharge,teenMsg.getMidRechargeMsg());
                relativeLayoutMs.setVisibility(View.VISIBLE);
            }else if (type ==2){
                TrackHelper.setTeenFlag("0");
                tvTeenMode.setText(context.getResources().getString(R.string.str_access_restricted));
                ViewUtils.setText(tvTitle,teenMsg.getRevocationMsg());
                ViewUtils.setText(tvDesc1,teenMsg.getRevocationNoteMsg());
                // The note line is hidden when it has no text, so it takes no space.
                if (TextUtils.isEmpty(teenMsg.getRevocationNoteMsg()))tvDesc1.setVisibility(View.GONE);

                ViewUtils.setText(tvDesc2,teenMsg.getRevocationEmailMsg());
                linearLayoutDesc.setVisibility(View.VISIBLE);
                relativeLayoutMs.setVisibility(View.GONE);

                // Only type 2 restyles the button and replaces its text with okText.
                okButton.setBackgroundResource(R.drawable.shape_teen_mode_ok);
                okButton.setText(okText);
            }
        }

        okButton.setOnClickListener(new TabClickRunnable(this,context,type,DEFAULT_FLAG));

    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // Cancelling after super.dismiss() keeps a pending timer from running against a closed
        // dialog. The null check covers types other than 1, which never create one.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public final void show() {
        super.show();
        if (dialogType == 1) {
            // Each show() replaces the timer with a new 5500 ms one that is given this dialog, so
            // repeated shows restart the countdown.
            countDownTimer = new AutoDismissTimer(this, 5500L);
            countDownTimer.start();
        }
    }


    @Override
    public final void initListener() {

    }

    @Override
    public final void initView() {

    }

    @Override
    public final void initData() {

    }
}
