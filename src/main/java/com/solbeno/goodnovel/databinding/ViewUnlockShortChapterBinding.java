/*
 * Gives code typed, non-null handles to every identified view in the view_unlock_short_chapter
 * layout, plus the static entry points that create them. The inflate and bind overloads that take
 * no component fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads. Those overloads pass R.layout.view_unlock_short_chapter to inflateInternal, or hand
 * an already inflated view to bind. The library's result is built by
 * ViewUnlockShortChapterBindingImpl, whose constructor casts each looked-up view and passes it
 * here to be stored in a final field. The layout declares no variables, so these fields are the
 * whole useful surface.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.GnHorizontalRecyclerView;
import com.solbeno.goodnovel.view.order.MembershipNoticeView;
import com.solbeno.goodnovel.view.recharge.GradientShortMemberStatusTitleView;

/**
 * Abstract because the subclass holds the dirty-flag and rebinding logic, while callers work
 * through this type and reach views through its fields.
 */
public abstract class ViewUnlockShortChapterBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, so only View methods such as visibility and layout params are
     * available without a cast.
     */
    @NonNull
    public final View bottomView;

    @NonNull
    public final ConstraintLayout clCheckBtn;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final TextView discountTips;

    @NonNull
    public final ImageView discountTipsIcon;

    @NonNull
    public final MembershipNoticeView flMembershipNotice;

    @NonNull
    public final FrameLayout flTopBar;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivIcon1;

    @NonNull
    public final ImageView ivLeftLine;

    @NonNull
    public final ImageView ivPayNowShare;

    @NonNull
    public final ImageView ivRightLine;

    /**
     * A ConstraintLayout while the other numbered benefit rows are LinearLayouts, so code that
     * changes its children's layout params must use ConstraintLayout.LayoutParams.
     */
    @NonNull
    public final ConstraintLayout llBenefits1;

    @NonNull
    public final LinearLayout llBenefits2;

    @NonNull
    public final LinearLayout llBenefits3;

    @NonNull
    public final LinearLayout llBenefitsB;

    /**
     * A ShadowLayout from the com.lihang library, not a LinearLayout, so treat it as that type
     * when changing its children or shadow.
     */
    @NonNull
    public final ShadowLayout llBottomThirdPayNow;

    @NonNull
    public final LinearLayout llCardContainer1;

    @NonNull
    public final LinearLayout llCardContainer2;

    @NonNull
    public final LinearLayout llCards;

    @NonNull
    public final LinearLayout llDiscountTips;

    @NonNull
    public final LinearLayout llExtraInfoLayoutFirst;

    @NonNull
    public final LinearLayout llExtraInfoLayoutSecond;

    @NonNull
    public final LinearLayout llGooglePay;

    @NonNull
    public final LinearLayout llJumpOutPayNow;

    @NonNull
    public final LinearLayout llMemberState;

    @NonNull
    public final LinearLayout llMoreOptionsBtn;

    @NonNull
    public final LinearLayout llMoreOptionsDiscount;

    /**
     * Declared as an ImageView, not a layout, so it cannot host child views.
     */
    @NonNull
    public final ImageView llMoreOptionsShareIcon;

    @NonNull
    public final LinearLayout llPremiumBenefits;

    /**
     * Also a ShadowLayout, unlike the LinearLayout benefit rows near it.
     */
    @NonNull
    public final ShadowLayout llPremiumBenefitsB;

    @NonNull
    public final LinearLayout llPremiumBenefitsTitle;

    /**
     * A plain RecyclerView, whereas rvCardList and newStylePayTypeList use
     * GnHorizontalRecyclerView, so behavior specific to that subclass is not available through
     * this field.
     */
    @NonNull
    public final RecyclerView newStyleCardList;

    @NonNull
    public final GnHorizontalRecyclerView newStylePayTypeList;

    @NonNull
    public final RelativeLayout rlMoreOptions;

    /**
     * Not the binding root: getRoot() returns the view in slot 0 of the implementation, and this
     * ConstraintLayout is slot 1.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final GnHorizontalRecyclerView rvCardList;

    @NonNull
    public final NestedScrollView scrollLayout;

    @NonNull
    public final TextView tvBenefits1;

    @NonNull
    public final TextView tvBenefits2;

    @NonNull
    public final TextView tvBenefits3;

    @NonNull
    public final TextView tvBenefitsHint1;

    @NonNull
    public final TextView tvCoinsBonus;

    @NonNull
    public final TextView tvExtraFirstInfo1;

    @NonNull
    public final TextView tvExtraFirstInfo2;

    @NonNull
    public final TextView tvExtraFirstInfo2SecondLine;

    @NonNull
    public final TextView tvExtraSecondInfo1;

    @NonNull
    public final TextView tvExtraSecondInfo2;

    @NonNull
    public final TextView tvExtraSecondInfo2SecondLine;

    @NonNull
    public final TextView tvMemberStateCheck;

    @NonNull
    public final TextView tvMemberStateDesc;

    @NonNull
    public final TextView tvMemberStateExpired;

    @NonNull
    public final GradientShortMemberStatusTitleView tvMemberStateTitle;

    @NonNull
    public final TextView tvPayWithInAppPurchase;

    @NonNull
    public final TextView tvPremiumBenefits;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvURShortStories;

    /**
     * The implementation subclass calls this with views it has already found. Arguments are
     * matched by position, not by name, so the parameter order must stay in step with the cast
     * list in ViewUnlockShortChapterBindingImpl. A type mismatch shows up there as a compile error
     * or a ClassCastException. A swapped pair of same-typed views compiles but wires the wrong
     * view to a field.
     */
    public ViewUnlockShortChapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomView
        , ConstraintLayout clCheckBtn
        , ConstraintLayout clContent
        , TextView discountTips
        , ImageView discountTipsIcon
        , MembershipNoticeView flMembershipNotice
        , FrameLayout flTopBar
        , ImageView ivClose
        , ImageView ivIcon1
        , ImageView ivLeftLine
        , ImageView ivPayNowShare
        , ImageView ivRightLine
        , ConstraintLayout llBenefits1
        , LinearLayout llBenefits2
        , LinearLayout llBenefits3
        , LinearLayout llBenefitsB
        , ShadowLayout llBottomThirdPayNow
        , LinearLayout llCardContainer1
        , LinearLayout llCardContainer2
        , LinearLayout llCards
        , LinearLayout llDiscountTips
        , LinearLayout llExtraInfoLayoutFirst
        , LinearLayout llExtraInfoLayoutSecond
        , LinearLayout llGooglePay
        , LinearLayout llJumpOutPayNow
        , LinearLayout llMemberState
        , LinearLayout llMoreOptionsBtn
        , LinearLayout llMoreOptionsDiscount
        , ImageView llMoreOptionsShareIcon
        , LinearLayout llPremiumBenefits
        , ShadowLayout llPremiumBenefitsB
        , LinearLayout llPremiumBenefitsTitle
        , RecyclerView newStyleCardList
        , GnHorizontalRecyclerView newStylePayTypeList
        , RelativeLayout rlMoreOptions
        , ConstraintLayout rootLayout
        , GnHorizontalRecyclerView rvCardList
        , NestedScrollView scrollLayout
        , TextView tvBenefits1
        , TextView tvBenefits2
        , TextView tvBenefits3
        , TextView tvBenefitsHint1
        , TextView tvCoinsBonus
        , TextView tvExtraFirstInfo1
        , TextView tvExtraFirstInfo2
        , TextView tvExtraFirstInfo2SecondLine
        , TextView tvExtraSecondInfo1
        , TextView tvExtraSecondInfo2
        , TextView tvExtraSecondInfo2SecondLine
        , TextView tvMemberStateCheck
        , TextView tvMemberStateDesc
        , TextView tvMemberStateExpired
        , GradientShortMemberStatusTitleView tvMemberStateTitle
        , TextView tvPayWithInAppPurchase
        , TextView tvPremiumBenefits
        , TextView tvSubTitle
        , TextView tvTitle
        , TextView tvURShortStories
        ) {
        // Must come first, as Java requires; it records the binding component, the root view and
        // the observable field count, which the implementation passes as 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field is assigned exactly once, here, in the same order as the parameters.
        this.bottomView = bottomView;
        this.clCheckBtn = clCheckBtn;
        this.clContent = clContent;
        this.discountTips = discountTips;
        this.discountTipsIcon = discountTipsIcon;
        this.flMembershipNotice = flMembershipNotice;
        this.flTopBar = flTopBar;
        this.ivClose = ivClose;
        this.ivIcon1 = ivIcon1;
        this.ivLeftLine = ivLeftLine;
        this.ivPayNowShare = ivPayNowShare;
        this.ivRightLine = ivRightLine;
        this.llBenefits1 = llBenefits1;
        this.llBenefits2 = llBenefits2;
        this.llBenefits3 = llBenefits3;
        this.llBenefitsB = llBenefitsB;
        this.llBottomThirdPayNow = llBottomThirdPayNow;
        this.llCardContainer1 = llCardContainer1;
        this.llCardContainer2 = llCardContainer2;
        this.llCards = llCards;
        this.llDiscountTips = llDiscountTips;
        this.llExtraInfoLayoutFirst = llExtraInfoLayoutFirst;
        this.llExtraInfoLayoutSecond = llExtraInfoLayoutSecond;
        this.llGooglePay = llGooglePay;
        this.llJumpOutPayNow = llJumpOutPayNow;
        this.llMemberState = llMemberState;
        this.llMoreOptionsBtn = llMoreOptionsBtn;
        this.llMoreOptionsDiscount = llMoreOptionsDiscount;
        this.llMoreOptionsShareIcon = llMoreOptionsShareIcon;
        this.llPremiumBenefits = llPremiumBenefits;
        this.llPremiumBenefitsB = llPremiumBenefitsB;
        this.llPremiumBenefitsTitle = llPremiumBenefitsTitle;
        this.newStyleCardList = newStyleCardList;
        this.newStylePayTypeList = newStylePayTypeList;
        this.rlMoreOptions = rlMoreOptions;
        this.rootLayout = rootLayout;
        this.rvCardList = rvCardList;
        this.scrollLayout = scrollLayout;
        this.tvBenefits1 = tvBenefits1;
        this.tvBenefits2 = tvBenefits2;
        this.tvBenefits3 = tvBenefits3;
        this.tvBenefitsHint1 = tvBenefitsHint1;
        this.tvCoinsBonus = tvCoinsBonus;
        this.tvExtraFirstInfo1 = tvExtraFirstInfo1;
        this.tvExtraFirstInfo2 = tvExtraFirstInfo2;
        this.tvExtraFirstInfo2SecondLine = tvExtraFirstInfo2SecondLine;
        this.tvExtraSecondInfo1 = tvExtraSecondInfo1;
        this.tvExtraSecondInfo2 = tvExtraSecondInfo2;
        this.tvExtraSecondInfo2SecondLine = tvExtraSecondInfo2SecondLine;
        this.tvMemberStateCheck = tvMemberStateCheck;
        this.tvMemberStateDesc = tvMemberStateDesc;
        this.tvMemberStateExpired = tvMemberStateExpired;
        this.tvMemberStateTitle = tvMemberStateTitle;
        this.tvPayWithInAppPurchase = tvPayWithInAppPurchase;
        this.tvPremiumBenefits = tvPremiumBenefits;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.tvURShortStories = tvURShortStories;
    }

    /**
     * The usual entry point; it picks the default component and delegates. When attachToRoot is
     * true the inflated hierarchy is added to root, and a non-null root also supplies layout
     * params for the layout's outermost view.
     */
    @NonNull
    public static ViewUnlockShortChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For callers that pass an explicit component; the layout id is fixed, so this class only ever
     * inflates view_unlock_short_chapter.
     */
    @Deprecated
    @NonNull
    public static ViewUnlockShortChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.view_unlock_short_chapter, root, attachToRoot, component);
    }
    /**
     * With no parent, the outermost view's layout_ attributes produce no LayoutParams until the
     * caller adds the view to a container.
     */
    @NonNull
    public static  ViewUnlockShortChapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewUnlockShortChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false attach flag are hard-coded, so the result is never attached
        // here.
        return inflateInternal(inflater, R.layout.view_unlock_short_chapter, null, false, component);
    }

    /**
     * Wraps a view that was inflated from view_unlock_short_chapter without data binding; the view
     * passed is expected to be that layout's root.
     */
    public static ViewUnlockShortChapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewUnlockShortChapterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning this layout's generated binding for the given
        // layout id.
        return (ViewUnlockShortChapterBinding)bind(component, view, R.layout.view_unlock_short_chapter);
    }

}
