/*
 * Pairs a list of activity entries with one int, maxAwardAmt, which defaults to 0. It is stored
 * apart from each item's maxAwardAmount, so nothing here keeps the two in step.
 */
package com.solbeno.goodnovel.viewmodels;

import java.util.List;

public class WriterActivitiesInfo {

    private int maxAwardAmt;
    private List<WriterActivitiesItemInfo> invitationActivityVos;

    public List<WriterActivitiesItemInfo> getInvitationActivityVos() {
        return invitationActivityVos;
    }

    public void setInvitationActivityVos(List<WriterActivitiesItemInfo> invitationActivityVos) {
        this.invitationActivityVos = invitationActivityVos;
    }

    public int getMaxAwardAmt() {
        return maxAwardAmt;
    }

    public void setMaxAwardAmt(int maxAwardAmt) {
        this.maxAwardAmt = maxAwardAmt;
    }
}
