/*
 * Shows a popup menu with a report entry and a share entry, and forwards each tap to a
 * DetailMenuListener. The constructor inflates the menu layout and sets it as the content view.
 * initViews looks up the two entries, and it must run before setListeners, which uses them without
 * a null check. Each click calls the listener if one is set, dismisses the window, and then
 * reports the click to the Sensors analytics helper.
 */
package com.solbeno.goodnovel.ui.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BasePopupWindow;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.utils.CheckUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 详情页更多菜单弹窗
 * <p>
 * 功能：
 * - 菜单项点击事件处理
 */
public class DetailMoreMenuPopupWindow extends BasePopupWindow {

    /**
     * Stays null until initViews assigns it, so calling setListeners first would throw a
     * NullPointerException.
     */
    public TextView reportView = null;

    public TextView shareView = null;

    /**
     * May be null, and both click handlers then skip the callback but still dismiss.
     */
    public DetailMenuListener menuListener;

    public DetailMoreMenuPopupWindow(Context context, DetailMenuListener listener) {
        super(context);
        menuListener = listener;

        // getSystemService can return null, and in that case no content view is set at all.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (inflater != null) {
            // The layout is inflated with no parent, so the XML root's layout attributes are not
            // resolved against a container.
            View popupView = inflater.inflate(R.layout.popup_window_detail_more_menu, null);
            setContentView(popupView);
        }
    }

    @Override
    public void initViews(View parent) {
        // 设置背景为透明
        setBackgroundDrawable(ContextCompat.getDrawable(Global.getApplication(), android.R.color.transparent));

        reportView = parent.findViewById(R.id.tvReport);
        shareView = parent.findViewById(R.id.tvShare);
        ImageView mIvArrow = parent.findViewById(R.id.ivArrow);
        // When CheckUtils reports Arabic, the arrow gets a 9dp right margin, converted to pixels
        // with the parent's context. The cast requires the arrow's parent to be a LinearLayout.
        if (CheckUtils.isArabic()) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mIvArrow.getLayoutParams();
            lp.rightMargin = DimensionPixelUtil.dip2px(parent.getContext(), 9);
        }
    }

    @Override
    public void setupContent(View parent) {
        // 内容在 XML 布局中定义
    }

    @Override
    public void setListeners(View parent) {
        // Both handlers are routed through the final methods so the Sensors tracking call runs on
        // every tap.
        reportView.setOnClickListener(v -> onReportClick(v));
        shareView.setOnClickListener(v -> onShareClick(v));
    }

    /**
     * 举报按钮
     */
    @SensorsDataInstrumented
    public final void onReportClick(View view) {
        if (menuListener != null) {
            menuListener.onReport();
        }
        // The window closes even when no listener is set, and it closes after the callback has
        // run.
        dismiss();
        // Tracking is reported last, after the callback and the dismissal.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 分享按钮
     */
    @SensorsDataInstrumented
    public final void onShareClick(View view) {
        if (menuListener != null) {
            menuListener.onShare();
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 详情页菜单监听器
     */
    public interface DetailMenuListener {
        /**
         * 点击举报
         */
        void onReport();

        /**
         * 点击分享
         */
        void onShare();
    }

}
