/*
 * Pairs one string key with a list of string values.
 */
package com.solbeno.goodnovel.model

data class AdmobKV(
    var key: String,
    var values: List<String>,
)
