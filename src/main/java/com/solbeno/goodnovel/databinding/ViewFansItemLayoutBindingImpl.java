/*
 * Binds the fans item layout, where only the root ConstraintLayout carries a binding tag and the
 * eight other views are found through the static ID table. The constructor maps nine slots and
 * passes slots 1 to 8 to the superclass in its parameter order. It keeps the root privately,
 * clears the root tag and marks the binding dirty. The single dirty bit is the only changing
 * state, and it is guarded by the binding's own lock.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class ViewFansItemLayoutBindingImpl extends ViewFansItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ID-mapped views start at slot 1 because slot 0 holds the tagged root. For example,
        // tvAvatarName maps to slot 8.
        sViewsWithIds.put(R.id.imgMineAvatar, 1);
        sViewsWithIds.put(R.id.imgAvatarLabel2, 2);
        sViewsWithIds.put(R.id.imgAvatarLabel, 3);
        sViewsWithIds.put(R.id.followLayout, 4);
        sViewsWithIds.put(R.id.llFollow, 5);
        sViewsWithIds.put(R.id.tvFollowBtn, 6);
        sViewsWithIds.put(R.id.llFollowing, 7);
        sViewsWithIds.put(R.id.tvAvatarName, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewFansItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 9 slots: the root in slot 0 plus the eight ID-mapped views in slots 1 to 8.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private ViewFansItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order differs from parameter order: followLayout is bindings[4], while
        // imgMineAvatar, the first entry in the table, is bindings[1].
        super(bindingComponent, roots[0], 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, because the children were matched by ID rather than by
        // tag.
        this.mboundView0.setTag(null);
        setRootTag(roots);
        // The flag is set here, so hasPendingBindings returns true until executeBindings runs
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variables are declared, so the id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view values are written, so execution only resets the flag to 0, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
