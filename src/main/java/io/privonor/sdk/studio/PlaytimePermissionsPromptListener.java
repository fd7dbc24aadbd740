package io.privonor.sdk.studio;

/**
 * Answer of PlaytimeStudio.showPermissionsPrompt: whether the user granted usage access.
 */
public interface PlaytimePermissionsPromptListener {

    void onPermissionsPromptResult(boolean granted);
}
