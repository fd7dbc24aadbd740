/*
 * Shows a full-screen dialog with an author's circle-cropped avatar and name, plus either a tip
 * group (type 1) or a success text (any other type). Its button closes the dialog when the user is
 * logged in; otherwise it opens the login page first and then closes. changeStyle switches an open
 * dialog to the success state with new button and name texts.
 */
package com.solbeno.goodnovel.ui.dialog;

import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseDialog;
import com.solbeno.goodnovel.utils.CheckUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.SpData;

public class AuthorAcDialog extends BaseDialog {
    private TextView tvName, tvDesc, tvBtn, tvDescSuccess;
    private ImageView ivAuthor;
    private Group tipLayout;
    /**
     * Holds the style set by bindData, or 2 after changeStyle; no shown code reads it.
     */
    private int type;
    private ImageView imgClose;
    /**
     * Kept as a BaseActivity because the login jump and the destroyed check both need it.
     */
    private BaseActivity context;

    public AuthorAcDialog(BaseActivity context, String name) {
        super(context, name);
        this.context = context;
        setContentView(R.layout.dialog_author_activity);
    }


    @Override
    protected void setProperty() {

        // The height is the display height minus 18dp and the width is the full display width; for
        // example, a 2000 px display at density 3 loses 54 px, giving 1946.
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            int statusHeight = DimensionPixelUtil.dip2px(this.getContext(), 18);
            Display display = this.getWindow().getWindowManager().getDefaultDisplay();
            lp.height = (display.getHeight() - statusHeight) * 1;
            lp.width = display.getWidth() * 1;
            window.setAttributes(lp);
        }
    }

    @Override
    protected void initView() {
        tvName = findViewById(R.id.tv_name);
        tvDesc = findViewById(R.id.tv_desc);
        tvBtn = findViewById(R.id.tv_btn);
        ivAuthor = findViewById(R.id.img_author);
        tipLayout = findViewById(R.id.tip_layout);
        tvDescSuccess = findViewById(R.id.tv_desc_success);
        imgClose = findViewById(R.id.img_close);
    }

    @Override
    protected void initData() {
        // Touches outside do not close the dialog, so only the button or the close icon dismiss
        // it.
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void setListener() {
        tvBtn.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //已登录直接关闭，未登录跳转登录页
                if (CheckUtils.activityIsDestroy(context)) return;
                if (SpData.getLoginStatus()) {
                    dismiss();
                    return;
                }
                JumpPageUtils.lunchLogin(context);
                dismiss();
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    public void bindData(String path, String name, int type) {
        this.type = type;
        // Only type 1 shows the tip group; every other value shows the success text instead.
        if (type == 1) {
            tvDescSuccess.setVisibility(View.GONE);
            tipLayout.setVisibility(View.VISIBLE);
        } else {
            tvDescSuccess.setVisibility(View.VISIBLE);
            tipLayout.setVisibility(View.GONE);
        }
        tvName.setText(name);
        // The default avatar is shown while the image loads and if loading fails.
        RequestOptions options = new RequestOptions()
                .transform(new CircleCrop())
                .placeholder(R.drawable.mine_default_avatar)
                .error(R.drawable.mine_default_avatar);
        ImageLoaderUtils.with(this.getContext()).displayImage(path, ivAuthor, options);
    }

    /**
     * Moves the dialog to its success state: type 2, the success text shown, the button
     * relabelled, and the name replaced by the login-success string.
     */
    public void changeStyle(){
        this.type = 2;
        tvDescSuccess.setVisibility(View.VISIBLE);
        tipLayout.setVisibility(View.GONE);
        tvBtn.setText(R.string.str_got);
        tvName.setText(R.string.str_login_sucessful);
    }

}
