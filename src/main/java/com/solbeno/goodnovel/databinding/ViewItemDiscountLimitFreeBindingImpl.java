/*
 * Concrete binding for the discount limit-free item. Its constructor walks the top-level views
 * once, fills four slots, passes three of them to the parent and keeps the root RelativeLayout
 * privately. A single dirty flag drives the rebind cycle: it is set at construction and by
 * invalidateAll, reported by hasPendingBindings, and cleared by executeBindings, which changes no
 * view because the layout has no expressions.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class ViewItemDiscountLimitFreeBindingImpl extends ViewItemDiscountLimitFreeBinding {

    /**
     * There are no included layouts, so no child bindings are made.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 are found by id: shadow_book in 1, bookViewCover in 2 and bookName in 3.
        // Slot 0 is left for the tagged root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shadow_book, 1);
        sViewsWithIds.put(R.id.bookViewCover, 2);
        sViewsWithIds.put(R.id.bookName, 3);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * roots[0] becomes the binding's root view.
     */
    public ViewItemDiscountLimitFreeBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View[] roots) {
        // The count 4 covers slots 0 through 3, so every id in sViewsWithIds fits.
        this(bindingComponent, roots,
                mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }

    private ViewItemDiscountLimitFreeBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View[] roots,
            Object[] bindings) {
        // The casts follow the slot numbers, so bookName (slot 3) comes first even though its id
        // is registered last.
        super(bindingComponent, roots[0], 0,
                (android.widget.TextView) bindings[3],  //    @NonNull TextView bookName;
                (com.solbeno.goodnovel.view.BookImageView) bindings[2],  //    @NonNull BookImageView bookViewCover;
                (com.lihang.ShadowLayout) bindings[1]  //    @NonNull ShadowLayout shadowBook;
        );
        // The root RelativeLayout has no id-based public field, so it is kept here only to clear
        // its tag.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings matched to put this view in slot 0.
        this.mboundView0.setTag(null);
        // Stores the binding on the roots so a later bind on them returns it.
        setRootTag(roots);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one flag bit exists for this layout.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction or invalidateAll until executeBindings sets the flag to
            // 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no declared variables, every id is ignored and reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to write into the views; clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
