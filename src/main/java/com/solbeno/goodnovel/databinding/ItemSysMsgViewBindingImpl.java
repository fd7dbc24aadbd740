/*
 * Fills the fields of ItemSysMsgViewBinding for its layout. mapBindings walks the root views once
 * and fills an eight-slot array. Slots for views with IDs come from sViewsWithIds, and slots 0 and
 * 1 are views the library finds by their binding tags. The private constructor casts each slot to
 * its field. The layout binds no expressions, so the dirty flag only records that a rebind is
 * pending, and executeBindings just clears it.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class ItemSysMsgViewBindingImpl extends ItemSysMsgViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the casts in the private constructor. For example, slot 2
        // becomes imgRedPoint and slot 6 becomes imageBookCover.
        sViewsWithIds.put(R.id.img_red_point, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
        sViewsWithIds.put(R.id.rel_book_cover, 5);
        sViewsWithIds.put(R.id.image_book_cover, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
    }
    /**
     * All bits are set at first, so the binding already counts as pending before invalidateAll
     * narrows the flags to one bit.
     */
    private long mDirtyFlags = -1L;

    public ItemSysMsgViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 8 is the slot count, one more than the highest index used, which is 7.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private ItemSysMsgViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // 0 local fields, since nothing observable is tracked.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // These two views were located only through their binding tags. Once found, the tags are
        // cleared so the views' tag slot is free.
        this.relInboxSysMsg.setTag(null);
        this.viewBottom.setTag(null);
        // Records this binding on the root views so the library can return it later when asked for
        // the binding of a view.
        setRootTag(roots);
        // Sets the dirty bit and schedules a rebind, so the first executeBindings runs even though
        // nothing has changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings
        // all read or write.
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
            // Clearing the flag is the whole binding step, because no view values are derived from
            // variables.
            mDirtyFlags = 0;
        }
    }
}
