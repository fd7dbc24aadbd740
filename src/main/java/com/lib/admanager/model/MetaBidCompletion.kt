/*
 * Pairs a quote with a reporting flag, and exposes the quote's auctionId and bidPayload through
 * getters that read the quote on every access.
 */
package com.lib.admanager.model

import java.io.Serializable

/**
 * 后台请求完成后的处理结果。
 *
 * [shouldReportAuctionResult] 标记是否需要上报竞价结果。
 */
data class MetaBidCompletion(
    val quote: MetaBidQuote,
    val shouldReportAuctionResult: Boolean
) : Serializable {
    val auctionId: String
        get() = quote.auctionId

    val bidPayload: MetaBidPayload
        get() = quote.bidPayload
}
