package com.solbeno.goodnovel.base.adapter

/**
 * Adapter click operation
 */
enum class AdapterOperationEnum {
    /**
     * Passed as the operation argument to OnAdapterClickListener.onViewClick.
     */
    CHAPTER_MORE,
    END,



}
