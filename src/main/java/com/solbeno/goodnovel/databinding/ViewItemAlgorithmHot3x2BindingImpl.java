/*
 * Concrete binding for the hot 3x2 item, built the same way as the 2x5 one. Views are located once
 * and passed up to the holder, and one dirty flag drives a rebind that touches no view because the
 * layout binds no data.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ViewItemAlgorithmHot3x2BindingImpl extends ViewItemAlgorithmHot3x2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // viewsNum and viewsUnit are found by id and occupy slots 4 and 5; slots 0 to 3 come from
        // the views mapBindings finds without an entry here.
        sViewsWithIds.put(R.id.viewsNum, 4);
        sViewsWithIds.put(R.id.viewsUnit, 5);
    }

    public ViewItemAlgorithmHot3x2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // With a 6-slot array, the casts read slot 0 as image, 1 as bookName, 2 as bookViews and 3
        // as bookScore.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private ViewItemAlgorithmHot3x2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.solbeno.goodnovel.view.BookImageView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.bookName.setTag(null);
        this.bookScore.setTag(null);
        this.bookViews.setTag(null);
        this.image.setTag(null);
        // Attaching this binding to the roots and then invalidating queues the first rebind, which
        // has nothing to set.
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

    /**
     * Returns true for every variableId and stores nothing.
     */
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
