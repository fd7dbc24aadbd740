/*
 * Wraps one nullable integer privacy authorization level.
 */
package com.solbeno.goodnovel.model

data class PrivacyAuthorizationVo(
    var maxPrivacyAuthorization: Int?  //隐私授权等级
)
