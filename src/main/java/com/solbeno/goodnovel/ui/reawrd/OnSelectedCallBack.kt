/*
 * Declares one callback that reports a selected position together with an optional GiftInfoVo and
 * TracksBean.
 */
package com.solbeno.goodnovel.ui.reawrd

import com.solbeno.goodnovel.model.TracksBean
import com.solbeno.goodnovel.model.GiftInfoVo

interface OnSelectedCallBack {
    fun onItemSelected(position: Int, giftInfoVo: GiftInfoVo?, tracksBean: TracksBean?)
}
