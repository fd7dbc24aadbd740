/*
 * Concrete binding for view_recommend_book_bottom_layout. mapBindings fills a three-slot array:
 * slot 0 holds the ConstraintLayout root, and slots 1 and 2 hold the player and the image from the
 * id table. The constructor passes the last two to the parent. With no variables or observed
 * fields, the dirty flag is the only binding state; construction sets it and requests a rebind,
 * and executeBindings just clears it.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class ViewRecommendBookBottomLayoutBindingImpl extends ViewRecommendBookBottomLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.simplePlayer, 1);
        sViewsWithIds.put(R.id.bookImage, 2);
    }
    /**
     * Holds the root with its ConstraintLayout type because the parent exposes no field for it;
     * the cast needs the layout's root to be that class.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits set at first, then 0x1 after invalidateAll and 0 after executeBindings;
     * hasPendingBindings reads it.
     */
    private long mDirtyFlags = -1L;
    public ViewRecommendBookBottomLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ViewRecommendBookBottomLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // bindings[2] becomes bookImage and bindings[1] becomes simplePlayer, matching the slots
        // the table gives their ids.
        super(bindingComponent, roots[0], 0
            , (com.solbeno.goodnovel.view.BookImageView) bindings[2]
            , (com.cynonor.player.widget.SimplePlayer) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the root for later
        // lookups.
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
        // Accepts any variable id without storing anything and returns true.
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
}
