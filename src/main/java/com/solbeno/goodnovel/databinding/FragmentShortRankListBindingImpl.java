/*
 * Implements the fragment_short_rank_list binding for a layout without expressions. mapBindings
 * collects the root ConstraintLayout into slot 0 and the six id-tagged views into slots 1 to 6,
 * which the constructor casts and hands to the base class. The constructor then registers the
 * binding on the root and calls invalidateAll. Rebinding updates no view, and the only variable,
 * ShortRankListViewModel, is just stored.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.viewmodels.ShortRankListViewModel;

import com.solbeno.goodnovel.R;

public class FragmentShortRankListBindingImpl extends FragmentShortRankListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot order here is left image 1, centre 2, right 3, first-rank item 4, refresh
        // layout 5 and list 6, with 0 left for the root, giving the array size 7 used below.
        sViewsWithIds.put(R.id.ivItemBgLeft, 1);
        sViewsWithIds.put(R.id.ivItemBgCenter, 2);
        sViewsWithIds.put(R.id.ivItemBgRight, 3);
        sViewsWithIds.put(R.id.firstRankView, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.rvRankList, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentShortRankListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentShortRankListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field-name order, so the slots are read as 4, 2,
        // 1, 3, 5, 6. A wrong index would fail the cast or wire the wrong view.
        super(bindingComponent, root, 0
            , (com.solbeno.goodnovel.view.bookstore.ShortRankListItemView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal) bindings[5]
            , (com.solbeno.goodnovel.view.GnHorizontalRecyclerView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's mapping tag before setRootTag attaches this binding to the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones field initializer with 0x2 and schedules a rebind
                // through requestRebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending. After construction the flags are 0x2, so this
            // returns true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 76 is handled; any other id gives false, and a value of the wrong type throws
        // ClassCastException on the cast.
        if (76 == variableId) {
            setShortRankListViewModel((ShortRankListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShortRankListViewModel(@Nullable ShortRankListViewModel ShortRankListViewModel) {
        this.mShortRankListViewModel = ShortRankListViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given zero local fields, so there is never a field change to handle.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
