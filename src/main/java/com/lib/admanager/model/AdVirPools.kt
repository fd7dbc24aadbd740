/*
 * Serializable holder of three nullable ad units; appOpenUnitVo defaults to null.
 */
package com.lib.admanager.model

import java.io.Serializable

data class AdVirPools(var adUnitVo: AdUnitVo?, var interAdUnitVo: AdUnitVo?, var appOpenUnitVo: AdUnitVo? = null) :
    Serializable {}
