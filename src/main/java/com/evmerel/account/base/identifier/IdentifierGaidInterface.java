package com.evmerel.account.base.identifier;

/**
 * Source of the Google advertising id; null when it is not known.
 */
public interface IdentifierGaidInterface {

    GaidInfo getGaid();

    /** Starts reading the id in the background. */
    void init(android.content.Context context);
}
