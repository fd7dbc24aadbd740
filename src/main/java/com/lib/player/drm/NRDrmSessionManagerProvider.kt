/*
 * Builds a new Widevine DRM session manager for every media item, using the framework MediaDrm
 * provider and the supplied callback for key requests; the media item itself is not inspected.
 */
package com.lib.player.drm

import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import androidx.media3.exoplayer.drm.DrmSessionManager
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider
import androidx.media3.exoplayer.drm.FrameworkMediaDrm

class NRDrmSessionManagerProvider(
    private val drmCallback: NRHttpMediaDrmCallback
) : DrmSessionManagerProvider {
    override fun get(mediaItem: MediaItem): DrmSessionManager {
        return DefaultDrmSessionManager.Builder()
            .setUuidAndExoMediaDrmProvider(
                C.WIDEVINE_UUID,
                FrameworkMediaDrm.DEFAULT_PROVIDER
            )
            .build(drmCallback)
    }
}
