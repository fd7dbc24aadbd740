/*
 * Lets the user edit the profile name, about text, email and avatar. The launcher passes the
 * current values, and initData fills the fields with them and loads the avatar as a circle.
 * Tapping update photo checks the storage permission and opens the system image picker;
 * onActivityResult turns the picked image into a local file path and stores it in path. Tapping
 * done validates the fields and calls the view model with a file when path is set and with text
 * only otherwise. The view model's success LiveData then posts a bus event and closes the screen.
 */
package com.solbeno.goodnovel.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Size;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ActivityEditProfileBinding;
import com.solbeno.goodnovel.model.UpdateUserInfo;
import com.solbeno.goodnovel.utils.ALog;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.CheckDoubleClick;
import com.solbeno.goodnovel.utils.CheckUtils;
import com.solbeno.goodnovel.utils.FileUtils;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.PermissionUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.rxbus.RxBus;
import com.solbeno.goodnovel.view.toast.ToastAlone;
import com.solbeno.goodnovel.viewmodels.EditProfileViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;

public class EditProfileActivity extends BaseActivity<ActivityEditProfileBinding, EditProfileViewModel> {
    /**
     * Used both as the picker request code and as the code of the BusEvent posted after a
     * successful save.
     */
    private static final int REQUESTCODE_ALBUM = 10002;
    private String userName;
    private String id;
    private String about;
    private String avatar;
    private String email;
    private PermissionUtils permissionUtils;
    /**
     * Local file path of the picked avatar. It is null until a pick succeeds and decides which
     * update call checkForEdit makes.
     */
    private String path;

    /**
     * All values travel as plain string extras that initData reads back.
     */
    public static void lunch(Context context, String userName, String id,String about,String avatar,String email) {
        Intent intent = new Intent(context, EditProfileActivity.class);
        intent.putExtra("userName", userName);
        intent.putExtra("id", id);
        intent.putExtra("about", about);
        intent.putExtra("avatar", avatar);
        intent.putExtra("email", email);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean keyboardEnable() {
        return true;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_edit_profile;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public EditProfileViewModel initViewModel() {
        return getActivityViewModel(EditProfileViewModel.class);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        userName = intent.getStringExtra("userName");
        id = intent.getStringExtra("id");
        about = intent.getStringExtra("about");
        avatar = intent.getStringExtra("avatar");
        email = intent.getStringExtra("email");

        // The id and name are set even when null. The about text and email are set only when
        // non-empty, so otherwise the layout's own contents stay.
        mBinding.id.setText(id);
        mBinding.editName.setText(userName);
        if (!TextUtils.isEmpty(about)) {
            mBinding.editYouself.setText(about);
        }
        if (!TextUtils.isEmpty(email)) {
            mBinding.emailAddress.setText(email);
        }

        TextViewUtils.setTextWithSTIX(mBinding.title, getString(R.string.str_edit_profile));

        // Without an avatar URL the view keeps whatever the layout shows. Both the placeholder and
        // the error image are the default avatar.
        if (!TextUtils.isEmpty(avatar)) {
            RequestOptions mOptions = new RequestOptions()
                    .transform(new CircleCrop())
                    .placeholder(R.drawable.mine_default_avatar)
                    .error(R.drawable.mine_default_avatar);
            ImageLoaderUtils.with(this)
                    .displayImage(avatar, mBinding.avatar, mOptions);
        }
    }

    @Override
    public void initListener() {
        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mBinding.done.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                checkForEdit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mBinding.editYouself.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the touch still reach the EditText for focus and cursor
                // placement.
                changeScrollView();
                return false;
            }
        });

        mBinding.updatePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                selectPhoto();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void changeScrollView() {
        // The scroll is posted so it runs after the current touch event has been handled.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            public void run() {
                // Uses the view height as the target; ScrollView clamps scrollTo to its largest
                // scroll offset, so this reaches the bottom.
                mBinding.scrollView.scrollTo(0, mBinding.scrollView.getHeight());
            }
        });
    }

    /**
     * 处理权限请求结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Created lazily here and in selectPhoto. Results are forwarded so it can call the
        // listener registered in selectPhoto.
        if (permissionUtils == null)
            permissionUtils = new PermissionUtils();
        permissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    //从本地选择照片
    private void selectPhoto() {
        if (permissionUtils == null)
            permissionUtils = new PermissionUtils();
        // When the permission is missing, it is requested with request code 4. The picker opens
        // only from the granted callback; a denial shows a toast.
        if (!permissionUtils.checkPermissions("android.permission.READ_EXTERNAL_STORAGE")) {
            permissionUtils.requestPermission(this, 4, new PermissionUtils.OnPermissionListener() {
                @Override
                public void onPermissionGranted() {
                    selectPhotoFromLocal();
                }

                @Override
                public void onPermissionDenied() {
                    ToastAlone.showShort(R.string.str_phone_media_equity);
                }
            });
        } else {
            selectPhotoFromLocal();
        }
    }

    private void selectPhotoFromLocal() {
        // The catch covers a device with no activity that can handle ACTION_PICK.
        try {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, REQUESTCODE_ALBUM);
        } catch (Exception e) {
            ToastAlone.showFailure(R.string.str_fail);
        }
    }

    private void failed(String msg) {
        // Empty or null messages are ignored.
        if (!TextUtils.isEmpty(msg)) {
            ToastAlone.showShort(msg);
        }
    }

    @Override
    public void initViewObservable() {
        mViewModel.getIsSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean success) {
                dismissLoadingDialog();
                // On success the event lets bus subscribers react before this screen closes; on
                // failure the screen stays open.
                if (success) {
                    ToastAlone.showSuccess(R.string.str_completado);
                    RxBus.getDefault().post(new BusEvent(REQUESTCODE_ALBUM));
                    finish();
                } else {
                    ToastAlone.showFailure(R.string.str_fail);
                }
            }
        });

        mViewModel.uploadLiveData.observe(this, new Observer<UpdateUserInfo>() {
            @Override
            public void onChanged(UpdateUserInfo updateUserInfo) {
                dismissLoadingDialog();
                // On Android 10+ a non-null upload result deletes the file at the app's
                // profile-picture path. On older versions the picked file is the gallery's own
                // file and is left alone.
                if (updateUserInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                    FileUtils.delete(FileUtils.getAppUserPfpPath());
                }
            }
        });
    }

    private void checkForEdit() {
        // Taps that come too fast after the previous one are dropped.
        if(CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        String about = mBinding.editYouself.getText().toString().trim();
        String name = mBinding.editName.getText().toString().trim();
        String email = mBinding.emailAddress.getText().toString().trim();

        // Checks run in order: empty name, name shorter than 3, empty email, invalid email. For
        // example "ab" gets the limit toast and "abc" passes; the first failing check stops the
        // method.
        if (TextUtils.isEmpty(name)|| name.length() == 0) {
            ToastAlone.showShort(getString(R.string.str_name_cant_empty));
            return;
        }
        if (name.length() > 0 && name.length() < 3){
            ToastAlone.showShort(getString(R.string.str_name_edit_limit));
            return;
        }

        if (TextUtils.isEmpty(email)) {
            ToastAlone.showShort(getString(R.string.str_email_cant_empty));
            return;
        }

        if(!CheckUtils.isEmail(email)) {
            ToastAlone.showShort(getString(R.string.str_email_invalid));
            return;
        }

        // A picked avatar sends the file together with the text fields; otherwise only the text is
        // updated.
        if (!TextUtils.isEmpty(path)) {
            showLoadingDialog();
            mViewModel.updateEditInfo(new File(path), name, about,email);
        } else {
            /*If both are empty, no modification occurs*/
            if (TextUtils.isEmpty(about) && TextUtils.isEmpty(name)) {
                finish();
            } else {
                showLoadingDialog();
                mViewModel.updateUserInfo(about, name,email);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results and other request codes skip straight to the super call.
        if (resultCode == RESULT_OK && requestCode == REQUESTCODE_ALBUM) {
            if (data != null) {
                String selectFilePathGlide = data.getDataString();
                // Android 10+ shows a 640x480 thumbnail loaded from the content URI and copies the
                // image to a file, instead of reading the DATA column. If that fails, a failure
                // toast is shown, and path and the shown avatar keep their earlier values.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Uri uri = data.getData();
                    // A null URI returns silently, and this return and the others above skip the
                    // super call at the end.
                    if(uri == null) return;

                    try {
                        String newPath = FileUtils.uriToFileApiQ(this, uri);
                        if (TextUtils.isEmpty(newPath)) {
                            failed("Failed to set avatar, please try again later!");
                            return;
                        }
                        // loadThumbnail is available only from Android 10, which is why it sits
                        // inside this branch.
                        Bitmap thumbnail = getApplicationContext().getContentResolver().loadThumbnail(uri, new Size(640, 480), null);
                        RequestOptions mOptions = new RequestOptions()
                                .transform(new CircleCrop())
                                .placeholder(R.drawable.mine_default_avatar)
                                .error(R.drawable.mine_default_avatar);
                        ImageLoaderUtils.with(this)
                                .displayImage(thumbnail, mBinding.avatar, mOptions);

                        path = newPath;
                    } catch (Exception e) {
                        ALog.printStackTrace(e);
                        failed("Failed to set avatar, please try again later!");
                    }

                    return;
                }

                if (!TextUtils.isEmpty(selectFilePathGlide) && selectFilePathGlide.startsWith("file:///")) {
                    path = selectFilePathGlide.replace("file:///", "");
                } else {
                    String[] proj = {MediaStore.Images.Media.DATA};
                    // A content URI is resolved through the DATA column. managedQuery hands the
                    // cursor's lifecycle to the activity.
                    Cursor actualimagecursor = managedQuery(data.getData(), proj, null, null, null);
                    // A null cursor shows the failure toast and leaves path as it was.
                    if (actualimagecursor == null) {
                        failed("Failed to set avatar, please try again later!");
                        return;
                    }
                    int actual_image_column_index = actualimagecursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    actualimagecursor.moveToFirst();
                    path = actualimagecursor.getString(actual_image_column_index);
                }

                // An empty path ends here and the shown avatar is not changed.
                if (TextUtils.isEmpty(path)){
                    return;
                }

                RequestOptions mOptions = new RequestOptions()
                        .transform(new CircleCrop())
                        .placeholder(R.drawable.mine_default_avatar)
                        .error(R.drawable.mine_default_avatar);
                // Shows the picked file as a circle with the same options as the avatar in
                // initData.
                ImageLoaderUtils.with(this)
                        .displayImage(new File(path), mBinding.avatar, mOptions);
                LogUtils.e("path:" + path);
            } else {
                // A successful result without data shows the failure toast.
                failed("Failed to set avatar, please try again later!");
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void dealWithAction(BusEvent busEvent) {

    }
}
