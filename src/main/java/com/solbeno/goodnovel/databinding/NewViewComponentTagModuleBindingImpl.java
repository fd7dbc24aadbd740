/*
 * Concrete binding for the tag module layout, whose inflation yields one or more top-level views,
 * with roots[0] as the binding root. mapBindings fills four slots: slots 0 and 1 hold the tagged
 * root LinearLayout and FlowLayout, and slots 2 and 3 hold the title and more label, found by id.
 * Construction clears the read tags, tags the roots and schedules a rebind that only resets the
 * dirty flag.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class NewViewComponentTagModuleBindingImpl extends NewViewComponentTagModuleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        // The title and more label have ids but no binding tags; these entries place them at
        // bindings[2] and bindings[3].
        sViewsWithIds.put(R.id.tv_more, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public NewViewComponentTagModuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 4 slots: two tagged views plus two id-mapped views.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private NewViewComponentTagModuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // tvMore comes from slot 3 and tvTitle from slot 2, so the argument order follows the
        // parent constructor and not the slot order.
        super(bindingComponent, roots[0], 0
            , (com.solbeno.goodnovel.view.FlowLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Kept privately because the parent class does not expose the root.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipFlowLayout.setTag(null);
        // Tags every top-level view with this binding so that lookups on them return this
        // instance.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the initial all-bits-set value to bit 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as handled; there is nothing to store.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The lock keeps the read and the reset atomic against a concurrent invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
