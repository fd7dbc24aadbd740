/*
 * Single-method callback interface that passes the chosen PlaySpeedType value to its implementer.
 */
package com.cynonor.player.listener;

import com.cynonor.player.config.PlaySpeedType;

public interface SpeedItemClickListener {

    void onSpeedSelected(PlaySpeedType speedType);
}
