/*
 * Fetches the resource library's navigation list and submits language changes, publishing each
 * result through LiveData for the screen to observe. Each request's Disposable is added to
 * rxObManager, inherited from BaseViewModel, as soon as it is subscribed.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.model.StoreNavModel;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

public class ResourceLibViewModel extends BaseViewModel {

    public ResourceLibViewModel(@NonNull Application application) {
        super(application);
    }
    /**
     * Set to true when the language change request succeeds and false on a network error. It is
     * public, so the screen can observe it directly.
     */
    public MutableLiveData<Boolean> lagStatus = new MutableLiveData<Boolean>();
    private MutableLiveData<StoreNavModel> model = new MutableLiveData<>();

    /**
     * 获取资源库nav列表
     */
    public void getNavList( String  type){
        // A model is published only when its nav list is non-null and non-empty. Otherwise, or on
        // a network error, the no-data flag is set, and errors are also toasted. setValue requires
        // these callbacks to run on the main thread.
        RequestApiLib.getInstance().getResourceNavList(type,new BaseObserver<StoreNavModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }
            @Override
            protected void onNetSuccess(StoreNavModel storeNavModel) {

                if (null!=storeNavModel&& null!=storeNavModel.getNavList()
                        &&storeNavModel.getNavList().size()>0){
                    model.setValue(storeNavModel);
                    setIsNoData(false);
                }else {
                    setIsNoData(true);
                }
            }

            @Override
            protected void onNetError(int code, String message) {
                setIsNoData(true);
                ErrorUtils.errorToast(code,message, R.string.str_fail);
            }
        });
    }

    public void changeLanguage(String languageCode){
        RequestApiLib.getInstance().changeLanguage(languageCode,new BaseObserver<Object>(){

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(Object o) {
                lagStatus.setValue(true);
            }

            @Override
            protected void onNetError(int code, String message) {
                lagStatus.setValue(false);
            }
        });
    }

    public MutableLiveData<StoreNavModel> getModel() {
        return model;
    }

    /**
     * Publishes a model directly, without the non-empty check that getNavList applies.
     */
    public void setModel(StoreNavModel pageModel) {
        model.setValue(pageModel);
    }
}
