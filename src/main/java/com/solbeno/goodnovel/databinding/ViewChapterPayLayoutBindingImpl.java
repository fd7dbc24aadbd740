/*
 * Concrete binding for the chapter pay layout. It pulls five tagged views out of a slot array,
 * clears their tags, and keeps a single dirty bit for pending work. No variables or observed
 * fields exist, so rebinding only resets that bit.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewChapterPayLayoutBindingImpl extends ViewChapterPayLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    public ViewChapterPayLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Five slots are mapped, one per text view. Nothing is found by id because sViewsWithIds
        // is null.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private ViewChapterPayLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots are not in field order. For example, slot 0 becomes tvChaptersPay (the third
        // field) and slot 3 becomes tvChapterLabel (the first field). Changing the layout's slot
        // numbering would silently swap fields.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // All five views came from tags, so each tag is cleared once its view is captured.
        this.tvChapterLabel.setTag(null);
        this.tvChapterNum.setTag(null);
        this.tvChaptersPay.setTag(null);
        this.tvChaptersPayText.setTag(null);
        this.tvTotalDiscount.setTag(null);
        setRootTag(roots);
        // Leaves the binding pending, so hasPendingBindings returns true until the first
        // executeBindings.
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
        boolean variableSet = true;
            // Any variable id is reported as set while the value is discarded.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
