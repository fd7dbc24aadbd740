/*
 * Shows the end-of-book dialog. It has one layout for completed books and another for books the
 * author is still writing. bindData picks title, tip text and background from the book status and
 * whether a bonus is given, and fills in the bonus amount when it is positive. The close icon and
 * the done button each log a click under "ydq" with their own action name and then dismiss. The
 * window is centered and stretched to the full display width.
 */
package com.solbeno.goodnovel.ui.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseDialog;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.utils.StringUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class EndRecommendDialog extends BaseDialog {
    private BaseActivity context;
    private TextView tvTitle;
    private TextView tvTip;
    private TextView tvBonus;
    private TextView tvDone;
    private ImageView close;
    private ImageView imgBg;

    public EndRecommendDialog(BaseActivity context, String loadingMessage) {
        super(context, loadingMessage);
        this.context = context;
        setContentView(R.layout.dialog_end_recommend);
    }

    @Override
    protected void setProperty() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            // Setting the width to the display width makes the dialog span the whole screen
            // instead of wrapping its content.
            params.width = window.getWindowManager().getDefaultDisplay().getWidth();
            window.setAttributes(params);
        }
    }

    @Override
    protected void setListener() {
        close.setOnClickListener(v -> {
            GnLog.getInstance().logClick("ydq", "close", null, null);
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvDone.setOnClickListener(v -> {
            GnLog.getInstance().logClick("ydq", "done", null, null);
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void initView() {
        tvTip = findViewById(R.id.tvTip);
        tvBonus = findViewById(R.id.tvBonus);
        tvTitle = findViewById(R.id.tvTitle);
        tvDone = findViewById(R.id.tvDone);
        close = findViewById(R.id.close);
        imgBg = findViewById(R.id.img_bg);
    }

    @Override
    protected void initData() {
        setCanceledOnTouchOutside(false);
    }

    /**
     * The status match is exact and case-sensitive, so null or any value other than "Completed"
     * takes the ongoing branch. This method only ever makes tvBonus visible; with bonus 0 or less
     * it keeps whatever visibility it already had.
     */
    public void bindData(String bookStatus, int bonus){
        if(TextUtils.equals(bookStatus, "Completed")){
            tvTitle.setText(R.string.str_congratulations);
            tvTip.setText(R.string.str_read_contunie_dialog);
            if(bonus>0) {
                imgBg.setImageResource(R.drawable.ic_end_bonus);
            }else{
                imgBg.setImageResource(R.drawable.ic_end);
            }
            if(bonus>0){
                tvBonus.setVisibility(View.VISIBLE);
                // The title already shows the congratulation, so the greeting prefix of each
                // supported language is stripped from the bonus text before the amount is
                // formatted in.
                String bonusStr = StringUtil.getStrWithResId(R.string.str_read_end_bonus).replaceAll("Selamat! ","")
                        .replaceAll("Congratulations!","").replaceAll("Félicitations!","")
                        .replaceAll("Поздравляем，","").replaceAll("ยินดีด้วย! ","");
                tvBonus.setText(String.format(bonusStr, bonus));
            }
        }else {
            tvTip.setText(R.string.str_read_end_dialog);
            tvTitle.setText(R.string.str_author_ongoing);
            if(bonus>0) {
                imgBg.setImageResource(R.drawable.ic_continue_bonus);
            }else{
                imgBg.setImageResource(R.drawable.ic_continue);
            }
            if(bonus>0){
                tvBonus.setVisibility(View.VISIBLE);
                // In the ongoing branch the bonus text is used whole, greeting included, with the
                // bonus filling its placeholder.
                tvBonus.setText(String.format(StringUtil.getStrWithResId(R.string.str_read_end_bonus), bonus));
            }
        }
    }
}
