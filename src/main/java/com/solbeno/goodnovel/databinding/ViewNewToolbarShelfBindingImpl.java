/*
 * Implements the shelf-toolbar binding. It maps the layout into six slots: the root RelativeLayout
 * in slot 0 and the five ids from sViewsWithIds in slots 1 to 5. The private constructor casts the
 * slots into the base fields, clears the root's mapping tag, records the binding on the roots and
 * marks it dirty. The layout has no variables, so binding work is limited to the mDirtyFlags
 * bookkeeping, which is guarded by the instance lock.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.ui.home.newshelf.widget.NewShelfTabView;

public class ViewNewToolbarShelfBindingImpl extends ViewNewToolbarShelfBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table that mapBindings uses to place each found view in the array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so hasPendingBindings is true until executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.tab_shelf, 1);
        sViewsWithIds.put(R.id.fl_filter, 2);
        sViewsWithIds.put(R.id.iv_filter, 3);
        sViewsWithIds.put(R.id.sign_tag, 4);
        sViewsWithIds.put(R.id.iv_menu, 5);
    }

    public ViewNewToolbarShelfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Array size 6 equals the root slot plus the five ids from the static block.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        // Called after leaving the lock; it queues executeBindings instead of calling it directly.
        this.requestRebind();
    }

    private ViewNewToolbarShelfBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Each index must match the static block: R.id.fl_filter is slot 2, so bindings[2] becomes
        // flFilter, and R.id.tab_shelf is slot 1, so bindings[1] becomes tabShelf.
        super(bindingComponent, roots[0], 0, (FrameLayout)bindings[2], (ImageView)bindings[3], (ImageView)bindings[5], (TextView)bindings[4], (NewShelfTabView)bindings[1]);
        this.mboundView0 = (RelativeLayout)bindings[0];
        // Clears the leftover mapping tag before setRootTag stores this binding on the roots.
        this.mboundView0.setTag((Object)null);
        this.setRootTag(roots);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are defined, so every id is reported as handled and its value discarded.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change leads to a rebind.
        return false;
    }
}
