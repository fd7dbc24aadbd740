/*
 * Wraps a nullable ReaderPageFlipInfo, which is itself Serializable, so the whole model can be
 * serialized.
 */
package com.solbeno.goodnovel.model

import java.io.Serializable

data class ReaderPageFlipModel(
    var readerPageFlippingConfVo: ReaderPageFlipInfo?,
) : Serializable {
    companion object {
        private const val serialVersionUID = 4562145067014704782L
    }
}
