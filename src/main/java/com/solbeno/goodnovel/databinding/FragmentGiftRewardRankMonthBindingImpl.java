/*
 * Concrete binding for the monthly gift reward ranking layout. mapBindings gathers the root and
 * twenty-two id-bearing views into a 23-slot array, and the private constructor passes them up in
 * field order. A single dirty-flag word records whether a rebind is pending. The view model setter
 * only keeps the reference and executeBindings writes no view, so each rebind pass just clears the
 * flags. No separate root field is kept; the root is the inherited coordinator field.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.viewmodels.GiftRewardRankMonthFragmentViewModel;

import com.solbeno.goodnovel.R;

public class FragmentGiftRewardRankMonthBindingImpl extends FragmentGiftRewardRankMonthBinding  {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shelf, 1);
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.smartRefreshLayout, 3);
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.topView, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.rel_bottom, 7);
        sViewsWithIds.put(R.id.tv_my_index, 8);
        sViewsWithIds.put(R.id.img_icon, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_support, 11);
        sViewsWithIds.put(R.id.tv_support2, 12);
        sViewsWithIds.put(R.id.tv_support_num, 13);
        sViewsWithIds.put(R.id.tv_reward, 14);
        sViewsWithIds.put(R.id.llViewsTipsLayout, 15);
        sViewsWithIds.put(R.id.imgArrow, 16);
        sViewsWithIds.put(R.id.tvViewsTipsText, 17);
        sViewsWithIds.put(R.id.llViewsTipsLayout2, 18);
        sViewsWithIds.put(R.id.tvViewsTipsText2, 19);
        sViewsWithIds.put(R.id.imgArrow2, 20);
        sViewsWithIds.put(R.id.rel_empty, 21);
        sViewsWithIds.put(R.id.img_empty, 22);
    }
    /**
     * -1 sets every bit; invalidateAll narrows it to 0x2 and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentGiftRewardRankMonthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root plus 22 mapped ids, with the last id, img_empty, taking slot 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentGiftRewardRankMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in field order, not slot order: appBarLayout comes first from slot 4,
        // contentLayout from slot 2, and slot 0, the root, becomes coordinator. A local field
        // count of 0 leaves nothing observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (com.solbeno.goodnovel.view.RoundRectImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (com.solbeno.goodnovel.view.GiftRewardRankTop) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            );
        // coordinator was already set by super, so its tag can be cleared here; setRootTag then
        // links the root view to this binding.
        this.coordinator.setTag(null);
        setRootTag(root);
        // Runs last, so the dirty flag and rebind request follow full construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the -1 start value with bit 0x2, which keeps hasPendingBindings true
                // until the next executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Schedules a rebind pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag word counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 30; any other id returns false. A non-null value of another
        // type throws ClassCastException on the cast.
        if (30 == variableId) {
            setGiftRewardRankMonthFragmentViewModel((GiftRewardRankMonthFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGiftRewardRankMonthFragmentViewModel(@Nullable GiftRewardRankMonthFragmentViewModel GiftRewardRankMonthFragmentViewModel) {
        // Assignment only; no flag is set and no rebind is requested.
        this.mGiftRewardRankMonthFragmentViewModel = GiftRewardRankMonthFragmentViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags so hasPendingBindings turns false; no view is written.
            mDirtyFlags = 0;
        }
    }

}
