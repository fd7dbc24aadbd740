/*
 * Concrete binding for the contest item layout. sViewsWithIds gives each of the eight child views
 * a slot from 1 to 8 by id, and the root LinearLayout takes slot 0. mapBindings fills a nine-slot
 * array, which the constructor casts into the parent constructor. With no variables or observed
 * fields, executeBindings only takes and clears the dirty flags.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ViewItemContestBindingImpl extends ViewItemContestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here are the indices the private constructor reads. For example,
        // awardedBooks is put in slot 5 and passed first to the parent.
        sViewsWithIds.put(R.id.spaceTop, 1);
        sViewsWithIds.put(R.id.shadowContestInfo, 2);
        sViewsWithIds.put(R.id.contestInfo, 3);
        sViewsWithIds.put(R.id.shadowAwardedBooks, 4);
        sViewsWithIds.put(R.id.awardedBooks, 5);
        sViewsWithIds.put(R.id.shadowEntryBooks, 6);
        sViewsWithIds.put(R.id.entryBooks, 7);
        sViewsWithIds.put(R.id.line, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewItemContestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewItemContestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solbeno.goodnovel.view.contest.ContestBookListView) bindings[5]
            , (com.solbeno.goodnovel.view.contest.ContestInfoView) bindings[3]
            , (com.solbeno.goodnovel.view.contest.ContestBookListView) bindings[7]
            , (android.view.View) bindings[8]
            , (com.lihang.ShadowLayout) bindings[4]
            , (com.lihang.ShadowLayout) bindings[2]
            , (com.lihang.ShadowLayout) bindings[6]
            , (android.widget.Space) bindings[1]
            );
        // Slot 0 is the root LinearLayout, kept privately because the parent has no field for it;
        // its tag is cleared after mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a first rebind.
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
        // No variables exist, so any id is accepted and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock; no view is written.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
