/*
 * Supplies the "mine" tab with the user's basic info and any reward pop-up, each through its own
 * LiveData. It also warms a local cache of recharge options. `preloadRechargeInfo` reads the
 * "recharge" entry from `DBCache` and calls `getRechargeModel` only when that entry is missing,
 * cannot be parsed, or cannot be read. `getRechargeModel` writes good results back under the same
 * key and publishes nothing.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.cache.CacheObserver;
import com.solbeno.goodnovel.cache.DBCache;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.db.entity.Cache;
import com.solbeno.goodnovel.model.BasicUserInfo;
import com.solbeno.goodnovel.model.DialogActivityModel;
import com.solbeno.goodnovel.model.RechargeInfo;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.DeviceUtils;
import com.solbeno.goodnovel.utils.ErrorUtils;
import com.solbeno.goodnovel.utils.GsonUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.rxbus.RxBus;

public class HomeMineViewModel extends BaseViewModel {

    //個人信息
    public MutableLiveData<BasicUserInfo> userInfoLiveData = new MutableLiveData<>();
    //弹窗活动
    public MutableLiveData<DialogActivityModel.Info> rewardInfo = new MutableLiveData<>();

    public HomeMineViewModel(@NonNull Application application) {
        super(application);
    }

    public void getUserInfo() {
        RequestApiLib.getInstance().getBasicUserInfo(new BaseObserver<BasicUserInfo>() {
            @Override
            protected void onNetSuccess(BasicUserInfo basicUserInfo) {
                if (basicUserInfo != null) {
                    // The gem count is saved only for a non-null body, but the LiveData is still
                    // set, possibly to null.
                    SpData.setUserGem(basicUserInfo.getGemCount());
                }
                userInfoLiveData.setValue(basicUserInfo);
                // The gem-count bus event is posted on every success, after the count has been
                // stored.
                RxBus.getDefault().post(new BusEvent(Constants.CODE_COUNT_GEMS));
            }

            @Override
            protected void onNetError(int code, String msg) {
                ErrorUtils.errorToast(code, msg, "");
            }
        });
    }

    public void getReturnReward() {
        RequestApiLib.getInstance().getReturnReward( new BaseObserver<DialogActivityModel.Info>() {
            @Override
            protected void onNetSuccess(DialogActivityModel.Info object) {
                // A reward is published only when it has a non-empty id; otherwise observers
                // receive nothing.
                if (object != null && !TextUtils.isEmpty(object.getId())) {
                    rewardInfo.setValue(object);
                }
            }

            @Override
            protected void onNetError(int code, String msg) {
                ErrorUtils.errorToast(code, msg, "");
            }
        });
    }
    
    public void preloadRechargeInfo(String currencyCode) {
        DBCache.getInstance().getCache("recharge", new CacheObserver() {
            @Override
            protected void success(Cache cache) {
                // A cache entry that parses successfully ends the preload with no request and no
                // LiveData update.
                if (cache != null) {
                    LogUtils.d("rechargeInfo preload from db cache success");
                    RechargeInfo model = GsonUtils.fromJson(cache.getData(), RechargeInfo.class);
                    // Stored data that Gson cannot turn into a `RechargeInfo` counts as a cache
                    // miss and triggers a fresh request.
                    if (model == null) {
                        LogUtils.d("rechargeInfo preload from db cache fail. load new data");
                        getRechargeModel(currencyCode);
                    }
                } else {
                    getRechargeModel(currencyCode);
                    LogUtils.d("rechargeInfo preload from db cache fail. load new data");
                }
            }

            @Override
            protected void error(int code, String errorMsg) {
                // A cache read error also falls back to a network request.
                getRechargeModel(currencyCode);
                LogUtils.d("rechargeInfo preload from db cache fail. load new data");
            }
        });
    }

    public void getRechargeModel(String currencyCode) {
        // The device's country code is sent together with the caller's currency code.
        String countryCode = DeviceUtils.getCountryCode();
        RequestApiLib.getInstance().getRechargeList(currencyCode, countryCode,
                new BaseObserver<RechargeInfo>() {
                    @Override
                    protected void onNetSuccess(RechargeInfo object) {
                        if (object != null && !ListUtils.isEmpty(object.getRechargeMoneyList())) {
                            LogUtils.d("rechargeInfo preloading success");
                            // Only a non-empty recharge list is cached, under the same "recharge"
                            // key the preload reads, with 300000L passed as the third argument.
                            DBCache.getInstance().save("recharge", object, 300000L);
                        }
                    }

                    @Override
                    protected void onNetError(int code, String msg) {
                        ErrorUtils.errorToast(code, msg, "");
                    }
                });
    }

}
