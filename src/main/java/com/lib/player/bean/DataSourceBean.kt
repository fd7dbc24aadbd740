/*
 * Carries cdn, licenseServer and drmToken values, each nullable and defaulting to an empty string.
 */
package com.lib.player.bean

class DataSourceBean(
    var cdn: String? = "",
    var licenseServer: String? = "",
    var drmToken: String? = ""
)
