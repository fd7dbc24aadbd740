/*
 * Concrete binding for rank_list_right_book_item with no variables or expressions, so its only
 * work is locating views once and tracking dirty state. The constructor has mapBindings walk the
 * tree into a twelve-slot array using the id table below, then passes each slot to the parent
 * constructor. It then marks the binding dirty and requests a rebind. executeBindings has nothing
 * to apply and only clears the flag.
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

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;
import com.solbeno.goodnovel.view.TipFlowLayout;

public class RankListRightBookItemBindingImpl extends RankListRightBookItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is not listed; the
        // constructor reads it as the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bookCover, 1);
        sViewsWithIds.put(R.id.tvRankId, 2);
        sViewsWithIds.put(R.id.bookScore, 3);
        sViewsWithIds.put(R.id.llPromotionLayout, 4);
        sViewsWithIds.put(R.id.ivPromotionIcon, 5);
        sViewsWithIds.put(R.id.tvPromotionInfo, 6);
        sViewsWithIds.put(R.id.tvBookName, 7);
        sViewsWithIds.put(R.id.tvDesc, 8);
        sViewsWithIds.put(R.id.tipFlowLayout, 9);
        sViewsWithIds.put(R.id.ivViewIcon, 10);
        sViewsWithIds.put(R.id.tvViewCount, 11);
    }

    public RankListRightBookItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RankListRightBookItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot numbers. For example,
        // bookScore comes from slot 3 because R.id.bookScore maps to 3 above, and clRoot comes
        // from slot 0.
        super(bindingComponent, root, 0
            , (BookImageView) bindings[1]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[5]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[4]
            , (TipFlowLayout) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            );
        // Clears the root's layout tag once mapping is done. setRootTag then stores this binding
        // on the root so it can be retrieved from the view later.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the initial all-ones flags are replaced by 1 before
        // the first rebind.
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
        // Reads the flags under the same lock that invalidateAll and executeBindings use when
        // writing them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
