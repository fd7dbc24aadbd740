/*
 * Dialog about the user's membership, with an invalid-state layout and a valid-state layout that
 * has up to two entries. Each entry has a type, a period date, a period icon and benefit texts.
 * initView binds all views. initListener wires the close button and gives each period icon a
 * MembershipClickListener tagged 1 or 2, along with a larger touch area. Two static helpers sit
 * beside the instance code: trackAction logs an event carrying the user's duration-membership
 * values, and showPopup shows a tip popup anchored under a view.
 */
package com.solbeno.goodnovel.ui.home.mine.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import params.ParamsMapUtils;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseDialog;

import java.util.HashMap;
import java.util.List;

import utils.DensityUtils;
import utils.ExpandTouchRunnable;
import utils.ViewUtils;

import membership.MembershipClickListener;

import com.solbeno.goodnovel.utils.ScreenUtils;

import tracking.EventTracker2;

public class MembershipDialog extends BaseDialog {

    public ImageView closeButton;

    public LinearLayout invalidStateLayout;
    public TextView invalidContent1;
    public TextView invalidContent2;

    public LinearLayout validStateLayout;
    public TextView membershipType1;
    public TextView membershipType2;
    public TextView periodDate1;
    public TextView periodDate2;

    public ImageView periodIcon1;
    public ImageView periodIcon2;

    public TextView excBenefitContent1;
    public TextView excBenefitContent2;

    public TextView excBenefitDesc1;
    public TextView excBenefitDesc2;

    public LinearLayout membership2Layout;

    /**
     * Raw list kept on the dialog for callers; nothing in this class reads it.
     */
    public List dataList;



    public MembershipDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public final void onCreateContent() {

    }

    @Override
    public final void initView() {
        // Taps outside the dialog do not dismiss it.
        setCanceledOnTouchOutside(false);

        closeButton = findViewById(R.id.close);

        TextView membershipTextView = findViewById(R.id.tvMembership);
        // Paints the membership title with a two-colour gradient between the given ARGB values.
        ViewUtils.setGradientText(membershipTextView, 0xFFF91F1F, 0xFFF9951F);

        invalidStateLayout = findViewById(R.id.llInvalidState);
        invalidContent1 = findViewById(R.id.tvInvalidStateContent1);
        invalidContent2 = findViewById(R.id.tvInvalidStateContent2);

        validStateLayout = findViewById(R.id.llValidState);
        membershipType1 = findViewById(R.id.tvMembershipType1);
        membershipType2 = findViewById(R.id.tvMembershipType2);
        periodDate1 = findViewById(R.id.tvMembershipPeriodDate1);
        periodDate2 = findViewById(R.id.tvMembershipPeriodDate2);
        periodIcon1 = findViewById(R.id.ivMembershipPeriod1);
        periodIcon2 = findViewById(R.id.ivMembershipPeriod2);
        excBenefitContent1 = findViewById(R.id.tvMembershipTypeExcBenefitContent1);
        excBenefitContent2 = findViewById(R.id.tvMembershipTypeExcBenefitContent2);

        excBenefitDesc1 = findViewById(R.id.tvMembershipTypeExcBenefitContentDesc1);
        excBenefitDesc2 = findViewById(R.id.tvMembershipTypeExcBenefitContentDesc2);

        membership2Layout = findViewById(R.id.llMembership2);
    }

    @Override
    public final void initListener() {
        closeButton.setOnClickListener(view -> dismiss());
        // The index tells the shared listener class which entry's icon was tapped: 1 for the
        // first, 2 for the second.
        periodIcon1.setOnClickListener(new MembershipClickListener(this, 1));

        View icon1 = periodIcon1;
        // 15 dp converted to pixels, used for all four sides of the icon's touch area.
        int padding1 = DensityUtils.dip2px(getContext(), 15);
        if (icon1 != null) {
            View parent = (View) icon1.getParent();
            // Posted on the parent so it runs after the pending layout pass, when the icon's
            // bounds are known; the null check covers a layout that lacks the icon.
            parent.post(new ExpandTouchRunnable(icon1, padding1, padding1, padding1, padding1, parent));
        }
        View icon2 = periodIcon2;
        int padding2 = DensityUtils.dip2px(getContext(), 15);
        if (icon2 != null) {
            View parent = (View) icon2.getParent();
            parent.post(new ExpandTouchRunnable(icon2, padding2, padding2, padding2, padding2, parent));
        }

        periodIcon2.setOnClickListener(new MembershipClickListener(this, 2));
    }

    @Override
    public final void initWindow() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ScreenUtils.getDialogWidth(window);
            window.setAttributes(params);
        }
    }

    /**
     * Builds the parameter map from the given action plus the current duration-member value and
     * status, and logs it under one fixed event name.
     */
    public static void trackAction(String action) {
        HashMap<String, Object> params = ParamsMapUtils.createMap("action", action);
        params.put("durationMember", ViewUtils.getDurationMember());
        params.put("durationMemberStatus", ViewUtils.getDurationMemberStatus());
        EventTracker2.logEvent("schybqtc", params);
    }

    /**
     * The first parameter is the dialog, used only for its context. The message is both passed to
     * the constructor and stored in tipText.
     */
    public static void showPopup(MembershipDialog activity, View v, String message) {
        Context context = activity.getContext();
        MembershipPopupWindow popup = new MembershipPopupWindow(context, message);
        popup.tipText = message;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The popup's content view is replaced with the inflated layout only when an inflater
        // service is available.
        if (inflater != null) {

            View popupView = inflater.inflate(R.layout.popup_window_membership, null);
            popup.setContentView(popupView);
        }

        // A negative x offset shifts the popup 17 dp, in pixels, to the left of the anchor's left
        // edge.
        int marginLeft = -DensityUtils.dip2px(activity.getContext(), 17);
        popup.showAsDropDown(v, marginLeft, 0);
    }

}
