/*
 * Concrete binding for the shelf layout. Twelve ids are mapped to slots 1–12, mapBindings fills a
 * thirteen-slot array with the root RelativeLayout in slot 0, and the constructor casts each slot
 * to its view type for FragmentNewShelfBinding. Besides the view model, the only mutable state is
 * one long, mDirtyFlags, guarded by synchronized(this). invalidateAll sets it to 0x2 and schedules
 * a rebind, executeBindings resets it to 0, and hasPendingBindings reports whether it is non-zero.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

import com.solbeno.goodnovel.viewmodels.newshelf.NewShelfViewModel;

public class FragmentNewShelfBindingImpl extends FragmentNewShelfBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each slot number here must match the index cast in the constructor; for example,
        // tvSearchHint is slot 6 and becomes the last constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 1);
        sViewsWithIds.put(R.id.btn_all, 2);
        sViewsWithIds.put(R.id.btn_novel, 3);
        sViewsWithIds.put(R.id.btn_short, 4);
        sViewsWithIds.put(R.id.shelf_search_bar, 5);
        sViewsWithIds.put(R.id.tvSearchHint, 6);
        sViewsWithIds.put(R.id.smartRefreshLayout, 7);
        sViewsWithIds.put(R.id.coordinatorLayout, 8);
        sViewsWithIds.put(R.id.appBarLayout, 9);
        sViewsWithIds.put(R.id.rel_operation, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.statusView, 12);
    }

    public FragmentNewShelfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentNewShelfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, consistent with onFieldChange returning false for every
        // change.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (com.solbeno.goodnovel.view.StatusView) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        // rootLayout is slot 0, the same view as root; its tag is cleared before setRootTag stores
        // this binding on it.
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
        // Id 47 selects the shelf view model, and a non-null value of another type throws
        // ClassCastException. Any other id returns false.
        if (47 == variableId) {
            setNewShelfViewModel((NewShelfViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewShelfViewModel(@Nullable NewShelfViewModel NewShelfViewModel) {
        this.mNewShelfViewModel = NewShelfViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
