/*
 * Concrete binding for view_create_book_last_age_layout with no id table, so mapBindings finds all
 * six views through their binding tags and fills slots 0 to 5. Each view's tag is cleared after
 * mapping, and the binding is recorded on the roots. It binds no variables, so executeBindings
 * only resets the dirty flag.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewCreateBookLastAgeLayoutBindingImpl extends ViewCreateBookLastAgeLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, only views carrying binding tags are mapped; a view with only an id
        // would not reach the array.
        sViewsWithIds = null;
    }

    public ViewCreateBookLastAgeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private ViewCreateBookLastAgeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order: 0 tvNovelTypeText, 1 tvNovelType, 2 tvGenreText, 3 tvGenre, 4 tvTagsText, 5
        // flowTags.
        super(bindingComponent, roots[0], 0
            , (com.solbeno.goodnovel.view.FlowLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Each mapped view is held in a field, so tags are cleared through the fields, removing
        // the markers mapBindings read.
        this.flowTags.setTag(null);
        this.tvGenre.setTag(null);
        this.tvGenreText.setTag(null);
        this.tvNovelType.setTag(null);
        this.tvNovelTypeText.setTag(null);
        this.tvTagsText.setTag(null);
        setRootTag(roots);
        // Leaves mDirtyFlags at 1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
