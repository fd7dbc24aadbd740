/*
 * Concrete store binding: the public constructor gathers the layout's views into a seventeen-slot
 * array through mapBindings. The private constructor casts the slots into the parent's fields and
 * keeps the root CoordinatorLayout in a private field. A long dirty mask, touched only inside
 * synchronized(this), marks whether a rebind is pending: invalidateAll sets it and requests a
 * rebind, hasPendingBindings tests it, and executeBindings takes and clears it.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.StatusView;
import com.solbeno.goodnovel.view.common.PendantView;
import com.solbeno.goodnovel.viewmodels.HomeStoreViewModel;

public class FragmentHomeStoreBindingImpl extends FragmentHomeStoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because index 0 holds the root, so the sixteen ids fill slots 1 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gradient_mask, 1);
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.store_search_bar, 4);
        sViewsWithIds.put(R.id.sign_layout, 5);
        sViewsWithIds.put(R.id.sign, 6);
        sViewsWithIds.put(R.id.sign_tag, 7);
        sViewsWithIds.put(R.id.layout_language, 8);
        sViewsWithIds.put(R.id.tv_current_language, 9);
        sViewsWithIds.put(R.id.tv_language, 10);
        sViewsWithIds.put(R.id.contentLayout, 11);
        sViewsWithIds.put(R.id.tabLayout, 12);
        sViewsWithIds.put(R.id.view_line, 13);
        sViewsWithIds.put(R.id.viewpager, 14);
        sViewsWithIds.put(R.id.statusView, 15);
        sViewsWithIds.put(R.id.view_pendant, 16);
    }

    /**
     * The root view has no field in the parent class, so it is kept here. bindings[0] is cast to
     * CoordinatorLayout, which the layout's root must be.
     */
    @NonNull
    private final CoordinatorLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentHomeStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: the root at index 0 plus 16 indexed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentHomeStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. bindings[2] is
        // appBarLayout because R.id.appBarLayout was put at 2, and bindings[14] is the ViewPager.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (FrameLayout) bindings[11]
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[6]
            , (FrameLayout) bindings[5]
            , (TextView) bindings[7]
            , (StatusView) bindings[15]
            , (LinearLayout) bindings[4]
            , (TabLayout) bindings[12]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (View) bindings[13]
            , (PendantView) bindings[16]
            , (ViewPager) bindings[14]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any previous bits with just 0x2 before the rebind request.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the starting -1, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 28; any other id returns false, so the caller knows this layout
        // has no such variable.
        if (28 == variableId) {
            setStoreViewModel((HomeStoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreViewModel(@Nullable HomeStoreViewModel StoreViewModel) {
        // Stores the reference without setting a dirty bit or requesting a rebind.
        this.mStoreViewModel = StoreViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen under one lock, so an invalidateAll that arrives
            // afterwards leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
