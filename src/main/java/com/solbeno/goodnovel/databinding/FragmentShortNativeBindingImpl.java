/*
 * Implements the fragment_short_native binding with no bound expressions. The constructor maps the
 * layout into a five-slot array, passes slots 1 to 4 to the base class, keeps the root
 * RelativeLayout, tags the root with this binding and marks it dirty. The setter stores the
 * ShortNativeViewModel without scheduling any view update, and executeBindings only clears the
 * flags, all under synchronized(this).
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.viewmodels.ShortNativeViewModel;

import com.solbeno.goodnovel.R;

public class FragmentShortNativeBindingImpl extends FragmentShortNativeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers for mapBindings. Index 0 is left for the root, so the four ids fill 1 to 4
        // and the array length is 5. The private constructor casts by these indexes, for example
        // recyclerView from slot 2 and statusView from slot 4.
        sViewsWithIds.put(R.id.topLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.topToRefresh, 3);
        sViewsWithIds.put(R.id.statusView, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentShortNativeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentShortNativeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[2]
            , (com.solbeno.goodnovel.view.StatusView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Slot 0 holds the root found by mapping, not one of the id entries.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's mapping tag so that setRootTag can mark the view with this binding
        // instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the all-ones initial value, so hasPendingBindings is true until the
                // next executeBindings.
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
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to any view, because the layout binds no expressions.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 75 is the only one handled; other ids return false, and a wrong value type throws
        // ClassCastException.
        if (75 == variableId) {
            setShortNativeViewModel((ShortNativeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShortNativeViewModel(@Nullable ShortNativeViewModel ShortNativeViewModel) {
        this.mShortNativeViewModel = ShortNativeViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, which is why this reports no change.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
