/*
 * Builds the concrete binding for fragment_reward_gift. mapBindings collects the root and the 31
 * views with ids into a 32-slot array, and the constructor casts those slots into
 * FragmentRewardGiftBinding's fields. No expression uses the view model, so setting it changes
 * nothing on screen. mDirtyFlags is shared, under a lock on this binding, by invalidateAll, which
 * sets it; hasPendingBindings, which tests it; and executeBindings, which clears it.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.viewmodels.RewardGiftViewModel;

import com.solbeno.goodnovel.R;

public class FragmentRewardGiftBindingImpl extends FragmentRewardGiftBinding  {

    /**
     * No included layouts are mapped, so this is null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each view id a slot from 1 to 31. Slot 0 is the root, which has no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contributionRoot, 1);
        sViewsWithIds.put(R.id.giftContribution, 2);
        sViewsWithIds.put(R.id.fans_one_shadow, 3);
        sViewsWithIds.put(R.id.fans_one, 4);
        sViewsWithIds.put(R.id.fans_two_shadow, 5);
        sViewsWithIds.put(R.id.fans_two, 6);
        sViewsWithIds.put(R.id.fans_three_shadow, 7);
        sViewsWithIds.put(R.id.fans_three, 8);
        sViewsWithIds.put(R.id.fans_four_shadow, 9);
        sViewsWithIds.put(R.id.fans_four, 10);
        sViewsWithIds.put(R.id.fans_five_shadow, 11);
        sViewsWithIds.put(R.id.fans_five, 12);
        sViewsWithIds.put(R.id.contributionNext, 13);
        sViewsWithIds.put(R.id.giftRecyclerView, 14);
        sViewsWithIds.put(R.id.rewardMoney, 15);
        sViewsWithIds.put(R.id.rewardMoneyText, 16);
        sViewsWithIds.put(R.id.rewardMoneyMask, 17);
        sViewsWithIds.put(R.id.rewardCoins, 18);
        sViewsWithIds.put(R.id.regulatorRoot, 19);
        sViewsWithIds.put(R.id.regulatorMinus, 20);
        sViewsWithIds.put(R.id.regulatorNum, 21);
        sViewsWithIds.put(R.id.regulatorPlus, 22);
        sViewsWithIds.put(R.id.gemRemainderHeader, 23);
        sViewsWithIds.put(R.id.gemRemainderNum, 24);
        sViewsWithIds.put(R.id.gemRemainderDesc, 25);
        sViewsWithIds.put(R.id.confirm, 26);
        sViewsWithIds.put(R.id.confirmText, 27);
        sViewsWithIds.put(R.id.errorRoot, 28);
        sViewsWithIds.put(R.id.errorIcon, 29);
        sViewsWithIds.put(R.id.errorTip, 30);
        sViewsWithIds.put(R.id.errorRetry, 31);
    }

    public FragmentRewardGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots: the 31 ids above plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentRewardGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical field order of FragmentRewardGiftBinding, not slot
        // order. For example, confirm is slot 26 but is passed first, and rootLayout is slot 0 but
        // is passed last. Each cast must match the layout's view class, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the root view's tag after mapping. setRootTag then attaches this binding to the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a flag set and a rebind requested, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags. Any nonzero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        // Runs after the lock is released, so the monitor guards only the flag write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for unknown ids so the caller knows the variable was not taken. Passing
        // anything other than a RewardGiftViewModel for id 91 throws ClassCastException.
        boolean variableSet = true;
        // 91 is the binding variable id of viewModel
        if (91 == variableId) {
            // A null argument passes the cast and clears the stored model.
            setViewModel((RewardGiftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RewardGiftViewModel ViewModel) {
        // Only stores the model. It sets no dirty flag and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the constructor passes 0), so this has nothing to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass. No view is written.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, then the constructor's invalidateAll replaces this with one flag.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
