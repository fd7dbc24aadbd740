/*
 * Binds the views of R.layout.dialog_recharge_retain without any variables. The public constructor
 * has mapBindings fill a 26-slot array from the inflated tree, and the private constructor hands
 * slots 1 to 25 to the parent's typed fields. One dirty flag links invalidateAll,
 * hasPendingBindings and executeBindings: set, checked, then cleared. The constructor ends with
 * invalidateAll, so the binding is pending until its first rebind.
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
 * Binding with no variables. executeBindings only resets the dirty flags.
 */
public class DialogRechargeRetainBindingImpl extends DialogRechargeRetainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 25, in the same order as the parent constructor's view parameters,
        // so each slot lines up with its argument position.
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.imgFlash, 2);
        sViewsWithIds.put(R.id.linCoinsBig, 3);
        sViewsWithIds.put(R.id.lin_coins_bonus, 4);
        sViewsWithIds.put(R.id.linFirstPayPrice, 5);
        sViewsWithIds.put(R.id.linPrice, 6);
        sViewsWithIds.put(R.id.tvBonus, 7);
        sViewsWithIds.put(R.id.tvBonusNum, 8);
        sViewsWithIds.put(R.id.tvCoinsNum, 9);
        sViewsWithIds.put(R.id.tvCoinsNumBig, 10);
        sViewsWithIds.put(R.id.tvConnect, 11);
        sViewsWithIds.put(R.id.tvExtra, 12);
        sViewsWithIds.put(R.id.tvExtraBig, 13);
        sViewsWithIds.put(R.id.tvExtraBonusBig, 14);
        sViewsWithIds.put(R.id.tvFirstPayDesc, 15);
        sViewsWithIds.put(R.id.tvFirstPayNowPrice, 16);
        sViewsWithIds.put(R.id.tvFirstPayNowPriceDw, 17);
        sViewsWithIds.put(R.id.tvFirstPayOldPrice, 18);
        sViewsWithIds.put(R.id.tvFirstPayYhPrice, 19);
        sViewsWithIds.put(R.id.tvGrab, 20);
        sViewsWithIds.put(R.id.tvJiahao, 21);
        sViewsWithIds.put(R.id.tv_now_price, 22);
        sViewsWithIds.put(R.id.tv_now_price_dw, 23);
        sViewsWithIds.put(R.id.tvTime, 24);
        sViewsWithIds.put(R.id.tvTitle, 25);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogRechargeRetainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is root slot 0 plus the 25 ids above. Adding a view means adding a map entry, raising
        // this count and adding a cast in the matching position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private DialogRechargeRetainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order matters: for example slot 24 (R.id.tvTime) must be cast to
        // CountDownTimeView and passed twenty-fourth, or the parent's tvTime field receives the
        // wrong view or the cast fails.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.solbeno.goodnovel.view.CountDownTimeView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag then stores this binding on the root so a
        // later lookup on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The initializer has set every bit; this narrows the flag to the single bit 0x1 and
        // schedules a rebind.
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
            // Reads the flag under the same lock that invalidateAll and executeBindings use, so it
            // never sees a half-finished update.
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
            // Copying and zeroing inside one synchronized block means an invalidation from another
            // thread is never lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
