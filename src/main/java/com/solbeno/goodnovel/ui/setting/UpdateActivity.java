/*
 * Blocking update screen: when the base activity runs initData it opens an update dialog whose
 * button hands off to IntentUtils.openVending. onBackPressed is overridden without calling super,
 * so the back key cannot close the screen. The other lifecycle hooks are left empty or only defer
 * to the superclass.
 */
package com.solbeno.goodnovel.ui.setting;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ActivityUpdateBinding;
import com.solbeno.goodnovel.ui.dialog.UpdateDialog;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.IntentUtils;
import com.solbeno.goodnovel.viewmodels.SettingViewModel;

public class UpdateActivity extends BaseActivity<ActivityUpdateBinding, SettingViewModel> {

    @Override
    protected void dealWithAction(BusEvent busEvent) {
    }

    @Override
    public int initContentView() {
        return R.layout.activity_update;
    }

    @Override
    public int initVariableId() {
        return 23;
    }

    @Override
    public SettingViewModel initViewModel() {
        return getActivityViewModel(SettingViewModel.class);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        showForceDialog();
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void showForceDialog() {
        // A new dialog is built on every call, so calling this twice shows two dialogs.
        UpdateDialog dialog = new UpdateDialog(this, "wd");
        dialog.setOnBtnClickListener(() -> IntentUtils.openVending(UpdateActivity.this));
        dialog.show();
    }
}
