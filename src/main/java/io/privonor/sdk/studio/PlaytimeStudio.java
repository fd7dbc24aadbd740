package io.privonor.sdk.studio;

import android.app.Activity;

import io.privonor.sdk.Playtime;
import io.privonor.sdk.PlaytimeOptions;

/**
 * Campaign list and usage-access prompt of the Playtime offerwall. Offerwall stand-in: there are
 * no campaigns (onCampaignsReceivedError) and the prompt is never shown (not granted).
 */
public class PlaytimeStudio {

    public static void getCampaigns(Activity activity, PlaytimeOptions options, PlaytimeCampaignsListener listener) {
        if (listener != null) {
            listener.onCampaignsReceivedError(new IllegalStateException(Playtime.NOT_AVAILABLE));
        }
    }

    public static void showPermissionsPrompt(Activity activity, PlaytimePermissionsPromptListener listener) {
        if (listener != null) {
            listener.onPermissionsPromptResult(false);
        }
    }
}
