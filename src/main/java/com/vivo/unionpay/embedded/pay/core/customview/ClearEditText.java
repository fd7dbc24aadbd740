/*
 * Text field that reports its type tag, focus state and current text length to one optional
 * listener on every focus change and at each stage of a text edit. It implements the focus and
 * text-watcher interfaces, but the constructors register neither. The caller must attach this
 * object as its own focus listener and text watcher before any report is sent.
 */
package com.vivo.unionpay.embedded.pay.core.customview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

public class ClearEditText extends EditText implements View.OnFocusChangeListener,
        TextWatcher {
    /**
     * Free-form tag passed back unchanged in every report, so one listener can tell several fields
     * apart.
     */
    private String type;
    private boolean focused;
    private InputChangeListener inputListener;

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
    }

    public void notifyInputChanged() {
        if (inputListener != null) {
            // Without a listener nothing happens. One edit reaches the listener up to three times:
            // beforeTextChanged reports the old length, onTextChanged and afterTextChanged the new
            // one.
            inputListener.onInputChanged(type, focused, getText().length());
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        notifyInputChanged();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        notifyInputChanged();
    }

    public String getType() {
        return type;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // The focus flag is cached so that later text-change reports carry it too.
        focused = hasFocus;
        notifyInputChanged();
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        notifyInputChanged();
    }

    public void setInputListener(InputChangeListener inputListener) {
        this.inputListener = inputListener;
    }

    public void setType(String type) {
        this.type = type;
    }

    public interface InputChangeListener {
        void onInputChanged(String type, boolean hasFocus, int length);
    }
}
