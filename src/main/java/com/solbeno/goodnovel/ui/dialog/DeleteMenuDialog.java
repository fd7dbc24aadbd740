/*
 * A popup with one clickable entry. While shown it dims the host activity's whole window to 0.7
 * alpha, and it restores full opacity when dismissed. Item clicks and dismissals are passed to the
 * listener given to setClickListener. Clicking the item does not itself close the popup.
 */
package com.solbeno.goodnovel.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BasePopupWindow;

public class DeleteMenuDialog extends BasePopupWindow {

    private Activity mActivity;
    private TextView content;
    private onItemClickListener listener;


    public DeleteMenuDialog(Activity activity) {
        super(activity);
        mActivity = activity;

        LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The content view is set only when the inflater service is obtained; otherwise the popup
        // has no content.
        if (inflater != null) {
            View view = inflater.inflate(R.layout.dialog_delete_menu, null);
            setContentView(view);
        }
    }



    @Override
    protected void initView(View view) {
      content = view.findViewById(R.id.content);
      setBackgroundDrawable(mActivity.getResources().getDrawable(android.R.color.transparent));
    }


    @Override
    protected void initData(View parent) {

    }

    @Override
    protected void setListener(View parent) {
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Opacity is restored before the listener is told about the dismissal, so the
                // listener sees an undimmed window.
                setBackgroundAlpha(1f);
                if (listener!=null){
                    listener.dismiss();
                }
            }
        });

        content.setOnClickListener(v -> {
            if (listener!=null){
                listener.itemLick();
            }
        });

    }


    @Override
    public void showAsDropDown(View anchor, int xOff, int yOff) {
        super.showAsDropDown(anchor, xOff, yOff);
        // The transparent background is applied again after showing, and the dim starts only once
        // the popup is on screen.
        setBackgroundDrawable(mActivity.getResources().getDrawable(android.R.color.transparent));
        setBackgroundAlpha(0.7f);
    }

    public void setBackgroundAlpha(float bgAlpha) {
            WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
            // This alpha applies to the activity's entire window, so everything behind the popup
            // fades together.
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
