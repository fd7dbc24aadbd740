/*
 * Connects a layout with more than one top-level view to the eleven fields of
 * LayoutUserPageBinding. mapBindings scans all roots into a twelve-slot array, and the private
 * constructor reorders the slots into the parent's parameter order. It then tags every root and
 * marks the binding dirty. The remaining methods share only mDirtyFlags, under the lock on this.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

/**
 * Binding with no variables. executeBindings only resets the dirty flags.
 */
public class LayoutUserPageBindingImpl extends LayoutUserPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow this table's order, not the field order: tool_bar takes slot 1, yet
        // toolBar is the parent's last parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.authorAvatarChristmas, 2);
        sViewsWithIds.put(R.id.setting, 3);
        sViewsWithIds.put(R.id.authorName, 4);
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.mineAvatar, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.followersCount, 8);
        sViewsWithIds.put(R.id.book_count, 9);
        sViewsWithIds.put(R.id.followers, 10);
        sViewsWithIds.put(R.id.following, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutUserPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 12 slots: eleven ids plus the root LinearLayout in slot 0.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
    }
    private LayoutUserPageBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Each argument picks its slot by name. For example, bookCount, the fourth parameter,
        // reads slot 9 (book_count), and followersCount, the sixth, reads slot 8. Swapping two
        // slot numbers here would put the wrong view in a field, or throw ClassCastException if
        // the types differ.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (com.solbeno.goodnovel.view.BookDetailsToolBarView) bindings[1]
            );
        // Slot 0 is kept privately; the parent exposes no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags each view in roots, so the binding can be looked up from any of them.
        setRootTag(roots);
        // Sets the dirty flag and requests the first pass after all fields are assigned.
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
            // True from construction or invalidateAll until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset share the lock with invalidateAll, so a concurrent invalidate
            // is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
