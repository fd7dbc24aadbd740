/*
 * Concrete binding for the recharge_new_style layout. The constructor maps the inflated roots into
 * an eleven-slot array, casts each slot into the parent's fields and schedules a first rebind. The
 * layout declares no variables or observed fields, so the dirty flag only records that a rebind is
 * pending, and executeBindings clears it without touching any view.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ViewComponentRechargeNewStyleBindingImpl extends ViewComponentRechargeNewStyleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot indices; slots 0 and 1 are not listed because those views are
        // found by their binding tags, and the constructor reads them as layoutCountdown and
        // layoutContent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recharge_countdown_tips, 2);
        sViewsWithIds.put(R.id.layout_item, 3);
        sViewsWithIds.put(R.id.layout_coins, 4);
        sViewsWithIds.put(R.id.recharge_coins, 5);
        sViewsWithIds.put(R.id.unit_coins, 6);
        sViewsWithIds.put(R.id.tv_coins_bonus, 7);
        sViewsWithIds.put(R.id.layout_bottom, 8);
        sViewsWithIds.put(R.id.recharge_money, 9);
        sViewsWithIds.put(R.id.recharge_tips, 10);
    }

    /**
     * Starts with all bits set, so the binding reports pending work even before invalidateAll
     * runs; 0 means nothing is left to bind.
     */
    private long mDirtyFlags = -1L;

    public ViewComponentRechargeNewStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Array length 11 covers slots 0 through 10, the highest being recharge_tips at 10.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
    }
    private ViewComponentRechargeNewStyleBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order follows the id map, for example R.id.layout_bottom was put at 8, so
        // bindings[8] becomes layoutBottom; roots[0] becomes the binding root and the local field
        // count is 0.
        super(bindingComponent, roots[0], 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (com.lihang.ShadowLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.solbeno.goodnovel.view.RechargeCountDownView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to locate these two views.
        this.layoutContent.setTag(null);
        this.layoutCountdown.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single dirty bit before requestRebind keeps hasPendingBindings true
                // until executeBindings runs.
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
}
