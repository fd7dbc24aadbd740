/*
 * Pairs any value with display text and inherits both selection flags set to false.
 */
package com.solbeno.goodnovel.model

class CommonSimpleSelectBean(
    /**
     * 选中的内容
     */
    var value: Any,
    var content: String
    
    ) : CommonSelectBean()
