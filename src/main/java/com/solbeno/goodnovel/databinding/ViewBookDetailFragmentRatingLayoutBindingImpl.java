/*
 * Concrete binding for the fragment rating layout. mapBindings gathers seven views from the root
 * views, the private constructor casts them into the base fields, clears their tags, tags the
 * roots and requests a first rebind. Since no variables or observed fields exist, the dirty flag
 * only tracks whether a rebind is pending, and executeBindings resets it without updating any
 * view.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewBookDetailFragmentRatingLayoutBindingImpl extends ViewBookDetailFragmentRatingLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public ViewBookDetailFragmentRatingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // sViewsWithIds is null, so each of the seven slots is filled from a view's tag rather
        // than its id.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private ViewBookDetailFragmentRatingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // For example, views is read from slot 0, wordsKey from slot 3 and RatingKey from slot 6.
        // Any change to the layout's tagging must be mirrored in these indexes.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each view's tag is cleared once it has been mapped, so the tag no longer holds the
        // lookup marker.
        this.RatingKey.setTag(null);
        this.ratingBar.setTag(null);
        this.score.setTag(null);
        this.views.setTag(null);
        this.viewsKey.setTag(null);
        this.words.setTag(null);
        this.wordsKey.setTag(null);
        // Tags the roots with this binding first; invalidateAll then sets the flag to 0x1L and
        // schedules a rebind.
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
        // Always false, because the binding registers no observable fields (the local field count
        // passed up is 0).
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
