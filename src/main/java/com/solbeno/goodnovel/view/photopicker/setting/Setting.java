package com.solbeno.goodnovel.view.photopicker.setting;

/**
 * Settings of the current picking session, set through PhotosPicker's builder.
 */
public class Setting {

    /**
     * FileProvider authority used to share files (camera output) with other apps.
     */
    public static String fileProviderAuthority;

    /**
     * Most pictures that can be picked at once.
     */
    public static int count = 1;

    public static boolean isShowCamera = false;

    /**
     * Position of the camera entry in the album; kept for the album, the system picker used here
     * has no camera entry.
     */
    public static int cameraLocation = 0;
}
