/*
 * Three fixed outcomes, success, failure and cancellation, for exhaustive when branches.
 */
package com.lib.admanager.core

/**
 * Meta 竞价报价的结果。
 */
enum class MetaBidQuoteResult {
    SUCCESS,
    FAILURE,
    CANCELLED,
}
