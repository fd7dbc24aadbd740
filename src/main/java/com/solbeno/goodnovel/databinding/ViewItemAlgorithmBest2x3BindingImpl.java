/*
 * Builds the best-item binding from five tagged views found in layout order, with no id table,
 * then casts each slot to its field. Tags on all five views are cleared before setRootTag marks
 * the top-level views. Afterwards the only state is a dirty flag that invalidateAll sets,
 * executeBindings clears and hasPendingBindings reads.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewItemAlgorithmBest2x3BindingImpl extends ViewItemAlgorithmBest2x3Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ViewItemAlgorithmBest2x3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 5, sIncludes, sViewsWithIds));
    }
    private ViewItemAlgorithmBest2x3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Slot order differs from field order: the image is slot 0, the discount 1, the name 2,
        // the tip layout 3 and the score 4.
        super(bindingComponent, views[0], 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.solbeno.goodnovel.view.BookImageView) bindings[0]
            , (com.solbeno.goodnovel.view.TipFlowLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.bookName.setTag(null);
        this.bookScore.setTag(null);
        this.image.setTag(null);
        this.tipFlowLayout.setTag(null);
        this.tvDiscount.setTag(null);
        setRootTag(views);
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
        // Reads the flag under the same lock that invalidateAll and executeBindings hold when they
        // write it.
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
        // With no expressions to evaluate, running the bindings only clears the flag, so
        // hasPendingBindings is false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
