/*
 * A centred dialog with a fixed-width window, a title, main and secondary message text, and three
 * button arrangements: one button, a horizontal negative/positive pair and a vertical top/bottom
 * pair. The constructor sets up the window and caches views from a single layout. Every setter
 * except addCustomView returns this, so calls can be chained before show(). The pair setters
 * switch between the horizontal and vertical rows through switchButtonLayout, while setOneButton
 * hides both rows. addCustomView replaces the standard content container with a view the caller
 * supplies.
 */
package com.vivo.unionpay.embedded.pay.core.customview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vivo.unionpay.embedded.pay.R;

public class CenterCommonDialog2 extends Dialog {

    private TextView contentView;
    private TextView subContentView;
    private TextView titleView;
    private TextView positiveButton;
    private TextView bottomButton;
    private TextView negativeButton;
    private TextView topButton;
    private TextView oneButton;
    private RelativeLayout titleLayout;
    private LinearLayout horizontalButtons;
    private LinearLayout verticalButtons;
    private ViewGroup contentContainer;
    private FrameLayout messageView;

    public CenterCommonDialog2(Context context) {
        super(context, 0);
        // Only an Activity context is accepted; any other context throws IllegalArgumentException
        // before the window is set up.
        if (!(context instanceof Activity)) {
            throw new IllegalArgumentException("UnionDialog need a Activity's context");
        }
        final Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        // The background comes from a drawable resource loaded with no theme, so the window itself
        // draws the dialog's shape.
        window.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.common_union_dialog_bg, null));
        setCanceledOnTouchOutside(false);
        View container = LayoutInflater.from(context).inflate(R.layout.common_union_dialog, null);
        window.setContentView(container);
        // The width is fixed to dp320 and the height wraps the content; window gravity centres the
        // dialog on screen.
        window.setLayout(getContext().getResources().getDimensionPixelSize(R.dimen.dp320), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.vivo_common_center_dialog_anim_style);
        window.setGravity(Gravity.CENTER);
        titleView = container.findViewById(R.id.tv_common_dialog_title);
        titleLayout = container.findViewById(R.id.vivo_common_union_dialog_title_view);
        contentView = container.findViewById(R.id.tv_vivo_common_dlg_content);
        subContentView = container.findViewById(R.id.tv_vivo_common_dlg_sub_content);
        positiveButton = container.findViewById(R.id.vivo_common_dlg_btn_positive);
        negativeButton = container.findViewById(R.id.vivo_common_dlg_btn_negative);
        topButton = container.findViewById(R.id.vivo_common_dlg_btn_top);
        bottomButton = container.findViewById(R.id.vivo_common_dlg_btn_bottom);
        oneButton = container.findViewById(R.id.vivo_common_dlg_one_btn);
        horizontalButtons = container.findViewById(R.id.vivo_common_dlg_btn_horizontal_view);
        verticalButtons = container.findViewById(R.id.vivo_common_dlg_btn_vertical_view);
        contentContainer = container.findViewById(R.id.vivo_common_dlg_content);
        messageView = container.findViewById(R.id.vivo_common_dlg_message_view);
    }

    public CenterCommonDialog2 setContentText(String text) {
        contentView.setText(text);
        return this;
    }

    public CenterCommonDialog2 setSubContentText(String text) {
        // Null or empty text sets the view to GONE rather than leaving it blank, so it takes no
        // space in the layout.
        if (TextUtils.isEmpty(text)) {
            subContentView.setVisibility(View.GONE);
        } else {
            subContentView.setVisibility(View.VISIBLE);
            subContentView.setText(text);
        }
        return this;
    }

    /**
     * Showing the title also zeroes the content text's margins.
     */
    public CenterCommonDialog2 setTitle(String title) {
        titleLayout.setVisibility(View.VISIBLE);
        titleView.setText(title);
        resetContentMargin();
        return this;
    }

    /**
     * resIds is a string resource id. This hides both pair rows but leaves oneButton's visibility
     * to whatever later calls set.
     */
    public CenterCommonDialog2 setOneButton(int resIds, View.OnClickListener onClickListener) {
        oneButton.setVisibility(View.VISIBLE);
        horizontalButtons.setVisibility(View.GONE);
        verticalButtons.setVisibility(View.GONE);
        oneButton.setText(resIds);
        oneButton.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * Passing false shows the vertical row and hides the horizontal one; setBottomButton does the
     * same.
     */
    public CenterCommonDialog2 setTopButton(int resIds, View.OnClickListener onClickListener) {
        switchButtonLayout(false);
        topButton.setText(resIds);
        topButton.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * This overload keeps spans in styled text; a plain String argument resolves to the String
     * overload instead.
     */
    public CenterCommonDialog2 setContentText(CharSequence charSequence) {
        contentView.setText(charSequence);
        return this;
    }

    public CenterCommonDialog2 setBottomButton(int resIds, View.OnClickListener onClickListener) {
        switchButtonLayout(false);
        bottomButton.setText(resIds);
        bottomButton.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * Passing true shows the horizontal row and hides the vertical one; setNegativeButton does the
     * same.
     */
    public CenterCommonDialog2 setPositiveButton(int resIds, View.OnClickListener onClickListener) {
        switchButtonLayout(true);
        positiveButton.setText(resIds);
        positiveButton.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * Inflating with messageView as the parent but attachToRoot false gives the view proper layout
     * params before it is added manually. Each call adds another view, and the returned view lets
     * callers look up its children.
     */
    public View addCustomView(Context context, int layoutId) {
        contentContainer.setVisibility(View.GONE);
        View customView = LayoutInflater.from(context).inflate(layoutId, messageView, false);
        messageView.addView(customView);
        return customView;
    }

    public CenterCommonDialog2 setNegativeButton(int resIds, View.OnClickListener onClickListener) {
        switchButtonLayout(true);
        negativeButton.setText(resIds);
        negativeButton.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * The cast requires contentView to sit inside a LinearLayout; setLayoutParams reapplies the
     * zeroed margins and triggers a layout pass.
     */
    private void resetContentMargin() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentView.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        contentView.setLayoutParams(layoutParams);
    }

    /**
     * The two rows always end up in opposite states: true gives horizontal VISIBLE and vertical
     * GONE, and false gives the reverse.
     */
    private void switchButtonLayout(boolean isTwoButton) {
        int twoBtnVisible = isTwoButton ?  View.VISIBLE :  View.GONE;
        int singleBtnVisible = twoBtnVisible == View.VISIBLE ? View.GONE : View.VISIBLE ;
        horizontalButtons.setVisibility(twoBtnVisible);
        verticalButtons.setVisibility(singleBtnVisible);
    }
}
