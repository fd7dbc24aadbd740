/*
 * Binds the gems detail layout. The view tree is walked once to collect the root and two ID'd
 * views into the base class fields, and a view model can be stored. executeBindings only clears
 * the dirty flags and writes nothing to any view. The flags are shared by invalidateAll,
 * hasPendingBindings and executeBindings under the instance lock.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.viewmodels.GemsViewModel;

public class ActivityGemsNewDetailBindingImpl extends ActivityGemsNewDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to its slot in the array that mapBindings fills. Slot 0 is taken by
        // the root, so the top view goes to 1 and the history list to 2, matching the casts in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topview, 1);
        sViewsWithIds.put(R.id.gems_history_rv, 2);
    }

    public ActivityGemsNewDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 covers the root plus the two ID'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityGemsNewDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.solbeno.goodnovel.view.gems.GemsNewTopView) bindings[1]
            );
        // Clears the tag the layout puts on the root, now that mapping has found it.
        this.rootLayout.setTag(null);

        setRootTag(root);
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
        if (3 == variableId) {
            setGemsViewModel((com.solbeno.goodnovel.viewmodels.GemsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGemsViewModel(@Nullable com.solbeno.goodnovel.viewmodels.GemsViewModel GemsViewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested, so no view
        // changes.
        this.mGemsViewModel = GemsViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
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
