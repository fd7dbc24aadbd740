/*
 * Concrete binding for the series list tips item layout, which has no variables and no
 * expressions. The constructor maps the view tree into a three-slot array through the static id
 * table. It then hands the title and description views to the parent class and starts with the
 * binding marked dirty. The dirty flag is the only mutable state: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it, each under the
 * instance lock.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solbeno.goodnovel.R;

public class ViewSeriesListTipsItemViewBindingImpl extends ViewSeriesListTipsItemViewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is reserved for the root, so the title takes slot 1 and the description slot 2,
        // which are the indexes the private constructor reads.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_des, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ViewSeriesListTipsItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 3, sIncludes, sViewsWithIds));
    }
    private ViewSeriesListTipsItemViewBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // Nothing is bound here, so executing only zeroes the flag, and hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
