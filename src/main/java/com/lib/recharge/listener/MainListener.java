package com.lib.recharge.listener;

/**
 * What RechargeApi tells its owner (MainPay).
 */
public interface MainListener {

    /**
     * New text for the status dialog.
     */
    void changeStatus(String msg);

    /**
     * The recharge ended: release the api, dialog and listener.
     */
    void destory();
}
