/*
 * Saves profile edits in two steps: the chosen image is compressed on an io thread and uploaded as
 * multipart form data, then the text fields are sent. updateEditInfo first stores the nickname,
 * about text and email in fields, since the compression and upload callbacks read them from there.
 * updateUserInfo runs whether compression or upload succeeds or fails; its outcome goes to
 * setIsSuccess, while uploadLiveData carries the upload reply or null.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lib.http.HttpGlobal;
import com.lib.http.api.RequestApi;
import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.model.UpdateUserInfo;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.net.RequestService;
import com.solbeno.goodnovel.utils.CompressHelper;
import com.solbeno.goodnovel.utils.ErrorUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EditProfileViewModel extends BaseViewModel {

    /**
     * Upload reply, or null when compression or upload failed.
     */
    public MutableLiveData<UpdateUserInfo> uploadLiveData = new MutableLiveData<>();
    private String aboutDes;
    private String nickName;
    private String email;

    public EditProfileViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 编辑信息
     */
    public void updateEditInfo(File file, String nickName, String aboutDes, String email) {
        this.nickName = nickName;
        this.aboutDes = aboutDes;
        this.email = email;
        compressFile(file);
    }

    /**
     * Compresses on an io thread and handles the result on the main thread. On failure the upload
     * is skipped, null is set, and the stored text fields are still sent.
     */
    public void compressFile(File file) {
        Single.create(new SingleOnSubscribe<File>() {
                    @Override
                    public void subscribe(SingleEmitter<File> emitter) throws Exception {
                        File compressFile = CompressHelper.getDefault(getApplication()).compressToFile(file);
                        emitter.onSuccess(compressFile);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<File>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(File file) {
                        uploadPfp(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        uploadLiveData.setValue(null);
                        updateUserInfo(aboutDes, nickName, email);
                    }
                });
    }

    /**
     * Sends the file as the "avatarFile" part under its own file name, with the request wrapped in
     * callWhitRetry.
     */
    private void uploadPfp(File file) {
        RequestApi requestApi = HttpGlobal.getApi().build();

        // Build RequestBody for the file part of the MultipartBody
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // Build the MultipartBody.Part with the key and file name
        MultipartBody.Part body = MultipartBody.Part.createFormData(
                "avatarFile",
                file.getName(),
                requestBody
        );
        requestApi.callWhitRetry(requestApi.create(RequestService.class).uploadPfp(body))
                .subscribe(new BaseObserver<UpdateUserInfo>(){

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(UpdateUserInfo updateUserInfo) {
                // In both callbacks the text update starts before uploadLiveData is set.
                updateUserInfo(aboutDes, nickName, email);
                uploadLiveData.setValue(updateUserInfo);
            }

            @Override
            protected void onNetError(int code, String msg) {
                updateUserInfo(aboutDes, nickName, email);
                uploadLiveData.setValue(null);
                ErrorUtils.errorToast(code, msg, "upload profile picture failure");
            }
        });
    }

    /**
     * When both about text and nickname are empty, success is set with no request, so the email
     * alone is never sent; e.g. ("", null, "x") only sets true.
     */
    public void updateUserInfo(String aboutDes, String nickName, String email) {
        if (TextUtils.isEmpty(aboutDes) && TextUtils.isEmpty(nickName)) {
            setIsSuccess(true);
            return;
        }

        RequestApiLib.getInstance().updateUserInfo(aboutDes, nickName, email, new BaseObserver<UpdateUserInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(UpdateUserInfo data) {
                setIsSuccess(true);
                // Clears the stored about text and nickname after success; email keeps its value
                // until the next updateEditInfo.
                EditProfileViewModel.this.aboutDes = null;
                EditProfileViewModel.this.nickName = null;
            }

            @Override
            protected void onNetError(int code, String msg) {
                setIsSuccess(false);
            }
        });
    }
}
