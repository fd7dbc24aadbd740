/*
 * Concrete binding for item_short_rank_list_left_view whose top-level views come as an array, and
 * which also looks up five children by id. mapBindings fills a six-slot array in which slot 0 is a
 * LinearLayout kept privately as mboundView0. That view is a different object from llRootView,
 * which is in slot 1. The constructor casts the slots into the superclass fields, resets
 * mboundView0's tag, tags the roots and queues a first rebind. There are no variables, so
 * executeBindings only clears the pending flag.
 */
package com.solbeno.goodnovel.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class ItemShortRankListLeftViewBindingImpl extends ItemShortRankListLeftViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 here must match the indices cast in the private constructor; bottomView is
        // put at 5 and read as bindings[5].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llRootView, 1);
        sViewsWithIds.put(R.id.leftIcon, 2);
        sViewsWithIds.put(R.id.rankName, 3);
        sViewsWithIds.put(R.id.rightIcon, 4);
        sViewsWithIds.put(R.id.bottomView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemShortRankListLeftViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View[] roots) {
        // Six slots: the tagged top-level LinearLayout at 0 plus the five id-mapped children.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private ItemShortRankListLeftViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root, while the whole roots array goes to setRootTag
        // below.
        super(bindingComponent, roots[0], 0
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // The slot-0 LinearLayout is kept privately, and its tag is reset once it has been mapped.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // The layout has no variables, so every id is reported as set and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to push into views, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
