/*
 * Stateless admission rules for Meta bids. isUsable screens each quote. decide and
 * decideWithCandidatePrice also require a matching trigger and a strictly higher price, compared
 * by comparePriceMicros in micros-per-impression. The two converters translate between CPM and
 * that unit.
 */
package com.lib.admanager.model

import kotlin.math.abs

/**
 * Meta 竞价准入策略。
 *
 * 价格高低的比较统一走 [comparePriceMicros]。
 */
object MetaBidPolicy {
    /**
     * The same factor converts both ways. For example, 2.5 CPM becomes 2500 micros, and 2500
     * micros becomes 2.5 CPM.
     */
    private const val CPM_TO_MICROS_PER_IMPRESSION = 1_000.0
    /**
     * The tolerance is itself in micros, so the gap must exceed one millionth of a micro before a
     * price counts as higher.
     */
    private const val PRICE_COMPARISON_EPSILON_MICROS = 1e-6

    /**
     * 把 [quote] 的 priceCpm（USD CPM）折算为单次展示的 micros。
     *
     * CPM 是“每 1000 次展示的价格”，因此单次展示价格 = CPM / 1000 美元 = CPM × 1e3 micros。
     */
    fun priceMicrosPerImpression(quote: MetaBidQuote): Double {
        return quote.priceCpm * CPM_TO_MICROS_PER_IMPRESSION
    }

    fun clearingPriceCpm(priceMicrosPerImpression: Double): Double {
        // Negative micros clamp to 0 before conversion, so -10 gives 0.0 CPM.
        return priceMicrosPerImpression.coerceAtLeast(0.0) / CPM_TO_MICROS_PER_IMPRESSION
    }

    /**
     * 比较两份价格（均为同一 micros-per-impression 口径），浮点容差保护。
     *
     * - 候选 NaN 一律判负；
     * - 当前 NaN → 候选胜出；
     * - 差值落在 [PRICE_COMPARISON_EPSILON_MICROS] 内视为平局。
     *
     * @return 正值：候选胜出（严格更高）；0：持平；负值：候选不优。
     */
    fun comparePriceMicros(candidatePriceMicros: Double, currentPriceMicros: Double): Int {
        if (candidatePriceMicros.isNaN()) return -1
        if (currentPriceMicros.isNaN()) return 1
        // Equal infinities return 0 here. Subtracting them would give NaN, and the tolerance check
        // would then report -1.
        if (candidatePriceMicros == currentPriceMicros) return 0
        val delta = candidatePriceMicros - currentPriceMicros
        if (abs(delta) <= PRICE_COMPARISON_EPSILON_MICROS) return 0
        return if (delta > 0.0) 1 else -1
    }

    /**
     * 根据报价、触发时机与已加载的最高价决定 Meta 处理动作。
     */
    fun decide(
        quote: MetaBidQuote?,
        expectedPlacementId: String,
        trigger: MetaBidTrigger,
        advanceBidding: Boolean,
        highestLoadedPriceMicros: Double
    ): MetaBidAction {
        // The explicit null test lets the compiler treat quote as non-null below. isUsable alone
        // does not give it that.
        if (!isUsable(quote, expectedPlacementId) || quote == null) return MetaBidAction.NONE
        // In advance-bidding mode only SCENE_ENTER qualifies. Otherwise only CLICK qualifies.
        val triggerMatched = if (advanceBidding) {
            trigger == MetaBidTrigger.SCENE_ENTER
        } else {
            trigger == MetaBidTrigger.CLICK
        }
        if (!triggerMatched) return MetaBidAction.NONE
        // A negative highest price counts as 0, so any usable quote, whose price is always
        // positive, can beat it.
        val normalizedHighest = if (highestLoadedPriceMicros < 0.0) 0.0 else highestLoadedPriceMicros
        val candidatePriceMicros = priceMicrosPerImpression(quote)
        // The candidate must win strictly. For example, 1.2 CPM gives 1200 micros, and against a
        // highest of 1200.0000005 that is a tie, so the result is NONE.
        if (comparePriceMicros(candidatePriceMicros, normalizedHighest) <= 0) {
            return MetaBidAction.NONE
        }
        return MetaBidAction.FILL_AND_SHOW
    }

    /**
     * 以调用方给出的候选价格 micros（而非 quote 自身价格）判定准入。
     */
    fun decideWithCandidatePrice(
        quote: MetaBidQuote?,
        expectedPlacementId: String,
        trigger: MetaBidTrigger,
        advanceBidding: Boolean,
        candidatePriceMicros: Double,
        highestLoadedPriceMicros: Double
    ): MetaBidAction {
        // No null smart cast is needed, because quote is not read after this check.
        if (!isUsable(quote, expectedPlacementId)) return MetaBidAction.NONE
        val triggerMatched = if (advanceBidding) {
            trigger == MetaBidTrigger.SCENE_ENTER
        } else {
            trigger == MetaBidTrigger.CLICK
        }
        if (!triggerMatched) return MetaBidAction.NONE
        val normalizedHighest = if (highestLoadedPriceMicros < 0.0) 0.0 else highestLoadedPriceMicros
        // A NaN candidate price always yields NONE.
        if (comparePriceMicros(candidatePriceMicros, normalizedHighest) <= 0) {
            return MetaBidAction.NONE
        }
        return MetaBidAction.FILL_AND_SHOW
    }

    /**
     * 虚拟池候选行的可见性判定：只认报价是否可用。
     */
    fun isVirtualPoolQuoteReady(quote: MetaBidQuote?): Boolean {
        // Passing the quote's own placementId means the placement always matches, but it still has
        // to be non-blank.
        return quote != null && isUsable(quote, quote.placementId)
    }

    /**
     * 报价是否可用：需有出价，且 placement、币种（USD）、
     * auction/bid/notification token、价格均合法。
     */
    fun isUsable(quote: MetaBidQuote?, expectedPlacementId: String): Boolean {
        // The currency check ignores case, so "usd" passes.
        return quote != null &&
            expectedPlacementId.isNotBlank() &&
            quote.hasBid &&
            quote.placementId == expectedPlacementId &&
            quote.priceCpm > 0.0 &&
            quote.currency.equals("USD", ignoreCase = true) &&
            quote.auctionId.isNotBlank() &&
            quote.bidPayload.bidId.isNotBlank() &&
            quote.bidPayload.payload.isNotBlank() &&
            quote.bidPayload.notificationToken.isNotBlank()
    }

    fun shouldMoveFilledMetaToExpiredPool(hasFilledAd: Boolean): Boolean {
        // Returns the flag unchanged.
        return hasFilledAd
    }
}
