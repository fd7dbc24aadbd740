/*
 * Concrete binding for the series book item. The id table puts book_cover, tv_name and
 * tv_chapter_num in slots 1 to 3 of a four-slot array, and slot 0, the root RelativeLayout, is
 * found without it. The constructor casts the slots into the parent's fields, clears the root's
 * tag, tags the roots and marks a rebind as pending. executeBindings later only resets the dirty
 * flag.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ViewDetailSeriesBookItemLayoutBindingImpl extends ViewDetailSeriesBookItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.book_cover, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_chapter_num, 3);
    }

    private long mDirtyFlags = -1;


    public ViewDetailSeriesBookItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Uses four slots. For example, tv_chapter_num maps to slot 3, which becomes tvChapterNum,
        // and tv_name's slot 2 becomes tvName.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ViewDetailSeriesBookItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.solbeno.goodnovel.view.RoundRectImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root was found by its tag, so that tag is cleared here.
        this.relAll.setTag(null);

        setRootTag(roots);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings runs, and again after each
     * invalidateAll.
     */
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
