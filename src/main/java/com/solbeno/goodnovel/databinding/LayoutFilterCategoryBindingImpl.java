/*
 * Builds the filter-category binding by mapping the inflated tree into an indexed array and
 * handing each slot to the parent constructor. sViewsWithIds tells the mapping step which view id
 * fills which slot, and slot 0 is the root FrameLayout. The layout has no bound variables or
 * observed fields, so the dirty-flag methods run but executeBindings writes nothing to the views.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutFilterCategoryBindingImpl extends LayoutFilterCategoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the bindings array. The five ids fill slots 1 to
     * 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.solbeno.goodnovel.R.id.filterLayout, 1);
        sViewsWithIds.put(com.solbeno.goodnovel.R.id.statusFlowLayout, 2);
        sViewsWithIds.put(com.solbeno.goodnovel.R.id.chaptersFlowLayout, 3);
        sViewsWithIds.put(com.solbeno.goodnovel.R.id.submit, 4);
        sViewsWithIds.put(com.solbeno.goodnovel.R.id.popularRecycler, 5);
    }

    public LayoutFilterCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 6 covers the root in slot 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutFilterCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.submit maps to 4, so bindings[4] is cast to TextView and becomes submit. A
        // slot that disagrees with the map would bind the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.solbeno.goodnovel.view.FlowLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.solbeno.goodnovel.view.FlowLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag that the mapping step read from the root, which frees the view's tag for
        // other use.
        this.filterContent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass, which has nothing to
        // apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against concurrent callers. 0x1 is the only flag this
        // binding has.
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
            // There are no variables, so any id is accepted and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification can mark the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock makes hasPendingBindings return false until
        // the next invalidateAll. No view is updated.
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
