/*
 * Receives the reply to a shelf upload, hands it to dealSyncShelf with source as the tip book ID,
 * and shows the bonus-expiry tip as a toast.
 */
package com.solbeno.goodnovel.viewmodels.newshelf;

import android.text.TextUtils;

import com.solbeno.goodnovel.model.SyncBookShelf;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.utils.ALog;
import com.solbeno.goodnovel.utils.ErrorUtils;
import com.solbeno.goodnovel.view.toast.ToastAlone;

public class SyncShelfObserver extends BaseObserver<SyncBookShelf> {

    private final NewShelfViewModel viewModel;
    /**
     * source is the tipsBookId that uploadShelfBooks passed in, and showBonusTips is its
     * postBusEvent.
     */
    private final String source;
    private final boolean showBonusTips;

    public SyncShelfObserver(NewShelfViewModel viewModel, String source, boolean showBonusTips) {
        this.viewModel = viewModel;
        this.source = source;
        this.showBonusTips = showBonusTips;
    }

    @Override
    public void onNetError(int code, String msg) {
        if (ALog.isDebuggable()) {
            ALog.cmtDebug("msg:" + msg);
        }

        // On failure only a toast is shown; the local shelf is left as it was.
        ErrorUtils.errorToast(code, msg, "");
    }

    @Override
    public void onNetSuccess(SyncBookShelf syncBookShelf) {
            viewModel.dealSyncShelf(syncBookShelf, source);

            // The toast appears only when showBonusTips is set and the tip text is non-empty.
            if (showBonusTips && !TextUtils.isEmpty(syncBookShelf.bonusExpireTips)) {
                ToastAlone.showShort(syncBookShelf.bonusExpireTips);
            }
            
    }
}
