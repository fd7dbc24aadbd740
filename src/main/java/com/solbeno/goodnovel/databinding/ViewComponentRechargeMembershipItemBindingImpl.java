/*
 * Builds the concrete binding for the membership item layout. One mapBindings pass finds its
 * seventeen id-bearing views plus the root, and these are passed to the base constructor. The
 * class keeps no variables and no observed fields, so its only state is a dirty flag.
 * invalidateAll sets that flag to 1, executeBindings clears it and hasPendingBindings reads it.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ViewComponentRechargeMembershipItemBindingImpl extends ViewComponentRechargeMembershipItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 through 17 follow the id order listed here; slot 0 is left for the root, which
        // becomes clRoot.
        sViewsWithIds.put(R.id.layoutItem, 1);
        sViewsWithIds.put(R.id.ivBottomRightIcon, 2);
        sViewsWithIds.put(R.id.ivSelectBorder, 3);
        sViewsWithIds.put(R.id.tvMembershipTitle, 4);
        sViewsWithIds.put(R.id.llPrice, 5);
        sViewsWithIds.put(R.id.rechargeMoney, 6);
        sViewsWithIds.put(R.id.rechargeMoneyUnit, 7);
        sViewsWithIds.put(R.id.rechargeMoneyOriginal, 8);
        sViewsWithIds.put(R.id.llUnlockAllChaptersForFree, 9);
        sViewsWithIds.put(R.id.tvUnlockAllChaptersForFree, 10);
        sViewsWithIds.put(R.id.viewSpace, 11);
        sViewsWithIds.put(R.id.tvFreeTrialMBDesc, 12);
        sViewsWithIds.put(R.id.tvDesc, 13);
        sViewsWithIds.put(R.id.clDiscountLayout, 14);
        sViewsWithIds.put(R.id.tvDiscountLeftInfo, 15);
        sViewsWithIds.put(R.id.ivDiscountLeftArrow, 16);
        sViewsWithIds.put(R.id.tvDiscount, 17);
    }

    public ViewComponentRechargeMembershipItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Array size 18 is the highest slot, 17, plus one.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 18, sIncludes, sViewsWithIds));
    }
    private ViewComponentRechargeMembershipItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Casts run in the base constructor's parameter order, not slot order; for example,
        // clDiscountLayout comes first from slot 14 and clRoot second from slot 0. Each cast type
        // must match the view the layout puts under that id, or a ClassCastException is thrown
        // here.
        super(bindingComponent, roots[0], 0
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (com.solbeno.goodnovel.view.recharge.GradientMembershipTitleView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            );
        // clRoot is slot 0, so this clears the root's tag before setRootTag stores the binding on
        // roots.
        this.clRoot.setTag(null);
        setRootTag(roots);
        // Runs after the field initialiser has set all bits, so the flag ends at 1 and a rebind is
        // queued.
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
            // Non-zero from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; every id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no field change marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Writes nothing to the views; clearing the flag is the whole rebind, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
