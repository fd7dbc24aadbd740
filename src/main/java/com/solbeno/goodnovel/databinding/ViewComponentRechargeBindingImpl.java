/*
 * Ties the views of the recharge item layout to the fields of its base binding and keeps a
 * pending-rebind flag. mapBindings fills eight slots: slots 2 to 7 from the id table and slots 0
 * and 1 from tagged views. The private constructor casts them into base parameters by position.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the instance lock,
 * and execution only clears it.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class ViewComponentRechargeBindingImpl extends ViewComponentRechargeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are not listed because they are the tagged root and item layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recharge_countdown_tips, 2);
        sViewsWithIds.put(R.id.recharge_coins, 3);
        sViewsWithIds.put(R.id.recharge_tips, 4);
        sViewsWithIds.put(R.id.recharge_free_bonus, 5);
        sViewsWithIds.put(R.id.recharge_money, 6);
        sViewsWithIds.put(R.id.recharge_origin_money, 7);
    }

    public ViewComponentRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        // Eight slots give indices 0 to 7, which matches the highest mapped slot, 7.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 8, sIncludes, sViewsWithIds));
    }
    private ViewComponentRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Slot 0 is the root and becomes layoutCountdown, and slot 1 becomes layoutItem. Slot 2
        // becomes rechargeCountdownTips even though it is the second view parameter after the
        // layouts, so position, not slot number, decides the field.
        super(bindingComponent, views[0], 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.solbeno.goodnovel.view.RechargeCountDownView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the lookup tags on the two views found by tag.
        this.layoutCountdown.setTag(null);
        this.layoutItem.setTag(null);
        setRootTag(views);
        // Sets mDirtyFlags to 1, replacing its all-ones start value, and requests a rebind.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Resets the flags under the lock without changing any view. After this,
            // hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
