/*
 * Lets the user pick one of six app languages with radio buttons and confirm the change. Checking
 * a button stores its language code in selectLan and enables the confirm button only when that
 * code differs from the current language. Confirm logs the switch, passes the code to the listener
 * and dismisses. Choosing the current language again does nothing, and the dialog stays open. The
 * window sits at the bottom, spans the display width and has no decor padding.
 */
package com.solbeno.goodnovel.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseDialog;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.utils.CheckDoubleClick;
import com.solbeno.goodnovel.utils.LanguageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

public class LanguageDialog extends BaseDialog {
    private RadioButton btnEn;
    private RadioButton btnFr;
    private RadioButton btnIn;
    private RadioButton btnFil;
    private RadioButton btnRu;
    private RadioButton btnTh;
    private TextView confirm;
    private ImageView close;
    private SwitchLanguageListener listener;
    /**
     * Language code chosen by the user; only the checked-change listeners write it, and it stays
     * null until a button is checked.
     */
    private String selectLan;

    public LanguageDialog(Context context, String loadingMessage, SwitchLanguageListener listener) {
        super(context, loadingMessage);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_language);
    }

    @Override
    protected void setProperty() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Zero decor padding lets the full-width attributes reach the screen edges instead of
            // being inset.
            window.getDecorView().setPadding(0, 0, 0, 0);
            final Display display = window.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = display.getWidth();
            window.setAttributes(params);
        }
    }

    @Override
    protected void setListener() {
        confirm.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // A fast repeat tap is still tracked for analytics but skips the language switch.
                if(CheckDoubleClick.isFastDoubleClick()){
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                String current = LanguageUtils.getCurrentLanguage();
                // Nothing happens when the selection matches the current language, so the dialog
                // stays open. Otherwise the click is logged before the listener runs and the
                // dialog is dismissed.
                if (null != listener && !current.equals(selectLan)) {
                    logLanguageClick(selectLan);
                    listener.onClick(selectLan);
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Each language button follows this pattern. The callback also fires with false when a
        // button loses its check, and only the true call updates selectLan and the confirm style.
        btnEn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @SensorsDataInstrumented
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    selectLan = "en";
                    changeStyle(selectLan);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
            }
        });
        btnFr.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @SensorsDataInstrumented
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    selectLan = "fr";
                    changeStyle(selectLan);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
            }
        });
        btnIn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @SensorsDataInstrumented
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    selectLan = "in";
                    changeStyle(selectLan);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
            }
        });
        btnFil.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @SensorsDataInstrumented
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    selectLan = "fil";
                    changeStyle(selectLan);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
            }
        });

        btnRu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @SensorsDataInstrumented
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    selectLan = "ru";
                    changeStyle(selectLan);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
            }
        });

        btnTh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @SensorsDataInstrumented
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    selectLan = "th";
                    changeStyle(selectLan);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initView() {
        confirm = findViewById(R.id.confirm);
        close = findViewById(R.id.close);
        btnEn = findViewById(R.id.btn_en);
        btnFr = findViewById(R.id.btn_fr);
        btnIn = findViewById(R.id.btn_in);
        btnFil = findViewById(R.id.btn_fil);
        btnRu = findViewById(R.id.btn_ru);
        btnTh = findViewById(R.id.btn_th);
    }

    @Override
    protected void initData() {
        // Languages other than en, fr, in, fil and th fall back to checking the Russian button;
        // for example "es" checks btnRu.
        String current = LanguageUtils.getCurrentLanguage();
        if (TextUtils.equals(current, "en")) {
            btnEn.setChecked(true);
        } else if (TextUtils.equals(current, "fr")) {
            btnFr.setChecked(true);
        } else if (TextUtils.equals(current, "in")) {
            btnIn.setChecked(true);
        } else if (TextUtils.equals(current, "fil")) {
            btnFil.setChecked(true);
        } else if (TextUtils.equals(current, "th")) {
            btnTh.setChecked(true);
        } else {
            btnRu.setChecked(true);
        }
        // Called with the current language, this always starts the confirm button in its disabled,
        // grey state.
        changeStyle(current);
    }

    /**
     * A type equal to the current language makes confirm unclickable with the unselected
     * background. Any other type makes it clickable with the unlock background.
     */
    private void changeStyle(String type) {
        String current = LanguageUtils.getCurrentLanguage();
        //未切换语言时,确认按钮不可点击
        if (current.equals(type)) {
            confirm.setClickable(false);
            confirm.setBackgroundResource(R.drawable.shape_language_unselect_bg);
        } else {
            confirm.setClickable(true);
            confirm.setBackgroundResource(R.drawable.shape_unlock);
        }
    }

    /**
     * Receives the language code picked in the dialog, such as "fr".
     */
    public interface SwitchLanguageListener {
        public void onClick(String language);
    }

    /**
     * Logs the language being left and the language chosen as a map under action "yyxzx".
     */
    private void logLanguageClick(String language ){
        HashMap<String, Object> data = new HashMap<>();
        data.put("currentLanguage", LanguageUtils.getCurrentLanguage());
        data.put("switchLanguage",language);

        GnLog.getInstance().logClick(module,"yyxzx","",data);
    }
}
