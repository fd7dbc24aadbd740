/*
 * EditText that, when the back key is released before the input method handles it, clears focus
 * from the book info screen's editor and then lets normal handling run.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ActivityCreateBookInfoBinding;
import com.solbeno.goodnovel.ui.writer.createbook.CreateBookInfoActivity;

import listener.KeyBoardHideListener;

import editor.WebViewManager;

/**
 * 自定义Editext
 */
public class NewEditText extends AppCompatEditText {

    public NewEditText(Context context) {
        super(context);
    }

    public NewEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public KeyBoardHideListener keyBoardHideListener;

    public void setOnKeyBoardHideListener(KeyBoardHideListener keyBoardHide) {
        this.keyBoardHideListener = keyBoardHide;
    }

    @Override
    public final boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only ACTION_UP matches, so one back press acts once. The casts require the listener to
        // be a WebViewManager whose activity is a CreateBookInfoActivity with that binding;
        // anything else throws ClassCastException.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (keyBoardHideListener != null) {
                // The listener holds the book info screen; drop focus from its editor when the keyboard is closed
                BaseActivity activity = (CreateBookInfoActivity) ((WebViewManager) keyBoardHideListener).activity;
                ((ActivityCreateBookInfoBinding) activity.binding).editText.clearFocus();
            }
        }
        // Always delegates, so the default back-key handling still runs.
        return super.onKeyPreIme(keyCode, event);
    }
}
