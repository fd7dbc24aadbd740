package com.solbeno.goodnovel.ui.dialog

import android.view.View
import com.solbeno.goodnovel.base.BaseAuthorizationDialog
import com.solbeno.goodnovel.listener.OnAuthorizationClickListener

/**
 * Wires an authorization dialog's cancel and confirm buttons: each tells the callback, then
 * dismisses the dialog.
 */
internal fun BaseAuthorizationDialog.bindCancelConfirm(
    cancel: View?,
    confirm: View?,
    callback: OnAuthorizationClickListener?
) {
    cancel?.setOnClickListener {
        callback?.onCancel()
        dismiss()
    }
    confirm?.setOnClickListener {
        callback?.onConfirm()
        dismiss()
    }
}
