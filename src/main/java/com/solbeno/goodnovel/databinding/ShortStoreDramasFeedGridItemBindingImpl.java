/*
 * Concrete binding for the grid item layout. mapBindings fills a six-slot array using the id
 * table, with the root ConstraintLayout at slot 0, and the private constructor casts each slot
 * into the parent's fields. A dirty flag tracks pending rebinds; the layout declares no variables,
 * so executeBindings just clears it.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ShortStoreDramasFeedGridItemBindingImpl extends ShortStoreDramasFeedGridItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five children take slots 1 to 5, and with the root at 0 that gives the size 6 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bookImage, 1);
        sViewsWithIds.put(R.id.tvShortTag, 2);
        sViewsWithIds.put(R.id.linLabel, 3);
        sViewsWithIds.put(R.id.tvLabel, 4);
        sViewsWithIds.put(R.id.tvBookName, 5);
    }

    public ShortStoreDramasFeedGridItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 6, sIncludes, sViewsWithIds));
    }
    private ShortStoreDramasFeedGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Arguments follow the parent constructor's order, so the slots are out of sequence. For
        // example, tvBookName is the fourth view argument but reads bindings[5], its slot in the
        // table.
        super(bindingComponent, views[0], 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.solbeno.goodnovel.view.BookImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the plain tag on the root that mapBindings used to find it, before setRootTag
        // links this binding to the root.
        this.bookContent.setTag(null);
        setRootTag(views);
        // Sets the flag to 0x1, so the binding reports pending work until its first
        // executeBindings.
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
            // Nothing is bound to the views, so clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
