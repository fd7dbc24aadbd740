/*
 * Bottom-sheet dialog holding a BottomSheetBehavior and a FollowDialogCallback as public fields
 * for callers to set; its constructor only passes the context and theme to BaseSheetDialog.
 */
package com.solbeno.goodnovel.ui.home.mine.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import follow.FollowDialogCallback;

import sheet.BaseSheetDialog;

public class FollowDialog extends BaseSheetDialog {
    public BottomSheetBehavior<View> bottomSheetBehavior;

    public FollowDialogCallback callback;

    public FollowDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }
}
