/*
 * Connects the views of one inflated layout to the typed fields of
 * LayoutReaderVerticalEndRecommendBookViewStyle1Binding: a root LinearLayout plus 39 views found
 * by id. mapBindings fills a forty-slot array by walking the tree, and the private constructor
 * casts each slot into the parent's fields. It then tags the root and schedules a first pass. No
 * values are bound from data. The only state is mDirtyFlags, which invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears, each under the lock on this.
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
public class LayoutReaderVerticalEndRecommendBookViewStyle1BindingImpl extends LayoutReaderVerticalEndRecommendBookViewStyle1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-to-slot table for mapBindings. Each id has one fixed slot from 1 to 39. Slot 0 is the
        // root, which does not appear in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bookLin1, 1);
        sViewsWithIds.put(R.id.bookLin2, 2);
        sViewsWithIds.put(R.id.consBook1, 3);
        sViewsWithIds.put(R.id.consBook2, 4);
        sViewsWithIds.put(R.id.consBook3, 5);
        sViewsWithIds.put(R.id.img1, 6);
        sViewsWithIds.put(R.id.img2, 7);
        sViewsWithIds.put(R.id.img3, 8);
        sViewsWithIds.put(R.id.img_lin1, 9);
        sViewsWithIds.put(R.id.img_lin2, 10);
        sViewsWithIds.put(R.id.imgPoint, 11);
        sViewsWithIds.put(R.id.lin, 12);
        sViewsWithIds.put(R.id.llRankTip1, 13);
        sViewsWithIds.put(R.id.llRankTip2, 14);
        sViewsWithIds.put(R.id.llRankTip3, 15);
        sViewsWithIds.put(R.id.relAll, 16);
        sViewsWithIds.put(R.id.relLabel1, 17);
        sViewsWithIds.put(R.id.relLabel2, 18);
        sViewsWithIds.put(R.id.relLabel3, 19);
        sViewsWithIds.put(R.id.tvAddSj1, 20);
        sViewsWithIds.put(R.id.tvAddSj2, 21);
        sViewsWithIds.put(R.id.tvAddSj3, 22);
        sViewsWithIds.put(R.id.tv_book_name1, 23);
        sViewsWithIds.put(R.id.tv_book_name2, 24);
        sViewsWithIds.put(R.id.tv_book_name3, 25);
        sViewsWithIds.put(R.id.tv_des, 26);
        sViewsWithIds.put(R.id.tvLabel1, 27);
        sViewsWithIds.put(R.id.tvLabel2, 28);
        sViewsWithIds.put(R.id.tvLabel3, 29);
        sViewsWithIds.put(R.id.tvRankTip1, 30);
        sViewsWithIds.put(R.id.tvRankTip2, 31);
        sViewsWithIds.put(R.id.tvRankTip3, 32);
        sViewsWithIds.put(R.id.tvTagCategory1, 33);
        sViewsWithIds.put(R.id.tvTagCategory2, 34);
        sViewsWithIds.put(R.id.tvTagCategory3, 35);
        sViewsWithIds.put(R.id.tvTagNum1, 36);
        sViewsWithIds.put(R.id.tvTagNum2, 37);
        sViewsWithIds.put(R.id.tvTagNum3, 38);
        sViewsWithIds.put(R.id.tvTitle, 39);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutReaderVerticalEndRecommendBookViewStyle1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 slots: the 39 ids from the table plus slot 0. A view whose id is absent from the
        // table is not put in the array and gets no field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private LayoutReaderVerticalEndRecommendBookViewStyle1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters run in the same order as the slots, 1 through 39, so slot 6
        // (img1) is the first BookImageView argument. Each cast must match the view's type in the
        // layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.solbeno.goodnovel.view.BookImageView) bindings[6]
            , (com.solbeno.goodnovel.view.BookImageView) bindings[7]
            , (com.solbeno.goodnovel.view.BookImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            );
        // Slot 0 is kept in a private field rather than exposed through a field of the parent.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag now that slot 0 has been filled from it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so a lookup from that view returns this
        // instance.
        setRootTag(root);
        // Comes after every field is assigned; it sets the dirty flag and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag bit this binding uses; assigning it replaces the all-ones
                // starting value of mDirtyFlags.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it only schedules executePendingBindings, which calls
        // executeBindings later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any invalidateAll until a pass resets the flag to 0.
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
        // The constructor passes 0 local fields, so no observable is registered and no field
        // change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen in one locked step, so an invalidateAll racing with
            // this pass sets the flag again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
