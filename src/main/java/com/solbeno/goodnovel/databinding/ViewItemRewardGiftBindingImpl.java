/*
 * Concrete binding for the reward gift item. It takes a single root view, maps four slots in one
 * walk, passes three to the parent and keeps the root ConstraintLayout privately. Its only state
 * is a dirty flag: the constructor and invalidateAll set it and schedule a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without changing any view.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class ViewItemRewardGiftBindingImpl extends ViewItemRewardGiftBinding {

    /**
     * No included layouts, so no nested bindings are created.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 come from ids: itemRewardRoot in 1, itemRewardIcon in 2 and itemRewardValue
        // in 3. Slot 0 is the tagged root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itemRewardRoot, 1);
        sViewsWithIds.put(R.id.itemRewardIcon, 2);
        sViewsWithIds.put(R.id.itemRewardValue, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Takes one root view rather than an array, because this layout has a single top-level view.
     */
    public ViewItemRewardGiftBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The count 4 holds slot 0 for the root plus the three id slots.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewItemRewardGiftBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The casts follow the parent's order (icon from slot 2, root LinearLayout from slot 1,
        // value from slot 3), not the slot order.
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[2],
                (android.widget.LinearLayout) bindings[1],
                (android.widget.TextView) bindings[3]
        );
        // The root ConstraintLayout has no public field and is kept only to clear its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to put the root in slot 0.
        this.mboundView0.setTag(null);
        // Stores the binding on the root so a later bind on it returns it.
        setRootTag(root);
        // Leaves the binding dirty so the first pass gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One flag bit represents all of this layout's bindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings runs after construction or invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so the id is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable values are bound, so a change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound to the views, so the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
