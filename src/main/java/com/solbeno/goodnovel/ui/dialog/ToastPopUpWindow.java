/*
 * Popup that shows a short text message next to an anchor view and dims the host activity while it
 * is open. Showing it through showAsDropDown lowers the activity window's alpha to 0.7. The
 * dismiss listener restores the alpha to 1 and then forwards the event to an optional listener.
 */
package com.solbeno.goodnovel.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BasePopupWindow;

public class ToastPopUpWindow extends BasePopupWindow {
    private Activity mActivity;
    private TextView contentTv;
    private onItemClickListener listener;
    private ImageView arrow;

    public ToastPopUpWindow(Activity activity) {
        super(activity);
        this.mActivity = activity;
        // If the inflater service is unavailable, no content view is set.
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            View view = inflater.inflate(R.layout.dialog_toast, null);
            setContentView(view);
        }
    }

    @Override
    protected void initData(View parentView) {

    }

    @Override
    protected void initView(View parentView) {
        contentTv = parentView.findViewById(R.id.content);
        arrow = parentView.findViewById(R.id.arrow);
        // A transparent background, so only the inflated layout's own drawing shows.
        setBackgroundDrawable(mActivity.getResources().getDrawable(android.R.color.transparent));
    }

    @Override
    protected void setListener(View parentView) {
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Full opacity is restored on every dismissal, whichever show method was used.
                setBackgroundAlpha(1f);
                if (listener != null) {
                    listener.dismiss();
                }
            }
        });
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        setBackgroundDrawable(mActivity.getResources().getDrawable(android.R.color.transparent));
        setBackgroundAlpha(0.7f);
    }

    public void setContent(String content) {
        // contentTv is assigned in initView, so it is still null if this is called before initView
        // has run.
        contentTv.setText(content);
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // The alpha applies to the whole activity window and ranges from 0, fully transparent, to
        // 1, opaque.
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(lp);
    }

    public void setClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public interface onItemClickListener {
        void itemLick();

        void dismiss();
    }
}
