/*
 * Concrete binding for the sex select layout, which has no variables and no id table. mapBindings
 * fills three slots from the views themselves, and the private constructor takes the label from
 * slot 0, the title from slot 1 and the FlowLayout from slot 2. A single dirty flag, guarded by
 * the instance lock, records whether a rebind is pending.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ViewSexSelectLayoutBindingImpl extends ViewSexSelectLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * This table is null, so mapBindings does no id lookups and fills every slot from the binding
     * tags on the views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ViewSexSelectLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 3, sIncludes, sViewsWithIds));
    }
    private ViewSexSelectLayoutBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], 0
            , (com.solbeno.goodnovel.view.FlowLayout) bindings[2]
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Each view's mapping tag is cleared once it has been read, and then setRootTag records
        // this binding on the root.
        this.mSexFlowLayout.setTag(null);
        this.tvLabel.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(views);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
