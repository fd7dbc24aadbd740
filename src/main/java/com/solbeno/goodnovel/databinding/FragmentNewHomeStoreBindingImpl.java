/*
 * Concrete binding for the store home layout. A static table maps each child view id to a slot in
 * a 20-entry array, and the constructor fills that array from the inflated tree and passes each
 * slot to the parent's view fields. A long of dirty flags, guarded by locking on the binding,
 * records pending work: invalidateAll sets it and schedules a rebind, hasPendingBindings reports
 * it, and executeBindings clears it. The store view model is the one variable, reached through
 * setVariable by numeric id or through the typed setter.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class FragmentNewHomeStoreBindingImpl extends FragmentNewHomeStoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings has no include table to resolve.
        sIncludes = null;
        // Slot 0 is not listed because the root coordinator takes it; ids map to 1 through 19, so
        // the array needs 20 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.store_search_bar, 3);
        sViewsWithIds.put(R.id.store_search_hint, 4);
        sViewsWithIds.put(R.id.sign_layout, 5);
        sViewsWithIds.put(R.id.sign, 6);
        sViewsWithIds.put(R.id.sign_hint, 7);
        sViewsWithIds.put(R.id.sign_tag, 8);
        sViewsWithIds.put(R.id.layout_language, 9);
        sViewsWithIds.put(R.id.tv_current_language, 10);
        sViewsWithIds.put(R.id.language_hint, 11);
        sViewsWithIds.put(R.id.tv_language, 12);
        sViewsWithIds.put(R.id.contentLayout, 13);
        sViewsWithIds.put(R.id.tabLayout, 14);
        sViewsWithIds.put(R.id.viewpager, 15);
        sViewsWithIds.put(R.id.view_line, 16);
        sViewsWithIds.put(R.id.banner_mask, 17);
        sViewsWithIds.put(R.id.statusView, 18);
        sViewsWithIds.put(R.id.view_pendant, 19);
    }

    public FragmentNewHomeStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree once and puts each view whose id is in sViewsWithIds at
        // its mapped index; for example, R.id.viewpager lands at index 15, which the private
        // constructor casts to ViewPager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentNewHomeStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not index order; bindings[0]
        // is the coordinator because it is the root. A local field count of 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.view.View) bindings[17]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.solbeno.goodnovel.view.StatusView) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.solbeno.goodnovel.view.GnTabLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[16]
            , (com.solbeno.goodnovel.view.common.PendantView) bindings[19]
            , (androidx.viewpager.widget.ViewPager) bindings[15]
            );
        // Clears the plain tag that mapBindings read on the root; setRootTag then attaches this
        // binding to root.
        this.coordinator.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the only flag this class sets; any nonzero value counts as pending in
                // hasPendingBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock as the writes in invalidateAll and executeBindings
            // ensures a change made on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 28 is the only variable here. Any other id returns false so the caller learns this
        // layout lacks it. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        // 28 is the binding variable id of storeViewModel
        if (28 == variableId) {
            setStoreViewModel((com.solbeno.goodnovel.viewmodels.HomeStoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreViewModel(@Nullable com.solbeno.goodnovel.viewmodels.HomeStoreViewModel StoreViewModel) {
        // Only stores the reference; no flag is set and no rebind is requested, so no view changes
        // from this call.
        this.mStoreViewModel = StoreViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field ever marks the binding dirty, which matches the
        // local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means an invalidateAll that comes after this point
        // stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
