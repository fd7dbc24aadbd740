/*
 * Lets the user pick an app language from a set of checkable buttons and applies it only after the
 * view model confirms the switch. initData checks the button for the current language. Each
 * button's checked listener stores its code in selectLan and uses changeStyle to enable or grey
 * out the confirm button. Confirm logs the choice, shows a loading dialog and asks the view model
 * to change language. The lagStatus observer then either applies selectLan locally and resets the
 * main activity, or shows a network failure toast.
 */
package com.solbeno.goodnovel.ui.setting;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.lib.player.PlayerManager;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ActivityLanguageBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.IntentUtils;
import com.solbeno.goodnovel.utils.LanguageUtils;
import com.solbeno.goodnovel.view.toast.ToastAlone;
import com.solbeno.goodnovel.viewmodels.LanguageModel;

import java.util.HashMap;

public class LanguageActivity extends BaseActivity<ActivityLanguageBinding, LanguageModel> {
    /**
     * Code of the most recently checked button. It starts empty and changes only inside the
     * checked listeners. It is read both when confirm is tapped and when the view model reports
     * back.
     */
    private String selectLan = "";

    @Override
    public void initViewObservable() {
        //切换语言
        mViewModel.lagStatus.observe(this, status -> {
            dismissLoadingDialog();
            if (status) {
                // The player manager is told about the change before the locale is switched and
                // the main activity is reset.
                PlayerManager.getInstance().setChangeLanguage(true);
                // Reads selectLan at reply time, so it applies whichever code is held when the
                // view model answers.
                LanguageUtils.changeLanguage(this, selectLan);
                IntentUtils.resetMainActivity(this);
            } else {
                ToastAlone.showFailure(R.string.hw_network_connection_no);
            }
        });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_language;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public LanguageModel initViewModel() {
        return getActivityViewModel(LanguageModel.class);
    }

    @Override
    public void initData() {
        // Preselects the button matching the stored language. Any code other than ru, fr, in, fil
        // or th, including null, falls back to the English button.
        String currentLan = LanguageUtils.getCurrentLanguage();
        if (TextUtils.equals(currentLan, "ru")) {
            mBinding.btnRu.setChecked(true);
        } else if (TextUtils.equals(currentLan, "fr")) {
            mBinding.btnFr.setChecked(true);
        } else if (TextUtils.equals(currentLan, "in")) {
            mBinding.btnIn.setChecked(true);
        } else if (TextUtils.equals(currentLan, "fil")) {
            mBinding.btnFil.setChecked(true);
        } else if (TextUtils.equals(currentLan, "th")) {
            mBinding.btnTh.setChecked(true);
        } else {
            mBinding.btnEn.setChecked(true);
        }
    }

    /**
     * Confirm is tappable only when the chosen code differs from the current one. For example,
     * choosing "fr" while "fr" is active makes it unclickable with the unselect background;
     * choosing "th" re-enables it.
     */
    private void changeStyle(String lan) {
        if (LanguageUtils.getCurrentLanguage().equals(lan)) {
            mBinding.confirm.setClickable(false);
            mBinding.confirm.setBackgroundResource(R.drawable.shape_language_unselect_bg);
        } else {
            mBinding.confirm.setClickable(true);
            mBinding.confirm.setBackgroundResource(R.drawable.shape_unlock);
        }
    }

    @Override
    public void initListener() {
        mBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading dialog stays up until the lagStatus observer dismisses it.
                showLoadingDialog();
                // Logged before the request is sent, so the click is recorded even if the switch
                // later fails.
                logLanguageClick(selectLan);
                mViewModel.changeLanguage(selectLan);
            }
        });
        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each listener acts only when its button becomes checked. The uncheck event from the
        // previously selected button is ignored, so selectLan ends up holding the newly checked
        // code rather than being cleared.
        mBinding.btnEn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectLan = "en";
                    changeStyle(selectLan);
                }
            }
        });
        mBinding.btnFr.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectLan = "fr";
                    changeStyle(selectLan);
                }
            }
        });
        mBinding.btnIn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectLan = "in";
                    changeStyle(selectLan);
                }
            }
        });
        mBinding.btnFil.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectLan = "fil";
                    changeStyle(selectLan);
                }
            }
        });
        mBinding.btnRu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectLan = "ru";
                    changeStyle(selectLan);
                }
            }
        });
        mBinding.btnTh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectLan = "th";
                    changeStyle(selectLan);
                }
            }
        });
    }

    @Override
    protected void dealWithAction(BusEvent data) {

    }

    /**
     * Records the language in effect and the requested one, e.g. currentLanguage "en" and
     * switchLanguage "th", under fixed click log identifiers.
     */
    private void logLanguageClick(String lang) {
        HashMap<String, Object> map = new HashMap<>();

        map.put("currentLanguage",LanguageUtils.getCurrentLanguage());
        map.put("switchLanguage",lang);
        GnLog.getInstance().logClick("yyszy","yyxzx", "", map);
    }
}
