/*
 * Returns the ad source name, or an empty string for null. Names containing "Pangle" are replaced
 * by a waterfall or bidding label when the source id matches one of two fixed ids.
 */
package com.lib.ads.utils

object AdMobAdSourceFormatter {
    @JvmStatic
    fun formatName(adSourceName: String?, adSourceId: String?): String {
        var formattedName = adSourceName ?: ""
        if (formattedName.contains("Pangle")) {
            if (adSourceId == "4069896914521993236") {
                formattedName = "Pangle-waterfall"
            } else if (adSourceId == "3525379893916449117") {
                formattedName = "Pangle-bidding"
            }
        }
        return formattedName
    }
}
