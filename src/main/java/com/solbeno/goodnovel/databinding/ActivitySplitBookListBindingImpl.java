/*
 * Binds the views of the layout that has a title bar, back button, title, list and status view,
 * and passes them to the ActivitySplitBookListBinding superclass constructor, which keeps them as
 * fields. mapBindings fills a six-slot array from the view tree, and the private constructor casts
 * each slot to its view type. The constructor ends with invalidateAll, which marks the binding
 * dirty and schedules a rebind. When the rebind runs, executeBindings only clears that flag. The
 * view model setter stores its argument and changes nothing else.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.viewmodels.SplitBookListViewModel;

import com.solbeno.goodnovel.R;

public class ActivitySplitBookListBindingImpl extends ActivitySplitBookListBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is kept for the root view, so five ids
     * plus the root give the array size 6 passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleRoot, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.statusView, 5);
    }

    /**
     * Holds the pending-work bits. -1L sets every bit, so the binding starts dirty; the
     * constructor's call to invalidateAll narrows this to 0x2L.
     */
    private long mDirtyFlags = -1L;

    public ActivitySplitBookListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills each slot by id. For example, the view with R.id.back lands in
        // bindings[2] and becomes the back field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySplitBookListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange returning false. Slot 0, the root ConstraintLayout, becomes rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.solbeno.goodnovel.view.StatusView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Clears the root's own tag, then setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings also writes under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the 0x2L set by invalidateAll, counts as pending until
            // executeBindings resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 80 is accepted. Any other id leaves the binding unchanged and
            // returns false, so the caller can tell the variable was not taken.
            if (80 == variableId) {
                setSplitBookListViewModel((SplitBookListViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setSplitBookListViewModel(@Nullable SplitBookListViewModel SplitBookListViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested.
        this.mSplitBookListViewModel = SplitBookListViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets all pending bits without writing to any view.
            mDirtyFlags = 0;
        }
    }
}
