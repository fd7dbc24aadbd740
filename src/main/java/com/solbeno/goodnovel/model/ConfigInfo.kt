/*
 * Wraps an optional CustomConfMap that stays null unless passed at construction.
 */
package com.solbeno.goodnovel.model

class ConfigInfo(
    /**
     * 可定制配置
     */
    var customConfMap: CustomConfMap? = null,

    ) {
}
