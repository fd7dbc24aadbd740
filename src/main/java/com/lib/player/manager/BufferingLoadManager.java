package com.lib.player.manager;

import androidx.media3.common.C;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.upstream.DefaultAllocator;

/**
 * Load control of the media3 video player: buffers 15-50 s ahead, starts after 1.5 s (3 s after a
 * rebuffer), time thresholds before size.
 */
public class BufferingLoadManager extends DefaultLoadControl {

    public static final int MIN_BUFFER_MS = 15_000;
    public static final int MAX_BUFFER_MS = 50_000;
    public static final int BUFFER_FOR_PLAYBACK_MS = 1_500;
    public static final int BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS = 3_000;

    public BufferingLoadManager() {
        super(new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE),
                MIN_BUFFER_MS,
                MAX_BUFFER_MS,
                BUFFER_FOR_PLAYBACK_MS,
                BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS,
                C.LENGTH_UNSET,
                true,
                DEFAULT_BACK_BUFFER_DURATION_MS,
                DEFAULT_RETAIN_BACK_BUFFER_FROM_KEYFRAME);
    }
}
