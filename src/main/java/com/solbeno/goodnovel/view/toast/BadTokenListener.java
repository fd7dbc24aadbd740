/*
 * Single-method callback handed the affected Toast, annotated as non-null.
 */
package com.solbeno.goodnovel.view.toast;

import android.widget.Toast;

import androidx.annotation.NonNull;

public interface BadTokenListener {
    public void onBadToken(@NonNull Toast toast);
}
