/*
 * Concrete binding for activity_wallet. It maps ten identified views plus the root LinearLayout
 * into an eleven-slot array and passes the ten views to ActivityWalletBinding in that class's
 * parameter order. setVariable routes only variable id 66 to setWalletViewModel, and that setter
 * only stores the model. The dirty-flag word, guarded by the instance lock, becomes 0x2 at
 * construction and returns to 0 in executeBindings, which applies no values to views.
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
 * Setting the view model neither changes mDirtyFlags nor requests a rebind, so it does not
 * schedule executeBindings.
 */
public class ActivityWalletBindingImpl extends ActivityWalletBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers drive the private constructor's casts. For example, wallet_tv_coins
        // at slot 1 becomes walletTvCoins, the last superclass argument.
        sViewsWithIds.put(R.id.wallet_tv_coins, 1);
        sViewsWithIds.put(R.id.wallet_tv_bonus, 2);
        sViewsWithIds.put(R.id.walletTitle, 3);
        sViewsWithIds.put(R.id.wallet_recharge, 4);
        sViewsWithIds.put(R.id.wallet_reward, 5);
        sViewsWithIds.put(R.id.wallet_purchase, 6);
        sViewsWithIds.put(R.id.wallet_manger_unlock, 7);
        sViewsWithIds.put(R.id.bonusKey, 8);
        sViewsWithIds.put(R.id.wallet_expense, 9);
        sViewsWithIds.put(R.id.walletClose, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot plus the ten ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are in the superclass's field order, not slot order, which is why the
        // indexes jump from 8 to 10 to 9 and so on. Every cast must match the view type declared
        // in the layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is nonzero, so hasPendingBindings reports true until executeBindings clears
                // it.
                mDirtyFlags = 0x2L;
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
        // 66 is the only id accepted. The value is cast to WalletViewModel, so an object of a
        // different type throws ClassCastException.
        if (66 == variableId) {
            setWalletViewModel((com.solbeno.goodnovel.viewmodels.WalletViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWalletViewModel(@Nullable com.solbeno.goodnovel.viewmodels.WalletViewModel WalletViewModel) {
        // Assignment only: no flag is set and no rebind is requested.
        this.mWalletViewModel = WalletViewModel;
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
            // Clears all flags under the lock; the stored view model is not read here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
