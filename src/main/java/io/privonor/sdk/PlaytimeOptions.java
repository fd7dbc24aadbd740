package io.privonor.sdk;

/**
 * Settings of the offerwall for one user: user id, SDK hash of the app and the attribution params (e).
 */
public class PlaytimeOptions {

    private String userId;
    private String sdkHash;
    /** Attribution params. */
    public PlaytimeParams e;

    public PlaytimeOptions setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public PlaytimeOptions setSDKHash(String sdkHash) {
        this.sdkHash = sdkHash;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public String getSDKHash() {
        return sdkHash;
    }
}
