/*
 * Binds a rank-list row whose four views (a divider view, a category text, an icon and a selection
 * marker) are each held in one slot of the bindings array. The layout has no variables, so the
 * binding only tracks whether a rebind is pending: invalidateAll marks it dirty and
 * executeBindings clears the mark without touching any view.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemNewRankLeftViewBindingImpl extends ItemNewRankLeftViewBinding  {

    /**
     * Both lookup tables are null, so mapBindings finds all four views through the binding tags
     * set on them in the layout rather than through view ids.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The count of 4 sizes the bindings array, and the private constructor below reads slots 0 to
     * 3 of it; roots[0] becomes the root view.
     */
    public ItemNewRankLeftViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ItemNewRankLeftViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[0]
            );
        // Clearing the tags is done once the views are captured, since the tags were only needed
        // for the lookup in mapBindings.
        this.line.setTag(null);
        this.rankCategory.setTag(null);
        this.rankIcon.setTag(null);
        this.selectTag.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single dirty bit, which replaces the all-ones start value, so
                // hasPendingBindings stays true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
            return variableSet;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
