/*
 * Serializable wrapper holding a nullable AdvanceBiddingSelectionRequest as its only field.
 */
package com.lib.admanager.model

import java.io.Serializable

data class AdvanceBiddingTerminalAction(
    val selectionRequest: AdvanceBiddingSelectionRequest?
) : Serializable {

}
