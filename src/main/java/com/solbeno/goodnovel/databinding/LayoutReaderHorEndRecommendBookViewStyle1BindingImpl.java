/*
 * Concrete binding for the recommend-book layout. It locates the views once, hands them to the
 * abstract parent's constructor and then runs a binding cycle that updates nothing. The
 * constructor calls mapBindings with the static id table to fill a 39-slot array, casts each slot
 * into the matching parent field, clears two view tags and registers itself on the root. Because
 * the class holds no variables or observed fields, executeBindings only resets the dirty flags
 * that invalidateAll sets.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class LayoutReaderHorEndRecommendBookViewStyle1BindingImpl extends LayoutReaderHorEndRecommendBookViewStyle1Binding  {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.consBook1 maps to
        // 8, and the constructor reads bindings[8] as consBook1. Slots 0 and 1 are not listed;
        // they hold the root and mboundView1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.lin, 3);
        sViewsWithIds.put(R.id.img_lin1, 4);
        sViewsWithIds.put(R.id.img_point, 5);
        sViewsWithIds.put(R.id.img_lin2, 6);
        sViewsWithIds.put(R.id.tv_des, 7);
        sViewsWithIds.put(R.id.consBook1, 8);
        sViewsWithIds.put(R.id.img1, 9);
        sViewsWithIds.put(R.id.tv_book_name1, 10);
        sViewsWithIds.put(R.id.tv_book_desc1, 11);
        sViewsWithIds.put(R.id.tipFlowLayout1, 12);
        sViewsWithIds.put(R.id.tvRankTip1, 13);
        sViewsWithIds.put(R.id.llRankTip1, 14);
        sViewsWithIds.put(R.id.tvTagNum1, 15);
        sViewsWithIds.put(R.id.tvTagCategory1, 16);
        sViewsWithIds.put(R.id.tv_add_library1, 17);
        sViewsWithIds.put(R.id.consBook2, 18);
        sViewsWithIds.put(R.id.img2, 19);
        sViewsWithIds.put(R.id.tv_book_name2, 20);
        sViewsWithIds.put(R.id.tv_book_desc2, 21);
        sViewsWithIds.put(R.id.tipFlowLayout2, 22);
        sViewsWithIds.put(R.id.tvRankTip2, 23);
        sViewsWithIds.put(R.id.llRankTip2, 24);
        sViewsWithIds.put(R.id.tvTagNum2, 25);
        sViewsWithIds.put(R.id.tvTagCategory2, 26);
        sViewsWithIds.put(R.id.tv_add_library2, 27);
        sViewsWithIds.put(R.id.consBook3, 28);
        sViewsWithIds.put(R.id.img3, 29);
        sViewsWithIds.put(R.id.tv_book_name3, 30);
        sViewsWithIds.put(R.id.tv_book_desc3, 31);
        sViewsWithIds.put(R.id.tipFlowLayout3, 32);
        sViewsWithIds.put(R.id.tvRankTip3, 33);
        sViewsWithIds.put(R.id.llRankTip3, 34);
        sViewsWithIds.put(R.id.tvTagNum3, 35);
        sViewsWithIds.put(R.id.tvTagCategory3, 36);
        sViewsWithIds.put(R.id.tv_add_library3, 37);
        sViewsWithIds.put(R.id.tv_swipe_to_continue, 38);
    }
    /**
     * View from slot 1 with no public field; it is used here only to clear its tag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public LayoutReaderHorEndRecommendBookViewStyle1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // 39 is the array size: the table's highest slot is 38, so slots 0 through 38 make 39.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private LayoutReaderHorEndRecommendBookViewStyle1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The argument order follows the parent constructor's parameters, not the slot numbers, so
        // each cast must match both. The 0 is the local field count.
        super(bindingComponent, root[0], 0
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[28]
            , (com.solbeno.goodnovel.view.BookImageView) bindings[9]
            , (com.solbeno.goodnovel.view.BookImageView) bindings[19]
            , (com.solbeno.goodnovel.view.BookImageView) bindings[29]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.solbeno.goodnovel.view.TipFlowLayout) bindings[12]
            , (com.solbeno.goodnovel.view.TipFlowLayout) bindings[22]
            , (com.solbeno.goodnovel.view.TipFlowLayout) bindings[32]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Clears the tags that mapBindings read, which leaves these views' tags free once they
        // have been located.
        this.mboundView1.setTag(null);
        this.relAll.setTag(null);
        // Stores this binding on each root view so the library can return it later for that root.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit used. requestRebind then schedules executeBindings,
                // which clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Synchronized on this, like the writes in invalidateAll and executeBindings, so a flag
        // set on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is updated because there is nothing to bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
