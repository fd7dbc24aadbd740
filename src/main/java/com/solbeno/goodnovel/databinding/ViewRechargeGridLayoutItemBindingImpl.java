/*
 * Concrete binding for view_recharge_grid_layout_item. mapBindings walks the tree once and fills a
 * sixteen-slot array using a table of view ids to slots, and the constructor casts each slot to
 * its view type for the parent. Without variables or observed fields, mDirtyFlags is the only
 * binding state. Construction marks it dirty and requests a rebind, and executeBindings only
 * resets it.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class ViewRechargeGridLayoutItemBindingImpl extends ViewRechargeGridLayoutItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fifteen ids mapped to slots 1 through 15; slot 0 is the root, which is why mapBindings is
     * told 16.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layoutContent, 1);
        sViewsWithIds.put(R.id.imgBg, 2);
        sViewsWithIds.put(R.id.rel_item, 3);
        sViewsWithIds.put(R.id.layoutRechargeCoins, 4);
        sViewsWithIds.put(R.id.rechargeCoins, 5);
        sViewsWithIds.put(R.id.unitCoins, 6);
        sViewsWithIds.put(R.id.layoutUnitBonus, 7);
        sViewsWithIds.put(R.id.layoutFreeBonus, 8);
        sViewsWithIds.put(R.id.unitBonusAdd, 9);
        sViewsWithIds.put(R.id.unitBonusAddNumber, 10);
        sViewsWithIds.put(R.id.unitBonus, 11);
        sViewsWithIds.put(R.id.rechargeGiveAway, 12);
        sViewsWithIds.put(R.id.countDownView, 13);
        sViewsWithIds.put(R.id.linRechargeMoney, 14);
        sViewsWithIds.put(R.id.rechargeMoney, 15);
    }

    /**
     * All bits set at first; invalidateAll makes it 0x1, executeBindings makes it 0, and
     * hasPendingBindings is true only while it is nonzero.
     */
    private long mDirtyFlags = -1L;
    public ViewRechargeGridLayoutItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 16, sIncludes, sViewsWithIds));
    }
    private ViewRechargeGridLayoutItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Each cast uses the slot from the table: relAll is the root in bindings[0], and relItem
        // comes from slot 3, the slot assigned to R.id.rel_item.
        super(bindingComponent, roots[0], 0
            , (com.solbeno.goodnovel.view.RechargeCountDownView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (com.lihang.ShadowLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root's plain tag, after which setRootTag records this binding on the root
        // view for later lookups.
        this.relAll.setTag(null);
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
        // Ignores both arguments and returns true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the dirty flag, because there are no expressions to evaluate for this
        // layout.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
