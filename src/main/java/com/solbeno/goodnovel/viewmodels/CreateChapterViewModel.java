/*
 * Fetches, saves, edits and deletes draft chapter content through RequestApiLib, exposing results
 * on two LiveData fields. The fetch posts its response to chapterContentLiveData, while save, edit
 * and delete all post to requestSuccessLiveData, so an observer of that field cannot tell from the
 * value alone which operation finished. Every callback sets the inherited no-data flag, false on
 * success and true on failure, and every call except the fetch also shows an error toast on
 * failure.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.model.ChapterVo;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

public class CreateChapterViewModel extends BaseViewModel {

    /**
     * Typed as Object, so observers have to cast the fetched content themselves.
     */
    public MutableLiveData<Object> chapterContentLiveData;
    /**
     * Shared completion signal for save, edit and delete; the delete path posts null instead of
     * the response.
     */
    public MutableLiveData<Object> requestSuccessLiveData;

    public CreateChapterViewModel(@NonNull Application application) {
        super(application);
        chapterContentLiveData = new MutableLiveData<>();
        requestSuccessLiveData = new MutableLiveData<>();
    }

    /**
     * Loads a draft chapter by book, draft book and draft chapter ids; a failure only sets the
     * no-data flag, with no toast, so the screen has to react to that flag to show anything.
     */
    public void getWritingChapterContent(String bookId, String draftBookId, String draftChapId) {

        RequestApiLib.getInstance().getWritingChapterContent(bookId, draftBookId, draftChapId, new BaseObserver<Object>() {

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(Object object) {

                setIsNoData(false);

                chapterContentLiveData.setValue(object);

            }

            @Override
            protected void onNetError(int code, String msg) {
                setIsNoData(true);
            }
        });
    }


    public void getWritingSaveChapterContent(String bookId, ChapterVo chapterVo) {

        // A raw BaseObserver is used here, so the success payload arrives as an untyped Object.
        RequestApiLib.getInstance().getWritingSaveChapterContent(bookId, chapterVo, new BaseObserver() {

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(Object object) {

                setIsNoData(false);

                requestSuccessLiveData.setValue(object);

            }

            @Override
            protected void onNetError(int code, String msg) {
                setIsNoData(true);

                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }
        });
    }

    /**
     * Sends the three ids through getWritingDraftDeleteChapterContent and, on success, forwards
     * the response to requestSuccessLiveData exactly as a save does.
     */
    public void setWritingEditChapterContent(String bookId, String draftBookId, String draftChapId) {

        RequestApiLib.getInstance().getWritingDraftDeleteChapterContent(bookId, draftBookId, draftChapId, new BaseObserver() {

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(Object object) {

                setIsNoData(false);

                requestSuccessLiveData.setValue(object);
            }

            @Override
            protected void onNetError(int code, String msg) {
                setIsNoData(true);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }
        });
    }


    /**
     * Removes the chapter identified by the book, draft book and draft chapter ids.
     */
    public void getWritingDeleteChapterContent(String bookId, String draftBookId, String draftChapId) {

        RequestApiLib.getInstance().getWritingDeleteChapterContent(bookId, draftBookId, draftChapId, new BaseObserver() {

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(Object object) {

                setIsNoData(false);

                // Posts null rather than the server response, so an observer sees null here while
                // save and edit deliver the response object.
                requestSuccessLiveData.setValue(null);

            }

            @Override
            protected void onNetError(int code, String msg) {
                setIsNoData(true);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }
        });
    }

}
