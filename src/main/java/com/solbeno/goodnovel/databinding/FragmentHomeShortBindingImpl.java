/*
 * Binds the home short-content fragment layout. A static table gives twelve view ids the slots
 * 1–12, and mapBindings fills a 13-slot array whose slot 0 is the root CoordinatorLayout. The
 * constructor casts those slots and passes the typed views to FragmentHomeShortBinding. One long,
 * mDirtyFlags, read and written under synchronized(this), records a pending rebind: invalidateAll
 * sets it and schedules one, executeBindings clears it, and hasPendingBindings reads it. The view
 * model accepted by setVariable or setNewShortViewModel is only stored, and executeBindings writes
 * nothing to the views.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.viewmodels.HomeShortViewModel;

import com.solbeno.goodnovel.R;

public class FragmentHomeShortBindingImpl extends FragmentHomeShortBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id's value is its slot in the bindings array; the highest slot, 12, plus the root's
        // slot 0 gives the count of 13 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTopBg, 1);
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.store_search_bar, 4);
        sViewsWithIds.put(R.id.tvSearchHint, 5);
        sViewsWithIds.put(R.id.layout_language, 6);
        sViewsWithIds.put(R.id.tv_current_language, 7);
        sViewsWithIds.put(R.id.tv_language, 8);
        sViewsWithIds.put(R.id.contentLayout, 9);
        sViewsWithIds.put(R.id.tabLayout, 10);
        sViewsWithIds.put(R.id.viewpager, 11);
        sViewsWithIds.put(R.id.statusView, 12);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentHomeShortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHomeShortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange never
        // reacting. Argument order differs from slot order: appBarLayout comes from slot 2, and
        // ivTopBg from slot 1 is the third view argument.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.solbeno.goodnovel.view.StatusView) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root view's tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Java runs the field initializer after super returns and before this body, so the
        // all-ones starting value of mDirtyFlags is replaced here by 0x2.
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
        // Only id 48 is handled, and a non-null value that is not a HomeShortViewModel throws
        // ClassCastException. Any other id returns false and leaves the stored view model
        // unchanged.
        if (48 == variableId) {
            setNewShortViewModel((HomeShortViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewShortViewModel(@Nullable HomeShortViewModel HomeShortViewModel) {
        this.mNewShortViewModel = HomeShortViewModel;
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
