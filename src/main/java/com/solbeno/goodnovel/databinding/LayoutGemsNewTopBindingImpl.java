/*
 * Concrete binding for the gems top layout, built from the root views the inflater produced. A
 * static table maps each view id to a slot in a 24-element array, and mapBindings fills that array
 * by walking the view trees. The private constructor then hands the slots to the parent's fields.
 * Because the layout has no variables or expressions, mDirtyFlags only records whether a rebind is
 * pending: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class LayoutGemsNewTopBindingImpl extends LayoutGemsNewTopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 23, and slot 0 is the root. For example, R.id.tv_history maps to 22,
        // so bindings[22] becomes the tvHistory field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivGemsTopBg, 1);
        sViewsWithIds.put(R.id.rel_title, 2);
        sViewsWithIds.put(R.id.img_close, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.gems_tips, 5);
        sViewsWithIds.put(R.id.lin_gemsDes, 6);
        sViewsWithIds.put(R.id.tv_gemsNun, 7);
        sViewsWithIds.put(R.id.tv_gemsDes, 8);
        sViewsWithIds.put(R.id.rel_all_task, 9);
        sViewsWithIds.put(R.id.rel_task1, 10);
        sViewsWithIds.put(R.id.tv_gems_task_title1, 11);
        sViewsWithIds.put(R.id.check_in_num1, 12);
        sViewsWithIds.put(R.id.tv_gems_task_desc1, 13);
        sViewsWithIds.put(R.id.tv_gems_task_btn1, 14);
        sViewsWithIds.put(R.id.rel_task2, 15);
        sViewsWithIds.put(R.id.lin_check_in_num2, 16);
        sViewsWithIds.put(R.id.tv_gems_task_title2, 17);
        sViewsWithIds.put(R.id.check_in_num2, 18);
        sViewsWithIds.put(R.id.tv_gems_task_desc2, 19);
        sViewsWithIds.put(R.id.tv_gems_task_btn2, 20);
        sViewsWithIds.put(R.id.rel_empty, 21);
        sViewsWithIds.put(R.id.tv_history, 22);
        sViewsWithIds.put(R.id.img_empty_icon, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutGemsNewTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The 24 is one slot for the root plus the 23 mapped ids. The array must be longer than
        // the largest slot index in the table.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 24, sIncludes, sViewsWithIds));
    }
    private LayoutGemsNewTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 holds the root, which has no field in the parent class, so it is kept here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapping has read it. setRootTag then tags each root with this
        // binding, so a later bind on the same view returns this binding.
        this.mboundView0.setTag(null);
        setRootTag(roots);
        // Sets the flag to 1 so that one executeBindings pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to the 64-bit mDirtyFlags is locked on this object, so a reader never sees
        // a half-written long.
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
        // No observable fields are registered (the local field count is 0), so there is no change
        // to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on data, so clearing the flag is all it takes to mark the pending
            // rebind as done.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
