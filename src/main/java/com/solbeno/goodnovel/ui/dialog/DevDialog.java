/*
 * Developer panel that lets a tester point the app at a different backend server. initData checks
 * the box whose environment URL equals the current base URL. The seven checkboxes and the manual
 * address field write a candidate address into testUrl. exitApp then wipes local book, chapter,
 * bookmark and search data and the preferences, saves testUrl with the dev-mode flag, and ends the
 * process. The panel also shows the GAID and Android ID, and either can be copied to the
 * clipboard.
 */
package com.solbeno.goodnovel.ui.dialog;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseDialog;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.utils.ClipboardUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.view.toast.ToastAlone;

import java.util.LinkedList;
import java.util.List;

public class DevDialog extends BaseDialog {
    private EditText editText;
    /**
     * Server address chosen in this session. It stays null until a checkbox or the confirm button
     * sets it, and exitApp stores it only when it is non-empty.
     */
    private String testUrl;
    private Button btn;
    private TextView tvBtn;
    private TextView devTitle, tv_tip1, tv_tip2, tv_tip3, tv_tip4, tv_tip5, tv_tip6, tv_tip7, tv_url_now;
    private CheckBox tips, tips2, tips3, tips4, tips5, tips6, tips7;
    /**
     * The seven environment checkboxes in display order, so index i belongs to position i + 1 in
     * updata.
     */
    private List<CheckBox> list = new LinkedList<>();
    private TextView gaidBtn;
    private TextView adidBtn;
    private TextView googleId;
    private TextView androidId;

    public DevDialog(Context context) {
        super(context);
        setContentView(R.layout.share_dev);
    }

    @Override
    protected void setProperty() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog takes 90% of the display width; for example, 1080 px gives (int) 972.0 = 972.
        params.width = (int) (window.getWindowManager().getDefaultDisplay().getWidth() * 0.9);
        window.setAttributes(params);
    }

    protected void initView() {
        devTitle = findViewById(R.id.title);
        tv_tip1 = findViewById(R.id.tv_tip1);
        tv_tip2 = findViewById(R.id.tv_tip2);
        tv_tip3 = findViewById(R.id.tv_tip3);
        tv_tip4 = findViewById(R.id.tv_tip4);
        tv_tip5 = findViewById(R.id.tv_tip5);
        tv_tip6 = findViewById(R.id.tv_tip6);
        tv_tip7 = findViewById(R.id.tv_tip7);
        tv_url_now = findViewById(R.id.tv_url_now);
        googleId = findViewById(R.id.gaid);
        androidId = findViewById(R.id.androidId);
        tips = findViewById(R.id.tips1);
        tips2 = findViewById(R.id.tips2);
        tips3 = findViewById(R.id.tips3);
        tips4 = findViewById(R.id.tips4);
        tips5 = findViewById(R.id.tips5);
        tips6 = findViewById(R.id.tips6);
        tips7 = findViewById(R.id.tips7);
        // The order of these adds must match the position numbers used in setListener and updata.
        list.add(tips);
        list.add(tips2);
        list.add(tips3);
        list.add(tips4);
        list.add(tips5);
        list.add(tips6);
        list.add(tips7);
        editText = findViewById(R.id.reg_edit);
        btn = findViewById(R.id.button_click);
        tvBtn = findViewById(R.id.tvBtn);
        gaidBtn = findViewById(R.id.gaidClipBtn);
        adidBtn = findViewById(R.id.adidClipBtn);
    }

    protected void initData() {
        // The closing parenthesis is appended to the argument, so a user id of 42 renders as "Dev
        // Mod: (UserId: 42)".
        devTitle.setText(String.format("Dev Mod: (UserId: %s", SpData.getUserId() + ")"));
        tv_url_now.setText(String.format("NOW：%s", Global.getBaseURL()));
        tv_tip1.setText("Dev");
        tv_tip2.setText("QAT");
        tv_tip3.setText("Online");
        tv_tip4.setText("Hot");
        tv_tip5.setText("Pre");
        tv_tip6.setText("Dex");
        tv_tip7.setText("Spe");
        googleId.setText(SpData.getGAID());
        androidId.setText(SpData.getAndroidID());
        // Only the first environment whose URL equals the base URL gets checked, and if none
        // matches, every box stays unchecked. QAT is tested before Dev, so if those two URLs were
        // equal the QAT box would win.
        if (TextUtils.equals(Global.getBaseURL(), Global.getQat())) {
            tips2.setChecked(true);
        } else if (TextUtils.equals(Global.getBaseURL(), Global.getDevUrl())) {
            tips.setChecked(true);
        } else if (TextUtils.equals(Global.getBaseURL(), Global.onlineUrl)) {
            tips3.setChecked(true);
        } else if (TextUtils.equals(Global.getBaseURL(), Global.getHot())) {
            tips4.setChecked(true);
        } else if (TextUtils.equals(Global.getBaseURL(), Global.getYfbUrl())) {
            tips5.setChecked(true);
        } else if (TextUtils.equals(Global.getBaseURL(), Global.getDex())) {
            tips6.setChecked(true);
        } else if (TextUtils.equals(Global.getBaseURL(), Global.getSpe())) {
            tips7.setChecked(true);
        }
    }

    protected void setListener() {
        // Every checkbox goes through updata, which makes the boxes behave like a single-choice
        // group.
        tips.setOnClickListener(view -> updata(1));
        tips2.setOnClickListener(view -> updata(2));
        tips3.setOnClickListener(view -> updata(3));
        tips4.setOnClickListener(view -> updata(4));
        tips5.setOnClickListener(view -> updata(5));
        tips6.setOnClickListener(view -> updata(6));
        tips7.setOnClickListener(view -> updata(7));
        btn.setOnClickListener(v -> {
            String editTextString = editText.getText().toString();
            // Input shorter than six characters is rejected with a toast and leaves testUrl
            // unchanged.
            if (editTextString.length() < 6) {
                ToastAlone.showShort("It  is too  short！！！");
                return;
            }
            testUrl = "http://" + editTextString + "/";
            exitApp();
        });
        // Restarts with whatever testUrl holds. If nothing was chosen, local data is still wiped
        // but no test URL is written.
        tvBtn.setOnClickListener(view -> exitApp());
        gaidBtn.setOnClickListener(view -> {
            ClipboardUtils.copyText(mContext, SpData.getGAID());
            ToastAlone.showShort("Copy Success");
        });

        adidBtn.setOnClickListener(view -> {
            ClipboardUtils.copyText(mContext, SpData.getAndroidID());
            ToastAlone.showShort("Copy Success");
        });
    }

    private void updata(int position) {
        // Checks only the box at index position - 1 and unchecks the rest. A position outside 1..7
        // unchecks every box and leaves testUrl as it was.
        for (int i = 0; i < list.size(); i++) {
            CheckBox checkBox1 = list.get(i);
            checkBox1.setChecked(position - 1 == i);
        }
        if (position == 1) {
            testUrl = Global.getDevUrl();
        } else if (position == 2) {
            testUrl = Global.getQat();
        } else if (position == 3) {
            testUrl = Global.onlineUrl;
        } else if (position == 4) {
            testUrl = Global.getHot();
        } else if (position == 5) {
            testUrl = Global.getYfbUrl();
        } else if (position == 6) {
            testUrl = Global.getDex();
        } else if (position == 7) {
            testUrl = Global.getSpe();
        }
    }

    // Clears local data, stores the chosen server URL and kills the app so it restarts against it
    @TargetApi(21)
    public void exitApp() {
        // Data is cleared before the new settings are written, so SpData.clear() cannot erase the
        // test URL or the dev-mode flag saved just after it.
        DBUtils.getBookInstance().deleteAllBooK();
        DBUtils.getChapterInstance().deleteAllChapter();
        DBUtils.getBookMarkInstance().deleteAllMark();
        DBUtils.getSearchInstance().clearHistory();
        SpData.clear();
        if (!TextUtils.isEmpty(testUrl)) {
            SpData.setTestUrl(testUrl);
        }
        SpData.setDevModStatus(true);
        this.dismiss();
        ActivityManager am = (ActivityManager) Global.getApplication().getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> tasks = null;
        // getAppTasks needs API 21, which is why the method carries @TargetApi(21). Finishing each
        // task closes its activities and removes it from the recents list before the process
        // exits.
        tasks = am.getAppTasks();
        for (ActivityManager.AppTask task : tasks) {
            task.finishAndRemoveTask();
        }
        // Ending the process means the next launch starts in a fresh process.
        System.exit(0);
    }

}
