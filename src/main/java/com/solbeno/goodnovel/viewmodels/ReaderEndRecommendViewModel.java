/*
 * Fetches the end-of-book recommendation for a book and chapter and publishes it through
 * resultLiveData; it also sends a separate bonus request for a book. A response counts as usable
 * only when its type is non-empty. Otherwise, as on a network failure, the no-data flag is set.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.model.BookEndRecommendModel;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

public class ReaderEndRecommendViewModel extends BaseViewModel {

    /**
     * Set only with responses whose type is non-empty.
     */
    public MutableLiveData<BookEndRecommendModel> resultLiveData;

    public ReaderEndRecommendViewModel(@NonNull Application application) {
        super(application);
        resultLiveData = new MutableLiveData<>();
    }


    /**
     * 获取结束推荐信息
     */
    public void getRecommendInfo(String bookId, String chapterId) {
        RequestApiLib.getInstance().getBookEndInfo(bookId, chapterId, new BaseObserver<BookEndRecommendModel>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                rxObManager.add(disposable);
            }

            @Override
            protected void onNetError(int code, String msg) {
                // A failure shows the no-data state and a toast built from the error code and
                // message.
                setIsNoData(true);
                ErrorUtils.errorToast(code, msg, "");
            }

            @Override
            protected void onNetSuccess(BookEndRecommendModel bookEndRecommendModel) {
                if (bookEndRecommendModel != null && !TextUtils.isEmpty(bookEndRecommendModel.getType())) {
                    resultLiveData.setValue(bookEndRecommendModel);
                    setIsNoData(false);
                } else {
                    setIsNoData(true);
                }
            }
        });
    }


    public void getBonus(String bookId) {
        // An empty book id skips the request; otherwise the result is ignored, because both
        // callbacks are empty.
        if (TextUtils.isEmpty(bookId)) return;
        RequestApiLib.getInstance().getBonus(1, bookId, "", new BaseObserver() {
            @Override
            protected void onNetError(int code, String msg) {

            }

            @Override
            protected void onNetSuccess(Object o) {

            }
        });

    }


}
