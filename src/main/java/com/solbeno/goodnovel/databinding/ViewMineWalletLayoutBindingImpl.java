/*
 * Connects the views of the wallet layout to typed fields through ViewDataBinding. The public
 * constructor runs mapBindings to collect 13 views into an array. The private constructor then
 * hands each slot, by position, to the parent fields or keeps it in a private field. There are no
 * variables or observed fields, so a rebind only clears the dirty flags.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ViewMineWalletLayoutBindingImpl extends ViewMineWalletLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // walletRechargeBtn is found by its id rather than a binding tag, and mapBindings stores
        // it in slot 12, the last of the 13.
        sViewsWithIds.put(R.id.walletRechargeBtn, 12);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ViewMineWalletLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        // mapBindings fills an array indexed 0 to 12, and the private constructor reads each slot
        // by that index.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 13, sIncludes, sViewsWithIds));
    }
    private ViewMineWalletLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // The index order must match the mapped slots: slot 2 becomes imgArrow and slot 12 becomes
        // walletRechargeBtn, and a mismatch fails the cast. The 0 means no observable local fields
        // are tracked.
        super(bindingComponent, views[0], 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.lihang.ShadowLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // The tags served only the lookup in mapBindings, so each bound view's tag is reset to
        // null.
        this.imgArrow.setTag(null);
        this.ivBonus.setTag(null);
        this.ivCoins.setTag(null);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.shadowlayout.setTag(null);
        this.tvBonus.setTag(null);
        this.tvCoins.setTag(null);
        this.tvMyWallet.setTag(null);
        this.walletTvBonus.setTag(null);
        this.walletTvCoins.setTag(null);
        setRootTag(views);
        // Marks the binding dirty and schedules the first rebind.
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
            // The initial all-ones value makes this true until the first executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work, since no view values are computed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
