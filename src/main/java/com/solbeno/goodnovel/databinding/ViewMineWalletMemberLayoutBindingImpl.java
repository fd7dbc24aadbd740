/*
 * Completes the wallet member binding: it maps the inflated tree to the view fields once, at
 * construction, and then runs a bind cycle that updates no views, because nothing is bound from
 * data. sViewsWithIds gives each view id an array slot, mapBindings fills the array, and the
 * private constructor casts each slot into the superclass constructor. mDirtyFlags records whether
 * a pass is pending: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads
 * it, each under the instance lock.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ViewMineWalletMemberLayoutBindingImpl extends ViewMineWalletMemberLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the indices the private constructor reads. For example,
        // R.id.bonusLayout2 goes to slot 10, and bindings[10] becomes the bonusLayout2 argument;
        // changing one side alone would hand over the wrong view or throw ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shadowlayout, 1);
        sViewsWithIds.put(R.id.rel_mine_top2, 2);
        sViewsWithIds.put(R.id.walletLayout2, 3);
        sViewsWithIds.put(R.id.tvWalletTitle, 4);
        sViewsWithIds.put(R.id.mine_wallet_info2, 5);
        sViewsWithIds.put(R.id.coinsLayout2, 6);
        sViewsWithIds.put(R.id.iv_coins2, 7);
        sViewsWithIds.put(R.id.wallet_tv_coins2, 8);
        sViewsWithIds.put(R.id.tv_coins2, 9);
        sViewsWithIds.put(R.id.bonusLayout2, 10);
        sViewsWithIds.put(R.id.iv_bonus2, 11);
        sViewsWithIds.put(R.id.wallet_tv_bonus2, 12);
        sViewsWithIds.put(R.id.tv_bonus2, 13);
        sViewsWithIds.put(R.id.shadowlayout2, 14);
        sViewsWithIds.put(R.id.wallet_recharge_btn2, 15);
    }
    /**
     * The top-level LinearLayout from slot 0; it has no id entry, so it is kept privately rather
     * than exposed as a public field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewMineWalletMemberLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 16 is the array size: one slot for the root plus the 15 mapped ids.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 16, sIncludes, sViewsWithIds));
    }
    private ViewMineWalletMemberLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root view, and 0 local fields means no observable objects
        // are tracked.
        super(bindingComponent, roots[0], 0
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.lihang.ShadowLayout) bindings[1]
            , (com.lihang.ShadowLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that data binding used to recognise this root while mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root views so that it can later be looked up from a view.
        setRootTag(roots);
        // Marks the binding dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit used; any nonzero value means a pass is due.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it here.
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
        // Ignores both arguments and reports true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
