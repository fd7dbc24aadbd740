/*
 * Connects the view_store_footer_view layout to the typed fields of ViewStoreFooterViewBinding.
 * mapBindings walks the roots and places each view whose id is listed in sViewsWithIds into its
 * slot of a ten-slot array, with slot 0 holding the root LinearLayout. The private constructor
 * then casts the slots into the parent's fields and stores this binding on the roots. mDirtyFlags,
 * read and written under the object lock, records whether a rebind is due: invalidateAll sets it
 * to 1 and requests a rebind, and executeBindings resets it to 0.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

/**
 * Binding with no variables. executeBindings only resets the dirty flags.
 */
public class ViewStoreFooterViewBindingImpl extends ViewStoreFooterViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvGenres, 1);
        sViewsWithIds.put(R.id.tvRank, 2);
        sViewsWithIds.put(R.id.tvLibrary, 3);
        sViewsWithIds.put(R.id.tvProfile, 4);
        sViewsWithIds.put(R.id.imgCopy, 5);
        sViewsWithIds.put(R.id.imgFb, 6);
        sViewsWithIds.put(R.id.imgWap, 7);
        sViewsWithIds.put(R.id.imgIns, 8);
        sViewsWithIds.put(R.id.tvShare, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewStoreFooterViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
    }
    private ViewStoreFooterViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The casts follow the parent's alphabetical parameters, not slot order. The ImageViews
        // come first as imgCopy 5, imgFb 6, imgIns 8 and imgWap 7. They are followed by the
        // TextViews tvGenres 1, tvLibrary 3, tvProfile 4, tvRank 2 and tvShare 9.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then links each root back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set, because this binding has a single flag, unlike the all-ones
                // value the field starts with.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
