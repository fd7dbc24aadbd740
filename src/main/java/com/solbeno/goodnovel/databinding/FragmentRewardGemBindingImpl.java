/*
 * Connects a reward screen's inflated view tree to the binding class it extends. The static table
 * gives each view with an id a slot, mapBindings fills a 40-slot array starting from the root, and
 * the private constructor casts those slots into the superclass's view fields. A
 * RewardGiftViewModel can be stored, but no expression reads it, so executeBindings only clears
 * mDirtyFlags. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags and lock on
 * this binding to touch it.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.viewmodels.RewardGiftViewModel;

import com.solbeno.goodnovel.R;

public class FragmentRewardGemBindingImpl extends FragmentRewardGemBinding  {

    /**
     * No included sub-layouts are mapped, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the bindings array. Slot 0 is kept for the root,
     * so the ids take slots 1 through 39.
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
        sViewsWithIds.put(R.id.bookItem, 14);
        sViewsWithIds.put(R.id.bookCover, 15);
        sViewsWithIds.put(R.id.bookName, 16);
        sViewsWithIds.put(R.id.bookGemDesc, 17);
        sViewsWithIds.put(R.id.gemQuestion, 18);
        sViewsWithIds.put(R.id.gemTask, 19);
        sViewsWithIds.put(R.id.gemTaskIcon, 20);
        sViewsWithIds.put(R.id.gemTaskPlus, 21);
        sViewsWithIds.put(R.id.gemTaskAnswer, 22);
        sViewsWithIds.put(R.id.gemTopUp, 23);
        sViewsWithIds.put(R.id.gemTopUpIcon, 24);
        sViewsWithIds.put(R.id.gemTopUpPlus, 25);
        sViewsWithIds.put(R.id.gemTopUpGo, 26);
        sViewsWithIds.put(R.id.gemTopUpAnswer, 27);
        sViewsWithIds.put(R.id.regulatorLayout, 28);
        sViewsWithIds.put(R.id.regulatorRoot, 29);
        sViewsWithIds.put(R.id.regulatorMinus, 30);
        sViewsWithIds.put(R.id.regulatorNum, 31);
        sViewsWithIds.put(R.id.regulatorPlus, 32);
        sViewsWithIds.put(R.id.gemRemainderDesc, 33);
        sViewsWithIds.put(R.id.confirm, 34);
        sViewsWithIds.put(R.id.confirmText, 35);
        sViewsWithIds.put(R.id.errorRoot, 36);
        sViewsWithIds.put(R.id.errorIcon, 37);
        sViewsWithIds.put(R.id.errorTip, 38);
        sViewsWithIds.put(R.id.errorRetry, 39);
    }

    public FragmentRewardGemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is the 39 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentRewardGemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: the first is slot 15
        // cast to BookImageView and the last is slot 0, the root. Each cast must match the view's
        // class in the layout, or construction throws ClassCastException. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.solbeno.goodnovel.view.BookImageView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.TextView) bindings[38]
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
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the root view's tag now that the views are mapped. setRootTag then attaches this
        // binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a flag set and a rebind requested, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than OR'd. Any nonzero value is enough for
                // hasPendingBindings, and executeBindings reads no single bit.
                mDirtyFlags = 0x2L;
        }
        // Runs after the lock is released, so the monitor is held only for the flag write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction or invalidateAll, false after executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 91 is the binding variable id of viewModel
        if (91 == variableId) {
            // A null variable passes the cast and stores null.
            setViewModel((RewardGiftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RewardGiftViewModel ViewModel) {
        // Only stores the reference. It sets no flag and requests no rebind, which is consistent
        // with executeBindings reading nothing.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor registers 0 observable fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags. No view is updated.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set until the constructor body runs, and then its invalidateAll call narrows
     * this to one flag.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
