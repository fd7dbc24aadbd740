/*
 * Non-cancelable prompt whose confirm button, cancel button and close icon each dismiss the dialog
 * and then report to the registered OnCheckListener. Both constructors inflate the same layout and
 * run init. They differ only in window size and gravity. Callers register the listener with
 * setChecklistener and set the texts through show(tips, title).
 */
package com.lib.recharge.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lib.recharge.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.annotations.NonNull;

public class RetryDialog extends Dialog {

  private OnCheckListener mListener;

  private Button buttonClick, buttonCancel;

  private TextView mTvShowTips;

  private TextView mTvTitle;

  private ImageView close;


  /**
   * Sizes the window to fill the screen, with bottom gravity.
   */
  public RetryDialog(@NonNull Context context) {
    super(context, R.style.dialog_normal);
    setContentView(R.layout.layout_retry_dialog);
    Window dialogWindow = getWindow();
    if (dialogWindow != null) {
      WindowManager.LayoutParams lp = dialogWindow.getAttributes();
      if (lp != null) {
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
      }
    }
    init();
  }

  /**
   * Full width, content height, at the gravity the caller passes.
   */
  public RetryDialog(@NonNull Context context, int gravity) {
    super(context, R.style.dialog_normal);
    setContentView(R.layout.layout_retry_dialog);
    Window dialogWindow = getWindow();
    if (dialogWindow != null) {
      WindowManager.LayoutParams lp = dialogWindow.getAttributes();
      if (lp != null) {
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = gravity;
      }
    }
    init();
  }

  /**
   * initView must run before setListener, because the listeners are attached to the views it looks
   * up.
   */
  private void init(){
    initView();
    initData();
    setListener();
  }

  private void initView() {
    buttonClick = this.findViewById(R.id.button_click);
    buttonCancel = this.findViewById(R.id.button_cancel);
    mTvShowTips = this.findViewById(R.id.textview_show_tips);
    mTvTitle = this.findViewById(R.id.tips_title);
    close = this.findViewById(R.id.retry_close);
  }

  private void initData() {
    this.setCanceledOnTouchOutside(false);
    this.setCancelable(false);
  }

  /**
   * The close icon and the cancel button share onCannel, so both lead to clickCancel. Each click
   * is reported to the analytics auto-track helper after the handler runs.
   */
  private void setListener() {
    buttonCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        onCannel();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    buttonClick.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        onSure();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    close.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        onCannel();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
  }

  public void setChecklistener(OnCheckListener listener) {
    mListener = listener;
  }

  /**
   * Dismisses before notifying, so the listener runs with the dialog already closed.
   * setChecklistener must have been called before any click.
   */
  private void onCannel() {
    this.dismiss();
    mListener.clickCancel();
  }

  private void onSure() {
    this.dismiss();
    mListener.clickConfirm();
  }

  /**
   * Both texts are set before showing. An exception from show is caught and printed, not
   * propagated.
   */
  public void show(String showTips, String title) {
    mTvShowTips.setText(showTips);
    mTvTitle.setText(title);
    try {
      this.show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public interface OnCheckListener {
    void clickConfirm();

    void clickCancel();
  }

}
