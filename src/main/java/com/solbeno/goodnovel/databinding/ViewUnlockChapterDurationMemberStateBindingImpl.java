/*
 * Concrete binding for the membership-state layout: it locates nine views by id and hands them to
 * the abstract parent, holding no variables or expressions. The public constructor fills a
 * nine-slot array from the static id table, and the private one casts each slot to its field type.
 * Both paths end by scheduling a first rebind, while later passes only reset the dirty flag.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.RechargeCountDownView;

public  class ViewUnlockChapterDurationMemberStateBindingImpl extends ViewUnlockChapterDurationMemberStateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 8. Slot 0 is the root itself, which becomes rootLayout, hence the
        // array size of 9 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.membershipExpiredListRv, 1);
        sViewsWithIds.put(R.id.remainStateLayout, 2);
        sViewsWithIds.put(R.id.tvRemainStateDesc, 3);
        sViewsWithIds.put(R.id.ivRemainStateTips, 4);
        sViewsWithIds.put(R.id.nextFreeUnlockStateLayout, 5);
        sViewsWithIds.put(R.id.tvNextFreeUnlock, 6);
        sViewsWithIds.put(R.id.ivCountDownIcon, 7);
        sViewsWithIds.put(R.id.countdownView, 8);
    }

    public ViewUnlockChapterDurationMemberStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewUnlockChapterDurationMemberStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the id table. For example, countdownView is cast from slot 8
        // because R.id.countdownView was put at 8; a mismatch would throw ClassCastException or
        // wire the wrong view.
        super(bindingComponent, root, 0
            , (RechargeCountDownView) bindings[8]
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[1]
            , (LinearLayout) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, as no variable or observable field gets its own bit.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 1 before any
     * pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
