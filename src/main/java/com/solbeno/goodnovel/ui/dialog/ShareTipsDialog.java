/*
 * Provides a developer settings panel showing the stored user id, device identifiers, eight fixed
 * server hosts as checkboxes, and toggles read from preferences. initViews binds the views and
 * fixes the checkbox order in checkBoxList. initData fills the texts and ticks the box matching
 * the current host. initListeners routes each box to selectHostUrl with its one-based position.
 * Choosing a host only records it in a field; clearDevDataAndRestart wipes local data, writes the
 * host and flags, and ends the process.
 */
package com.solbeno.goodnovel.ui.dialog;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseDialog;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.view.reader.SwitchButton;


import java.util.LinkedList;

import jt.ShareTipsButtonListener;

import kv.ViewUtils;

import rs.AppHolder;

import com.solbeno.goodnovel.utils.ScreenUtils;

public class ShareTipsDialog extends BaseDialog {
    public static final int DEFAULT_FLAG;

    public TextView titleView;
    public TextView gaidView;
    public TextView androidIdView;
    public TextView devTipText;
    public TextView qatTipText;
    public TextView onlineTipText;
    public TextView hotTipText;
    public TextView preTipText;
    public TextView dexTipText;
    public TextView speTipText;
    public TextView sitTipText;
    public TextView gaidClipButton;
    public TextView adidClipButton;
    public TextView tnAdView;
    public TextView actionButton;
    public EditText regEdit;
    public Button buttonClick;
    /**
     * One checkbox per host; after any click, selectHostUrl leaves exactly the clicked one
     * checked.
     */
    public CheckBox devCheck, qatCheck, onlineCheck, hotCheck, preCheck, dexCheck, speCheck, sitCheck;
    public LinkedList<CheckBox> checkBoxList;
    public boolean devLogEnabled; // 开发模式下是否开启日志
    public boolean devProxyEnabled; // 开发模式下是否开启代理
    public boolean devTestEnabled; // 开发模式下是否开启测试服
    /**
     * Paired with hostStatusEnabled: initData sets it from sp.host.st, defaulting to true, and its
     * change listener writes each new state back to that field.
     */
    public SwitchButton hostSwitch;
    public boolean hostStatusEnabled;
    public String selectedHostUrl; // 选择的host

    static {
        DEFAULT_FLAG = 0;
    }

    public ShareTipsDialog(Context context) {
        super(context);
    }

    @Override
    public final void initData() {
        // The title shows the user id stored under sp.user.id inside a fixed prefix.
        String userId = String.format("Dev Mod: (UserId: %s)", ViewUtils.getString("sp.user.id"));
        titleView.setText(userId);

        // 测试环境
        String devUrl = String.format("Dev: %s", "http://www-dev.test-host.example/");
        devTipText.setText(devUrl);
        String qatUrl = String.format("QAT: %s", "http://www-qat.test-host.example/");
        qatTipText.setText(qatUrl);
        String onlineUrl = String.format("Online: %s", "https://api-akm.reader-app.example/");
        onlineTipText.setText(onlineUrl);
        String hotUrl = String.format("Hot: %s", "http://www-hot.test-host.example/");
        hotTipText.setText(hotUrl);
        String preUrl = String.format("Pre: %s", "https://yfbapi.reader-app.example/");
        preTipText.setText(preUrl);
        String dexUrl = String.format("Dex: %s", "http://www-dex.test-host.example/");
        dexTipText.setText(dexUrl);
        String speUrl = String.format("Spe: %s", "http://www-spe.test-host.example/");
        speTipText.setText(speUrl);
        String sitUrl = String.format("Sit: %s", "http://www-sit.test-host.example/");
        sitTipText.setText(sitUrl);

        // Device identifiers are shown exactly as ViewUtils returns them, with no fallback for
        // empty values.
        gaidView.setText(ViewUtils.getGaid());
        androidIdView.setText(ViewUtils.getAndroidId());
        // The current host is compared as an exact string, trailing slash included. A stored host
        // that matches none of the eight ticks no box, and selectedHostUrl stays null until a box
        // is clicked.
        if (TextUtils.equals(AppHolder.getHostUrl(), "http://www-dev.test-host.example/")) {
            devCheck.setChecked(true);
        } else if (TextUtils.equals(AppHolder.getHostUrl(), "http://www-qat.test-host.example/")) {
            qatCheck.setChecked(true);
        } else if (TextUtils.equals(AppHolder.getHostUrl(), "https://api-akm.reader-app.example/")) {
            onlineCheck.setChecked(true);
        } else if (TextUtils.equals(AppHolder.getHostUrl(), "http://www-hot.test-host.example/")) {
            hotCheck.setChecked(true);
        } else if (TextUtils.equals(AppHolder.getHostUrl(), "https://yfbapi.reader-app.example/")) {
            preCheck.setChecked(true);
        } else if (TextUtils.equals(AppHolder.getHostUrl(), "http://www-dex.test-host.example/")) {
            dexCheck.setChecked(true);
        } else if (TextUtils.equals(AppHolder.getHostUrl(), "http://www-spe.test-host.example/")) {
            speCheck.setChecked(true);
        } else if (TextUtils.equals(AppHolder.getHostUrl(), "http://www-sit.test-host.example/")) {
            sitCheck.setChecked(true);
        }

        // 设置log log
        devLogEnabled = ViewUtils.getBoolean("sp.dev.mod.log", false);
        // 设置log proxy
        devProxyEnabled = ViewUtils.getBoolean("sp.dev.mod.proxy", false);
        // 设置测试服
        devTestEnabled = ViewUtils.getBoolean("sp.dev.mod.test", false);
        // 设置内嵌host
        hostStatusEnabled = ViewUtils.getBoolean("sp.host.st", true);
        // The three developer flags default to false and host status to true. They are only copied
        // into fields here, and clearDevDataAndRestart writes them back later.
        hostSwitch.setChecked(hostStatusEnabled);
    }

    @Override
    public final void initViews() {
        titleView = findViewById(R.id.title);
        TextView msgView = findViewById(R.id.info);
        devTipText = findViewById(R.id.tv_tip1);
        qatTipText = findViewById(R.id.tv_tip2);
        onlineTipText = findViewById(R.id.tv_tip3);
        hotTipText = findViewById(R.id.tv_tip4);
        preTipText = findViewById(R.id.tv_tip5);
        dexTipText = findViewById(R.id.tv_tip6);
        speTipText = findViewById(R.id.tv_tip7);
        sitTipText = findViewById(R.id.tv_tip8);
        gaidView = findViewById(R.id.gaid);
        androidIdView = findViewById(R.id.androidId);
        devCheck = findViewById(R.id.tips1);
        qatCheck = findViewById(R.id.tips2);
        onlineCheck = findViewById(R.id.tips3);
        hotCheck = findViewById(R.id.tips4);
        preCheck = findViewById(R.id.tips5);
        dexCheck = findViewById(R.id.tips6);
        speCheck = findViewById(R.id.tips7);
        sitCheck = findViewById(R.id.tips8);
        // checkBoxList is created here. The order added here fixes the mapping used by
        // selectHostUrl: index i is position i + 1, so position 3 checks onlineCheck at index 2.
        checkBoxList = new LinkedList<>();
        checkBoxList.add(devCheck);
        checkBoxList.add(qatCheck);
        checkBoxList.add(onlineCheck);
        checkBoxList.add(hotCheck);
        checkBoxList.add(preCheck);
        checkBoxList.add(dexCheck);
        checkBoxList.add(speCheck);
        checkBoxList.add(sitCheck);
        regEdit = findViewById(R.id.reg_edit);
        buttonClick = findViewById(R.id.button_click);
        actionButton = findViewById(R.id.tvBtn);
        gaidClipButton = findViewById(R.id.gaidClipBtn);
        adidClipButton = findViewById(R.id.adidClipBtn);
        tnAdView = findViewById(R.id.tnAd);
        hostSwitch = findViewById(R.id.hostSwitch);
        LinearLayout groupLayout = findViewById(R.id.groupLL);
    }

    @Override
    public final void initListeners() {
        // Positions 1 to 8 must follow the order of checkBoxList. Reordering either side makes a
        // click tick a different box than the host it selects.
        devCheck.setOnClickListener(v -> selectHostUrl(this, 1));
        qatCheck.setOnClickListener(v -> selectHostUrl(this, 2));
        onlineCheck.setOnClickListener(v -> selectHostUrl(this, 3));
        hotCheck.setOnClickListener(v -> selectHostUrl(this, 4));
        preCheck.setOnClickListener(v -> selectHostUrl(this, 5));
        dexCheck.setOnClickListener(v -> selectHostUrl(this, 6));
        speCheck.setOnClickListener(v -> selectHostUrl(this, 7));
        sitCheck.setOnClickListener(v -> selectHostUrl(this, 8));
        // The two buttons, both clip buttons and tnAdView all go to one shared listener class,
        // told apart by codes 0 to 4.
        buttonClick.setOnClickListener(new ShareTipsButtonListener(this, 0));
        actionButton.setOnClickListener(new ShareTipsButtonListener(this, 1));
        gaidClipButton.setOnClickListener(new ShareTipsButtonListener(this, 2));
        adidClipButton.setOnClickListener(new ShareTipsButtonListener(this, 3));
        tnAdView.setOnClickListener(new ShareTipsButtonListener(this, 4));
        // Only the field changes here; the preference is updated when clearDevDataAndRestart runs.
        hostSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> hostStatusEnabled = isChecked);
    }

    @Override
    public final void setWindowParams() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams parameters = window.getAttributes();
        // Width is 90 percent of the screen width, truncated toward zero; for example, 1080 px
        // gives 972 px, and the dialog sits at the bottom.
        int widthPixels = (int) ((double) ScreenUtils.getScreenWidth(window) * 0.9D);
        parameters.width = widthPixels;
        window.setAttributes(parameters);
    }

    /**
     * Deletes all stored books, chapters, bookmarks and search history, then clears user data and
     * cache. It then saves the developer settings and ends the app, so each step here must finish
     * before the exit at the end.
     */
    public final void clearDevDataAndRestart() {
        DBUtils.getBookInstance().deleteAllBooK();
        DBUtils.getChapterInstance().deleteAllChapter();
        DBUtils.getBookMarkInstance().deleteAllMark();
        DBUtils.getSearchInstance().clearHistory();
        ViewUtils.clearUserData();
        ViewUtils.clearCache();

        // Without a host click, selectedHostUrl is null and sp.dev.url keeps its old value.
        // Otherwise a trailing slash is added, so a host of x becomes x/ and matches the form
        // initData compares against.
        if (!TextUtils.isEmpty(selectedHostUrl)) {
            if (!selectedHostUrl.endsWith("/")) {
                selectedHostUrl += "/";
            }
            ViewUtils.putString("sp.dev.url",selectedHostUrl,true);
        }

        // 设置开发模式
        ViewUtils.putBoolean("sp.dev.mod", true, true);
        // Development mode is switched on unconditionally above. The log flag is written only when
        // it differs from the stored value, while proxy, test and host status are written every
        // time.
        if (ViewUtils.getBoolean("sp.dev.mod.log", false) != devLogEnabled) {
            ViewUtils.putBoolean("sp.dev.mod.log", devLogEnabled,true);
        }
        // 设置log proxy
        ViewUtils.putBoolean("sp.dev.mod.proxy", devProxyEnabled, true);
        // 设置测试服
        ViewUtils.putBoolean("sp.dev.mod.test", devTestEnabled, true);
        // 设置内嵌host
        ViewUtils.putBoolean("sp.host.st", hostStatusEnabled, true);

        dismiss();
        // Each task from getAppTasks is finished and removed from recents, then System.exit(0)
        // ends the process, so nothing keeps running with the old state in memory.
        ActivityManager activityManager = (ActivityManager) AppHolder.appContext.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.AppTask task : activityManager.getAppTasks()) {
            task.finishAndRemoveTask();
        }
        System.exit(0);
    }

    /**
     * Called from the checkbox lambdas. It unchecks every box except index position - 1, then
     * stores that box's host. For example, position 4 checks hotCheck at index 3 and selects the
     * hot host. A position outside 1 to 8 unchecks all boxes and leaves selectedHostUrl unchanged.
     */
    public static void selectHostUrl(ShareTipsDialog shareTipsDialog, int position) {
        LinkedList<CheckBox> checkBoxList = shareTipsDialog.checkBoxList;
        for (int i = 0; i < checkBoxList.size(); i++) {
            CheckBox checkBox = checkBoxList.get(i);
            checkBox.setChecked((position - 1) == i);
        }

        if (position == 1) { // 选择的dev
            shareTipsDialog.selectedHostUrl = "http://www-dev.test-host.example/";
        } else if (position == 2) { // 选择的qat
            shareTipsDialog.selectedHostUrl = "http://www-qat.test-host.example/";
        } else if (position == 3) { // 选择的online
            shareTipsDialog.selectedHostUrl = "https://api-akm.reader-app.example/";
        } else if (position == 4) { // 选择的hot
            shareTipsDialog.selectedHostUrl = "http://www-hot.test-host.example/";
        } else if (position == 5) { // 选择的pre
            shareTipsDialog.selectedHostUrl = "https://yfbapi.reader-app.example/";
        } else if (position == 6) { // 选择的dex
            shareTipsDialog.selectedHostUrl = "http://www-dex.test-host.example/";
        } else if (position == 7) { // 选择的spe
            shareTipsDialog.selectedHostUrl = "http://www-spe.test-host.example/";
        } else if (position == 8) { // 选择的sit
            shareTipsDialog.selectedHostUrl = "http://www-sit.test-host.example/";
        }
    }
}
