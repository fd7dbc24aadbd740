/*
 * Implements the footer binding for a layout with a single root view. Unlike the other bindings,
 * which take an array of roots, it maps one root into two slots: slot 0 is the root LinearLayout
 * and slot 1 is the TextView. The private constructor fills the base field, clears the root's tag,
 * records the binding and marks it dirty. The only binding state is mDirtyFlags, which is always
 * accessed under the instance lock.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ViewNoMoreDataFooterViewBindingImpl extends ViewNoMoreDataFooterViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds one entry: the text view's id maps to slot 1, because slot 0 is reserved for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 means every bit is dirty, so a first executeBindings is pending from construction.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.tvNoMoreData, 1);
    }

    public ViewNoMoreDataFooterViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root in slot 0 and R.id.tvNoMoreData in slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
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

        // Called outside the lock; it schedules executeBindings for later.
        this.requestRebind();
    }

    private ViewNoMoreDataFooterViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the TextView registered in the static block; if that index changes, this cast
        // and index must change with it.
        super(bindingComponent, root, 0, (TextView)bindings[1]);
        this.mboundView0 = (LinearLayout)bindings[0];
        // Clears the plain tag left from mapping, then setRootTag stores this binding on the
        // single root.
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are bound; any id is accepted and the value ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this never triggers a rebind.
        return false;
    }
}
