/*
 * Holds one check result: a status string, a reject reason string and a restore flag. No rule here
 * links them, so a reason may be present whatever the status.
 */
package com.solbeno.goodnovel.viewmodels;

public class WriterCheckInfo {

    private String checkStatus;
    /**
     * restore is a primitive boolean, so an unset value reads as false, never null.
     */
    private boolean restore;
    private String rejectReason;

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public boolean isRestore() {
        return restore;
    }

    public void setRestore(boolean restore) {
        this.restore = restore;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }
}
