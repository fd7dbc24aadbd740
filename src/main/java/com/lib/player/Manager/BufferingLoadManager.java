package com.lib.player.Manager;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.upstream.DefaultAllocator;

/**
 * Load control of the audio (ExoPlayer 2) player: buffers 15-50 s ahead, starts after 1.5 s
 * (3 s after a rebuffer), time thresholds before size.
 * (com.lib.player.manager.BufferingLoadManager is the same policy for the media3 video player.)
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
