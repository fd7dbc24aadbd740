package io.privonor.sdk;

/**
 * Entry of the Playtime offerwall. Offerwall stand-in: there is no offerwall service, so setting
 * the options always ends in onInitialisationError (PlaytimeNotAvailable).
 */
public class Playtime {

    public static final String NOT_AVAILABLE = "Playtime offerwall not available";

    public static void setPlaytimeOptions(PlaytimeOptions options, PlaytimeInitialisationListener listener) {
        if (listener != null) {
            listener.onInitialisationError(new IllegalStateException(NOT_AVAILABLE));
        }
    }
}
