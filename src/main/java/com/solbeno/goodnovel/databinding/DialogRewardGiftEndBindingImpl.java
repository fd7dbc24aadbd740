/*
 * Turns the dialog_reward_gift_end layout into a concrete binding by mapping eleven view ids to
 * slots. ViewDataBinding fills a twelve-slot array from the inflated tree, and the cast slots go
 * to the base constructor. The root sits in slot 0 and is kept privately as a RelativeLayout. The
 * layout declares no variables and observes no fields, so the dirty-flag word is the only binding
 * state: invalidateAll sets it and executeBindings clears it.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class DialogRewardGiftEndBindingImpl extends DialogRewardGiftEndBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers decide the casts below; for example R.id.confirm is slot 8, cast to
        // FrameLayout and passed as the first view argument, confirm.
        sViewsWithIds.put(R.id.dialogView, 1);
        sViewsWithIds.put(R.id.view4, 2);
        sViewsWithIds.put(R.id.dialogThanks, 3);
        sViewsWithIds.put(R.id.dialogType, 4);
        sViewsWithIds.put(R.id.dialogLine, 5);
        sViewsWithIds.put(R.id.dialogRewardDesc, 6);
        sViewsWithIds.put(R.id.dialogRewardHint, 7);
        sViewsWithIds.put(R.id.confirm, 8);
        sViewsWithIds.put(R.id.confirmText, 9);
        sViewsWithIds.put(R.id.dialogIcon, 10);
        sViewsWithIds.put(R.id.dialogCoinsIcon, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogRewardGiftEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: slot 0 for the root plus the eleven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogRewardGiftEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's field order, not slot order; e.g. slot 11 goes to
        // dialogCoinsIcon and slot 10 to dialogIcon.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that identified the root during lookup; setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // The layout has no variables, so nothing is stored and any id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so executing bindings only resets the pending marker.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
