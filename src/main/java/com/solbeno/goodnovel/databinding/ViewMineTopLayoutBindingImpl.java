/*
 * Concrete binding for view_mine_top_layout that finds its thirteen views once, at construction,
 * under a ConstraintLayout root. It holds no variables or observed fields. mapBindings fills a
 * fourteen-slot array according to sViewsWithIds. The private constructor passes those slots to
 * the parent in its own parameter order and flags the binding dirty. The three rebind methods
 * share only mDirtyFlags, read and written under this object's lock.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ViewMineTopLayoutBindingImpl extends ViewMineTopLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the thirteen ids take slots 1 to 13 and the array size below is
        // 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.mineAvatar, 2);
        sViewsWithIds.put(R.id.imgMember, 3);
        sViewsWithIds.put(R.id.imgAvatarLabel, 4);
        sViewsWithIds.put(R.id.mineAvatarChristmas, 5);
        sViewsWithIds.put(R.id.tvLoginOrEdit, 6);
        sViewsWithIds.put(R.id.tvAvatarName, 7);
        sViewsWithIds.put(R.id.tvAvatarId, 8);
        sViewsWithIds.put(R.id.imgCopy, 9);
        sViewsWithIds.put(R.id.flMembership, 10);
        sViewsWithIds.put(R.id.tvMembership, 11);
        sViewsWithIds.put(R.id.ivMembership, 12);
        sViewsWithIds.put(R.id.imgArrow, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewMineTopLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 14, sIncludes, sViewsWithIds));
    }
    private ViewMineTopLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Arguments are chosen by slot: flMembership is bindings[10], imgArrow bindings[13],
        // imgAvatarLabel bindings[4] and tvMembership bindings[11], mirroring the id table. A
        // wrong index between two ImageView slots would compile and bind the wrong view. The 0
        // means no observable fields.
        super(bindingComponent, views[0], 0
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's lookup tag once all views are found.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view.
        setRootTag(views);
        // Starts dirty, so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with one, as there is only a single thing to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero, including the initial all-ones value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, though none is stored.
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
            // Nothing is written to the views; the pass just resets the flag to clean.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
