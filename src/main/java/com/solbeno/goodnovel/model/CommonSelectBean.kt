/*
 * Base selectable item with two mutable flags, both false by default, open for subclassing and
 * serializable.
 */
package com.solbeno.goodnovel.model

import java.io.Serializable

open class CommonSelectBean(
    /**
     * 是否选中
     */
    var isChecked: Boolean = false,
    
    /**
     * 是否支持选中
     */
    var isEnable: Boolean = false

    
    ) : Serializable
