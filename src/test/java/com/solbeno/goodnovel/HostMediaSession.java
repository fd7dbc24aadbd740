/*
 * Two Robolectric shadows share one static map from a session token to the last metadata set on
 * that session. Session.setMetadata records the metadata under its session's token and then runs
 * the framework method. Controller.getMetadata looks up its own session token in the map. If
 * nothing was recorded there, it returns the stock shadow's value. Both take the map's lock around
 * each access.
 */
package com.solbeno.goodnovel;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import java.util.HashMap;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowMediaController;
import org.robolectric.shadows.ShadowMediaSession;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * The host's media session service: as the system's does, it keeps the metadata a media session sets, and a
 * controller of that session reads it (the player service builds its notification from it).
 */
public class HostMediaSession {
    /**
     * Entries are keyed by token so a controller of that session finds them. The shown code never
     * removes an entry.
     */
    static final Map<MediaSession.Token, MediaMetadata> METADATA = new HashMap<>();

    @Implements(MediaSession.class)
    public static class Session extends ShadowMediaSession {
        @RealObject MediaSession real;

        @Implementation
        protected void setMetadata(MediaMetadata metadata) {
            synchronized (METADATA) {
                METADATA.put(real.getSessionToken(), metadata);
            }
            // @Direct runs the real MediaSession method, not this shadow again, so the framework
            // still receives the metadata.
            reflector(SessionReflector.class, real).setMetadata(metadata);
        }
    }

    @Implements(MediaController.class)
    public static class Controller extends ShadowMediaController {
        @RealObject MediaController real;

        @Override
        @Implementation
        protected MediaMetadata getMetadata() {
            synchronized (METADATA) {
                MediaMetadata m = METADATA.get(real.getSessionToken());
                // The map holds nothing for a session whose metadata never went through this
                // shadow.
                return m != null ? m : super.getMetadata();
            }
        }
    }

    @ForType(MediaSession.class)
    interface SessionReflector {
        @Direct
        void setMetadata(MediaMetadata metadata);
    }
}
