/*
 * Wires the view_reward_rank_top tree into its abstract parent using a 16-slot array filled by
 * mapBindings. Slot 0 holds the LinearLayout kept in mboundView0. The table places entry 2's views
 * at slots 1 to 5, entry 1's at 6 to 10 and entry 3's at 11 to 15, each group in the order
 * container, title, icon, name, support. The private constructor then reorders slots into the
 * parent's grouped-by-kind parameter list. With no variables bound, rebinding only sets and clears
 * mDirtyFlags.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class ViewRewardRankTopBindingImpl extends ViewRewardRankTopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rel_top2, 1);
        sViewsWithIds.put(R.id.tv_title2, 2);
        sViewsWithIds.put(R.id.img2_icon, 3);
        sViewsWithIds.put(R.id.tv_name2, 4);
        sViewsWithIds.put(R.id.tv_support2, 5);
        sViewsWithIds.put(R.id.rel_top1, 6);
        sViewsWithIds.put(R.id.tv_title1, 7);
        sViewsWithIds.put(R.id.img1_icon, 8);
        sViewsWithIds.put(R.id.tv_name1, 9);
        sViewsWithIds.put(R.id.tv_support1, 10);
        sViewsWithIds.put(R.id.rel_top3, 11);
        sViewsWithIds.put(R.id.tv_title3, 12);
        sViewsWithIds.put(R.id.img3_icon, 13);
        sViewsWithIds.put(R.id.tv_name3, 14);
        sViewsWithIds.put(R.id.tv_support3, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewRewardRankTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The count 16 is one more than the highest slot, 15.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 16, sIncludes, sViewsWithIds));
    }
    private ViewRewardRankTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Each cast picks a slot by the table: img1Icon takes slot 8 (img1_icon), img2Icon slot 3
        // and img3Icon slot 13, and likewise for the other kinds. Changing an index in the table
        // without changing it here misassigns views.
        super(bindingComponent, roots[0], 0
            , (com.solbeno.goodnovel.view.RoundRectImageView) bindings[8]
            , (com.solbeno.goodnovel.view.RoundRectImageView) bindings[3]
            , (com.solbeno.goodnovel.view.RoundRectImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(roots);
        // Leaves mDirtyFlags at 0x1 and asks for a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
        // Reports every variable ID as set while storing nothing.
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
