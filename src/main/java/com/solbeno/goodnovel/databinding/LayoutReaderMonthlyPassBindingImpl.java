/*
 * Fills the monthly pass binding from the mapped view tree, with the root FrameLayout in slot 0
 * held privately as mboundView0. Slot 1 is tvGiftSuccessTip, which has no entry in sViewsWithIds,
 * so mapBindings fills it from the tag on that view. The other slots come from view ids. No
 * variables or observed fields exist, so executeBindings only clears the dirty flag.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutReaderMonthlyPassBindingImpl extends LayoutReaderMonthlyPassBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The map starts at 2 because slot 1 is filled from a tag rather than an id. Seven ids fill
     * slots 2 to 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.solbeno.goodnovel.R.id.layout_comments, 2);
        sViewsWithIds.put(com.solbeno.goodnovel.R.id.tv_comment, 3);
        sViewsWithIds.put(com.solbeno.goodnovel.R.id.tv_comment_num, 4);
        sViewsWithIds.put(com.solbeno.goodnovel.R.id.layout_gift, 5);
        sViewsWithIds.put(com.solbeno.goodnovel.R.id.tv_gem, 6);
        sViewsWithIds.put(com.solbeno.goodnovel.R.id.tv_book_gem, 7);
        sViewsWithIds.put(com.solbeno.goodnovel.R.id.img_help, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutReaderMonthlyPassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 9 slots: the root, the tagged view, and seven id-mapped views.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private LayoutReaderMonthlyPassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Example: img_help maps to 8, and bindings[8] becomes imgHelp as the first argument,
        // following the parent's alphabetical order.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root FrameLayout, which the parent has no field for.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Like the root, this view was found by its tag, so that tag is cleared after mapping.
        this.tvGiftSuccessTip.setTag(null);
        // Associates the roots with this binding so a later lookup from them returns it.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending state with the single dirty bit, then schedules a pass.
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
        // There are no variables, so any id is reported as set and nothing changes.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases in the switch, field changes never request a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock makes hasPendingBindings false. Nothing is applied to the views.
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
