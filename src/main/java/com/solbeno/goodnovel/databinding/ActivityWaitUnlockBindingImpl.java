/*
 * Binds the activity_wait_unlock views and accepts one variable, a WaitUnlockListViewModel.
 * mapBindings fills a seven-slot array from the id table, and the private constructor passes six
 * of those views to ActivityWaitUnlockBinding. setVariable routes only variable id 14 to the typed
 * setter. The dirty-flag word works as in the variable-free bindings: it becomes 0x2 at
 * construction and is cleared by executeBindings, which updates no views.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

/**
 * Both the typed setter and setVariable store the view model without marking any flag, so setting
 * it does not by itself cause a rebind.
 */
public class ActivityWaitUnlockBindingImpl extends ActivityWaitUnlockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 are read back by the private constructor. For example, R.id.statusView at
        // slot 2 is cast to LinearLayout and passed as the second superclass argument.
        sViewsWithIds.put(R.id.layoutTip, 1);
        sViewsWithIds.put(R.id.statusView, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tvTip, 4);
        sViewsWithIds.put(R.id.unlockRecycler, 5);
        sViewsWithIds.put(R.id.waitRecommend, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWaitUnlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root slot plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWaitUnlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six casts must match the superclass constructor's parameter types in order. A layout
        // that declares a different view class for any of these ids would fail here with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.solbeno.goodnovel.view.common.TitleCommonView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.solbeno.goodnovel.view.order.WaitRecommendComponent) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2 rather than 0x1. hasPendingBindings only tests for nonzero, so either
                // value marks the binding as pending.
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
        // 14 is the only id this binding accepts. For that id, the value is cast to
        // WaitUnlockListViewModel, so an object of another type throws ClassCastException.
        if (14 == variableId) {
            setWaitUnlockListViewModel((com.solbeno.goodnovel.viewmodels.WaitUnlockListViewModel) variable);
        }
        else {
            // Returning false tells the caller that the variable id does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWaitUnlockListViewModel(@Nullable com.solbeno.goodnovel.viewmodels.WaitUnlockListViewModel WaitUnlockListViewModel) {
        // Only stores the reference. mDirtyFlags stays as it was, and requestRebind is not called.
        this.mWaitUnlockListViewModel = WaitUnlockListViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock; the view model is not read in this pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
