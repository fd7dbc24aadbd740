/*
 * Creates or updates a book by uploading a multipart form of text fields and a cover image. Both
 * methods pass true to setDissmissDialog, then hand a Runnable to GnSchedulers.child. The Runnable
 * builds the form parts, compresses the bitmap, writes it to a timestamped JPEG file, attaches
 * that file as the cover part and sends the parts through callWhitRetry. On success with a
 * non-null body, true is passed to setIsSuccess and setHasMore. On failure, an error toast is
 * shown and false is passed to setIsSuccess. The update variant also sends bookId and attaches a
 * cover only when a bitmap is given.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lib.http.HttpGlobal;
import com.lib.http.api.RequestApi;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.net.RequestService;
import com.solbeno.goodnovel.utils.BitmapUtil;
import com.solbeno.goodnovel.utils.ErrorUtils;
import com.solbeno.goodnovel.utils.FileUtils;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CreateBookLastModel extends BaseViewModel {

    public MutableLiveData<WriterCreateModel> writerCreateModel = new MutableLiveData<>();


    public CreateBookLastModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 创建书籍上传
     *
     * @param bitmap        bitmap
     * @param bookName      bookName
     * @param bookTypeOne   bookTypeOne
     * @param bookTypeTwo   bookTypeTwo
     * @param introduction  introduction
     * @param language      language
     * @param mature        mature
     * @param novelType     novelType
     * @param activityIds   activityIds
     * @param contentRating contentRating
     */
    public void getWriterCreateBookData(Bitmap bitmap, final String bookName, final int bookTypeOne, final int bookTypeTwo,
                                        final String introduction, final String language, final int mature, final String novelType, final String protagonistGender,
                                        final String activityIds, final String contentRating, final String tagIds, final String period, final String writeStatus, final String extra, final String rid) {
        // Set on the calling thread before the work is handed off, so it comes before either
        // callback passes false.
        setDissmissDialog(true);
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                // A fresh RequestApi is built from HttpGlobal for each upload.
                RequestApi api = HttpGlobal.getApi().build();
                // FORM sets the multipart/form-data type; each addFormDataPart call below adds one
                // named part.
                MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                // This adds a form field named Content-Type with that text as its value; it is a
                // part of the form, not a header of the request.
                multipartBuilder.addFormDataPart("Content-Type", "application/octet-stream");
                // String fields are passed as given. OkHttp's RequestBody.create reads the string
                // value, so a null argument throws when its part is added.
                multipartBuilder.addFormDataPart("bookName", bookName);
                // int fields are sent as their decimal text; for example, 3 becomes "3".
                multipartBuilder.addFormDataPart("bookTypeOne", String.valueOf(bookTypeOne));
                multipartBuilder.addFormDataPart("bookTypeTwo", String.valueOf(bookTypeTwo));
                multipartBuilder.addFormDataPart("introduction", introduction);
                multipartBuilder.addFormDataPart("language", language);
                multipartBuilder.addFormDataPart("mature", String.valueOf(mature));
                multipartBuilder.addFormDataPart("novelType", novelType);
                multipartBuilder.addFormDataPart("protagonistGender", protagonistGender);
                multipartBuilder.addFormDataPart("activityIds", activityIds);
                multipartBuilder.addFormDataPart("contentRating", contentRating);
                multipartBuilder.addFormDataPart("tagIds", tagIds);
                multipartBuilder.addFormDataPart("period", period);
                multipartBuilder.addFormDataPart("writeStatus", writeStatus);
                multipartBuilder.addFormDataPart("rid", rid);
                // The cover is compressed before it is written to a file.
                Bitmap compressImage = BitmapUtil.compressImage(bitmap);
                // The name follows the pattern IMG_yyyyMMdd_HH_mm_ss.jpg in the device locale. It
                // has one-second resolution, so two uploads within the same second get the same
                // name.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HH_mm_ss", Locale.getDefault());
                String picName = String.format("IMG_%s.jpg", dateFormat.format(new Date()));
                File file = FileUtils.getFileFromBitmap(compressImage, picName);
                // The file's bytes become the body of the cover part, with this media type.
                RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data; charset=utf-8"), file);
                // The part's filename is the decimal hash code of the generated name, not the name
                // itself, so it may begin with a minus sign.
                multipartBuilder.addFormDataPart("cover", "" + file.getName().hashCode(), body);
                // Building the form and taking parts() yields the List<MultipartBody.Part> that
                // the service method takes.
                List<MultipartBody.Part> parts = multipartBuilder.build().parts();
                // The create call goes through callWhitRetry before the observer subscribes. The
                // observer's Disposable then joins rxObManager in onSubscribe.
                api.callWhitRetry(api.create(RequestService.class).getWriterCreateBookData(parts))
                        .subscribe(new BaseObserver<WriterCreateModel>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxObManager.add(d);
                    }

                    @Override
                    protected void onNetSuccess(WriterCreateModel resultBean) {
                        // The dialog flag is reset first on both outcomes. A null body passes
                        // nothing to setIsSuccess or setHasMore.
                        setDissmissDialog(false);
                        if (resultBean != null) {
                            setIsSuccess(true);
                            setHasMore(true);
                        }
                    }

                    @Override
                    protected void onNetError(int errorCode, String msg) {
                        setDissmissDialog(false);
                        ErrorUtils.errorToast(errorCode, msg, R.string.str_fail);
                        // Passed after the toast, so observers of the success flag see false only
                        // once the error has been shown.
                        setIsSuccess(false);
                    }
                });
            }
        });
    }


    /**
     * @param bookId        bookId
     * @param bitmap        bitmap
     * @param bookName      bookName
     * @param bookTypeOne   bookTypeOne
     * @param bookTypeTwo   bookTypeTwo
     * @param introduction  introduction
     * @param language      language
     * @param mature        mature
     * @param novelType     novelType
     * @param activityIds   activityIds
     * @param contentRating contentRating
     */
    public void getWriterUpdateBookData(String bookId, Bitmap bitmap, final String bookName, final int bookTypeOne, final int bookTypeTwo,
                                        final String introduction, final String language, final int mature, final String novelType, final String protagonistGender, final String activityIds,
                                        final String contentRating, final String tagIds, final String period, final String writeStatus, final String extra, final String rid) {
        // Follows the same flow as getWriterCreateBookData. bookId and bitmap are not declared
        // final, yet are read inside the Runnable, which Java 8 allows because they are
        // effectively final.
        setDissmissDialog(true);
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                RequestApi api = HttpGlobal.getApi().build();
                MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                multipartBuilder.addFormDataPart("Content-Type", "application/octet-stream");
                multipartBuilder.addFormDataPart("bookName", bookName);
                multipartBuilder.addFormDataPart("bookTypeOne", String.valueOf(bookTypeOne));
                multipartBuilder.addFormDataPart("bookTypeTwo", String.valueOf(bookTypeTwo));
                multipartBuilder.addFormDataPart("introduction", introduction);
                multipartBuilder.addFormDataPart("language", language);
                multipartBuilder.addFormDataPart("mature", String.valueOf(mature));
                multipartBuilder.addFormDataPart("novelType", novelType);
                multipartBuilder.addFormDataPart("protagonistGender", protagonistGender);
                multipartBuilder.addFormDataPart("activityIds", activityIds);
                multipartBuilder.addFormDataPart("contentRating", contentRating);
                multipartBuilder.addFormDataPart("tagIds", tagIds);
                multipartBuilder.addFormDataPart("period", period);
                multipartBuilder.addFormDataPart("writeStatus", writeStatus);
                // Sent as its own field to identify the book being updated. The other fields match
                // the create form.
                multipartBuilder.addFormDataPart("bookId", bookId);
                multipartBuilder.addFormDataPart("rid", rid);
                // the cover is only sent when a new one was picked
                if (bitmap != null) {
                    // Runs only for a non-null bitmap; with null, no file is written and the form
                    // goes out without a cover part.
                    Bitmap compressImage = BitmapUtil.compressImage(bitmap);
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HH_mm_ss", Locale.getDefault());
                    String picName = String.format("IMG_%s.jpg", dateFormat.format(new Date()));
                    File file = FileUtils.getFileFromBitmap(compressImage, picName);
                    RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data; charset=utf-8"), file);
                    multipartBuilder.addFormDataPart("cover", "" + file.getName().hashCode(), body);
                }
                List<MultipartBody.Part> parts = multipartBuilder.build().parts();
                // Sends the same kind of part list to getWriterUpdateBookData, also wrapped in
                // callWhitRetry.
                api.callWhitRetry(api.create(RequestService.class).getWriterUpdateBookData(parts))
                        .subscribe(new BaseObserver<WriterCreateModel>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxObManager.add(d);
                    }

                    @Override
                    protected void onNetSuccess(WriterCreateModel resultBean) {
                        // Same outcome handling as the create upload. A non-null body passes true
                        // to setIsSuccess and setHasMore.
                        setDissmissDialog(false);
                        if (resultBean != null) {
                            setIsSuccess(true);
                            setHasMore(true);
                        }
                    }

                    @Override
                    protected void onNetError(int errorCode, String msg) {
                        setDissmissDialog(false);
                        ErrorUtils.errorToast(errorCode, msg, R.string.str_fail);
                        // A failed update reports false to setIsSuccess after the toast, as the
                        // create upload does.
                        setIsSuccess(false);
                    }

                });
            }
        });
    }
}
