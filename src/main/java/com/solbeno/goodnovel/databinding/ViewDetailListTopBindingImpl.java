/*
 * Builds the list detail top binding from the inflated root views and manages its trivial bind
 * cycle. mapBindings visits the tree and fills a nine-slot array: slot 0 holds the root
 * CollapsingToolbarLayout, slots 1 to 8 the views named in sViewsWithIds. The constructor passes
 * those slots to the superclass fields and then schedules the first bind. mDirtyFlags is the only
 * state, set by invalidateAll and cleared by executeBindings, which binds no data into the views.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class ViewDetailListTopBindingImpl extends ViewDetailListTopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put assigns a view id its array slot; 8 ids plus the root explain the count of 9
        // given to mapBindings.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.titleImg, 3);
        sViewsWithIds.put(R.id.titleName, 4);
        sViewsWithIds.put(R.id.titleRatingBar, 5);
        sViewsWithIds.put(R.id.titleRatingScore, 6);
        sViewsWithIds.put(R.id.imageView_share, 7);
        sViewsWithIds.put(R.id.imageView_report, 8);
    }
    /**
     * All bits set at start, so the binding counts as pending even before invalidateAll runs.
     */
    private  long mDirtyFlags = -1L;
    public ViewDetailListTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private ViewDetailListTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // bindings[0] becomes collapsingToolbarLayout, so the root is itself a public field; share
        // and report come from slots 7 and 8 as mapped above.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.solbeno.goodnovel.view.BookImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Removes the tag set on the root during inflation; setRootTag next stores this binding on
        // the roots.
        this.collapsingToolbarLayout.setTag(null);
        setRootTag(roots);
        // Sets the dirty bit and requests a rebind, so executeBindings runs once after
        // construction.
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
        // Any nonzero value, including the initial -1, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing it, because no variable fields exist here.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags; the views keep whatever state the caller gives them.
            mDirtyFlags = 0;
        }
    }
}
