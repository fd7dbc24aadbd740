/*
 * Concrete binding for the unlock sub layout. It finds the tagged views once, hands them to the
 * parent constructor, and tracks a single dirty flag. The layout declares no variables and
 * observes no fields, so a rebind has no values to push. executeBindings only clears the flag. The
 * constructor ends with invalidateAll, so a fresh binding reports pending bindings until the
 * scheduled rebind runs.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class ViewComponentUnlockShortNewSubBindingImpl extends ViewComponentUnlockShortNewSubBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    /**
     * All bits are set at first. The constructor's invalidateAll then narrows this to 1. Any
     * non-zero value means a rebind is pending. Reads and writes are synchronized on this.
     */
    private long mDirtyFlags = -1L;

    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so these 12 ids take slots 1 to 12, and the constructor asks for an array of
        // 13.
        sViewsWithIds.put(R.id.clRoot, 1);
        sViewsWithIds.put(R.id.layoutItem, 2);
        sViewsWithIds.put(R.id.tvSubTitle, 3);
        sViewsWithIds.put(R.id.flCurPrice, 4);
        sViewsWithIds.put(R.id.llCurPrice, 5);
        sViewsWithIds.put(R.id.tvCurPrice, 6);
        sViewsWithIds.put(R.id.tvCurPriceUnit, 7);
        sViewsWithIds.put(R.id.tvOriginalPriceDesc, 8);
        sViewsWithIds.put(R.id.tvSubscribe, 9);
        sViewsWithIds.put(R.id.clDiscountLayout, 10);
        sViewsWithIds.put(R.id.ivDiscountLeftArrow, 11);
        sViewsWithIds.put(R.id.tvDiscount, 12);
    }

    public ViewComponentUnlockShortNewSubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings walks the root tree and stores each view whose id appears in sViewsWithIds
        // at that id's slot. The root goes in slot 0.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 13, sIncludes, sViewsWithIds));
    }
    private ViewComponentUnlockShortNewSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Each argument is read from the slot its id was given above. For example, R.id.tvDiscount
        // maps to slot 12, so bindings[12] is cast to TextView and becomes tvDiscount. To add a
        // view you need a new id entry, a larger slot count and a new argument in the matching
        // position.
        super(bindingComponent, roots[0], 0
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.lihang.ShadowLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (com.solbeno.goodnovel.view.recharge.GradientMembershipTitleView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag the root carried from the layout. setRootTag then records this binding on
        // the root view, so a later bind call on that view can find it.
        this.shadowLayout.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards the flag, because rebinds may be requested from more than one thread.
        // requestRebind then schedules executeBindings instead of running it now.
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
        // No variables exist, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind. After this, hasPendingBindings returns false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
