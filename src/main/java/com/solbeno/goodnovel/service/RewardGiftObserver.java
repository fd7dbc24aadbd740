package com.solbeno.goodnovel.service;

import com.solbeno.goodnovel.model.UserSwitchModel;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.utils.SpData;

public class RewardGiftObserver extends BaseObserver<UserSwitchModel> {

    // The owner is not used; any boot caller (BootManager passes itself) may create it.
    public RewardGiftObserver(Object owner) {
    }

    @Override
    public void onNetSuccess(UserSwitchModel userSwitchModel) {
        // A null response leaves the stored reward gift switch unchanged.
        if (userSwitchModel != null) {
            SpData.setShowRewardGift(userSwitchModel.getShowRewardGift());
        }
    }
}
