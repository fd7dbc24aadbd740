/* Stand-in for Google Mobile Ads (play-services-ads): only the members this app calls. No ad ever fills. */
package com.google.android.gms.ads.rewarded;

/** The reward a user earned by watching a rewarded ad. */
public interface RewardItem {
    int getAmount();

    String getType();
}
