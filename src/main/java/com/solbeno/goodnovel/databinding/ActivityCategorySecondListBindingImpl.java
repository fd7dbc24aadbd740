/*
 * Builds the category second-list binding from an inflated tree. mapBindings fills a 4-slot array
 * from the id map, the parent receives the three id-bearing views, and the root RelativeLayout
 * from slot 0 is kept here. A synchronized dirty-flag long ties invalidateAll, hasPendingBindings
 * and executeBindings together, and the one accepted variable id only stores the view model.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ActivityCategorySecondListBindingImpl extends ActivityCategorySecondListBinding  {

    /**
     * No included layouts, so no nested bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 go to the views with ids; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleCommonView, 1);
        sViewsWithIds.put(R.id.recycle_view, 2);
        sViewsWithIds.put(R.id.statusView, 3);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityCategorySecondListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: three id entries plus index 0 for the root, covering every index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCategorySecondListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields; the views are passed as recycleView from slot 2,
        // statusView from slot 3 and titleCommonView from slot 1.
        super(bindingComponent, root, 0
            , (com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[2]
            , (com.solbeno.goodnovel.view.StatusView) bindings[3]
            , (com.solbeno.goodnovel.view.common.TitleCommonView) bindings[1]
            );
        // The root has no id entry, so it is taken from slot 0 and its mapping tag is cleared.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Records this binding on the root so later lookups on that view find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts dirty so a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value reads as pending in hasPendingBindings.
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
        // Only this id is recognised; any other id returns false and changes nothing.
        if (24 == variableId) {
            setCategoryViewModel((com.solbeno.goodnovel.viewmodels.CategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryViewModel(@Nullable com.solbeno.goodnovel.viewmodels.CategoryViewModel CategoryViewModel) {
        // Keeps the reference only, without marking the binding dirty.
        this.mCategoryViewModel = CategoryViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so every change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a later invalidation remains pending for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
