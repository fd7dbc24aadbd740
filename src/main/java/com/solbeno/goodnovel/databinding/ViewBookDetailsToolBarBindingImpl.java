/*
 * Concrete binding for the toolbar layout. mapBindings fills nine slots. Slots 1 to 8 are found by
 * id through sViewsWithIds, and slot 0, the Toolbar, is found by its tag. The constructor casts
 * each slot into the base fields, clears the Toolbar's tag, tags the roots with this binding and
 * requests a rebind. No variables or observed fields exist, so executeBindings only resets the
 * dirty flag.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class ViewBookDetailsToolBarBindingImpl extends ViewBookDetailsToolBarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.imageView_share
        // goes to slot 6, which the constructor passes on as imageViewShare.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.titleImg, 2);
        sViewsWithIds.put(R.id.titleName, 3);
        sViewsWithIds.put(R.id.titleRatingBar, 4);
        sViewsWithIds.put(R.id.titleRatingScore, 5);
        sViewsWithIds.put(R.id.imageView_share, 6);
        sViewsWithIds.put(R.id.imageViewTts, 7);
        sViewsWithIds.put(R.id.imageView_report, 8);
    }

    private long mDirtyFlags = -1L;

    public ViewBookDetailsToolBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Nine slots: the Toolbar in slot 0 plus the eight ids listed in sViewsWithIds.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private ViewBookDetailsToolBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The argument order follows the superclass parameters, not the slot numbers:
        // imageViewReport comes from slot 8, ahead of imageViewShare from slot 6.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.solbeno.goodnovel.view.BookImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        // Only the Toolbar was located by tag, so its tag is the only one cleared.
        this.toolbar.setTag(null);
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
