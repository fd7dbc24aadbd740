/*
 * Fetches two independent pieces of series data, the white-book series and a series check result,
 * and publishes each through its own LiveData. The two loads share no state and can run in any
 * order.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.model.SeriesCheckModel;
import com.solbeno.goodnovel.model.writing.WhiteBookSeries;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;

public class SeriesViewModel extends BaseViewModel {

    /**
     * Holds the last white-book series result, or null after a failed load.
     */
    public MutableLiveData<WhiteBookSeries> whiteBookSeries = new MutableLiveData<>();


    public MutableLiveData<SeriesCheckModel> seriesCheck = new MutableLiveData<>();

    public SeriesViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadWhiteBookSeries() {
        RequestApiLib.getInstance().getWhiteBookSeries(new BaseObserver<WhiteBookSeries>() {
            @Override
            public void onNetSuccess(WhiteBookSeries data) {
                whiteBookSeries.setValue(data);
            }

            @Override
            public void onNetError(int code, String msg) {
                // Cleared to null on error so observers get a value on failure as well as on
                // success.
                whiteBookSeries.setValue(null);
                super.onNetError(code, msg);

            }
        });
    }

    public void loadSeriesCheck() {
        RequestApiLib.getInstance().checkSeries(new BaseObserver<SeriesCheckModel>() {


            @Override
            public void onNetSuccess(SeriesCheckModel data) {
                seriesCheck.setValue(data);
            }

            @Override
            public void onNetError(int code, String msg) {
                // On error seriesCheck keeps whatever value it had; only the base handling runs.
                super.onNetError(code, msg);
            }
        });

    }
}
