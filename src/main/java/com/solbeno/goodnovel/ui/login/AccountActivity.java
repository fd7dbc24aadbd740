/*
 * Sets up an account-switching screen by giving `BaseActivity` its view model class, variable id
 * and layout. Every data, listener and event hook is empty, so the screen shows the layout with
 * its view model bound.
 */
package com.solbeno.goodnovel.ui.login;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ActivitySwitchAccountBinding;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.viewmodels.SwitchViewModel;

public class AccountActivity extends BaseActivity<ActivitySwitchAccountBinding, SwitchViewModel> {


    @Override
    public SwitchViewModel initViewModel() {
        // Resolves the view model through `getActivityViewModel` with the `SwitchViewModel` class.
        return getActivityViewModel(SwitchViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 21;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_switch_account;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void dealWithAction(BusEvent event) {

    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initListener() {

    }


}
