/*
 * Handles the reply to an add-to-shelf request. Success is ignored, and a failure shows a toast
 * built from the code and message.
 */
package com.solbeno.goodnovel.viewmodels

import com.solbeno.goodnovel.model.ShelfAdded
import com.solbeno.goodnovel.net.BaseObserver
import com.solbeno.goodnovel.utils.ErrorUtils

class AddBookWithIdObserver : BaseObserver<ShelfAdded?>() {

    override fun onNetSuccess(t: ShelfAdded?) {

    }

    override fun onNetError(code: Int, msg: String) {
        ErrorUtils.errorToast(code, msg, "")
    }
}
