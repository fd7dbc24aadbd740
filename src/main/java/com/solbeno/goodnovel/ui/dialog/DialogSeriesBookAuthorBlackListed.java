/*
 * A single-button notice shown over a BaseActivity; its one button only dismisses it, and
 * setListener relies on initView having bound that button.
 */
package com.solbeno.goodnovel.ui.dialog;

import android.widget.TextView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseDialog;


public class DialogSeriesBookAuthorBlackListed extends BaseDialog {

    public TextView cancelButton;

    public DialogSeriesBookAuthorBlackListed(BaseActivity context) {
        super(context);
        setContentView(R.layout.dialog_series_book_author_blacklisted);
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        cancelButton = findViewById(R.id.tv_cancel);
    }

    @Override
    public final void setListener() {
        cancelButton.setOnClickListener(v -> dismiss());
    }

}
