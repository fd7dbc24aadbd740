/*
 * Wraps a list of writer activity items together with a top-level maximum award amount.
 */
package com.solbeno.goodnovel.model.writing;

import java.util.List;

public class WriterActivitiesInfo {
    private List<WriterActivitiesItemInfo> invitationActivityVos;
    /**
     * Set on its own, apart from the items' maxAwardAmount values; nothing here computes it as
     * their maximum, so the two can disagree.
     */
    private int maxAwardAmt;

    public List<WriterActivitiesItemInfo> getInvitationActivityVos() {
        return invitationActivityVos;
    }

    public int getMaxAwardAmt() {
        return maxAwardAmt;
    }

    public void setInvitationActivityVos(List<WriterActivitiesItemInfo> invitationActivityVos) {
        this.invitationActivityVos = invitationActivityVos;
    }

    public void setMaxAwardAmt(int maxAwardAmt) {
        this.maxAwardAmt = maxAwardAmt;
    }
}
