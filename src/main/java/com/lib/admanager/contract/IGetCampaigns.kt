package com.lib.admanager.contract

/**
 * Result of preparing the Privonor (Playtime) offerwall: the campaigns JSON once they are known, or the
 * init failure; initSuccess carries the init time in ms.
 */
interface IGetCampaigns {
    fun getCampaigns(string: String)

    fun initFailed(msg: String)

    fun initSuccess(costTime: Long)
}
