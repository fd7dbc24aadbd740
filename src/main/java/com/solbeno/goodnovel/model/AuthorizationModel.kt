package com.solbeno.goodnovel.model

/**
 * Bundles a WebNotifyAuthorizeVo and a WebGradingStrategyVoX into one data object.
 */
data class AuthorizationModel(
    var webNotifyAuthorizeVo: WebNotifyAuthorizeVo,
    var webGradingStrategyVo: WebGradingStrategyVoX
)
