/*
 * Maps the views of the chapter-list layout into a six-slot array and passes the title bar, back
 * button, title, recycler view and status view to the ActivitySplitChapterListBinding constructor.
 * Slot 0, the root, becomes rootLayout. The constructor tags the root with this binding and calls
 * invalidateAll, which sets a dirty bit and schedules a rebind. executeBindings only clears the
 * bits, and setting the view model just stores the reference.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.viewmodels.SplitChapterListViewModel;

import com.solbeno.goodnovel.R;

public class ActivitySplitChapterListBindingImpl extends ActivitySplitChapterListBinding {

    /**
     * No included layouts are mapped, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots starting at 1, because slot 0 belongs to the root. Five ids
     * plus the root give the size 6 passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleRoot, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.statusView, 5);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true from the start. invalidateAll then
     * replaces the value with 0x2L.
     */
    private long mDirtyFlags = -1L;

    public ActivitySplitChapterListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, the view with id R.id.recyclerView is found in the tree and stored in
        // bindings[4], which becomes the recyclerView field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySplitChapterListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable field is watched and onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.solbeno.goodnovel.view.StatusView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Clears the tag already on the root before setRootTag stores this binding there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The monitor guards mDirtyFlags against a concurrent executeBindings, which takes the
        // same lock.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any nonzero bit and becomes false only after executeBindings stores
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 81 is the only one routed to the view-model setter. Other ids return
            // false and store nothing.
            if (81 == variableId) {
                setSplitChapterListViewModel((SplitChapterListViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setSplitChapterListViewModel(@Nullable SplitChapterListViewModel SplitChapterListViewModel) {
        // Does not touch mDirtyFlags or request a rebind, so the view model is held but no view is
        // updated by this call.
        this.mSplitChapterListViewModel = SplitChapterListViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending bits under the lock. No view is written.
            mDirtyFlags = 0;
        }
    }
}
