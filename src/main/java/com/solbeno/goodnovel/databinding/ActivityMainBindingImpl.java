/*
 * Binds the main screen's layout to the typed view fields of ActivityMainBinding. The public
 * constructor has mapBindings walk the root view and fill a 13-slot array: slot 0 is the root
 * RelativeLayout, and slots 1 to 12 are the views whose ids sViewsWithIds lists. The private
 * constructor casts each slot, hands the views to the superclass and then marks the binding dirty.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the object's lock,
 * and setVariable accepts one variable id only.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys each view id to its slot in the bindings array; e.g. R.id.store goes to slot 1 and
        // R.id.spaceLayout to slot 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.store, 1);
        sViewsWithIds.put(R.id.genres, 2);
        sViewsWithIds.put(R.id.layoutLoginTip, 3);
        sViewsWithIds.put(R.id.shelfManagerBottomView, 4);
        sViewsWithIds.put(R.id.loginClose, 5);
        sViewsWithIds.put(R.id.tvLoginEn, 6);
        sViewsWithIds.put(R.id.genres_tip, 7);
        sViewsWithIds.put(R.id.profileDot, 8);
        sViewsWithIds.put(R.id.tvLogin, 9);
        sViewsWithIds.put(R.id.home_bottom, 10);
        sViewsWithIds.put(R.id.home_view_page, 11);
        sViewsWithIds.put(R.id.spaceLayout, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot in sViewsWithIds, which leaves slot 0 for the root
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.chaychan.library.BottomBarItem) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.chaychan.library.BottomBarLayout) bindings[10]
            , (com.solbeno.goodnovel.view.GdViewpager) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[8]
            , (com.solbeno.goodnovel.view.ShelfManagerBottomView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (com.chaychan.library.BottomBarItem) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer of mDirtyFlags, so the flags end up at 0x2L rather
        // than all ones, and a rebind is requested.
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
            // Any set bit means a rebind is still due; executeBindings is what resets the flags to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 61 is handled; any other id leaves the model as it was and returns
        // false.
        if (61 == variableId) {
            setMainViewModel((com.solbeno.goodnovel.viewmodels.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable com.solbeno.goodnovel.viewmodels.MainViewModel MainViewModel) {
        // Stores the reference only: no dirty bit is set and no rebind is requested, so this call
        // alone refreshes no view.
        this.mMainViewModel = MainViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the same lock as invalidateAll, so
            // hasPendingBindings returns false afterwards; no view is updated here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
