/*
 * Concrete binding for the tag layout, whose inflation yields several top-level views, with
 * roots[0] serving as the binding root. All three tracked views carry binding tags, so the id
 * table is null and mapBindings fills slots 0 to 2 from tags alone: the tag list in slot 0 and two
 * plain views in slots 1 and 2. Construction clears those tags, tags the roots with this binding
 * and schedules a rebind that only resets the dirty flag.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NewViewComponentTagBindingImpl extends NewViewComponentTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no view is looked up by id; every slot comes from a binding tag.
        sViewsWithIds = null;
    }
    /**
     * firstView and secondView are held privately only so that their binding tags can be cleared;
     * the parent class does not expose them.
     */
    @NonNull
    private final android.view.View firstView;
    @NonNull
    private final android.view.View secondView;

    public NewViewComponentTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 3 slots: the list plus the two plain views. Tracking another tagged view would need a
        // larger count.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private NewViewComponentTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding root, and no observable fields are tracked.
        super(bindingComponent, roots[0], 0
            , (com.solbeno.goodnovel.view.GnHorizontalRecyclerView) bindings[0]
            );
        this.firstView = (android.view.View) bindings[1];
        this.firstView.setTag(null);
        this.secondView = (android.view.View) bindings[2];
        this.secondView.setTag(null);
        this.tagRecyclerView.setTag(null);
        // Tags each top-level view with this binding, not just roots[0].
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the binding as needing a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without keeping it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting under the lock keeps a racing invalidateAll from being lost.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
