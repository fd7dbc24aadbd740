/*
 * Implements the toolbar-manager binding by mapping the layout's views into a six-slot array. Slot
 * 0 is the root RelativeLayout, and slots 1 to 5 come from sViewsWithIds. The private constructor
 * picks slots out of that array for the base fields and then marks the binding dirty. No variables
 * or expressions are bound, so the only binding state is mDirtyFlags, which is read and written
 * under the object's lock.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ViewNewToolbarManagerBindingImpl extends ViewNewToolbarManagerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit, so the binding is pending until the first executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.iv_ballot, 1);
        sViewsWithIds.put(R.id.tv_num, 2);
        sViewsWithIds.put(R.id.iv_hint, 3);
        sViewsWithIds.put(R.id.iv_select, 4);
        sViewsWithIds.put(R.id.iv_delete, 5);
    }

    public ViewNewToolbarManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Six slots: the root in slot 0 plus the five ids registered in the static block.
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

        // Runs outside the synchronized block; it only schedules executeBindings.
        this.requestRebind();
    }

    private ViewNewToolbarManagerBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The slots are not in parameter order. For example, R.id.iv_delete was registered as 5,
        // so bindings[5] fills ivDelete, and R.id.tv_num (slot 2) fills tvNum. Changing a slot
        // number in the static block means changing the matching index here too.
        super(bindingComponent, roots[0], 0, (ImageView)bindings[1], (ImageView)bindings[5], (ImageView)bindings[3], (ImageView)bindings[4], (TextView)bindings[2]);
        this.mboundView0 = (RelativeLayout)bindings[0];
        // Clears the mapping tag on the root before setRootTag stores this binding on the roots.
        this.mboundView0.setTag((Object)null);
        this.setRootTag(roots);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here; every id is accepted and its value dropped.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never asks for a rebind.
        return false;
    }
}
