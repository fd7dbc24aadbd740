/*
 * Wires the view_reward_rank_item tree into its abstract parent by collecting views into a 12-slot
 * array and passing each slot to the matching field. The static table places views with IDs at
 * slots 2 to 11. Slots 0 and 1 hold imgTopBg and the LinearLayout kept in mboundView1. No data
 * variables are declared, so the binding lifecycle is just the mDirtyFlags field: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is nonzero.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class ViewRewardRankItemBindingImpl extends ViewRewardRankItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view ID with its slot; for example, tv_name goes to slot 10, which
        // the private constructor passes as tvName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lin_desc1, 2);
        sViewsWithIds.put(R.id.tv_desc1, 3);
        sViewsWithIds.put(R.id.desc1_icon, 4);
        sViewsWithIds.put(R.id.lin_desc2, 5);
        sViewsWithIds.put(R.id.tv_desc2, 6);
        sViewsWithIds.put(R.id.rel_content_all, 7);
        sViewsWithIds.put(R.id.tv_index, 8);
        sViewsWithIds.put(R.id.img_icon, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_support, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ViewRewardRankItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The count 12 must cover the highest slot used, which is 11.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
    }
    private ViewRewardRankItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[4]
            , (com.solbeno.goodnovel.view.RoundRectImageView) bindings[9]
            , (android.widget.ImageView) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.imgTopBg.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(roots);
        // Called last, after the views and root tag are set, so the rebind it requests sees a
        // fully wired binding.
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
        // Returns true for every ID without storing the value.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
