/*
 * Concrete binding for the community detail layout. mapBindings resolves a 4-entry array once, and
 * the private constructor casts slots 1 to 3 into the inherited fields while keeping slot 0, the
 * root RelativeLayout, privately. A dirty-flag word guarded by the instance lock records a pending
 * rebind: invalidateAll sets it at construction and executeBindings clears it. The view model
 * arrives through setVariable or setCommunityDetailViewModel.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ActivityCommunityDetailBindingImpl extends ActivityCommunityDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so the three ids fill slots 1 to 3. For example,
        // R.id.follow_view is slot 2 and becomes followView.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.follow_view, 2);
        sViewsWithIds.put(R.id.statusView, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCommunityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCommunityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (com.solbeno.goodnovel.view.community.CommunityView) bindings[2]
            , (com.solbeno.goodnovel.view.StatusView) bindings[3]
            , (com.solbeno.goodnovel.view.common.TitleCommonView) bindings[1]
            );
        // The root RelativeLayout has no public field, so it is kept here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so the library can find the binding from that
        // view later.
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so it overwrites the all-ones start value with
        // 0x2L and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 1 is accepted. Other ids return false, so the caller knows nothing was
        // set.
        if (1 == variableId) {
            setCommunityDetailViewModel((com.solbeno.goodnovel.viewmodels.CommunityDetailViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setCommunityDetailViewModel(@Nullable com.solbeno.goodnovel.viewmodels.CommunityDetailViewModel CommunityDetailViewModel) {
        // Stores the reference that getCommunityDetailViewModel returns.
        this.mCommunityDetailViewModel = CommunityDetailViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the same lock as invalidateAll, so hasPendingBindings
        // returns false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
