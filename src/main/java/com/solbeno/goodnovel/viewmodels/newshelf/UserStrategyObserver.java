/*
 * Stores the short-user shelf config from the user-strategy reply in SpData as JSON and publishes
 * the model to NewShelfViewModel.
 */
package com.solbeno.goodnovel.viewmodels.newshelf;

import com.solbeno.goodnovel.model.UserStrategyModel;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.utils.GsonUtils;
import com.solbeno.goodnovel.utils.SpData;

public class UserStrategyObserver extends BaseObserver<UserStrategyModel> {
    private final NewShelfViewModel viewModel;

    public UserStrategyObserver(NewShelfViewModel bookShelfViewModel) {
        viewModel = bookShelfViewModel;
    }

    @Override
    public void onNetSuccess(UserStrategyModel listModel) {

        if (listModel != null) {
            // With a config it is saved as JSON and the model is published; without one the stored
            // config becomes an empty string and the LiveData is left as it was; a null reply
            // changes nothing.
            if (listModel.getShortUserShelfConfVo() != null) {
                SpData.setShortUserShelfConf(GsonUtils.toJson(listModel.getShortUserShelfConfVo()));
                viewModel.userStrategyLiveData.setValue(listModel);
            }else{
                SpData.setShortUserShelfConf("");
            }
        }
    }
}
