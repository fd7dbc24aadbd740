/*
 * Implements the recommend2 top binding for a layout with several roots. mapBindings fills a
 * three-slot array across all roots: slot 2 comes from the R.id.vp_slide entry in sViewsWithIds,
 * and slots 0 and 1, the image and content layout, are filled without an id entry. roots[0]
 * becomes the parent's root. With no variables, the dirty-flag word is the only state.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ViewManybookRecommend2TopBindingImpl extends ViewManybookRecommend2TopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_slide, 2);
    }

    public ViewManybookRecommend2TopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ViewManybookRecommend2TopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 1 is cast to RelativeLayout and slot 0 to ImageView, the reverse of the order in
        // which the parent declares its fields.
        super(bindingComponent, roots[0], 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        // Only the views in slots 0 and 1 have their tags cleared; vp_slide is not touched here.
        this.contentLayout.setTag(null);
        this.imgBg.setTag(null);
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
        // Accepts any id as set, since this layout has nothing to store.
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
    /**
     * Set to all ones, then narrowed to 0x1 by the constructor's invalidateAll; executeBindings
     * resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
