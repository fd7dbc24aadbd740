/*
 * Binds the seven views of a layout that has several top-level roots and no binding variables or
 * expressions. The public constructor has mapBindings fill a seven-slot array from view tags
 * alone, because there is neither an include table nor an id table. The private constructor then
 * casts each slot into the base class. The dirty flag is the only state: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, each under the instance lock.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewAdRechargeLayoutBindingImpl extends ViewAdRechargeLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ViewAdRechargeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private ViewAdRechargeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order does not follow parameter order: slot 6 is passed first and slot 0 fifth, so
        // each cast must stay paired with its index.
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        // Every view was found by its tag, so each tag is cleared once mapping is done and before
        // setRootTag marks the roots.
        this.tvAmount.setTag(null);
        this.tvRechargeBonus.setTag(null);
        this.tvRechargeBonusDiscount.setTag(null);
        this.tvRechargeBonusLabel.setTag(null);
        this.tvRechargeCoins.setTag(null);
        this.tvRechargeCoinsLabel.setTag(null);
        this.viewRechargeBottomBg1.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value of the field with 0x1, and any nonzero
                // value makes hasPendingBindings return true.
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
        boolean variableSet = true;
            // Returns true for any variableId and stores nothing.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
