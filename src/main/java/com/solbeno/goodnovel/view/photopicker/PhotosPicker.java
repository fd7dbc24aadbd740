package com.solbeno.goodnovel.view.photopicker;

import android.app.Activity;
import android.content.Intent;

import com.solbeno.goodnovel.view.photopicker.setting.Setting;

/**
 * Entry of the picture picker: createAlbum(...).setCount(n).start(requestCode) opens the picker;
 * the caller's onActivityResult gets the picked pictures as a Photo list under RESULT_PHOTOS.
 */
public class PhotosPicker {

    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";

    private final Activity activity;

    private PhotosPicker(Activity activity, boolean isShowCamera) {
        this.activity = activity;
        Setting.count = 1;
        Setting.cameraLocation = 0;
        Setting.isShowCamera = isShowCamera;
    }

    /**
     * @param isShowCamera whether the album offers the camera
     * @param isVideo      unused by callers here (always false): only pictures are picked
     */
    public static PhotosPicker createAlbum(Activity activity, boolean isShowCamera, boolean isVideo) {
        return new PhotosPicker(activity, isShowCamera);
    }

    public PhotosPicker setFileProviderAuthority(String authority) {
        Setting.fileProviderAuthority = authority;
        return this;
    }

    public PhotosPicker setCount(int count) {
        Setting.count = count;
        return this;
    }

    public PhotosPicker setCameraLocation(int location) {
        Setting.cameraLocation = location;
        return this;
    }

    public void start(int requestCode) {
        activity.startActivityForResult(new Intent(activity, PhotosPickerActivity.class), requestCode);
    }
}
