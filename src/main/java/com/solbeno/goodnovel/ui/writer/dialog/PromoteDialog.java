/*
 * Shows a centred promotional tip with a title, two description lines and a button that only
 * closes it. The text can be set piece by piece, or taken from one newline-separated string by
 * setTextContentControl. Empty pieces never overwrite the text from the layout. The setters use
 * views found in initView, so they must be called after initView has run.
 */
package com.solbeno.goodnovel.ui.writer.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseDialog;

public class PromoteDialog extends BaseDialog {

    private TextView tvTitle;
    private TextView tvDesc1;
    private TextView tvDesc2;
    private TextView tvBtn;

    public PromoteDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_writer_promote_tip_center);
    }

    @Override
    protected void setProperty() {
        Window window = this.getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attr = window.getAttributes();
        // The width is the display width in pixels, so the window spans the whole screen
        // horizontally.
        attr.width = window.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(attr);
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tvTitle);
        tvDesc1 = findViewById(R.id.tvDesc1);
        tvDesc2 = findViewById(R.id.tvDesc2);
        tvBtn = findViewById(R.id.tvBtn);
    }

    @Override
    protected void initData() {

    }

    /**
     * An empty or null title keeps the layout's text.
     */
    public void setTvTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }

    public void setTvDesc(String desc1, String desc2) {
        if (!TextUtils.isEmpty(desc1)) {
            tvDesc1.setText(desc1);
        }
        if (!TextUtils.isEmpty(desc2)) {
            tvDesc2.setText(desc2);
        }
    }

    public void setTextContentControl(String text){
        if(TextUtils.isEmpty(text)){
            return;
        }
        try {
            String[] contents = text.split("\n");
            String title = contents[0];
            String desc1 = contents[1];
            String desc2 = "";
            for(int i = 0;i<contents.length;i++){
                if(i>1){
                    // While desc2 is still empty, no newline is added. So "A\nB\n\nC" gives desc2
                    // "C", with no blank line at the start.
                    if(TextUtils.isEmpty(desc2)){
                        desc2 = desc2 + contents[i];
                    }else {
                        desc2 = desc2 + "\n"+ contents[i];
                    }
                }
            }

            if (!TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
            }
            if (!TextUtils.isEmpty(desc1)) {
                tvDesc1.setText(desc1);
            }
            if (!TextUtils.isEmpty(desc2)) {
                tvDesc2.setText(desc2);
            }
        }catch (Exception e){

        }
    }

    @Override
    protected void setListener() {
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}
