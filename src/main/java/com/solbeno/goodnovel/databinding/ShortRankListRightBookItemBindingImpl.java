/*
 * Concrete binding for short_rank_list_right_book_item. It locates the layout's views once through
 * mapBindings and passes them to the abstract parent's constructor. It then runs a dirty-flag
 * cycle: invalidateAll marks work pending, requestRebind schedules executeBindings, and
 * executeBindings clears the flag. No variable or observable field is bound, so the cycle writes
 * nothing to any view.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ShortRankListRightBookItemBindingImpl extends ShortRankListRightBookItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which
        // is why mapBindings is asked for 8 slots while only seven ids are listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvRankId, 1);
        sViewsWithIds.put(R.id.tvBookName, 2);
        sViewsWithIds.put(R.id.bookCover, 3);
        sViewsWithIds.put(R.id.tvDesc, 4);
        sViewsWithIds.put(R.id.tipFlowLayout, 5);
        sViewsWithIds.put(R.id.tvViewCount, 6);
        sViewsWithIds.put(R.id.tvViews, 7);
    }
    /**
     * Starts at -1 and the constructor's invalidateAll sets it to 1; any nonzero value means a
     * rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public ShortRankListRightBookItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Here 8 is the slot count: the root plus the seven ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ShortRankListRightBookItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, meaning no observed fields. The casts follow the
        // parent's parameter order: for example, R.id.tvRankId maps to slot 1, and bindings[1]
        // goes in the tvRankId position.
        super(bindingComponent, root, 0
            , (com.solbeno.goodnovel.view.BookImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.solbeno.goodnovel.view.TipFlowLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the root view's tag before setRootTag stores this binding on it.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first executeBindings is scheduled right after
        // construction.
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
            // Stays true from construction or any invalidateAll until executeBindings resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id and value, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field was registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the pending state; no view property is set here.
            mDirtyFlags = 0;
        }
    }
}
