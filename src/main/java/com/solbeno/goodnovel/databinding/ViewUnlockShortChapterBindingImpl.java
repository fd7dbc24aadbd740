/*
 * Implements the binding for a layout that has views with ids but no variables or binding
 * expressions. A static table assigns each view id a slot from 1 to 58. The public constructor has
 * mapBindings walk the inflated tree into a 59-element array, with slot 0 holding the root. The
 * private constructor then casts each slot to the type the parent constructor expects. A single
 * dirty-flag word, guarded by this object's lock, tracks pending work: it starts with all bits
 * set, invalidateAll sets it to 1 and requests a rebind, and executeBindings only clears it
 * because there is nothing to evaluate.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class ViewUnlockShortChapterBindingImpl extends ViewUnlockShortChapterBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id values to array slots; these slot numbers are the indexes read in the private
     * constructor, so editing one without the other wires views to the wrong fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The table has 58 entries using slots 1 to 58, and slot 0 is left for the root view. For
        // example, R.id.bottomView maps to 58, and bindings[58] becomes the parent's bottomView
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.flTopBar, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvSubTitle, 4);
        sViewsWithIds.put(R.id.ivClose, 5);
        sViewsWithIds.put(R.id.scrollLayout, 6);
        sViewsWithIds.put(R.id.clContent, 7);
        sViewsWithIds.put(R.id.llCards, 8);
        sViewsWithIds.put(R.id.llCardContainer1, 9);
        sViewsWithIds.put(R.id.llCardContainer2, 10);
        sViewsWithIds.put(R.id.rvCardList, 11);
        sViewsWithIds.put(R.id.newStyleCardList, 12);
        sViewsWithIds.put(R.id.llDiscountTips, 13);
        sViewsWithIds.put(R.id.discountTipsIcon, 14);
        sViewsWithIds.put(R.id.discountTips, 15);
        sViewsWithIds.put(R.id.newStylePayTypeList, 16);
        sViewsWithIds.put(R.id.llPremiumBenefitsTitle, 17);
        sViewsWithIds.put(R.id.ivLeftLine, 18);
        sViewsWithIds.put(R.id.tvPremiumBenefits, 19);
        sViewsWithIds.put(R.id.ivRightLine, 20);
        sViewsWithIds.put(R.id.llPremiumBenefits, 21);
        sViewsWithIds.put(R.id.llBenefits1, 22);
        sViewsWithIds.put(R.id.ivIcon1, 23);
        sViewsWithIds.put(R.id.tvBenefitsHint1, 24);
        sViewsWithIds.put(R.id.tvBenefits1, 25);
        sViewsWithIds.put(R.id.llBenefits2, 26);
        sViewsWithIds.put(R.id.tvBenefits2, 27);
        sViewsWithIds.put(R.id.llBenefits3, 28);
        sViewsWithIds.put(R.id.tvBenefits3, 29);
        sViewsWithIds.put(R.id.llPremiumBenefitsB, 30);
        sViewsWithIds.put(R.id.llBenefitsB, 31);
        sViewsWithIds.put(R.id.tvURShortStories, 32);
        sViewsWithIds.put(R.id.llExtraInfoLayoutFirst, 33);
        sViewsWithIds.put(R.id.tvExtraFirstInfo1, 34);
        sViewsWithIds.put(R.id.tvExtraFirstInfo2, 35);
        sViewsWithIds.put(R.id.tvExtraFirstInfo2SecondLine, 36);
        sViewsWithIds.put(R.id.llExtraInfoLayoutSecond, 37);
        sViewsWithIds.put(R.id.tvExtraSecondInfo1, 38);
        sViewsWithIds.put(R.id.tvExtraSecondInfo2, 39);
        sViewsWithIds.put(R.id.tvExtraSecondInfo2SecondLine, 40);
        sViewsWithIds.put(R.id.flMembershipNotice, 41);
        sViewsWithIds.put(R.id.llMemberState, 42);
        sViewsWithIds.put(R.id.tvMemberStateDesc, 43);
        sViewsWithIds.put(R.id.tvMemberStateTitle, 44);
        sViewsWithIds.put(R.id.tvMemberStateExpired, 45);
        sViewsWithIds.put(R.id.clCheckBtn, 46);
        sViewsWithIds.put(R.id.tvMemberStateCheck, 47);
        sViewsWithIds.put(R.id.llBottomThirdPayNow, 48);
        sViewsWithIds.put(R.id.llJumpOutPayNow, 49);
        sViewsWithIds.put(R.id.ivPayNowShare, 50);
        sViewsWithIds.put(R.id.llGooglePay, 51);
        sViewsWithIds.put(R.id.rlMoreOptions, 52);
        sViewsWithIds.put(R.id.llMoreOptionsBtn, 53);
        sViewsWithIds.put(R.id.llMoreOptionsShareIcon, 54);
        sViewsWithIds.put(R.id.llMoreOptionsDiscount, 55);
        sViewsWithIds.put(R.id.tvCoinsBonus, 56);
        sViewsWithIds.put(R.id.tvPayWithInAppPurchase, 57);
        sViewsWithIds.put(R.id.bottomView, 58);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The count 59 is the highest slot, 58, plus one; a smaller value would leave no room for the
     * higher slots.
     */
    public ViewUnlockShortChapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's parameter order, not slot order. For example, the
     * second argument, bindings[46], is clCheckBtn because the table maps R.id.clCheckBtn to 46.
     * The 0 passed as the third argument says this binding observes no fields.
     */
    private ViewUnlockShortChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (com.solbeno.goodnovel.view.order.MembershipNoticeView) bindings[41]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[31]
            , (com.lihang.ShadowLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.LinearLayout) bindings[21]
            , (com.lihang.ShadowLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.solbeno.goodnovel.view.GnHorizontalRecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.solbeno.goodnovel.view.GnHorizontalRecyclerView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (com.solbeno.goodnovel.view.recharge.GradientShortMemberStatusTitleView) bindings[44]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[32]
            );
        // Slot 0 is the outermost ConstraintLayout, distinct from rootLayout in slot 1.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the library reads during mapping to recognize this layout's root;
        // setRootTag then attaches this binding to the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that one executeBindings pass is scheduled, which here only
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the same lock that hasPendingBindings and executeBindings use. 0x1L is the
        // only flag bit this binding sets, and requestRebind runs outside the lock to schedule
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; because the field starts at all ones, this is
            // true until executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing, as the layout defines no variables, and reports true for every
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags; with no expressions, no view is changed here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the local field count is 0), so no change ever triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
