/*
 * Concrete binding for the content introduce layout. It finds the 13 tagged views once, passes
 * them to the parent constructor, and keeps one dirty flag. The layout has no variables or
 * observed fields, so executeBindings only clears that flag. The constructor ends with
 * invalidateAll, so a new binding reports pending work until the scheduled rebind runs.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class ViewContentIntroduceLayoutBindingImpl extends ViewContentIntroduceLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps view ids to slots in the array mapBindings fills. Slot 0 is the root, so these 13
        // ids take slots 1 to 13 and the array size is 14.
        sViewsWithIds.put(R.id.viewBg, 1);
        sViewsWithIds.put(R.id.imgTopBg, 2);
        sViewsWithIds.put(R.id.consTopView, 3);
        // The underscore ids map through their slots to camel-case fields. For example, book_cover
        // takes slot 4, which is passed on as bookCover.
        sViewsWithIds.put(R.id.book_cover, 4);
        sViewsWithIds.put(R.id.book_info, 5);
        sViewsWithIds.put(R.id.book_title, 6);
        sViewsWithIds.put(R.id.book_views, 7);
        sViewsWithIds.put(R.id.tags_layout, 8);
        sViewsWithIds.put(R.id.tvClose, 9);
        sViewsWithIds.put(R.id.viewTabLayout, 10);
        sViewsWithIds.put(R.id.tabLayout, 11);
        sViewsWithIds.put(R.id.viewpager, 12);
        sViewsWithIds.put(R.id.viewBottom, 13);
    }

    public ViewContentIntroduceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings walks the tree and stores each listed view at its slot, with the root placed
        // in slot 0.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 14, sIncludes, sViewsWithIds));
    }
    private ViewContentIntroduceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Arguments follow the parent's parameter order. bindings[0], the root, becomes
        // mContentViewLayout. bindings[12] is cast to ViewPager2 for viewpager. A view whose type
        // no longer matches its cast fails here with a ClassCastException.
        super(bindingComponent, roots[0], 0
            , (com.solbeno.goodnovel.view.BookImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (com.solbeno.goodnovel.view.TipFlowLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            );
        // Clears the root's layout tag. setRootTag then records this binding on the root so a
        // later bind call returns it.
        this.mContentViewLayout.setTag(null);
        setRootTag(roots);
        // The all-bits initializer of mDirtyFlags has already run once super returned. This call
        // sets the flag to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock guards the flag across threads. requestRebind schedules executeBindings
                // instead of running it here.
                mDirtyFlags = 0x1L;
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
        // No variables exist, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind. hasPendingBindings then returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
