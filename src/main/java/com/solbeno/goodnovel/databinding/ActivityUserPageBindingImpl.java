/*
 * Concrete binding for activity_user_page that fills a nine-slot array through mapBindings. Slot 0
 * is the root LinearLayout and slots 1 to 8 come from the id table. The private constructor casts
 * each slot and passes it to the parent in the parent's field order, not in slot order. No
 * expressions or observable fields are bound, so executeBindings only clears mDirtyFlags.
 * invalidateAll and hasPendingBindings share that flag under synchronized(this).
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ActivityUserPageBindingImpl extends ActivityUserPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the order of this table, not the parent constructor's parameter
        // order. For example, coordinator_layout is slot 1 yet is the third constructor argument.
        sViewsWithIds.put(R.id.coordinator_layout, 1);
        sViewsWithIds.put(R.id.authorInfoLayout, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.view_line, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
        sViewsWithIds.put(R.id.follow_floting, 6);
        sViewsWithIds.put(R.id.community_layout, 7);
        sViewsWithIds.put(R.id.tv_community, 8);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts at -1, so every bit reads as set until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public ActivityUserPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root plus the eight ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityUserPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered to match the parent's parameters, so authorInfoLayout comes from
        // slot 2 and communityLayout from slot 7.
        super(bindingComponent, root, 0
            , (com.solbeno.goodnovel.view.detail.UserPageTopView) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any other id returns false without changing state.
        if (40 == variableId) {
            setUserPageViewModel((com.solbeno.goodnovel.viewmodels.UserPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserPageViewModel(@Nullable com.solbeno.goodnovel.viewmodels.UserPageViewModel UserPageViewModel) {
        this.mUserPageViewModel = UserPageViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
