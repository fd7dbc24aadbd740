/*
 * Maps the shelf operation layout onto the abstract binding's fields by placing each view in a
 * fixed slot: slot 0 holds the root FrameLayout and slots 1 to 13 hold the views that have ids.
 * The layout has no variables, so the dirty flag only records whether a rebind is still pending.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solbeno.goodnovel.R;

public class ItemNewShelfOperationLayoutBindingImpl extends ItemNewShelfOperationLayoutBinding  {

    /**
     * No included layouts exist here, while sViewsWithIds is filled below because these views are
     * found by id rather than by tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is given the slot index that the constructor reads back; for example,
        // R.id.algorithm_operation maps to 12, and bindings[12] becomes the Banner field
        // algorithmOperation.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_operation, 1);
        sViewsWithIds.put(R.id.rl_sign_operation, 2);
        sViewsWithIds.put(R.id.img_bg, 3);
        sViewsWithIds.put(R.id.iv_sign_book_cover, 4);
        sViewsWithIds.put(R.id.tv_sign_book_name, 5);
        sViewsWithIds.put(R.id.tv_sign_book_hot, 6);
        sViewsWithIds.put(R.id.lin_free, 7);
        sViewsWithIds.put(R.id.tv_free, 8);
        sViewsWithIds.put(R.id.ll_sign_book_tag, 9);
        sViewsWithIds.put(R.id.relAlgorithmOperation, 10);
        sViewsWithIds.put(R.id.bannerOut, 11);
        sViewsWithIds.put(R.id.algorithm_operation, 12);
        sViewsWithIds.put(R.id.indicator_parent, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * The size of 14 covers slot 0 for the root plus the 13 ids listed above; a new id would need
     * both a new entry and a larger count.
     */
    public ItemNewShelfOperationLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 14, sIncludes, sViewsWithIds));
    }
    private ItemNewShelfOperationLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The casts pass the slots in the order the parent constructor declares its parameters,
        // not in slot order; for example, slot 3 (img_bg) comes third because imgBg is the third
        // view parameter.
        super(bindingComponent, roots[0], 0
            , (com.to.aboomy.pager2banner.Banner) bindings[12]
            , (com.solbeno.goodnovel.ui.home.newshelf.widget.RelAlgorithmOperationView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.solbeno.goodnovel.view.RoundRadiusView) bindings[1]
            , (com.solbeno.goodnovel.view.BookImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The root FrameLayout has no public field, so it is kept here, and its binding tag is
        // cleared once the lookup is done.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones start value with one bit and then asks
                // ViewDataBinding to schedule executeBindings.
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
        // No variable exists for this layout, so the value is dropped for any id, yet the call
        // reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole rebind, and it makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
