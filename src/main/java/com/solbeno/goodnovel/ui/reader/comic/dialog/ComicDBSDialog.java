/*
 * Builds a centred, screen-wide dialog with a read button, a tip, a close icon and a book cover
 * and name. bindViews looks up the views into the fields that bindListeners then wires, so views
 * must be bound before listeners are set. A read tap goes to a DialogClickListener built with this
 * dialog and index 0, while the close icon dismisses the dialog.
 */
package com.solbeno.goodnovel.ui.reader.comic.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseDialog;

import kv.ViewUtils;

import pu.DialogClickListener;

import com.solbeno.goodnovel.utils.ScreenUtils;

public class ComicDBSDialog extends BaseDialog {
    public final static int DEFAULT_VALUE = 0;
    public BaseActivity activity;
    public String title;

    public TextView readButton;
    public TextView tipView;
    public ImageView closeButton;
    public ImageView bookImageView;
    public TextView bookNameView;

    @Override
    public final void disableCancelOnOutsideTouch() {
        // A tap outside the window leaves the dialog open, so the close icon is the shown way to
        // dismiss it.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public final void bindViews() {
        // Each of these fields stays null until this runs, and bindListeners reads readButton and
        // closeButton directly.
        readButton = findViewById(R.id.read);
        tipView = findViewById(R.id.tip);
        closeButton = findViewById(R.id.close);
        bookImageView = findViewById(R.id.bookImage);
        bookNameView = findViewById(R.id.bookName);

        ViewUtils.setBoldFont(tipView);
    }

    @Override
    public final void bindListeners() {
        readButton.setOnClickListener(new DialogClickListener(this, 0));
        closeButton.setOnClickListener(view -> dismiss());
    }

    @Override
    public final void setWindowLayout() {
        Window window = getWindow();
        // getWindow can return null when the dialog has no window yet; in that case gravity and
        // width are left as they were.
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            // The width becomes the full screen width from ScreenUtils, while the height keeps
            // whatever the window attributes already held.
            lp.width = ScreenUtils.getScreenWidth(window);
            window.setAttributes(lp);
        }
    }

    public ComicDBSDialog(Context context, String title) {
        super(context, title);
    }
}
