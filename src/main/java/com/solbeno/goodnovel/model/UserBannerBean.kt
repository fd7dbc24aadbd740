/*
 * Serializable, read-only banner record of action, action type and URL, each defaulting to null.
 */
package com.solbeno.goodnovel.model

import java.io.Serializable

data class UserBannerBean(
    val action: String? = null,
    val actionType: String? = null,
    val bannerUrl: String? = null
) : Serializable
