/*
 * Shows three push switches backed by SpData: a master switch plus the ZG and YY sub-switches.
 * initData loads the stored values. Each listener writes its switch straight back to SpData and
 * logs the click; the master listener also enables or dims the sub-switches through changeUI. On
 * every resume, checkNotifySwitch asks the system whether notifications are enabled. If they are
 * not, it disables the master switch, dims the sub-switches and shows a dialog offering to open
 * the system notification page. That dialog is built once, reused on later resumes and dismissed
 * in onDestroy.
 */
package com.solbeno.goodnovel.ui.setting;

import android.view.View;
import android.widget.CompoundButton;

import androidx.core.app.NotificationManagerCompat;

import com.solbeno.goodnovel.AppConst;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ActivityPushManagerBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.ui.dialog.DialogCommonTwo;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.IntentUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.view.common.TitleCommonView;
import com.solbeno.goodnovel.viewmodels.PushManagerViewModel;

import java.util.HashMap;

public class PushManagerActivity extends BaseActivity<ActivityPushManagerBinding, PushManagerViewModel> {

    /**
     * Created on the first resume that finds notifications off, then reused; onDestroy dismisses
     * and clears it.
     */
    private DialogCommonTwo dialog;

    @Override
    public int initContentView() {
        return R.layout.activity_push_manager;
    }

    @Override
    public int initVariableId() {
        return 45;
    }

    @Override
    public PushManagerViewModel initViewModel() {
        return getActivityViewModel(PushManagerViewModel.class);
    }

    @Override
    public void initData() {
        mBinding.title.setLeftIcon(R.drawable.ic_back);
        mBinding.title.setCenterText(getString(R.string.str_push_management));
        // Sub-switches show their stored values even when the master is off; changeUI only
        // disables them.
        mBinding.switchPushAll.setChecked(SpData.getPushSwitch());
        mBinding.switchPushZg.setChecked(SpData.getPushSwitchZG());
        mBinding.switchPushYy.setChecked(SpData.getPushSwitchYY());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the system settings page re-reads the permission
        // and refreshes which switches are usable.
        checkNotifySwitch();
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initListener() {
        mBinding.title.setOnLeftClickListener(new TitleCommonView.ClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBinding.switchPushAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Saved first so that changeUI, which reads SpData.getPushSwitch, sees the new
                // value.
                SpData.setPushSwitch(isChecked);
                changeUI(isChecked);
                logClick("ALL", isChecked);
            }
        });

        mBinding.switchPushZg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Sub-switch values are saved independently of the master switch.
                SpData.setPushSwitchZG(isChecked);
                logClick("ZG", isChecked);
            }
        });

        mBinding.switchPushYy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SpData.setPushSwitchYY(isChecked);
                logClick("YY", isChecked);
            }
        });

    }

    @Override
    protected void dealWithAction(BusEvent data) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    //检查系统设置是否开启
    private void checkNotifySwitch() {
        // System-level permission for the app, separate from the stored in-app switches.
        boolean hasNotify = NotificationManagerCompat.from(AppConst.getApp()).areNotificationsEnabled();
        if (!hasNotify) {
            if (null == dialog) {
                dialog = new DialogCommonTwo(this);
                dialog.setOnSelectClickListener(new DialogCommonTwo.OnSelectClickListener() {
                    @Override
                    public void onConfirm() {
                        // Closed before leaving, so it is not still showing on return; if
                        // permission is still off, the next onResume shows it again.
                        dialog.dismiss();
                        IntentUtils.openNotifyPage(PushManagerActivity.this);
                    }
                });
                dialog.setCanceledOnTouchOutside(false);
                dialog.show(getString(R.string.str_warm_tips), getString(R.string.str_notify_tips), getString(R.string.str_continue), getString(R.string.str_cancel));
            } else {
                // Reuses the dialog built on an earlier resume instead of creating another.
                dialog.show();
            }
            mBinding.layoutPushAll.setAlpha(0.3f);
            mBinding.switchPushAll.setEnabled(false);
        } else {
            mBinding.switchPushAll.setEnabled(true);
            mBinding.layoutPushAll.setAlpha(1.0f);
        }
        // Passing hasNotify makes the sub-switches depend on both the system permission and the
        // stored master value.
        changeUI(hasNotify);
    }

    /**
     * Sub-switches are usable only when isEnable is true and the stored master switch is on. For
     * example, permission granted with the master off still leaves both dimmed to 0.3 and
     * disabled.
     */
    private void changeUI(boolean isEnable) {
        if (isEnable && SpData.getPushSwitch()) {
            mBinding.switchPushYy.setEnabled(true);
            mBinding.switchPushZg.setEnabled(true);
            mBinding.layoutPushYy.setAlpha(1.0f);
            mBinding.layoutPushZg.setAlpha(1.0f);
        } else {
            mBinding.layoutPushYy.setAlpha(0.3f);
            mBinding.layoutPushZg.setAlpha(0.3f);
            mBinding.switchPushYy.setEnabled(false);
            mBinding.switchPushZg.setEnabled(false);

        }
    }

    /**
     * type is "ALL", "ZG" or "YY". It is sent both as the log's third argument and as a map entry,
     * alongside the new switch state.
     */
    private void logClick(String type, boolean isEnable) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("switch", isEnable);
        GnLog.getInstance().logClick("tsgl", "tskg", type, map);
    }
}
