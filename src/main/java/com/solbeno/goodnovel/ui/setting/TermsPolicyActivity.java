/*
 * Secondary settings screen listing terms, privacy and DMCA entries, with a back button that
 * finishes it. Each row hands off to a JumpPageUtils launcher, passing this activity as the
 * context. It observes no data and ignores bus events.
 */
package com.solbeno.goodnovel.ui.setting;

import android.view.View;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ActivitySettingSecondaryBinding;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.viewmodels.SettingSecondaryViewModel;

public class TermsPolicyActivity extends BaseActivity<ActivitySettingSecondaryBinding, SettingSecondaryViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_setting_secondary;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public SettingSecondaryViewModel initViewModel() {
        return getActivityViewModel(SettingSecondaryViewModel.class);
    }

    @Override
    public void initData() {
        // The title is set through TextViewUtils.setTextWithSTIX rather than a plain setText.
        TextViewUtils.setTextWithSTIX(mBinding.title, getString(R.string.str_title_terms_and_policy));
    }

    @Override
    public void initListener() {
        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The outer activity is passed explicitly, since inside the anonymous listener this refers
        // to the listener itself.
        mBinding.termsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpPageUtils.launchTermPage(TermsPolicyActivity.this);
            }
        });
        mBinding.policyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpPageUtils.launchPrivacyPage(TermsPolicyActivity.this);
            }
        });
        mBinding.dmcaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpPageUtils.launchDMCAPage(TermsPolicyActivity.this);
            }
        });
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    protected void dealWithAction(BusEvent data) {

    }
}
