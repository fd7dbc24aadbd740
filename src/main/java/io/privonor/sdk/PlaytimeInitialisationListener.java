/*
 * Callbacks for Playtime.setPlaytimeOptions, which only ever calls onInitialisationError.
 */
package io.privonor.sdk;

/**
 * Outcome of Playtime.setPlaytimeOptions.
 */
public interface PlaytimeInitialisationListener {

    void onInitialisationFinished();

    void onInitialisationError(Exception e);
}
