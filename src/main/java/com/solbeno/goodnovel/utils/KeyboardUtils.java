/*
 * Shows and hides the soft keyboard through InputMethodManager and guesses whether it is open by
 * comparing a root view with the visible part of its window.
 */
package com.solbeno.goodnovel.utils;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {
    public static void showKeyboard(View editText) {
        // Focus comes first because the input method only opens for the view that has focus.
        editText.requestFocus();
        InputMethodManager manager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(editText, 0);
    }

    public static void hideKeyboard(View editText) {
        if (editText != null) {
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // Uses the view's window token, so the keyboard closes for that window whichever
                // view has focus; a null view or missing service does nothing.
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        }
    }

    public static boolean isKeyboardShown(View rootView) {
            final int softKeyboardHeight = 100;
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
            // The keyboard shrinks the visible frame, so the gap below it is taken as keyboard
            // height.
            int heightDiff = rootView.getBottom() - r.bottom;
            // The 100 dp threshold is scaled by density to ignore small insets: at density 3 it is
            // 300 px, so a gap of 800 px reads as shown and 60 px as hidden.
            return heightDiff > softKeyboardHeight * dm.density;
    }
}
