/*
 * Concrete binding for the rank-list screen. It locates the 21 identified views plus the root in
 * the inflated tree, passes them to ActivityRankListBinding, and keeps a dirty-flag word that says
 * whether a rebind pass is pending. The static id table and mapBindings produce an Object array
 * indexed by slot, and the private constructor casts each slot to the type the superclass
 * constructor expects. invalidateAll and executeBindings set and clear mDirtyFlags under the
 * object's lock, and executeBindings writes nothing to the views, so the stored view model does
 * not reach the layout here.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.solbeno.goodnovel.viewmodels.RankListViewModel;

import com.solbeno.goodnovel.R;

public class ActivityRankListBindingImpl extends ActivityRankListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 21 follow the ids below; slot 0 is the root, read back as the coordinator
        // field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 2);
        sViewsWithIds.put(R.id.topBg, 3);
        sViewsWithIds.put(R.id.ivTopBg, 4);
        sViewsWithIds.put(R.id.ivShortRankTopRight, 5);
        sViewsWithIds.put(R.id.llTopContent, 6);
        sViewsWithIds.put(R.id.tvTopFirstTitle, 7);
        sViewsWithIds.put(R.id.tvTopSecondTitle, 8);
        sViewsWithIds.put(R.id.llCategoryTitle, 9);
        sViewsWithIds.put(R.id.ivLeftIcon, 10);
        sViewsWithIds.put(R.id.tvCategoryTitle, 11);
        sViewsWithIds.put(R.id.ivRightIcon, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.back, 14);
        sViewsWithIds.put(R.id.titleName, 15);
        sViewsWithIds.put(R.id.contentLayout, 16);
        sViewsWithIds.put(R.id.viewLineBg, 17);
        sViewsWithIds.put(R.id.tabLayoutContainer, 18);
        sViewsWithIds.put(R.id.ivTabLayoutContainer, 19);
        sViewsWithIds.put(R.id.tabLayout, 20);
        sViewsWithIds.put(R.id.viewpager, 21);
    }

    public ActivityRankListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 22 slots: the 21 ids in the table plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityRankListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, back is
        // the second argument but comes from slot 14, so moving a line silently reassigns views of
        // the same type.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.ImageView) bindings[14]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[16]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[6]
                , (com.google.android.material.tabs.TabLayout) bindings[20]
                , (android.widget.FrameLayout) bindings[18]
                , (android.widget.TextView) bindings[15]
                , (androidx.appcompat.widget.Toolbar) bindings[13]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[17]
                , (androidx.viewpager2.widget.ViewPager2) bindings[21]
        );
        // Clears the root's tag, then setRootTag ties this binding to the root view.
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is nonzero, so hasPendingBindings returns true until executeBindings resets it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 58 is recognised; other ids return false, and a value for 58 that is not a
        // RankListViewModel throws at the cast.
        if (58 == variableId) {
            setRankViewModel((RankListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRankViewModel(@Nullable RankListViewModel RankViewModel) {
        // Only the field changes: no flag bit is set and requestRebind is not called.
        this.mRankViewModel = RankViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, since the constructor passes 0, so there is never a
        // change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the word is the whole pass; no view is updated.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x2 before
     * construction ends.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
