/*
 * Holds the views of a rank-list item layout for Android data binding. The static table maps
 * seventeen view ids to slots in an array that mapBindings fills from the inflated root, and the
 * private constructor casts those slots to their widget types and passes them to the superclass.
 * The layout has no variables, so the dirty flag only records that a rebind was requested, and
 * executeBindings clears it without touching any view. mDirtyFlags is read and written under the
 * instance lock, so hasPendingBindings and executeBindings see one consistent value.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class ItemAlgorithmRankListBindingImpl extends ItemAlgorithmRankListBinding  {

    /**
     * Null because the layout merges no included layouts; mapBindings receives null for that
     * argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are indexes into the bindings array. Index 0 is kept for
        // the root ConstraintLayout, so the ids start at 1. For example, R.id.tvRankNo maps to 8,
        // and the constructor casts bindings[8] to TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bookCoverRank, 1);
        sViewsWithIds.put(R.id.llPromotionLayout, 2);
        sViewsWithIds.put(R.id.ivPromotionIcon, 3);
        sViewsWithIds.put(R.id.tvPromotionInfo, 4);
        sViewsWithIds.put(R.id.llShortLayout, 5);
        sViewsWithIds.put(R.id.tvShortInfo, 6);
        sViewsWithIds.put(R.id.viewRankNoBg, 7);
        sViewsWithIds.put(R.id.tvRankNo, 8);
        sViewsWithIds.put(R.id.tvRankName, 9);
        sViewsWithIds.put(R.id.tvViews, 10);
        sViewsWithIds.put(R.id.tvViewsNo, 11);
        sViewsWithIds.put(R.id.tipFlowLayout, 12);
        sViewsWithIds.put(R.id.flRankTip, 13);
        sViewsWithIds.put(R.id.tvRankTip, 14);
        sViewsWithIds.put(R.id.llRankTip, 15);
        sViewsWithIds.put(R.id.tvTagNum, 16);
        sViewsWithIds.put(R.id.tvTagCategory, 17);
    }

    /**
     * -1L sets every bit, so the binding reports pending work from the start. The constructor's
     * invalidateAll then narrows the flag to bit 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAlgorithmRankListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array: slot 0 for the root plus the seventeen ids in
        // slots 1 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemAlgorithmRankListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange never has a
        // field to handle. The arguments follow the superclass parameter order, not the slot
        // order; for example, the FrameLayout from slot 13 comes second.
        super(bindingComponent, root, 0
            , (com.solbeno.goodnovel.view.BookImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (com.solbeno.goodnovel.view.TipFlowLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[7]
            );
        // Slot 0 holds the root view itself, which has no entry in the id table.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's plain tag once mapBindings has used it to locate the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock orders this write with the read in hasPendingBindings and the reset in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still due. After executeBindings resets the flag
            // to 0, this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, so every id and value gives the same true result.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, there is no observable to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole rebind: no view is updated, only the pending state ends.
            mDirtyFlags = 0;
        }
    }
}
