/*
 * Builds a centred dialog that tells the reader either content (type 1) or payment (any other
 * type) is restricted. Its title and description come from the teen message in the global
 * ReadingPosition model. The OK button is handed to ConfirmClickListener with the dialog, the
 * isButton flag and the context. When type is 1 and a book id is given, the constructor also logs
 * a "teen_sjlj" tracking event with the age range, book id and age signal status. All setup
 * happens in the constructor, and the BaseDialog init hooks are left empty.
 */
package com.solbeno.goodnovel.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseDialog;
import com.solbeno.goodnovel.log.Logger;
import com.solbeno.goodnovel.model.TeenMsg;

import config.ReadingPosition;

import java.util.HashMap;

import dialoghelper.ConfirmClickListener;

import utils.ViewUtils;

import tracking.TrackHelper;

public class AccessRestrictedDialog  extends BaseDialog {


    public AccessRestrictedDialog(Context context, int type,String bookId,boolean isButton) {
        super(context);
        // 设置对话框的内容视图
        super.setContentView(R.layout.dialog_access_restricted);
        //对话框的基本格式设置
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (layoutParams != null) {
                // The window wraps its height, spans the full width and is centred.
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.gravity = Gravity.CENTER;
            }
        }

        TextView textViewOk = findViewById(R.id.tv_ok);
        // Back presses and outside taps cannot cancel it, so the OK button's listener is the only
        // exit set up here.
        this.setCancelable(false);

        // This is null when either the message model or its teen message is missing. In that case
        // the title and description keep whatever the layout holds.
        TeenMsg teenMsg = ReadingPosition.inaMsgModel != null &&
                ReadingPosition.inaMsgModel.getTeenMsg()!= null ?
                ReadingPosition.inaMsgModel.getTeenMsg(): null;

        if (teenMsg!= null ){
            TextView tvTitle = findViewById(R.id.tvTitle);
            TextView tvDesc = findViewById(R.id.tvDesc);
            // Type 1 uses the content-limit text; every other type value falls to the
            // payment-limit text.
            if(type == 1){
                tvTitle.setText(context.getResources().getString(R.string.str_access_restricted));
            ViewUtils.setText(tvDesc,teenMsg.getContentLimitMsg());
            }else {
                tvTitle.setText(context.getResources().getString(R.string.str_payment_restricted));
                ViewUtils.setText(tvDesc,teenMsg.getRechargeLimitMsg());
            }
        }
        textViewOk.setOnClickListener(new ConfirmClickListener(this,isButton,context));

        if (type ==1  && !TextUtils.isEmpty(bookId)){
            Logger logger = TrackHelper.logger;
            HashMap<String,Object> map = new HashMap<>();
            map.put("age_range", TrackHelper.formatAgeRange(ReadingPosition.ageLower,ReadingPosition.ageUpper,ReadingPosition.ageSignal));
            map.put("bookId",bookId);
            // An empty or null signal is logged as the literal string "null", so the field is
            // never absent from the event.
            map.put("signal_status",TextUtils.isEmpty(ReadingPosition.ageSignal) ? "null"
                    :ReadingPosition.ageSignal);
            TrackHelper.logEvent("teen_sjlj",map);
        }


    }

    @Override
    public final void initView() {

    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initListener() {

    }

}
