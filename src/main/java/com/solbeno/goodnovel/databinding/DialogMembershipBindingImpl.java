/*
 * Implements the dialog_membership binding, which the data-binding runtime constructs around an
 * inflated root. mapBindings walks the tree and places each view whose id is in the static table
 * into a 23-entry array, with slot 0 holding the root. The private constructor gives slots 1 to 22
 * to the parent's fields and keeps the root in its own private field. The layout has no variables
 * and no observed fields, so the dirty flag only tracks that one binding pass is due, and that
 * pass only clears it.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class DialogMembershipBindingImpl extends DialogMembershipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers are indexes into the bindings array, and 0 is left for the root. That is
        // why 23 is passed below for 22 ids.
        sViewsWithIds.put(R.id.tvMembership, 1);
        sViewsWithIds.put(R.id.llInvalidState, 2);
        sViewsWithIds.put(R.id.tvInvalidStateTitle, 3);
        sViewsWithIds.put(R.id.tvInvalidStateContent1, 4);
        sViewsWithIds.put(R.id.tvInvalidStateContent2, 5);
        sViewsWithIds.put(R.id.llValidState, 6);
        sViewsWithIds.put(R.id.tvMembershipType1, 7);
        sViewsWithIds.put(R.id.tvMembershipPeriod1, 8);
        sViewsWithIds.put(R.id.ivMembershipPeriod1, 9);
        sViewsWithIds.put(R.id.tvMembershipPeriodDate1, 10);
        sViewsWithIds.put(R.id.tvMembershipTypeExcBenefit1, 11);
        sViewsWithIds.put(R.id.tvMembershipTypeExcBenefitContent1, 12);
        sViewsWithIds.put(R.id.tvMembershipTypeExcBenefitContentDesc1, 13);
        sViewsWithIds.put(R.id.llMembership2, 14);
        sViewsWithIds.put(R.id.tvMembershipType2, 15);
        sViewsWithIds.put(R.id.tvMembershipPeriod2, 16);
        sViewsWithIds.put(R.id.ivMembershipPeriod2, 17);
        sViewsWithIds.put(R.id.tvMembershipPeriodDate2, 18);
        sViewsWithIds.put(R.id.tvMembershipTypeExcBenefit2, 19);
        sViewsWithIds.put(R.id.tvMembershipTypeExcBenefitContent2, 20);
        sViewsWithIds.put(R.id.tvMembershipTypeExcBenefitContentDesc2, 21);
        sViewsWithIds.put(R.id.close, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogMembershipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DialogMembershipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's alphabetical parameters, not the slots. close
        // comes first but lives in slot 22, and ivMembershipPeriod1 comes next from slot 9. Adding
        // a view needs a new table entry, a larger array size, and an argument in the matching
        // position.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            );
        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pass pending, so hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variable or field can mark anything else
                // dirty.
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
        // Nothing can be set, so this returns true for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
