/*
 * Looks up the six views of the split-book quit-confirm dialog by id and hands them to the
 * abstract binding. sViewsWithIds assigns slots, mapBindings fills a 7-slot array from one walk of
 * the tree, and the private constructor casts each slot to its parent field type. With no
 * variables or observed fields, the binding cycle only tracks one dirty flag, set by invalidateAll
 * and cleared by executeBindings.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class DialogSplitBookQuitConfirmBindingImpl extends DialogSplitBookQuitConfirmBinding  {

    /**
     * Null since no other layouts are included.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, so the six ids take slots 1 to 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dialogView, 1);
        sViewsWithIds.put(R.id.dialogTitle, 2);
        sViewsWithIds.put(R.id.dialogContent, 3);
        sViewsWithIds.put(R.id.dialogContent2, 4);
        sViewsWithIds.put(R.id.confirm, 5);
        sViewsWithIds.put(R.id.cancel, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogSplitBookQuitConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: six ids plus the root; raise it when adding an id to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogSplitBookQuitConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent parameters: bindings[6], the cancel slot, comes first and
        // bindings[1], the dialogView slot, last. 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // No expression refers to the root, so its tag is cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // invalidateAll comes last so the scheduled pass sees every field already set.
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
            // Stays true from construction until the first executeBindings, because invalidateAll
            // writes 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no case can match and false is always returned.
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
