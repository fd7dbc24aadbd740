/*
 * Concrete binding for the recharge dialog layout. A static table maps 32 view ids to slot indices
 * 1 to 32, and mapBindings fills a 33-slot array from the inflated tree, with slot 0 holding the
 * root. The private constructor casts each slot into the parent's matching parameter. The layout
 * has no variables or observed fields, so setVariable, onFieldChange and executeBindings touch no
 * view, and mDirtyFlags only records whether a rebind is pending.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class ActivityVideoRechargeDialogBindingImpl extends ActivityVideoRechargeDialogBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once per class load and then only read by mapBindings during construction.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example trace: the view with R.id.imgAlphaBg lands in slot 1, bindings[1] is cast to
        // ImageView, and it becomes imgAlphaBg, the first view parameter.
        sViewsWithIds.put(R.id.imgAlphaBg, 1);
        sViewsWithIds.put(R.id.llContent, 2);
        sViewsWithIds.put(R.id.llBalance, 3);
        sViewsWithIds.put(R.id.tvBalance, 4);
        sViewsWithIds.put(R.id.tvCoinsNum, 5);
        sViewsWithIds.put(R.id.tvCoins, 6);
        sViewsWithIds.put(R.id.imgBalanceLine, 7);
        sViewsWithIds.put(R.id.tvBonusNum, 8);
        sViewsWithIds.put(R.id.tvBonus, 9);
        sViewsWithIds.put(R.id.relPrice, 10);
        sViewsWithIds.put(R.id.tvPrice, 11);
        sViewsWithIds.put(R.id.tvPriceNum, 12);
        sViewsWithIds.put(R.id.tvPriceCoinsOrBonus, 13);
        sViewsWithIds.put(R.id.scrollLayout, 14);
        sViewsWithIds.put(R.id.subRv, 15);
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
        // Slot 32 is the highest index, which is why mapBindings is asked for 33 slots.
        sViewsWithIds.put(R.id.ivClose, 32);
    }

    /**
     * The slot count 33 must exceed the largest index in sViewsWithIds, or that view would have no
     * place in the array.
     */
    public ActivityVideoRechargeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the parent's parameter order, not slot order; for example, the second argument
     * is bindings[7], imgBalanceLine. A view whose class differs from its cast throws
     * ClassCastException here.
     */
    private ActivityVideoRechargeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing observable is bound.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the root view's plain tag before setRootTag attaches this binding to the root.
        this.relAll.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writes in invalidateAll and executeBindings, so a read here does
        // not race them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and value, yet stores nothing, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass; the view fields keep whatever the
            // layout set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
