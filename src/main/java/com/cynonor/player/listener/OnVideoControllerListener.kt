/*
 * Click callbacks for dismiss, collect and share; isFromIntroduce defaults to true.
 */
package com.cynonor.player.listener

interface OnVideoControllerListener {
    fun onDismissClick()
    fun onCollectClick(isFromIntroduce: Boolean = true)
    fun onShareClick()
}
