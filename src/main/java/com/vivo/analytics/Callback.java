package com.vivo.analytics;

/**
 * Registered per app id (VivoTracker.registerCallback) to hear about the tracker's reports.
 */
public interface Callback {
}
