/*
 * Connects a layout with more than one top-level view to the nine typed fields of
 * LayoutTopFansViewBinding. The constructors take the views as an array: mapBindings scans every
 * root into a ten-slot array, and roots[0] serves as the binding's root. After the slots are cast
 * into the parent's fields, every root is tagged and the binding is marked dirty. mDirtyFlags,
 * guarded by the lock on this, is the only shared state.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

/**
 * Binding with no variables. executeBindings only resets the dirty flags.
 */
public class LayoutTopFansViewBindingImpl extends LayoutTopFansViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-to-slot table; the nine ids take slots 1 to 9, and slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatarFirst, 1);
        sViewsWithIds.put(R.id.avatarSecond, 2);
        sViewsWithIds.put(R.id.avatarThree, 3);
        sViewsWithIds.put(R.id.nickNameFirst, 4);
        sViewsWithIds.put(R.id.nickNameSecond, 5);
        sViewsWithIds.put(R.id.nickNameThree, 6);
        sViewsWithIds.put(R.id.ticketNumFirst, 7);
        sViewsWithIds.put(R.id.ticketNumSecond, 8);
        sViewsWithIds.put(R.id.ticketNumThree, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutTopFansViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 10 slots: nine ids plus the root. Views are collected from all entries of roots, not
        // just the first.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
    }
    private LayoutTopFansViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] is passed on as the binding's root. The arguments follow slot order, so
        // avatarFirst comes from slot 1 and ticketNumThree from slot 9.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The array form of setRootTag tags each view in roots, so the binding can be found from
        // any of them.
        setRootTag(roots);
        // Sets the dirty flag and requests the first pass after all fields are set.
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
            // Nonzero from construction or invalidateAll until a pass resets it.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting in one locked step keeps a concurrent invalidateAll from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
