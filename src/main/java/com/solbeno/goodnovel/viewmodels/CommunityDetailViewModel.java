/*
 * Extends CommunityViewModel with a request for one community post's details by id, published
 * through detailLiveData. Any non-null response counts as data, and a null response sets the
 * no-data flag.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.model.FollowRecordsBean;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;

import io.reactivex.disposables.Disposable;

public class CommunityDetailViewModel extends CommunityViewModel {

    public MutableLiveData<FollowRecordsBean> detailLiveData = new MutableLiveData<>();

    public CommunityDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public void getFollowDetailData(int id) {
        RequestApiLib.getInstance().getCommunityDetailData(id, new BaseObserver<FollowRecordsBean>() {
            @Override
            protected void onNetSuccess(FollowRecordsBean response) {
                if (response != null) {
                    setIsNoData(false);
                    detailLiveData.setValue(response);
                } else {
                    setIsNoData(true);
                }
            }

            // Errors show no toast; the no-data flag is their only signal.
            @Override
            protected void onNetError(int code, String msg) {

                setIsNoData(true);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

        });
    }


}
