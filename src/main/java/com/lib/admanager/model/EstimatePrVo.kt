/*
 * Carries a default price string and an optional list of historical per-unit prices, with equality
 * over both.
 */
package com.lib.admanager.model

import java.io.Serializable

data class EstimatePrVo(
    var admobDefPr: String,
    var hisPrList: List<HisPrice>?
) : Serializable {
    companion object {
        private const val serialVersionUID = -7013301888109757461L
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EstimatePrVo) return false

        if (admobDefPr != other.admobDefPr) return false
        // A null list and an empty list are unequal. Null hashes as 0, while an empty list hashes
        // as 1.
        if (hisPrList != other.hisPrList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = admobDefPr.hashCode()
        result = 31 * result + (hisPrList?.hashCode() ?: 0)
        return result
    }
}
