/*
 * A prompt that offers to enable full-screen mode, with enable and cancel text buttons and a
 * looping Lottie animation. The layout is set in onCreate, so the views can only be found once
 * onCreate has run. initViews wires enable to FullScreenClickListener code 0 and cancel to code 1,
 * then starts the animation. dismiss stops the animation, and applyWindowParams centers the window
 * at screen width.
 */
package com.solbeno.goodnovel.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseDialog;
import com.solbeno.goodnovel.ui.home.MainActivity;

import dialogsupport.FullScreenClickListener;

import utils.DensityUtils;

import com.solbeno.goodnovel.utils.ScreenUtils;

public class EnableFullScreenAlertDialog extends BaseDialog {
    public final static int DEFAULT_MODE = 0;
    public MainActivity mainActivity;
    public LottieAnimationView switchAnimation;

    public EnableFullScreenAlertDialog(Context context) {
        super(context);
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initViews() {
        TextView enableView = findViewById(R.id.tvEnable);
        TextView cancelView = findViewById(R.id.tvCancel);
        switchAnimation = findViewById(R.id.ivSwitch2);
        // 绑定对象到按钮
        enableView.setOnClickListener(new FullScreenClickListener(this, 0));
        cancelView.setOnClickListener(new FullScreenClickListener(this, 1));

        // Right-to-left locales load a mirrored animation file; other locales keep the animation
        // set in the layout.
        if (DensityUtils.isRtl()) {
            switchAnimation.setAnimation("full_screen_lot_ar.json");
        }
        // 设置为循环播放
        switchAnimation.setRepeatCount(LottieDrawable.INFINITE);
        // Playback starts as soon as the views are set up and runs until dismiss cancels it.
        switchAnimation.playAnimation();
    }

    @Override
    public final void dismiss() {
        // The null check covers a dismiss that happens before initViews has bound the animation
        // view.
        super.dismiss();
        if (switchAnimation != null) {
            switchAnimation.cancelAnimation();
        }
    }


    @Override
    public final void initListeners() {

    }

    @Override
    public final void applyWindowParams() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            // The width is taken from ScreenUtils.getScreenWidth for this window, so the dialog
            // spans the screen.
            params.width = ScreenUtils.getScreenWidth(window);
            window.setAttributes(params);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs before the layout is set, and the layout must be in place before any
        // findViewById call can succeed.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enable_fullscreen_alertdialog_layout);
    }
}
