package com.lib.player.drm;

import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.drm.HttpMediaDrmCallback;
import androidx.media3.exoplayer.drm.MediaDrmCallback;
import androidx.media3.exoplayer.drm.MediaDrmCallbackException;

import java.util.Map;
import java.util.UUID;

/**
 * Widevine license callback: provisioning and key requests go to the license server over HTTP,
 * with the given request headers (e.g. the user's token) on every key request.
 */
public class NRHttpMediaDrmCallback implements MediaDrmCallback {

    private final HttpMediaDrmCallback delegate;

    public NRHttpMediaDrmCallback(String licenseUrl, DataSource.Factory dataSourceFactory, Map<String, String> headers) {
        delegate = new HttpMediaDrmCallback(licenseUrl, dataSourceFactory);
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                delegate.setKeyRequestProperty(entry.getKey(), entry.getValue());
            }
        }
    }

    @Override
    public byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest request) throws MediaDrmCallbackException {
        return delegate.executeProvisionRequest(uuid, request);
    }

    @Override
    public byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request) throws MediaDrmCallbackException {
        return delegate.executeKeyRequest(uuid, request);
    }
}
