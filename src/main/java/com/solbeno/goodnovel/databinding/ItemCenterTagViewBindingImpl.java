/*
 * Binds a layout that has two root views, mapping two tagged slots onto the `nums` and `title`
 * text views. The layout declares no variables or observable fields, so rebinding only sets and
 * clears a dirty flag. After the constructor, `invalidateAll` marks the binding dirty and asks for
 * a rebind, and `executeBindings` later clears that flag under the same lock.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCenterTagViewBindingImpl extends ItemCenterTagViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so `mapBindings` collects only tagged views, with no included layouts and
        // no extra id-only views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor
     * calls `invalidateAll`.
     */
    private long mDirtyFlags = -1L;
    public ItemCenterTagViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Scans all roots into an array of two slots; slot 0 becomes `nums` and slot 1 becomes
        // `title` in the private constructor.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private ItemCenterTagViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0
            , (TextView) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the tags that `mapBindings` used to locate the views.
        this.nums.setTag(null);
        this.title.setTag(null);
        setRootTag(roots);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so this only takes and resets the flags; `hasPendingBindings`
        // then returns false until the next invalidation.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change report is ignored.
        switch (localFieldId) {
        }
        return false;
    }
}
