/*
 * Outcome of MetaBidPolicy decisions: NONE rejects the quote, FILL_AND_SHOW accepts it.
 */
package com.lib.admanager.model

/**
 * Meta 竞价的处理动作。
 */
enum class MetaBidAction {
    NONE,
    FILL_AND_SHOW
}
