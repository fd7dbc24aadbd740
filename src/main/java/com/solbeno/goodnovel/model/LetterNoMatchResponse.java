/*
 * Serializable holder for a list of TracksBean.MatchBean entries, stored in
 * rechargeLetterNoMatchList_gn_cancel and exposed through getRechargeLetterNoMatchList and
 * setRechargeLetterNoMatchList; the list is null until set and is returned by reference.
 */
package com.solbeno.goodnovel.model;


import java.io.Serializable;
import java.util.List;

public class LetterNoMatchResponse implements Serializable {

    private static final long serialVersionUID = 7109688421842401326L;
    private List<TracksBean.MatchBean> rechargeLetterNoMatchList_gn_cancel;

    public List<TracksBean.MatchBean> getRechargeLetterNoMatchList() {
        return rechargeLetterNoMatchList_gn_cancel;
    }

    public void setRechargeLetterNoMatchList(List<TracksBean.MatchBean> rechargeLetterNoMatchList_gn_cancel) {
        this.rechargeLetterNoMatchList_gn_cancel = rechargeLetterNoMatchList_gn_cancel;
    }
}
