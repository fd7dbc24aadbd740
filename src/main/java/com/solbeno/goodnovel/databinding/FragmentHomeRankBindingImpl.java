/*
 * Concrete binding for the home rank layout. A static table places each view with an id into a
 * 14-slot array. The constructor casts the slots into the base fields and keeps the root
 * CoordinatorLayout privately. One dirty-flag word tracks pending work: invalidateAll sets it and
 * executeBindings clears it, with no view updates in between because the layout has no
 * expressions. The rank view model is stored as given, whether it comes through its setter or by
 * variable id.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.viewmodels.HomeRankViewModel;

import com.solbeno.goodnovel.R;

public class FragmentHomeRankBindingImpl extends FragmentHomeRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 holds the root. Thirteen ids plus the root give the 14
        // passed to mapBindings.
        sViewsWithIds.put(R.id.ivTopBg, 1);
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.storeSearchBar, 5);
        sViewsWithIds.put(R.id.layoutLanguage, 6);
        sViewsWithIds.put(R.id.tv_current_language, 7);
        sViewsWithIds.put(R.id.tv_language, 8);
        sViewsWithIds.put(R.id.contentLayout, 9);
        sViewsWithIds.put(R.id.tabLayout, 10);
        sViewsWithIds.put(R.id.viewpager, 11);
        sViewsWithIds.put(R.id.statusViewTopLine, 12);
        sViewsWithIds.put(R.id.statusView, 13);
    }
    /**
     * The root view from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentHomeRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHomeRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, matching onFieldChange returning false. ivBack and
        // ivTopBg are both ImageView (slots 4 and 1), so swapping them would compile but cross the
        // fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.solbeno.goodnovel.view.StatusView) bindings[13]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's own tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so the word ends construction at 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the non-zero value matters; no code here tests the particular bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false so the caller knows the variable is not part of this layout. A
        // wrong-typed value throws at the cast.
        if (58 == variableId) {
            setRankViewModel((HomeRankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankViewModel(@Nullable HomeRankViewModel HomeRankViewModel) {
        // Stores only. No rebind follows, since no view reads the model.
        this.mRankViewModel = HomeRankViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the entire rebind for this layout.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start is overwritten by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
