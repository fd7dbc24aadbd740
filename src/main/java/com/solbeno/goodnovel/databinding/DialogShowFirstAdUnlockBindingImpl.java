/*
 * Finds the nine views of the first-ad-unlock dialog in the inflated tree and passes them to the
 * abstract binding. sViewsWithIds gives each id a slot, mapBindings fills a 10-slot array, and the
 * private constructor casts each slot to the parent's field types. No variables or observed fields
 * exist, so a rebind only clears one dirty flag: invalidateAll sets it and schedules the pass, and
 * executeBindings clears it.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class DialogShowFirstAdUnlockBindingImpl extends DialogShowFirstAdUnlockBinding  {

    /**
     * Null because nothing is included from other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots start at 1 because slot 0 holds the root; nine ids fill slots 1 to 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dialogView, 1);
        sViewsWithIds.put(R.id.imgCover, 2);
        sViewsWithIds.put(R.id.dialogTitle, 3);
        sViewsWithIds.put(R.id.dialogHint, 4);
        sViewsWithIds.put(R.id.bg, 5);
        sViewsWithIds.put(R.id.confirmText, 6);
        sViewsWithIds.put(R.id.loadingView, 7);
        sViewsWithIds.put(R.id.imgConfirm, 8);
        sViewsWithIds.put(R.id.dialogClose, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogShowFirstAdUnlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: nine mapped ids plus the root; the count must grow with sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogShowFirstAdUnlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent parameters, not slots: bindings[5], the bg slot, is first and
        // bindings[7], the loadingView slot, is last; 0 is the number of observed fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (com.solbeno.goodnovel.view.BookImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            );
        // The root has no bound expression, so its tag is cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Called last so the pass that requestRebind schedules starts from a complete object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // no bound variables: only the dirty flags need clearing
        synchronized(this) {
                mDirtyFlags = 0;
        }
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
            // True from construction until executeBindings runs, since invalidateAll leaves 0x1
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is reported as set and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no case exists and false is returned for every call.
        switch (localFieldId) {
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
