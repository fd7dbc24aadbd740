/*
 * First-run choice screen: initData loads bundled book data through InitBookManager, and the
 * GuideView reports one of three choices. Each handler stores a preference code (skip 3, boy 1,
 * girl 2), marks the app as initialised, refreshes the gender in Global, asks the view model to
 * init books, logs the same code and opens the main screen. Back presses do nothing because the
 * override never calls super.
 */
package com.solbeno.goodnovel.ui.splash;

import android.view.View;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.databinding.ActivityGuideBinding;
import com.solbeno.goodnovel.inner.InitBookManager;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.view.GuideView;
import com.solbeno.goodnovel.viewmodels.GuideViewModel;

public class GuideActivity extends BaseActivity<ActivityGuideBinding, GuideViewModel> {


    @Override
    protected void dealWithAction(BusEvent busEvent) {
    }

    @Override
    public int initContentView() {
        return R.layout.activity_guide;
    }

    @Override
    public int initVariableId() {
        return 11;
    }

    @Override
    public int getStatusColor() {
        return R.color.transparent;
    }

    @Override
    public boolean getFitWindows() {
        return false;
    }


    @Override
    public GuideViewModel initViewModel() {
        return getActivityViewModel(GuideViewModel.class);
    }

    @Override
    public void initListener() {
        // The three handlers differ only in the code passed to setUserPhSetting and logClick.
        mBinding.guideView.setOnSetting(new GuideView.SettingClickListener() {
            @Override
            public void onSelectSkip(View view) {
                SpData.setUserPhSetting(3);
                // Setting this flag makes SplashActivity.initSplash and jumpNextPage send later
                // launches to the main screen instead of back to this guide.
                SpData.setIsAppInit(true);
                Global.updateGender();
                mViewModel.initBook();
                logClick("3");
                launchMain();
            }

            @Override
            public void onSelectBoy(View view) {
                SpData.setUserPhSetting(1);
                SpData.setIsAppInit(true);
                Global.updateGender();
                mViewModel.initBook();
                logClick("1");
                launchMain();
            }

            @Override
            public void onSelectGirl(View view) {
                SpData.setUserPhSetting(2);
                SpData.setIsAppInit(true);
                Global.updateGender();
                mViewModel.initBook();
                logClick("2");
                launchMain();
            }
        });
    }

    @Override
    public void initData() {
        InitBookManager.innerBookData();
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void onBackPressed() {
    }

    public void launchMain() {
        // The true argument matches what SplashActivity.jumpNextPage passes after a user tap, so a
        // choice counts as a click.
        JumpPageUtils.launchMain(this, true);
    }

    private void logClick(String val) {
        // The value is the stored preference code as a string, e.g. "1" after choosing boy.
        GnLog.getInstance().logClick("ydy", "xznn", val, null);
    }

}
