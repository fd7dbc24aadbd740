/*
 * Loads a writer's calendar for a book id and writer id and publishes it in calendar. The base
 * class's no-data flag is kept in step with the result, and the subscription is tracked in
 * compositeDisposable.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.model.WritCalendarModel;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

public class CalendarWriterModel extends BaseViewModel {
    public MutableLiveData<WritCalendarModel> calendar = new MutableLiveData<>();
    public CalendarWriterModel(@NonNull Application application) {
        super(application);
    }

    public void loadWriterCalendar(String bookId,String writeId) {
        RequestApiLib.getInstance().getWriterCalendar(bookId,writeId, new BaseObserver<WritCalendarModel>() {
            @Override
            public void onNetError(int retCode, String retMsg) {
                setIsNoData(true);
                ErrorUtils.errorToast(retCode,retMsg,"");
            }
            @Override
            public void onNetSuccess(WritCalendarModel writCalendarModel) {
                // A null body counts as no data, like a network error. A non-empty bookId is
                // stamped onto the model through setCurrentBook before publishing, so observers
                // receive it already marked. An empty bookId leaves the model as the server sent
                // it.
                if (writCalendarModel != null) {
                    setIsNoData(false);
                    if (!TextUtils.isEmpty(bookId)) {
                        writCalendarModel.setCurrentBook(bookId);
                    }
                    calendar.setValue(writCalendarModel);
                } else {
                    setIsNoData(true);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }
        });
    }

}
