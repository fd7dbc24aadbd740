/*
 * Loads three writer-side lists for a book-creation step (genres, tags and activities) from
 * RequestApiLib and publishes each through its own LiveData field. Each request method builds an
 * anonymous BaseObserver that hands its Disposable to rxObManager, writes a non-null response into
 * the matching LiveData, and updates the inherited dialog, no-data and has-more flags. The three
 * calls share only those inherited flags and do not depend on each other's results.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

public class CreateBookNextModel extends BaseViewModel {

    /**
     * Holds the last non-null genre response; a null response leaves the previous value in place.
     */
    public MutableLiveData<WriterGenreInfo> writerGenreInfo;

    public MutableLiveData<WriterTagsInfo> writerTagsInfo;

    public MutableLiveData<WriterActivitiesInfo> writerActivitiesItemInfo;


    public CreateBookNextModel(@NonNull Application application) {
        super(application);
        writerGenreInfo = new MutableLiveData<>();
        writerTagsInfo = new MutableLiveData<>();
        writerActivitiesItemInfo = new MutableLiveData<>();
    }



    /**
     * On success this clears the no-data flag and dismisses the dialog even when the body is null;
     * only a non-null body sets the value and marks has-more true.
     */
    public void getWriterGenreData(String botId, String channel, String sourceId) {

        RequestApiLib.getInstance().getWriterBookGenre(botId, channel, sourceId, new BaseObserver<WriterGenreInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Every request in this class hands its subscription to the inherited rxObManager
                // in the same way.
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(WriterGenreInfo writerGenreInfo) {

                setIsNoData(false);
                setDissmissDialog(false);
                if (writerGenreInfo != null) {
                    // The callback parameter shadows the field of the same name, so the outer
                    // instance must be named to reach the LiveData.
                    CreateBookNextModel.this.writerGenreInfo.setValue(writerGenreInfo);
                    setHasMore(true);
                }
            }

            @Override
            protected void onNetError(int code, String msg) {
                // A failed load reports no further pages, dismisses the dialog and shows a toast
                // from the code and message, with R.string.str_fail passed alongside.
                setHasMore(false);
                setDissmissDialog(false);

                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }
        });

    }

    /**
     * Unlike the genre and activities calls, this one takes a page number and touches neither the
     * no-data nor the has-more flag; it only dismisses the dialog and forwards a non-null result.
     */
    public void getWriterTagsData(String bookId, String channel, String sourceId, int page) {

        RequestApiLib.getInstance().getWriterBookTagsData(bookId, channel, sourceId, page, new BaseObserver<WriterTagsInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(WriterTagsInfo writerTagsInfo) {

                setDissmissDialog(false);
                if (writerTagsInfo != null) {
                    CreateBookNextModel.this.writerTagsInfo.setValue(writerTagsInfo);
                }
            }

            @Override
            protected void onNetError(int code, String msg) {
                setDissmissDialog(false);

                ErrorUtils.errorToast(code, msg, R.string.str_fail);


            }
        });

    }

    public void getWriterActivitiesData(String bookId, String channel, String sourceId, int page) {

        RequestApiLib.getInstance().getWriterBookActivitiesData(bookId, channel, sourceId, page, new BaseObserver<WriterActivitiesInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(WriterActivitiesInfo writerActivitiesInfo) {
                setIsNoData(false);
                setDissmissDialog(false);
                if (writerActivitiesInfo != null) {
                    // No qualifier is needed here because the field name differs from the callback
                    // parameter name.
                    writerActivitiesItemInfo.setValue(writerActivitiesInfo);
                    setHasMore(true);
                }
            }

            @Override
            protected void onNetError(int code, String msg) {
                setHasMore(false);
                setDissmissDialog(false);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }
        });

    }

}
