/*
 * Concrete binding for the fans title layout. ViewDataBinding.mapBindings fills six slots from the
 * root views, and the constructor passes five of them to the superclass fields. The layout has no
 * variables or observed fields, so the bind cycle only tracks a dirty flag. invalidateAll, called
 * from the constructor, sets the flag and requests a rebind, and executeBindings later clears the
 * flag without touching any view.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewFansTitileLayoutBindingImpl extends ViewFansTitileLayoutBinding {
    /**
     * Both tables stay null, so mapBindings gets no included layouts and no id-to-slot map for
     * this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final View mboundView0;
    /**
     * Starts at -1, so hasPendingBindings reports true before the first executeBindings; any
     * nonzero value counts as dirty.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock, but requestRebind runs after the lock is released.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object value, int fieldId) {
        return false;
    }

    /**
     * Accepts any variableId, ignores the value and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewFansTitileLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Six slots: slot 0 is the root and slots 1 to 5 hold the five child views, in the order
        // the private constructor reads them.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }

    private ViewFansTitileLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order differs from field order: 1 is tvFollowers, 2 tvFollowersLine, 3 imgTips, 4
        // tvFollowing and 5 tvFollowingLine.
        super(bindingComponent, roots[0], 0
                , (ImageView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        // These calls must come after super, which assigns the fields; each mapped view then has
        // its tag cleared.
        this.imgTips.setTag(null);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFollowers.setTag(null);
        this.tvFollowersLine.setTag(null);
        this.tvFollowing.setTag(null);
        this.tvFollowingLine.setTag(null);
        // setRootTag stores this binding on the root views, and invalidateAll then schedules the
        // first binding pass.
        setRootTag(roots);

        invalidateAll();
    }
}
