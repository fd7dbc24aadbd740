/*
 * Full-screen, non-cancelable loading dialog with a centred indicator that starts while the dialog
 * is being constructed. init calls initView, initData and setListener in that order, so a subclass
 * overriding these protected hooks has its views found before initData uses them. changeStatus
 * accepts a string but leaves the displayed text as it is.
 */
package com.lib.recharge.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lib.recharge.R;
import com.wang.avi.AVLoadingIndicatorView;

import io.reactivex.annotations.NonNull;

public class StatusDialog extends Dialog {


  private TextView mStatus;

  private AVLoadingIndicatorView mIndicatorView;


  public StatusDialog(@NonNull Context context) {
    super(context, R.style.dialog_normal);
    setContentView(R.layout.layout_status_dialog);
    Window dialogWindow = getWindow();
    if (dialogWindow != null) {
      WindowManager.LayoutParams lp = dialogWindow.getAttributes();
      if (lp != null) {
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
      }
    }
    init();
  }


  private void init(){
    initView();
    initData();
    setListener();
  }

  protected void initView() {
    mIndicatorView = findViewById(R.id.loading_view);
    mStatus = findViewById(R.id.status_loading);
  }

  protected void initData() {
    // Started during construction, before the dialog is shown.
    mIndicatorView.show();
    this.setCancelable(false);
    this.setCanceledOnTouchOutside(false);
  }

  protected void setListener() {
  }

  public void changeStatus(String status){
    // the status text is left unchanged
  }




}
