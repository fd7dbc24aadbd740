/*
 * Serializable key paired with a list of string values, both mutable.
 */
package com.lib.admanager.model

import java.io.Serializable

data class AdmobKV(var key: String, var values: List<String>) : Serializable {

}
