/*
 * Concrete binding for the member item layout. It locates the tagged views once, passes them to
 * the parent constructor, and keeps one dirty flag. No variables or observed fields exist, so a
 * rebind only clears that flag. Construction ends with invalidateAll, so a new instance reports
 * pending bindings until the scheduled rebind has run.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class ViewComponentUnlockShortSubMemberItemBindingImpl extends ViewComponentUnlockShortSubMemberItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Assigns each view id a slot in the array mapBindings fills. Slot 0 is the root, so these
        // nine ids use slots 1 to 9, and the array size passed is 10.
        sViewsWithIds.put(R.id.layoutItem, 1);
        sViewsWithIds.put(R.id.tvSubTitle, 2);
        sViewsWithIds.put(R.id.llPriceAndUnit, 3);
        sViewsWithIds.put(R.id.tvPrice, 4);
        sViewsWithIds.put(R.id.tvPriceUnit, 5);
        sViewsWithIds.put(R.id.tvPriceUnitBottomLine, 6);
        sViewsWithIds.put(R.id.tvOriginalPrice, 7);
        sViewsWithIds.put(R.id.tvSubDesc, 8);
        sViewsWithIds.put(R.id.tvDiscount, 9);
    }

    public ViewComponentUnlockShortSubMemberItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings walks the root tree and stores each listed view at its slot, with the root
        // in slot 0.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
    }
    private ViewComponentUnlockShortSubMemberItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, R.id.tvPrice
        // maps to slot 4, so bindings[4] is cast to TextView and passed sixth as tvPrice. Slot 0
        // is cast to ConstraintLayout for clRoot.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Drops the root's layout tag. setRootTag then stores this binding on the root, so a later
        // bind call on it finds this instance.
        this.clRoot.setTag(null);
        setRootTag(roots);
        // mDirtyFlags is declared at the end of the class, but its all-bits initializer has
        // already run once super returned. This call narrows it to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock guards the flag across threads. requestRebind schedules executeBindings
                // instead of running it right away.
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
        // No variables exist, so every id is reported as set and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind. hasPendingBindings then returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
