/*
 * Binds the child-rank layout, which has no variables. The constructor places tagged views into a
 * six-entry array and passes five of them to the superclass in its parameter order, keeping the
 * root RelativeLayout privately. Rebinding tracks one dirty bit that invalidateAll raises and
 * executeBindings clears, with no view updates in between.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class NewViewItemBookChildRankBindingImpl extends NewViewItemBookChildRankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives each view id an array slot, with slot 0 kept for the root. For example, bookName
        // maps to slot 4, which is why bindings[4] is the second superclass argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bookImage, 1);
        sViewsWithIds.put(R.id.promotion_tip, 2);
        sViewsWithIds.put(R.id.bookRankLevel, 3);
        sViewsWithIds.put(R.id.bookName, 4);
        sViewsWithIds.put(R.id.bookRankHot, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public NewViewItemBookChildRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        // Uses six slots in total: the root plus five ids, with views[0] taken as the root view.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 6, sIncludes, sViewsWithIds));
    }
    private NewViewItemBookChildRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], 0
            , (com.solbeno.goodnovel.view.BookImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the root's tag once mapping is done, and setRootTag then attaches this binding
        // to the root views.
        this.mboundView0.setTag(null);
        setRootTag(views);
        // Sets only bit 0, discarding the all-ones start value, and requests a rebind so one bind
        // pass is pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, so overwriting the field loses no other pending bit.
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
        // Returns true for every variable id without storing anything, since no variables exist.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no field change can schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared inside the lock that invalidateAll also takes, so an
            // invalidation racing with this pass leaves its bit for the next one.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
