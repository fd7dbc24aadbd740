package com.solbeno.goodnovel.model

import com.lib.admanager.model.TracksBean

/**
 * giftInfoVos is non-null, but tracks may be absent.
 */
data class RewardGiftListModel(val giftInfoVos: List<GiftInfoVo>, val showType: Int, val tracks: TracksBean?)
