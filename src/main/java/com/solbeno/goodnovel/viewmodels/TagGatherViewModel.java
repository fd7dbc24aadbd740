/*
 * Fetches the tag groups in a single request and posts the result, null included, to
 * tagGroupLiveData. A failure only marks the network as unavailable. Nothing is retried, and the
 * LiveData keeps its previous value.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.model.TagGatherBean;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;

public class TagGatherViewModel extends BaseViewModel {

    public MutableLiveData<TagGatherBean> tagGroupLiveData = new MutableLiveData<>();

    public TagGatherViewModel(@NonNull Application application) {
        super(application);
    }


    public void getTagGroup() {
        RequestApiLib.getInstance().getTagGroup(new BaseObserver<TagGatherBean>() {
            @Override
            protected void onNetSuccess(TagGatherBean bean) {
                tagGroupLiveData.setValue(bean);
            }

            @Override
            protected void onNetError(int errorCode, String msg) {
                setIsNetworkAvailable(false);
            }
        });
    }

}
