/*
 * The concrete binding for the promotion layout, built from an array of root views rather than a
 * single root. mapBindings fills a four-slot array from those roots: slots 2 and 3 come from the
 * two text ids in the table, while slots 0 and 1 are not in the table. The dirty flag only records
 * that a rebind is pending, and executeBindings just clears it, since no variable is bound.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class ItemBookPromotionViewBindingImpl extends ItemBookPromotionViewBinding  {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDetailleft, 2);
        sViewsWithIds.put(R.id.tvDetailRight, 3);
    }

    /**
     * Starts with all bits set, so work is pending until the constructor's invalidateAll sets the
     * flag to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.view.View mboundView1;

    /**
     * In the View[] form, roots[0] becomes the binding's root and setRootTag marks every entry.
     */
    public ItemBookPromotionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Four slots: 0 is the LinearLayout, 1 is a plain View, and 2 and 3 are the text views.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ItemBookPromotionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // bindings[3] is tvDetailRight and bindings[2] is tvDetailleft, matching the id table
        // rather than the parameter order.
        super(bindingComponent, roots[0], 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // layoutId4 has no id entry; its tag is cleared once it has been mapped, as is the tag on
        // slot 1.
        this.layoutId4.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the result is true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pending state without changing any view.
            mDirtyFlags = 0;
        }
    }
}
