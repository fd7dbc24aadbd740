/*
 * Carries a check result: a status string, a reject reason and a restore flag, each with a getter
 * and setter. It implements Serializable with a fixed serialVersionUID, so instances can be passed
 * as serialized data.
 */
package com.solbeno.goodnovel.model.writing;

import java.io.Serializable;

public class WriterCheckInfo implements Serializable {

    private static final long serialVersionUID = -4587157236463691650L;

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    private String checkStatus;
    private String rejectReason;
    private boolean restore;

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public boolean isRestore() {
        return restore;
    }

    public void setRestore(boolean restore) {
        this.restore = restore;
    }
}
