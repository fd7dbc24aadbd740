/*
 * Records a CPM value for an agent code with an optional timestamp, and defines equality and
 * hashing by hand.
 */
package com.lib.admanager.model

import java.io.Serializable

data class AgentCpm(
    /** 代理 code */
    var a: Int,
    /** CPM */
    var c: Double,
    /** 时间戳 */
    var t: Long?
) : Serializable {

    override fun hashCode(): Int {
        var result = a
        // Folds the double's 64 bits into an int, as Double.hashCode does.
        val temp = java.lang.Double.doubleToLongBits(c)
        result = 31 * result + (temp xor (temp ushr 32)).toInt()
        result = 31 * result + (t?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "AgentCpm(a=$a, c=$c, t=$t)"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AgentCpm) {
            return false
        }

        if (a != other.a) {
            return false
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches the
        // bit-based hash above.
        if (java.lang.Double.compare(c, other.c) != 0) {
            return false
        }
        if (t != other.t) {
            return false
        }
        return true
    }

}
