/*
 * Concrete binding for the recharge grid item layout: mapBindings fills a 16-slot array from
 * sViewsWithIds, the private constructor passes those slots to the parent, and the rest of the
 * class only tracks a pending-rebind flag. Unlike the chapter binding, it is built from an array
 * of root views. It uses the first of them as its root. The layout has no variables or observed
 * fields, so executeBindings just clears mDirtyFlags.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class ViewUnlockShortRechargeGridLayoutItemBindingImpl extends ViewUnlockShortRechargeGridLayoutItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 1 through 15; for example, R.id.rechargeMoney goes to 15, which the
     * constructor passes as the rechargeMoney argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutContent, 1);
        sViewsWithIds.put(R.id.imgBg, 2);
        sViewsWithIds.put(R.id.relItem, 3);
        sViewsWithIds.put(R.id.layoutRechargeCoins, 4);
        sViewsWithIds.put(R.id.rechargeCoins, 5);
        sViewsWithIds.put(R.id.unitCoins, 6);
        sViewsWithIds.put(R.id.layoutUnitBonus, 7);
        sViewsWithIds.put(R.id.layoutFreeBonus, 8);
        sViewsWithIds.put(R.id.unitBonusAdd, 9);
        sViewsWithIds.put(R.id.unitBonusAddNumber, 10);
        sViewsWithIds.put(R.id.unitBonus, 11);
        sViewsWithIds.put(R.id.rechargeGiveAway, 12);
        sViewsWithIds.put(R.id.countDownView, 13);
        sViewsWithIds.put(R.id.linRechargeMoney, 14);
        sViewsWithIds.put(R.id.rechargeMoney, 15);
    }
    /**
     * -1L until the constructor's invalidateAll sets it to 0x1L; afterwards it is 0x1L while a
     * pass is pending and 0 once executeBindings has run.
     */
    private long mDirtyFlags = -1L;

    public ViewUnlockShortRechargeGridLayoutItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 16 slots: slot 0 for the root plus the 15 mapped ids.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 16, sIncludes, sViewsWithIds));
    }
    private ViewUnlockShortRechargeGridLayoutItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding root, while relAll receives slot 0 of the mapped array.
        super(bindingComponent, roots[0], 0
            , (com.solbeno.goodnovel.view.RechargeCountDownView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (com.lihang.ShadowLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root's tag after mapping has read it.
        this.relAll.setTag(null);
        // Records this binding on the root views so DataBindingUtil can find it from them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
     * The layout has no variables, so nothing is stored, and the method returns true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No fields are observed, so this returns false for any id.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * A binding pass only clears the flag, so hasPendingBindings turns false afterwards.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
