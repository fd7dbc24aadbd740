/*
 * Lists the three choices taken after a virtual pool failure.
 */
package com.lib.admanager.model

enum class VirtualPoolFailureAction {
    RETRY_CURRENT,
    CONTINUE_NEXT,
    FUSE_AND_CONTINUE
}
