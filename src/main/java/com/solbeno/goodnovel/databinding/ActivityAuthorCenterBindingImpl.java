/*
 * Wires the author center binding from one walk of the inflated tree. sViewsWithIds assigns slots
 * 1 to 12, mapBindings returns a 13-slot array, and the private constructor casts each slot into
 * the superclass field of matching type. The model is accepted through setVariable or
 * setAuthorCenterModel and only stored. mDirtyFlags is set by invalidateAll, checked by
 * hasPendingBindings and cleared by executeBindings, which writes nothing to the views.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.viewmodels.AuthorCenterModel;

public class ActivityAuthorCenterBindingImpl extends ActivityAuthorCenterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 holds the outer RelativeLayout kept as mboundView0. For example, R.id.profileDot maps
     * to 11, and the constructor passes bindings[11] as profileDot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rlTitleLayout, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.titleIcon, 4);
        sViewsWithIds.put(R.id.imgRight, 5);
        sViewsWithIds.put(R.id.home_view_page, 6);
        sViewsWithIds.put(R.id.home_bottom, 7);
        sViewsWithIds.put(R.id.store, 8);
        sViewsWithIds.put(R.id.genres, 9);
        sViewsWithIds.put(R.id.genres_tip, 10);
        sViewsWithIds.put(R.id.profileDot, 11);
        sViewsWithIds.put(R.id.shelfManagerBottomView, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAuthorCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus the twelve mapped ids; the highest slot used is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type its superclass field expects. If the layout changes a view's
     * class, the cast throws during construction.
     */
    private ActivityAuthorCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.chaychan.library.BottomBarItem) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.chaychan.library.BottomBarLayout) bindings[7]
            , (com.solbeno.goodnovel.view.GdViewpager) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.solbeno.goodnovel.view.ShelfManagerBottomView) bindings[12]
            , (com.chaychan.library.BottomBarItem) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the mapping tag, registers this binding on the root, and then schedules the first
        // pass through invalidateAll.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 1 makes hasPendingBindings report true until executeBindings resets
                // the value to 0.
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
        // Accepts only id 39 and casts the value to AuthorCenterModel. Any other id returns false
        // and leaves the model unchanged.
        if (39 == variableId) {
            setAuthorCenterModel((AuthorCenterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAuthorCenterModel(@Nullable AuthorCenterModel AuthorCenterModel) {
        // Stores the reference only, with no dirty bit and no rebind request.
        this.mAuthorCenterModel = AuthorCenterModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock that invalidateAll uses; nothing is
        // applied to the views afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registers no observable fields (it passes 0).
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
