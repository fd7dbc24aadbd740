/*
 * Concrete binding for the home shelf layout. Five view ids are mapped to slots 1–5, mapBindings
 * fills a six-slot array whose slot 0 is the root RelativeLayout, and the typed views are handed
 * to FragmentNewHomeShelfBinding. mDirtyFlags, read and written under synchronized(this), marks a
 * pending rebind that invalidateAll sets and executeBindings clears. The view model accepted by
 * setVariable or the setter is stored without touching any view.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.viewmodels.NewHomeShelfViewModel;

import com.solbeno.goodnovel.R;

public class FragmentNewHomeShelfBindingImpl extends FragmentNewHomeShelfBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_root_layout, 1);
        sViewsWithIds.put(R.id.tb_new_home_shelf, 2);
        sViewsWithIds.put(R.id.tbNewHomeShelfManager, 3);
        sViewsWithIds.put(R.id.vpNewHomeShelf, 4);
        sViewsWithIds.put(R.id.view_pendant, 5);
    }

    public FragmentNewHomeShelfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root slot plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNewHomeShelfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes rootLayout, while tbRootLayout comes from slot 1 even though
        // it is the fourth view argument.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.solbeno.goodnovel.ui.home.newshelf.widget.NewToolbarShelfView) bindings[2]
            , (com.solbeno.goodnovel.ui.home.newshelf.widget.NewToolbarManagerView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (com.solbeno.goodnovel.view.common.PendantView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags, set just before this body runs, with
        // 0x2 and schedules a rebind.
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
        // Only variable id 46 is handled; any other id returns false and leaves the stored view
        // model unchanged.
        if (46 == variableId) {
            setNewHomeShelfViewModel((NewHomeShelfViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewHomeShelfViewModel(@Nullable NewHomeShelfViewModel NewHomeShelfViewModel) {
        this.mNewHomeShelfViewModel = NewHomeShelfViewModel;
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
