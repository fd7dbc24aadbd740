/*
 * Concrete binding for the limited-free discount layout. Six view ids map to slots 2 to 7 of an
 * eight-slot array. Slots 0 and 1, the root RelativeLayout and the spaceLine image, are located
 * without the id table and have their tags cleared. The casts in the private constructor must
 * match each slot to the field order of the parent constructor. Rebind state lives in one dirty
 * flag that invalidateAll sets, hasPendingBindings tests and executeBindings clears, and no views
 * are updated.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ViewDiscountLimitFreeBindingImpl extends ViewDiscountLimitFreeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_center_bg, 2);
        sViewsWithIds.put(R.id.img_discount_free_icon, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_more, 5);
        sViewsWithIds.put(R.id.countDownTimeFreebook, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }

    private long mDirtyFlags = -1;


    public ViewDiscountLimitFreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Uses eight slots, one per view field; for example, countDownTimeFreebook is slot 6 and
        // recyclerView is slot 7.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private ViewDiscountLimitFreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The order follows the parent's parameters, not the slot numbers. Slot 6 is passed first
        // as the countdown view, and slot 1 is passed sixth as spaceLine.
        super(bindingComponent, roots[0], 0
            , (com.solbeno.goodnovel.view.CountDownTimeFreeBookView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.solbeno.goodnovel.view.GnHorizontalRecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.relAll.setTag(null);
        // spaceLine was reached through its tag, like the root, so that tag is removed as well.
        this.spaceLine.setTag(null);

        setRootTag(roots);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings. The flag stays set until that runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag, because no view values here depend on bound data.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
