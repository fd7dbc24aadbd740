/*
 * Shows a bottom sheet with three choices: take a picture, pick from the album, or cancel. Each
 * choice closes the sheet and then calls the matching method of the registered listener, if one is
 * set. A static getInstance keeps one shared dialog and builds a new one when the caller's context
 * differs. The sheet opens at three quarters of the screen height.
 */
package com.solbeno.goodnovel.ui.writer.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.solbeno.goodnovel.R;

public class TakePictureDialog extends BottomSheetDialog {

    private Context mContext;
    private BottomSheetBehavior bottomSheetBehavior;
    private BookPictureBottomItemListener mBookPictureBottomItemListener;
    /**
     * One shared instance, tied to the context passed on the getInstance call that created it.
     */
    private static TakePictureDialog mBookControlBottomDialog;

    public TakePictureDialog(@NonNull Context context) {
        super(context, R.style.BottomSheetDialog);
        mContext = context;
        initView();
    }

    /**
     * Later calls with the same context get the existing instance; a different context gets a new one.
     */
    public static TakePictureDialog getInstance(Context context){
        // Contexts are compared by reference, so a distinct but equal context still creates a new
        // dialog.
        if(mBookControlBottomDialog ==null || mBookControlBottomDialog.mContext != context){
            mBookControlBottomDialog = new TakePictureDialog(context);
        }
        return mBookControlBottomDialog;
    }

    private void initView() {
        setCanceledOnTouchOutside(true);
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_pictrue_view_layout, null);
        setContentView(rootView);
        initListener(rootView);
        // Must follow setContentView, which puts rootView inside the sheet container whose
        // behaviour is fetched here.
        bottomSheetBehavior = BottomSheetBehavior.from((View) rootView.getParent());
        bottomSheetBehavior.setPeekHeight(getWindowHeight());
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // Dismisses this dialog.
                    dismiss();
                    // Moving back to collapsed after the dismiss means the next show opens at peek
                    // height rather than hidden.
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }


    @SuppressLint({"SetTextI18n", "InflateParams"})
    private void initListener(View rootView) {
        RelativeLayout rlCancel = rootView.findViewById(R.id.rlCancel);
        RelativeLayout rlTakePicture = rootView.findViewById(R.id.rlTakePicture);
        RelativeLayout rlAlbum = rootView.findViewById(R.id.rlAlbum);
        // Every button dismisses before it calls the listener; with no listener set, the dismiss
        // still happens.
        rlCancel.setOnClickListener(v -> {
            dismiss();
            if(mBookPictureBottomItemListener !=null){
                mBookPictureBottomItemListener.setCancel();
            }
        });
        rlTakePicture.setOnClickListener(v->{
            dismiss();
            if(mBookPictureBottomItemListener !=null){
                mBookPictureBottomItemListener.onTakePicture();
            }
        });
        rlAlbum.setOnClickListener(v->{
            dismiss();
            if(mBookPictureBottomItemListener!=null){
                mBookPictureBottomItemListener.onAlbum();
            }
        });
    }

    /**
     * With 2400 px height this gives 2400 - 600 = 1800 px of peek height.
     */
    private int getWindowHeight() {
        // 全屏高
        Resources resources = mContext.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        int winHeight = dm.heightPixels;
        return winHeight - winHeight / 4;
    }


    /**
     * Returns the dialog so getInstance, this setter and show can be chained in one expression.
     */
    public TakePictureDialog setOnBookControlBottomItemListener(BookPictureBottomItemListener l) {
        this.mBookPictureBottomItemListener = l;
        return this;
    }

    public interface BookPictureBottomItemListener {
        void setCancel();
        void onTakePicture();
        void onAlbum();
    }
}
