/*
 * Shows a centred, full-width dialog that offers a bonus for turning on notifications. initView
 * fills in the bonus number and label, builds the title from a format string with the bonus text
 * coloured, and wires the close icon and the action button. initWindow then sizes the window.
 */
package com.solbeno.goodnovel.ui.dialog;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseDialog;

import image.ImageRequest;

import dialoghelper.DialogClickListener;

import utils.LocaleUtils;

import com.solbeno.goodnovel.utils.ScreenUtils;

public class SignPushAuthorizeDialog extends BaseDialog {
    public ImageRequest pushAuthorizeListener;
    public String bonusNumber;
    public String bonusText;

    public SignPushAuthorizeDialog(Context context) {
        super(context);
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        // Works on a local copy so the default label below changes only what is shown, not the
        // bonusText field.
        String bonusText = this.bonusText;

        ImageView imgClose = findViewById(R.id.img_close);
        LinearLayout layoutBtn = findViewById(R.id.layout_btn);
        TextView tvBonusNum = findViewById(R.id.tv_bonus_num);
        TextView tvBonusText = findViewById(R.id.tv_bonus_text);
        TextView tvTitle = findViewById(R.id.tv_title);

        // An empty bonusNumber leaves whatever text the layout already holds.
        if (!TextUtils.isEmpty(bonusNumber)) {
            tvBonusNum.setText(bonusNumber);
        }
        if (TextUtils.isEmpty(bonusText)) {
            bonusText = getContext().getString(R.string.str_bonus);
        }
        // The title is shown in capitals only for English and Russian.
        if (LocaleUtils.getLanguage().equals("en") || LocaleUtils.getLanguage().equals("ru")) {
            tvTitle.setAllCaps(true);
        } else {
            tvTitle.setAllCaps(false);
        }
        tvBonusText.setText(" " + bonusText);

        String titleText = String.format(getContext().getString(R.string.str_turn_on_notifications_and), bonusText);
        // The span covers the last occurrence of bonusText in the formatted title; with the label
        // at index 25 and 5 characters long, characters 25 to 29 are coloured.
        int startIndex = titleText.lastIndexOf(bonusText);
        int endIndex = startIndex + bonusText.length();
        SpannableString spannableString = new SpannableString(titleText);
        spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_100_FF454B)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTitle.setText(spannableString);

        // The close icon only dismisses; the button hands the click to DialogClickListener with
        // this dialog and the value 1.
        imgClose.setOnClickListener(view -> dismiss());
        layoutBtn.setOnClickListener(new DialogClickListener(this, 1));
    }

    @Override
    public final void initListener() {

    }

    @Override
    public final void initWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtils.getScreenWidth(window);
        window.setAttributes(lp);
    }
}
