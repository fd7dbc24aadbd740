/*
 * Receives either the campaign list or the error that prevented fetching it.
 */
package io.privonor.sdk.studio;

import java.util.List;

/**
 * Answer of PlaytimeStudio.getCampaigns.
 */
public interface PlaytimeCampaignsListener {

    void onCampaignsReceived(List<String> campaigns);

    void onCampaignsReceivedError(Exception e);
}
