/*
 * Holds the concrete binding for a small book-cover detail item. A static table maps four view ids
 * to slots 3 to 6. The public constructor has mapBindings fill a seven-slot array from the root
 * views, and the private constructor casts each slot into the typed fields of the parent class.
 * One dirty flag records whether a rebind is pending: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ViewDetailItemBookSmallCoverBindingImpl extends ViewDetailItemBookSmallCoverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bookViewCover, 3);
        sViewsWithIds.put(R.id.layout_visitor, 4);
        sViewsWithIds.put(R.id.tv_visitors, 5);
        sViewsWithIds.put(R.id.bookTag, 6);
    }

    /**
     * Starts with every bit set, but the constructor replaces it with 1 through invalidateAll.
     */
    private long mDirtyFlags = -1;


    public ViewDetailItemBookSmallCoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Uses seven slots. Slots 0 to 2 are not in the id table and come from view tags, while 3
        // to 6 come from it; for example, bookViewCover lands in slot 3 and becomes a
        // BookImageView.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private ViewDetailItemBookSmallCoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.solbeno.goodnovel.view.BookImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        // These three views were reached through their tags, so those tags are removed once the
        // views are held in fields.
        this.bookName.setTag(null);
        this.llBookTag.setTag(null);
        this.shadowBook.setTag(null);

        setRootTag(roots);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        // The lock keeps writes and reads of the flag consistent between threads.
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any id as set but stores nothing, because this binding has no variable fields.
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
