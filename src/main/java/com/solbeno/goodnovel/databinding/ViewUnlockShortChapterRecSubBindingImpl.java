/*
 * Concrete binding for the unlock short chapter layout: it finds each id-bearing view once, hands
 * them to the abstract parent constructor, and after that only tracks whether a rebind is pending.
 * mapBindings fills an array of 34 slots, using sViewsWithIds to decide where each id lands, with
 * slot 0 holding the root. The layout has no variables or observable fields, so setVariable and
 * onFieldChange never touch a view, and executeBindings only clears mDirtyFlags. invalidateAll and
 * executeBindings read and write that flag under the same lock.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class ViewUnlockShortChapterRecSubBindingImpl extends ViewUnlockShortChapterRecSubBinding  {

    /**
     * Null because the layout pulls in no included bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; for example, R.id.llContent maps to 1,
     * so bindings[1] becomes the llContent argument below. Slots run 1 through 33, leaving 0 for
     * the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llContent, 1);
        sViewsWithIds.put(R.id.llBalance, 2);
        sViewsWithIds.put(R.id.tvBalance, 3);
        sViewsWithIds.put(R.id.tvCoinsNum, 4);
        sViewsWithIds.put(R.id.tvCoins, 5);
        sViewsWithIds.put(R.id.imgBalanceLine, 6);
        sViewsWithIds.put(R.id.tvBonusNum, 7);
        sViewsWithIds.put(R.id.tvBonus, 8);
        sViewsWithIds.put(R.id.relPrice, 9);
        sViewsWithIds.put(R.id.tvPrice, 10);
        sViewsWithIds.put(R.id.tvPriceNum, 11);
        sViewsWithIds.put(R.id.tvPriceCoinsOrBonus, 12);
        sViewsWithIds.put(R.id.scrollLayout, 13);
        sViewsWithIds.put(R.id.subRv, 14);
        sViewsWithIds.put(R.id.flMembershipNotice, 15);
        sViewsWithIds.put(R.id.llMemberState, 16);
        sViewsWithIds.put(R.id.tvMemberStateDesc, 17);
        sViewsWithIds.put(R.id.ivBigV, 18);
        sViewsWithIds.put(R.id.tvMemberStateTitle, 19);
        sViewsWithIds.put(R.id.tvMemberStateExpired, 20);
        sViewsWithIds.put(R.id.rechargeRv, 21);
        sViewsWithIds.put(R.id.llBottomThirdPayNow, 22);
        sViewsWithIds.put(R.id.llGooglePay, 23);
        sViewsWithIds.put(R.id.rlMoreOptions, 24);
        sViewsWithIds.put(R.id.llMoreOptionsBtn, 25);
        sViewsWithIds.put(R.id.llMoreOptionsShareIcon, 26);
        sViewsWithIds.put(R.id.llMoreOptionsDiscount, 27);
        sViewsWithIds.put(R.id.tvCoinsBonus, 28);
        sViewsWithIds.put(R.id.llJumpOutPayNow, 29);
        sViewsWithIds.put(R.id.ivPayNowShare, 30);
        sViewsWithIds.put(R.id.tvPayWithInAppPurchase, 31);
        sViewsWithIds.put(R.id.bottomView, 32);
        sViewsWithIds.put(R.id.ivClose, 33);
    }
    /**
     * Starts at -1L, so every bit reads dirty until the constructor's invalidateAll sets it to
     * 0x1L; after construction it is 0x1L while a pass is pending and 0 once bound.
     */
    private long mDirtyFlags = -1L;

    public ViewUnlockShortChapterRecSubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the array size: slot 0 for the root plus the 33 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ViewUnlockShortChapterRecSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so bottomView comes first
        // with slot 32, and relAll receives slot 0, the root.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[32]
            , (com.solbeno.goodnovel.view.order.MembershipNoticeView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tag on the root once mapBindings has used it.
        this.relAll.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can later find it from that
        // view.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, which here only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction, or from any invalidateAll call, until executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout has no variables, so nothing is stored, and the method reports true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The empty switch means no local field is observed, so this always returns false and never
     * triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * With no expressions to evaluate, a binding pass only clears the dirty flag, after which
     * hasPendingBindings returns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
