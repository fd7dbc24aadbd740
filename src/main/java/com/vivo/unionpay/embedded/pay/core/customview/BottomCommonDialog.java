/*
 * A bottom-anchored dialog that inflates one of two layouts depending on the device brand, then
 * lets callers fill in a title, message text, content gravity and up to two buttons. The
 * constructor sets up the window and caches the child views, and the setters then show and fill
 * those views. The two int flags record which buttons have been set. Each button setter then calls
 * updateButtonLayout, which uses the sum of the flags to choose the single-button or two-button
 * arrangement. Old layout rules are cleared before new ones are added, so setting the buttons in
 * either order leaves only the latest arrangement.
 */
package com.vivo.unionpay.embedded.pay.core.customview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vivo.unionpay.embedded.pay.R;
import com.vivo.unionpay.sdk.util.DeviceInfo;

/**
 * 底部通用弹窗
 */
public class BottomCommonDialog extends Dialog {

    private TextView contentView;
    private TextView titleView;
    private TextView positiveButton;
    private TextView negativeButton;
    private RelativeLayout titleLayout;
    private RelativeLayout buttonLayout;
    private ViewGroup contentContainer;
    //0为没有，1为有
    private int hasPositiveButton = 0;
    private int hasNegativeButton = 0;

    public BottomCommonDialog(Context context) {
        super(context, 0);
        // Only an Activity context is accepted; any other context makes construction fail with
        // IllegalArgumentException before the window is touched.
        if (!(context instanceof Activity)) {
            throw new IllegalArgumentException("UnionDialog need a Activity's context");
        }
        final Window window = getWindow();
        // requestFeature has to run before setContentView below, because the window rejects
        // feature requests once its content has been set.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        // With a transparent window background, only the inflated layout draws a visible
        // background.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);

        //适配iqoo的弹窗
        boolean isIqoo = "IQOO".equals(DeviceInfo.getBrand());
        View container;
        if (isIqoo) {
            container = LayoutInflater.from(context).inflate(R.layout.iqoo_common_dialog, null);
        } else {
            container = LayoutInflater.from(context).inflate(R.layout.vivo_common_dialog, null);
        }

        window.setContentView(container);
        // The width is fixed to the dp328 dimension and the height wraps the content.
        window.setLayout(getContext().getResources().getDimensionPixelSize(R.dimen.dp328), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.vivo_common_dialog_anim_style);
        window.setGravity(Gravity.BOTTOM);

        // With BOTTOM gravity, the y offset lifts the dialog above the bottom edge of the screen:
        // the smaller dp16 gap is used when a navigation bar is present, and dp56 otherwise.
        if (DeviceInfo.hasNavigationBar(getContext())) {
            window.getAttributes().y = getContext().getResources().getDimensionPixelSize(R.dimen.dp16);
        } else {
            window.getAttributes().y = getContext().getResources().getDimensionPixelSize(R.dimen.dp56);
        }

        titleView = container.findViewById(R.id.vivo_common_dlg_title);
        titleLayout = container.findViewById(R.id.vivo_common_dlg_title_layout);
        contentView = container.findViewById(R.id.vivo_common_dlg_content_text);
        positiveButton = container.findViewById(R.id.vivo_common_dlg_btn_positive);
        buttonLayout = container.findViewById(R.id.vivo_common_dlg_btn_layout);
        negativeButton = container.findViewById(R.id.vivo_common_dlg_btn_negative);
        contentContainer = container.findViewById(R.id.vivo_common_dlg_content);
        FrameLayout mesLayer = container.findViewById(R.id.vivo_common_dlg_message_layer);
    }

    /**
     * This only moves views when both flags are 1. Example: negative=0 and positive=1 puts
     * positiveButton into negativeViewTemp and leaves positiveViewTemp null, so the block below is
     * skipped.
     */
    private void layoutTwoButtons() {
        View negativeViewTemp = null;
        View positiveViewTemp = null;
        if (hasNegativeButton == 1) {
            negativeViewTemp = negativeButton;
        }

        if (hasPositiveButton == 1) {
            if (negativeViewTemp == null) {
                negativeViewTemp = positiveButton;
            } else {
                positiveViewTemp = positiveButton;
            }
        }
        if (negativeViewTemp != null && positiveViewTemp != null) {
            final int width = getContext().getResources().getDimensionPixelSize(R.dimen.dp132);
            // These casts assume that both buttons sit directly inside a RelativeLayout.
            RelativeLayout.LayoutParams negativeBtnLayoutParams = (RelativeLayout.LayoutParams) negativeViewTemp.getLayoutParams();
            RelativeLayout.LayoutParams positiveBtnLayoutParams = (RelativeLayout.LayoutParams) positiveViewTemp.getLayoutParams();
            // Clearing first removes any CENTER_HORIZONTAL left by layoutSingleButton, which would
            // otherwise conflict with the left and right alignment added below.
            clearRules(negativeBtnLayoutParams);
            clearRules(positiveBtnLayoutParams);
            negativeBtnLayoutParams.width = width;
            positiveBtnLayoutParams.width = width;
            negativeBtnLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            positiveBtnLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            negativeViewTemp.requestLayout();
            positiveViewTemp.requestLayout();
        }
    }

    public void setContentText(String msg) {
        contentView.setText(msg);
    }

    /**
     * This shows the title row on every call; nothing in this class hides it again.
     */
    public void setTitle(String mTitle) {
        titleLayout.setVisibility(View.VISIBLE);
        titleView.setText(mTitle);
    }

    /**
     * The cast requires contentContainer's parent to be a FrameLayout; the gravity positions the
     * whole container inside that parent.
     */
    public void setGravity(int gravity) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) contentContainer.getLayoutParams();
        layoutParams.gravity = gravity;
        contentContainer.requestLayout();
    }

    /**
     * id is a string resource id. Calling this twice keeps the flag at 1, so the button count does
     * not grow.
     */
    public void setPositiveButton(int id, View.OnClickListener onClickListener) {
        buttonLayout.setVisibility(View.VISIBLE);
        positiveButton.setVisibility(View.VISIBLE);
        positiveButton.setText(id);
        positiveButton.setOnClickListener(onClickListener);
        hasPositiveButton = 1;
        updateButtonLayout();
    }

    public void setNegativeButton(int id, View.OnClickListener onClickListener) {
        buttonLayout.setVisibility(View.VISIBLE);
        negativeButton.setVisibility(View.VISIBLE);
        negativeButton.setText(id);
        negativeButton.setOnClickListener(onClickListener);
        hasNegativeButton = 1;
        updateButtonLayout();
    }

    /**
     * This is only reached when exactly one flag is set. That button is centred at the dp244
     * width, which is wider than either button in the two-button layout.
     */
    private void layoutSingleButton() {
        View viewTemp = null;
        if (hasPositiveButton == 1) {
            viewTemp = positiveButton;
        } else if (hasNegativeButton == 1) {
            viewTemp = negativeButton;
        }
        if (viewTemp != null) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewTemp.getLayoutParams();
            clearRules(params);
            params.width = getContext().getResources().getDimensionPixelSize(R.dimen.dp244);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            viewTemp.requestLayout();
        }
    }

    /**
     * Example: setting the positive button gives 1+0=1, so it is centred; then setting the
     * negative button gives 2, so negative goes left and positive goes right. A count of 0 changes
     * nothing.
     */
    private void updateButtonLayout() {
        int buttonCount = hasPositiveButton + hasNegativeButton;
        if (buttonCount == 1) {
            layoutSingleButton();
        } else if (buttonCount == 2) {
            layoutTwoButtons();
        }
    }

    /**
     * addRule with subject 0 removes that rule; null params are skipped.
     */
    private void clearRules(RelativeLayout.LayoutParams layoutParams) {
        if (layoutParams != null) {
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
        }
    }
}
