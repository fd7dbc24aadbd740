/*
 * Concrete binding for the 3x2 choice item layout, where views are found in two ways. mapBindings
 * gives slots 0 to 4 to views that carry binding tags in the layout, and slots 5 and 6 to the
 * viewsNum and viewsUnit ids from the static table, seven slots in total. The constructor casts
 * the slots into the parent's fields, clears the tags on the tagged views, and tags the roots with
 * this binding. A dirty flag then cycles through invalidateAll, a scheduled rebind, and
 * executeBindings.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class ViewItemAlgorithmChoice3x2BindingImpl extends ViewItemAlgorithmChoice3x2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        // No included layouts are resolved for this item.
        sIncludes = null;

        // Only the two id-located views need entries; the other five are reached through their
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewsNum, 5);
        sViewsWithIds.put(R.id.viewsUnit, 6);
    }

    public ViewItemAlgorithmChoice3x2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Seven slots: five tagged views at 0 to 4 plus the two id-mapped views at 5 and 6.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }

    private ViewItemAlgorithmChoice3x2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots
            , Object[] bindings) {
        // Slot 0 is the cover image, so the image view is also the first tagged element. For
        // example, bindings[2] is cast to TipFlowLayout and becomes tipFlowLayout.
        super(bindingComponent, roots[0], 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (com.solbeno.goodnovel.view.BookImageView) bindings[0]
                , (com.solbeno.goodnovel.view.TipFlowLayout) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        // These five views were located by tag, so their tags are cleared after mapping. The two
        // id-located views had no binding tag to clear.
        this.bookName.setTag(null);
        this.bookScore.setTag(null);
        this.bookViews.setTag(null);
        this.image.setTag(null);
        this.tipFlowLayout.setTag(null);
        // Tags every root with this binding so it can be fetched back from any of them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 marks a pending rebind; requestRebind then schedules the pass that runs
            // executeBindings.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions are bound here, so the pass only clears the flags and hasPendingBindings
        // turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
