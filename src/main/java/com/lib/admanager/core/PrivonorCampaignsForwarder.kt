/*
 * Wraps an optional IGetCampaigns callback and passes every event on to it; when the wrapped
 * callback is null, every event is dropped.
 */
package com.lib.admanager.core

import android.text.TextUtils
import com.lib.admanager.contract.IGetCampaigns

class PrivonorCampaignsForwarder(private val mCampaignCallback: IGetCampaigns?): IGetCampaigns {

    override fun getCampaigns(campaigns: String) {
        // Empty campaign strings never reach the wrapped callback; init results are always
        // forwarded.
        if (!TextUtils.isEmpty(campaigns)) {
            mCampaignCallback?.getCampaigns(campaigns)
        }
    }

    override fun initFailed(failedMsg: String) {
        mCampaignCallback?.initFailed(failedMsg)
    }

    override fun initSuccess(initTime: Long) {
        mCampaignCallback?.initSuccess(initTime)
    }
}
