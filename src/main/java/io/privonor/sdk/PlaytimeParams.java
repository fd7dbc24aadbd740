package io.privonor.sdk;

/**
 * Attribution of an offerwall user: the user-acquisition network and channel and the placement
 * that opened the offerwall.
 */
public class PlaytimeParams {

    public final String uaNetwork;
    public final String uaChannel;
    public final String placement;

    public PlaytimeParams(Builder builder) {
        this.uaNetwork = builder.uaNetwork;
        this.uaChannel = builder.uaChannel;
        this.placement = builder.placement;
    }

    public static class Builder {
        public String uaNetwork;
        public String uaChannel;
        public String placement;

        /** flags: reserved, 0. */
        public Builder(int flags) {
        }
    }
}
