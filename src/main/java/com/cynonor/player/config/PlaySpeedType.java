/*
 * Lists the six playback speeds, each pairing a display label with its float multiplier. The speed
 * dialogs add them to their lists fastest first.
 */
package com.cynonor.player.config;

public enum PlaySpeedType {

    SPEED_0_5_X("0.5x", 0.5f),

    SPEED_0_75_X("0.75x", 0.75f),

    SPEED_1_0_X("1.0x", 1f),

    SPEED_1_2_5_X("1.25x", 1.25f),

    SPEED_1_5_X("1.5x", 1.5f),

    SPEED_2_0_X("2.0x", 2.0f);

    /**
     * Text shown for the speed, such as "1.25x" for a multiplier of 1.25.
     */
    private final String key;

    private final float speed;

    PlaySpeedType(String key, float speed) {
        this.key = key;
        this.speed = speed;
    }

    public String getKey() {
        return key;
    }

    public float getSpeed() {
        return speed;
    }


}
