/*
 * Full-screen, immersive dialog with no dimmed backdrop that ends in one of two ways. A swipe
 * reported by the scroll view dismisses it and then fires the unlock callback, while the button
 * only dismisses it. The back key is swallowed, so these are the only ways to close it. The
 * binding is inflated in onCreate, so setListener depends on onCreate having run.
 */
package com.cynonor.player.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.solbeno.goodnovel.base.BaseDialog;
import com.solbeno.goodnovel.databinding.DialogHorizontalUnlockLayoutBinding;

public class HorizontalUnlockDialog extends BaseDialog {

    /**
     * Fired once the triggering swipe has dismissed the dialog.
     */
    public interface UnlockCallback {
        void onUnlockCallback();
    }

    /**
     * May stay null; the swipe then does nothing at all.
     */
    public UnlockCallback callback;
    public DialogHorizontalUnlockLayoutBinding binding;

    @Override
    public void initData() {


    }

    @Override
    public void initView() {

    }

    @Override
    public void setListener() {
        binding.lastScrollView.setOnNewProcessScrollListener(() -> {
            // The view reports only the triggering swipe; without a callback the dialog stays
            // open.
            {
                if(callback != null){
                    // Dismissing first means the callback runs with the dialog already closed.
                    dismiss();
                    callback.onUnlockCallback();
                }
            }
        });
        // Closes the dialog without firing the unlock callback.
        binding.horizontalViewBtn.setOnClickListener(v -> dismiss());
    }

    @Override
    public void setProperty() {
        // Fills the whole screen, hides the navigation bar and clears the dim so the content
        // behind stays visible.
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setLayout( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            View decorView = dialogWindow.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    public HorizontalUnlockDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding exists only from here on and is null before onCreate.
        binding = DialogHorizontalUnlockLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the dialog cannot be cancelled that way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
