/*
 * Shows a bottom sheet with two actions for one WriterRecordListItem: view book info and delete
 * book. Callers get it through getInstance, set the item and title with setDialogTitle, and
 * register a BookControlBottomItemListener. Each action passes the stored item to that listener.
 * The sheet peeks at three quarters of the screen height, and dragging it to hidden collapses and
 * dismisses it.
 */
package com.solbeno.goodnovel.ui.writer.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.viewmodels.WriterRecordListItem;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BookControlBottomDialog extends BottomSheetDialog {

    private Context mContext;
    /**
     * Shared instance handed out by getInstance. It keeps a reference to the context it was built
     * with.
     */
    private static BookControlBottomDialog mBookControlBottomDialog;
    private BottomSheetBehavior bottomSheetBehavior;

    private TextView tvDialogTitle;
    private BookControlBottomItemListener mBookControlBottomItemListener;

    private WriterRecordListItem mBookInfo;

    public BookControlBottomDialog(@NonNull Context context) {
        super(context, R.style.BottomSheetDialog);
        mContext = context;
        initView();
    }

    /**
     * Lazily created single instance. It is reused while callers pass the same context, and
     * created again when a different context is passed.
     */
    public static BookControlBottomDialog getInstance(Context context) {
        // The context is compared by identity, so an equal but distinct context object also causes
        // a new instance.
        if (mBookControlBottomDialog == null || mBookControlBottomDialog.mContext != context) {
            mBookControlBottomDialog = new BookControlBottomDialog(context);
        }
        return mBookControlBottomDialog;
    }


    private void initView() {
        setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(mContext).inflate(R.layout.book_control_bottom_sheet_layout, null);
        setContentView(view);
        initListener(view);
        // This is looked up only after setContentView, because the sheet container is the inflated
        // view's parent, which exists only once the content is attached.
        bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        // The peek height is the screen height minus a quarter, so 1920 px gives 1920 - 480 = 1440
        // px.
        bottomSheetBehavior.setPeekHeight(getWindowHeight());
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // Resets the sheet to collapsed before dismissing, so the reused instance does
                    // not reopen in the hidden state.
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    dismiss();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

    private void initListener(View view) {


        RelativeLayout rlLookBookInfo = view.findViewById(R.id.rlLookBookInfo);
        RelativeLayout rlDeleteBook = view.findViewById(R.id.rlDeleteBook);


        view.findViewById(R.id.dialogClose).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        tvDialogTitle = view.findViewById(R.id.tvDialogTitle);




        rlLookBookInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Without a listener, the click only dismisses the sheet.
                if (mBookControlBottomItemListener != null) {
                    mBookControlBottomItemListener.seeBookInfo(mBookInfo);
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        rlDeleteBook.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                // Unlike the info action, this one leaves the sheet open. Closing it is left to
                // the listener or the user.
                if (mBookControlBottomItemListener != null) {
                    mBookControlBottomItemListener.onDeleteBook(mBookInfo);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * An empty title keeps the previous text, but the item is always replaced, so a null item
     * reaches the listener as null.
     */
    public void setDialogTitle(String title,WriterRecordListItem musicInfo) {
        if (tvDialogTitle != null && !TextUtils.isEmpty(title)) {
            tvDialogTitle.setText(title);
        }
        mBookInfo=musicInfo;
    }

    private int getWindowHeight() {
        Resources res = mContext.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        return dm.heightPixels - dm.heightPixels / 4;
    }

    public void setOnBookControlBottomItemListener(BookControlBottomItemListener listener) {
        mBookControlBottomItemListener = listener;
    }

    public interface BookControlBottomItemListener {

        void seeBookInfo(WriterRecordListItem musicInfloic);

        void onDeleteBook(WriterRecordListItem musicInfloic);
    }
}
