/*
 * A centred dialog showing one book's cover and name, with a read button and a close button.
 * bindData must run before read is tapped, because it stores the book id handed to the reader.
 * Both buttons log a click event and then dismiss. Touches outside the dialog do not cancel it.
 */
package com.solbeno.goodnovel.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseDialog;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.utils.CheckUtils;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;

public class DBSDialog extends BaseDialog {
    private BaseActivity context;

    private TextView tvRead;
    private ImageView close;
    private ImageView ivCover;
    private TextView tvBookName;

    private String bookId;


    public DBSDialog(BaseActivity context, String s) {
        super(context, s);
        this.context = context;
        setContentView(R.layout.dialog_dbs);
    }

    @Override
    protected void setProperty() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // The width is set to the full display width, and the height keeps its layout value.
            layoutParams.width = window.getWindowManager().getDefaultDisplay().getWidth();
            window.setAttributes(layoutParams);
        }
    }


    @Override
    protected void initView() {
        tvRead = findViewById(R.id.read);
        close = findViewById(R.id.close);
        ivCover = findViewById(R.id.bookImage);
        tvBookName = findViewById(R.id.bookName);
    }

    @Override
    protected void initData() {
        this.setCanceledOnTouchOutside(false);
    }

    @Override
    protected void setListener() {
        tvRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the host activity is already destroyed, the tap is ignored: no navigation, no
                // log and no dismiss.
                if(CheckUtils.activityIsDestroy(context))return;
                JumpPageUtils.openReaderAndKeepGHInfo(context,bookId);
                GnLog.getInstance().logClick("ydq","dbsqyd", null,null);
                dismiss();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GnLog.getInstance().logClick("ydq","dbsgb", null,null);
                dismiss();
            }
        });

    }

    /**
     * The book id is kept only for the read click; the cover is loaded asynchronously through the
     * book-cover loader.
     */
    public void bindData(String bookId, String bookName, String bookImage) {
        this.bookId=bookId;
        tvBookName.setText(bookName);
        ImageLoaderUtils.with(getContext())
                .displayBookCover(bookImage, ivCover);
    }

}
