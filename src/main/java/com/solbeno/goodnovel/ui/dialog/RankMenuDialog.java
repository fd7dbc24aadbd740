/*
 * Shows a popup menu that lists CategoryFilterBean entries as one text row each, and draws the
 * entry whose id matches the current code in a highlight color. bindData rebuilds the rows. A tap
 * reports that entry's id to the listener and closes the popup. The dismiss handler sets the
 * activity window's alpha back to 1 and notifies the listener. The content view is inflated from
 * dialog_rank_menu in the constructor.
 */
package com.solbeno.goodnovel.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BasePopupWindow;
import com.solbeno.goodnovel.model.CategoryFilterBean;
import com.solbeno.goodnovel.utils.CompatUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class RankMenuDialog extends BasePopupWindow {
    private Activity mActivity;
    private LinearLayout contentLayout;
    /**
     * Null until setClickListener is called; without a listener, tapping a row neither reports the
     * entry nor closes the popup.
     */
    private onItemClickListener listener;

    public RankMenuDialog(Activity mActivity) {
        super(mActivity);
        this.mActivity = mActivity;
        LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            setContentView(inflater.inflate(R.layout.dialog_rank_menu, null));
        }
    }

    @Override
    protected void initView(View contentView) {
        contentLayout = contentView.findViewById(R.id.content);
        setBackgroundDrawable(mActivity.getResources().getDrawable(android.R.color.transparent));
    }


    @Override
    protected void initData(View contentView) {
    }

    @Override
    protected void setListener(View contentView) {
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
                if (listener != null) {
                    listener.dismiss();
                }
            }
        });
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        // After showing, the background is set to transparent again and the activity window's
        // alpha to 1, so that window stays fully opaque while the menu is open.
        setBackgroundDrawable(mActivity.getResources().getDrawable(android.R.color.transparent));
        setBackgroundAlpha(1f);
    }

    public void bindData(List<CategoryFilterBean> list, String cc) {
        // Each row is 44 dp tall and as wide as contentLayout.
        int itemHeight = DimensionPixelUtil.dip2px(mActivity, 44);
        // Clearing first makes a repeated call replace the rows instead of appending to them; list
        // must not be null.
        contentLayout.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            TextView textView = new TextView(mActivity);
            CategoryFilterBean bean = list.get(i);

            // TextUtils.equals treats two nulls as equal, so a bean with no id is highlighted when
            // cc is also null.
            if (TextUtils.equals(bean.getId(),cc)) {
                textView.setTextColor(CompatUtils.getColor(mActivity, R.color.color_EE3799));
            } else {
                textView.setTextColor(CompatUtils.getColor(mActivity, R.color.color_100_2E3B48));
            }
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f);
            textView.setGravity(Gravity.CENTER);
            textView.setMaxLines(1);
            textView.setText(bean.getName());
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    if (listener != null) {
                        // The popup closes only when a listener is set; the click is recorded in
                        // either case.
                        listener.itemLick(bean.getId());
                        dismiss();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight);
            contentLayout.addView(textView, layoutParams);
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Sets the alpha of the whole activity window, where 0 is fully transparent and 1 fully
        // opaque; both the dismiss handler and showAsDropDown set it to 1.
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(lp);
    }

    public void setClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public interface onItemClickListener {
        /**
         * Receives the id of the tapped CategoryFilterBean, the same value that bindData compares
         * with cc.
         */
        void itemLick(String code);

        void dismiss();
    }
}
