/*
 * Holds a nullable list of integer type codes, with no default value.
 */
package com.solbeno.goodnovel.model

data class UmpPopupConf(
var umpTypeList : List<Int>?
)
