/*
 * Settings screen that routes row taps to other screens and also clears the cache, opens a rating
 * dialog, logs out, and holds a hidden developer-mode trigger. One onClick switches on the view
 * id. Cache size and logout results come back through LiveData observed in initViewObservable.
 * Logout shows a loading dialog, tears down the floating menu and player notification, then calls
 * the view model; on success it posts a logout event on RxBus and closes. Rapid taps on the title
 * are counted through mLastClickTime and mSecretNumber to switch developer mode on.
 */
package com.solbeno.goodnovel.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.lib.player.PlayerManager;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.databinding.ActivitySettingBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.ui.dialog.RateUsDialog;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.LanguageUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.rxbus.RxBus;
import com.solbeno.goodnovel.view.toast.ToastAlone;
import com.solbeno.goodnovel.viewmodels.SettingViewModel;

public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingViewModel> implements View.OnClickListener {
    /**
     * Largest gap in milliseconds between title taps that still counts as part of a rapid series.
     */
    private static final long MIN_CLICK_INTERVAL = 400;
    /**
     * Uptime of the previous title tap. It starts at 0, so the first tap's gap is the whole device
     * uptime and the count resets.
     */
    private long mLastClickTime;
    /**
     * Counts quick taps after the first in the current series; developer mode turns on when it
     * reaches 10.
     */
    private int mSecretNumber = 0;

    public static void lunch(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_setting;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public SettingViewModel initViewModel() {
        return getActivityViewModel(SettingViewModel.class);
    }

    @Override
    public void initData() {
        TextViewUtils.setTextWithSTIX(mBinding.title, getString(R.string.str_title_setting));
        ImmersionBar.with(this).statusBarColor(R.color.color_fff4f6f8).statusBarDarkFont(true).init();
        // The size arrives later through cacheSizeLiveData.
        mViewModel.getCacheSize();
        // The logout entry is shown only to logged-in users.
        if (SpData.getLoginStatus()) {
            mBinding.tvLogout.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvLogout.setVisibility(View.GONE);
        }
        String languageName = LanguageUtils.getLanguageName();
        mBinding.currentLan.setText(languageName);

    }

    @Override
    public void initListener() {
        mBinding.close.setOnClickListener(this);
        mBinding.rateUsLayout.setOnClickListener(this);
        mBinding.termsLayout.setOnClickListener(this);
        mBinding.clearCacheLayout.setOnClickListener(this);
        mBinding.notificationLayout.setOnClickListener(this);
        mBinding.clean.setOnClickListener(this);
        mBinding.title.setOnClickListener(this);
        mBinding.languageLayout.setOnClickListener(this);
        mBinding.tvLogout.setOnClickListener(this);
    }

    @Override
    public void initViewObservable() {
        mViewModel.cacheSizeLiveData.observe(this, str -> mBinding.cacheSize.setText(str));
        mViewModel.logoutStatus.observe(this, success -> {
            dismissLoadingDialog();
            if (success) {
                // Posted before finish, so RxBus listeners on other screens learn of the logout.
                RxBus.getDefault().post(new BusEvent(Constants.CODE_LOGOUT_SUCCESS));
                ToastAlone.showSuccess(R.string.str_logout_success);
                finish();
            } else {
                ToastAlone.showSuccess(R.string.str_logout_fail);
            }
        });
    }

    @Override
    protected void dealWithAction(BusEvent data) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title:
                openDevMod();
                break;
            case R.id.tv_logout:
                // The floating menu and player notification are cleared before the logout request
                // is sent.
                dissmissFloatingMenu();
                onDestroyFloatingMenu();
                PlayerManager.getInstance().cancelNotification();
                logout();
                GnLog.getInstance().logClick("xtsz","tcdl", null, null);
                break;
            case R.id.clean:
                mViewModel.clearCache();
                break;
            case R.id.close:
                finish();
                break;
            case R.id.language_layout:
                JumpPageUtils.lunchLanguage(this);
                GnLog.getInstance().logClick("xtsz","qhyyan", null, null);
                break;
            case R.id.termsLayout:
                JumpPageUtils.lunchTermsPoliy(this);
                break;
            case R.id.rate_us_layout:
                new RateUsDialog(this,"xtsz").show();
                GnLog.getInstance().logClick("xtsz","qpx", null, null);
                break;
            case R.id.notification_layout:
                JumpPageUtils.lunchPushManagement(this);
                break;
        }
    }

    /**
     * Each tap within 400 ms of the previous one raises the count; a slower tap resets it to 0. A
     * first tap followed by 10 quick ones (11 taps in all) reaches 10 and sets the flag.
     */
    private void openDevMod() {
        if (SpData.getDevModStatus()) {
            // Only a notice; counting continues below either way.
            ToastAlone.showShort("You are already in developer mode, no need to click repeatedly！");
        }
        long nowTime = SystemClock.uptimeMillis();
        long elapseTime = nowTime - mLastClickTime;
        mLastClickTime = nowTime;
        if (elapseTime < MIN_CLICK_INTERVAL) {
            mSecretNumber += 1;
            // An equality check, so the flag is set once per series; extra quick taps push the
            // count past 10 without repeating the message.
            if (10 == mSecretNumber) {
                SpData.setDevModStatus(true);
                ToastAlone.showSuccess("You have entered developer mode");
            }
        } else {
            mSecretNumber = 0;
        }


    }

    /**
     * Opens this package's store listing through a market URI. Any exception, such as no app
     * handling the intent, is caught and printed.
     */
    private void openVending() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = Uri.parse("market://details?id=" + "com.solbeno.goodnovel");
            intent.setData(uri);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The loading dialog is closed by the logoutStatus observer.
     */
    private void logout() {
        showLoadingDialog();
        mViewModel.logout();
    }
}
