/*
 * Concrete binding for the banner item: it finds the book image by id and the ShadowLayout by its
 * tag, then registers itself on the root. It keeps a dirty flag that rebinding simply clears,
 * because the layout has no variables or expressions. Construction runs mapping, tag clearing,
 * root registration and one scheduled rebind in that order.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class TopicRecommendBannerItemViewBindingImpl extends TopicRecommendBannerItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only bookImage is found by id, at slot 1; shadowBottomLayout comes from slot 0, matched
     * through its tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bookImage, 1);
    }
    /**
     * Set to -1 so a pending rebind is reported even before invalidateAll sets the single bit.
     */
    private long mDirtyFlags = -1L;

    public TopicRecommendBannerItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Two slots: slot 0 for the tagged ShadowLayout, slot 1 for bookImage.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private TopicRecommendBannerItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.solbeno.goodnovel.view.CornerImageView) bindings[1]
            , (com.lihang.ShadowLayout) bindings[0]
            );
        // Clears the tag that mapping used; this works only after the superclass constructor has
        // assigned shadowBottomLayout.
        this.shadowBottomLayout.setTag(null);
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
     * Accepts any variable id without storing it, since no variables exist to set.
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

    /**
     * Clears the flag under the lock, leaving no view work because nothing is bound by expression.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
