/*
 * Concrete binding for the category page. A static id-to-slot table lets mapBindings gather the
 * root and nine named children into a 10-entry array, which the constructor casts into the
 * parent's fields in parameter order. A dirty-flag long, read and written only while locked on the
 * binding, drives invalidateAll, hasPendingBindings and executeBindings. The category page view
 * model is the only variable, set by id 19 through setVariable or directly through its typed
 * setter.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class FragmentPageCategoryBindingImpl extends FragmentPageCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 through 9, and slot 0 holds the root, so mapBindings is asked for 10
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_top_filter, 1);
        sViewsWithIds.put(R.id.tag_recyclerView, 2);
        sViewsWithIds.put(R.id.category_filter, 3);
        sViewsWithIds.put(R.id.layout_popular, 4);
        sViewsWithIds.put(R.id.tv_popular, 5);
        sViewsWithIds.put(R.id.tv_option, 6);
        sViewsWithIds.put(R.id.category_recycler, 7);
        sViewsWithIds.put(R.id.statusView, 8);
        sViewsWithIds.put(R.id.filter_menu, 9);
    }

    public FragmentPageCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the bindings array first, because the parent's final fields can only be set from
        // the chained constructor call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPageCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is contentLayout because that FrameLayout is the root view; the 0 means no
        // observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (com.solbeno.goodnovel.view.category.CategoryFilterMenu) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (com.solbeno.goodnovel.view.StatusView) bindings[8]
            , (com.solbeno.goodnovel.view.GnHorizontalRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Removes the plain tag from the root before setRootTag stores this binding on it.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single pending bit; requestRebind then schedules executeBindings.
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
        // Starts as true and only an unknown id turns it false; id 19 casts the value, so a wrong
        // type throws ClassCastException.
        boolean variableSet = true;
        // 19 is the binding variable id of categoryPageViewModel
        if (19 == variableId) {
            setCategoryPageViewModel((com.solbeno.goodnovel.viewmodels.CategoryPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryPageViewModel(@Nullable com.solbeno.goodnovel.viewmodels.CategoryPageViewModel CategoryPageViewModel) {
        // Stores the model without touching mDirtyFlags, so no rebind follows from this call.
        this.mCategoryPageViewModel = CategoryPageViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step; a later invalidateAll raises the flag
        // again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
