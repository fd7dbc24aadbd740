/*
 * Concrete binding for view_mine_subscription_center_layout whose root is a RelativeLayout. It
 * finds its ten child views once and has no variables or observed fields. mapBindings fills an
 * eleven-slot array from the tree according to sViewsWithIds, and the private constructor hands
 * the slots to the parent in its parameter order. mDirtyFlags alone links invalidateAll,
 * hasPendingBindings and executeBindings, each under this object's lock.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ViewMineSubscriptionCenterLayoutBindingImpl extends ViewMineSubscriptionCenterLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ten ids fill slots 1 to 10 and the array size below is 11.
        // The resource ids rel_top and img_icon feed the fields relTop and imgIcon.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivDurationMemberBg, 1);
        sViewsWithIds.put(R.id.rel_top, 2);
        sViewsWithIds.put(R.id.img_icon, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvDesc, 5);
        sViewsWithIds.put(R.id.tvGo, 6);
        sViewsWithIds.put(R.id.tvArrow1, 7);
        sViewsWithIds.put(R.id.layoutDisc, 8);
        sViewsWithIds.put(R.id.tvDisc, 9);
        sViewsWithIds.put(R.id.tvDiscBonus, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewMineSubscriptionCenterLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 11, sIncludes, sViewsWithIds));
    }
    private ViewMineSubscriptionCenterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Each argument is picked by slot, not position: for example, imgIcon is bindings[3],
        // relTop is bindings[2] and tvTitle, the last parameter, is bindings[4]. The 0 after the
        // root means no observable fields are tracked.
        super(bindingComponent, views[0], 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the lookup tag from the root now that every view is found.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(views);
        // Marks the binding dirty, which schedules an initial pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with one; there is nothing finer to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does, as no view values are computed.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
