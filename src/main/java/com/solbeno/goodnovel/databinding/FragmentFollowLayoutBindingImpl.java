/*
 * Concrete binding for the follow layout. It locates the two id-bearing views and the
 * RelativeLayout root, passes them up, and keeps a dirty-flag word that invalidateAll sets and
 * executeBindings clears. The FollowersModel setter only stores the reference, and no view is
 * written during a rebind.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.viewmodels.FollowersModel;

import com.solbeno.goodnovel.R;

public class FragmentFollowLayoutBindingImpl extends FragmentFollowLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root; these ids fill slots 1 and 2, matching the indexes the
        // private constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pullLoadMoreRecyclerView, 1);
        sViewsWithIds.put(R.id.statusView, 2);
    }
    /**
     * -1 marks everything dirty until invalidateAll sets 0x2; zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentFollowLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFollowLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the fields: the list comes from slot 1 and the status view from
        // slot 2. A local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[1]
            , (com.solbeno.goodnovel.view.StatusView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag used by the view lookup, then setRootTag ties the root view to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after every field is set, so the first rebind request sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, which keeps hasPendingBindings true until executeBindings
                // runs.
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
        boolean variableSet = true;
        // Only id 29 is accepted; other ids return false. A non-null value of another type throws
        // ClassCastException.
        if (29 == variableId) {
            setFollowersModel((com.solbeno.goodnovel.viewmodels.FollowersModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFollowersModel(@Nullable FollowersModel FollowersModel) {
        // Stores the model without marking anything dirty or requesting a rebind.
        this.mFollowersModel = FollowersModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false; no view is updated.
            mDirtyFlags = 0;
        }
    }

}
