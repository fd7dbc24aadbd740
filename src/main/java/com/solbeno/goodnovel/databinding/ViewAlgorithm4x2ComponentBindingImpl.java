/*
 * Concrete binding for the 4x2 component layout, whose top level is an array of root views.
 * mapBindings fills two slots from view tags alone, since there is neither an include table nor an
 * id table. Slot 0 becomes tvTitle and slot 1 becomes recyclerView. Having no variables,
 * invalidateAll, executeBindings and hasPendingBindings only set, clear and read a dirty flag
 * under the instance lock.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewAlgorithm4x2ComponentBindingImpl extends ViewAlgorithm4x2ComponentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ViewAlgorithm4x2ComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private ViewAlgorithm4x2ComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] is handed to the base class as its root, so the array must hold at least one
        // view.
        super(bindingComponent, roots[0]
            , 0
            , (com.solbeno.goodnovel.view.GnRecyclerView) bindings[1]
            , (android.widget.TextView) bindings[0]
            );
        // Both views were located by tag, so both tags are cleared before the roots are marked.
        this.recyclerView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with 0x1, so hasPendingBindings reports
                // true until executeBindings runs.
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
