/*
 * Fetches writer calendar data for a book and date through RequestApiLib, publishes a non-null
 * response in calendarModel, and marks the no-data state through setIsNoData when the response is
 * null or the request fails.
 */
package com.solbeno.goodnovel.ui.writer.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.ui.writer.model.WritCalendarModel;
import com.solbeno.goodnovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

public class CalendarWriterModel extends BaseViewModel {
    /**
     * Holds the latest calendar response for observers; it is replaced only on a non-null success,
     * so a failed or empty request leaves the previous value in place.
     */
    public MutableLiveData<WritCalendarModel> calendarModel=new MutableLiveData<>();


    public CalendarWriterModel(@NonNull Application application) {
        super(application);
    }

    public void getCalenderList(final String bookId,String date) {
         RequestApiLib.getInstance()
                .getWriterBooks(bookId,date,new BaseObserver<WritCalendarModel>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                super.onSubscribe(d);
                                // Registers the subscription with rxObManager so the request can
                                // be disposed later along with the others it holds.
                                rxObManager.add(d);
                            }

                            @Override
                            protected void onNetSuccess(WritCalendarModel writCalendarModel) {
                                if (null != writCalendarModel) {
                                    setIsNoData(false);
                                    // The requested bookId is stamped onto the response only when
                                    // it is non-empty, so a null or empty id leaves whatever
                                    // current book the response already carries.
                                    if(!TextUtils.isEmpty(bookId)){
                                        writCalendarModel.setCurrentBook(bookId);
                                    }
                                    // setValue, unlike postValue, must be called on the main
                                    // thread, so this callback has to be delivered there.
                                    calendarModel.setValue(writCalendarModel);
                                }else{
                                    setIsNoData(true);
                                }
                            }

                            @Override
                            protected void onNetError(int code, String msg) {
                                setIsNoData(true);
                                ErrorUtils.errorToast(code, msg, "");
                            }
                        }

                );
    }
}
