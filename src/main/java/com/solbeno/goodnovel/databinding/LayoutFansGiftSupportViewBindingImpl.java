/*
 * Concrete binding for layout_fans_gift_support_view with no variables to bind. It maps the view
 * tree into 17 slots. Slot 0 is the root LinearLayout, found by tag and kept in the private
 * mboundView0 because the parent has no field for it. Slots 1 to 16 are the id-bearing views
 * listed in the static table. After passing the slots to the parent, the constructor clears the
 * root's tag, records this binding on the root and calls invalidateAll. mDirtyFlags, guarded by
 * the instance lock, is set by invalidateAll, tested by hasPendingBindings and zeroed by
 * executeBindings, which writes no view.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class LayoutFansGiftSupportViewBindingImpl extends LayoutFansGiftSupportViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left free for the tagged root. Each fan's FrameLayout takes the slot just
        // before its ImageView, for example fans_one_shadow at 7 and fans_one at 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.supports_title, 1);
        sViewsWithIds.put(R.id.gift_num_layout, 2);
        sViewsWithIds.put(R.id.detail_gift_num, 3);
        sViewsWithIds.put(R.id.shadowlayout, 4);
        sViewsWithIds.put(R.id.detail_get_gift, 5);
        sViewsWithIds.put(R.id.detail_gift_contribution_parent, 6);
        sViewsWithIds.put(R.id.fans_one_shadow, 7);
        sViewsWithIds.put(R.id.fans_one, 8);
        sViewsWithIds.put(R.id.fans_two_shadow, 9);
        sViewsWithIds.put(R.id.fans_two, 10);
        sViewsWithIds.put(R.id.fans_three_shadow, 11);
        sViewsWithIds.put(R.id.fans_three, 12);
        sViewsWithIds.put(R.id.fans_four_shadow, 13);
        sViewsWithIds.put(R.id.fans_four, 14);
        sViewsWithIds.put(R.id.fans_five_shadow, 15);
        sViewsWithIds.put(R.id.fans_five, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutFansGiftSupportViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] bindings) {
        // 17 covers slots 0 through 16.
        this(bindingComponent, bindings, mapBindings(bindingComponent, bindings, 17, sIncludes, sViewsWithIds));
    }
    private LayoutFansGiftSupportViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] bindings, Object[] bindingLocals) {
        // The parent's parameters are alphabetical while the slots follow the table. For example,
        // fansFive receives slot 16 and fansOne slot 8, so a change to either order must be
        // matched here.
        super(bindingComponent, bindings[0]
            , 0
            , (android.widget.TextView) bindingLocals[5]
            , (android.widget.RelativeLayout) bindingLocals[6]
            , (android.widget.TextView) bindingLocals[3]
            , (android.widget.ImageView) bindingLocals[16]
            , (android.widget.FrameLayout) bindingLocals[15]
            , (android.widget.ImageView) bindingLocals[14]
            , (android.widget.FrameLayout) bindingLocals[13]
            , (android.widget.ImageView) bindingLocals[8]
            , (android.widget.FrameLayout) bindingLocals[7]
            , (android.widget.ImageView) bindingLocals[12]
            , (android.widget.FrameLayout) bindingLocals[11]
            , (android.widget.ImageView) bindingLocals[10]
            , (android.widget.FrameLayout) bindingLocals[9]
            , (android.widget.RelativeLayout) bindingLocals[2]
            , (com.lihang.ShadowLayout) bindingLocals[4]
            , (android.widget.TextView) bindingLocals[1]
            );
        // The cast requires the layout's root to be a LinearLayout; a different root type would
        // throw ClassCastException here.
        this.mboundView0 = (android.widget.LinearLayout) bindingLocals[0];
        // Clears the tag that located the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(bindings);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit; requestRebind then schedules executeBindings.
                mDirtyFlags = 1L;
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count given to the parent is 0, so no observed field exists to change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock makes hasPendingBindings return false
            // once this runs.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
