/*
 * Concrete binding for the contest page. mapBindings fills a 3-entry array, with the root
 * FrameLayout at 0 and the list and status view at 1 and 2, and the constructor passes the named
 * children to the parent. The root is kept in a private field. A dirty-flag long, accessed under a
 * lock on the binding, is set by invalidateAll, tested by hasPendingBindings and cleared by
 * executeBindings. The contest page view model, id 27, is the only variable.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class FragmentPageContestBindingImpl extends FragmentPageContestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Two ids plus the root at slot 0 make the 3-entry array requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.statusView, 2);
    }
    /**
     * The root FrameLayout is kept here because the parent class has no field for it; it comes
     * from slot 0.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentPageContestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor so the parent can take its final view
        // fields from the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPageContestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matches the parent constructor: recycler view first, then the status
        // view; the 0 means no observable fields.
        super(bindingComponent, root, 0
            , (com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[1]
            , (com.solbeno.goodnovel.view.StatusView) bindings[2]
            );
        // The root's plain tag is cleared once it is captured, and setRootTag then stores this
        // binding on the root.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value reads as pending; requestRebind schedules the pass that clears
                // it.
                mDirtyFlags = 0x2L;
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
        // Only id 27 is accepted and cast; other ids return false, and a value of the wrong type
        // throws ClassCastException.
        boolean variableSet = true;
        // 27 is the binding variable id of contestPageViewModel
        if (27 == variableId) {
            setContestPageViewModel((com.solbeno.goodnovel.viewmodels.ContestPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContestPageViewModel(@Nullable com.solbeno.goodnovel.viewmodels.ContestPageViewModel ContestPageViewModel) {
        // Only keeps the reference; mDirtyFlags is untouched, so no rebind is scheduled by this
        // call.
        this.mContestPageViewModel = ContestPageViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reset under the lock so an invalidateAll that follows is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
