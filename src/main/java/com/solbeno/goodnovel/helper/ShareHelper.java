/*
 * Tracks one share session across its steps and reports each step to NRTrackLog.logShareEvent with
 * a step code. The codes are "1" from initShare, "2" when a target is set, "3" when a showing
 * dialog is dismissed here and "4" on completion. initShare has to run first because it fills the
 * fields that later events send. showShareDialog holds the current ShareDialog only through a
 * WeakReference, so this singleton does not keep an activity's dialog alive. shareTimestamp is
 * static, and the other fields belong to the single holder instance.
 */
package com.solbeno.goodnovel.helper;

import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.log.NRTrackLog;
import com.solbeno.goodnovel.model.ShareListModel;
import com.solbeno.goodnovel.ui.dialog.ShareDialog;
import com.solbeno.goodnovel.utils.CheckUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.LogUtils;

import java.lang.ref.WeakReference;

public class ShareHelper {

    public WeakReference<ShareDialog> dialogRef;
    public String shareSource, shareTarget, shareWays;
    public int shareType, shareMode, shareScene , randomKey;
    public static long shareTimestamp = 0;

    public long sourceId;

    public static final class ShareHolder {
        public static final ShareHelper instance = new ShareHelper();
    }

    public ShareHelper() {
    }

    public static ShareHelper getHelper() {
        return ShareHolder.instance;
    }

    public long getShareTimestamp() {
        return shareTimestamp;
    }

    public int getShareType() {
        return shareType;
    }

    /**
     * Step "3" is logged only when the dialog was actually showing; a hidden or garbage-collected
     * dialog leaves dialogRef unchanged.
     */
    public void dismissShareDialog() {
        if (this.dialogRef != null && this.dialogRef.get() != null
                && this.dialogRef.get().isShowing()) {
            this.dialogRef.get().dismiss();
            this.dialogRef.clear();
            this.dialogRef = null;

            NRTrackLog.logShareEvent("3", shareWays, shareSource, shareTarget, sourceId, shareType, shareMode, shareScene, randomKey);
        }
    }

    public void logShareComplete() {
        NRTrackLog.logShareEvent("4", shareWays, shareSource, shareTarget, sourceId, shareType, shareMode, shareScene, randomKey);
    }

    public void setShareTarget(String shareTarget) {
        this.shareTarget = shareTarget;
        NRTrackLog.logShareEvent("2", shareWays, shareSource, shareTarget, sourceId, shareType, shareMode, shareScene, randomKey);
    }

    public void setShareTimestamp(long shareTimestamp) {
        ShareHelper.shareTimestamp = shareTimestamp;
    }

    public void setRandomKey(int randomKey) {
        this.randomKey = randomKey;
        if (LogUtils.isDebuggable()) {
            LogUtils.d("[Share] randomKey = " + randomKey);
        }
    }

    public void initShare(String shareSource, ShareListModel shareListModel, long sourceId, int shareType, int shareMode ,int shareScene) {
        this.shareSource = shareSource;
        this.sourceId = sourceId;
        this.shareMode = shareMode ;
        this.shareScene = shareScene;
        this.shareType = shareType;
        // Way names ["a", "b"] become "a,b," with a trailing comma; a null model or an empty list
        // gives "".
        StringBuilder shareWays = new StringBuilder();
        if (shareListModel != null && !ListUtils.isEmpty(shareListModel.getShareWayList())) {
            for (int i = 0; i < shareListModel.getShareWayList().size(); i++) {
                shareWays.append(shareListModel.getShareWayList().get(i).getWayName()).append(",");
            }
        }
        this.shareWays = shareWays.toString();
        // Resetting the target keeps a previous session's target out of events sent before
        // setShareTarget.
        this.shareTarget = "";
        // Step "1" sends -1 as the random key, not the randomKey field.
        NRTrackLog.logShareEvent("1", this.shareWays, shareSource, "" , sourceId, shareType, shareMode, shareScene, -1);
    }

    public void showShareDialog(BaseActivity baseActivity, ShareListModel shareListModel, int type, String url, String title, String desc) {
        // A destroyed activity gets no dialog.
        if (CheckUtils.activityIsDestroy(baseActivity)) {
            return;
        }
        // Any earlier dialog is dismissed, even if it is not showing, so at most one dialog opened
        // by this helper is on screen.
        if (this.dialogRef != null && this.dialogRef.get() != null) {
            this.dialogRef.get().dismiss();
            this.dialogRef.clear();
            this.dialogRef = null;
        }
        // The dialog uses the shareMode from the last initShare call.
        ShareDialog shareDialog = new ShareDialog(baseActivity, shareListModel, type, url, title, desc , shareMode);
        shareDialog.show();
        this.dialogRef = new WeakReference<>(shareDialog);
    }
}
