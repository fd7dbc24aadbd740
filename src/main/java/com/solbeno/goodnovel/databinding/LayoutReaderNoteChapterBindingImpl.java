/*
 * Concrete binding for the chapter note layout that maps a two-slot array and feeds it to the base
 * class. Slot 0 is the tagged root LinearLayout, and slot 1 is the like view found by
 * R.id.like_layout. After construction, invalidateAll sets one dirty bit and schedules
 * executeBindings, which clears it and assigns no view values.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class LayoutReaderNoteChapterBindingImpl extends LayoutReaderNoteChapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the like view is found by ID, so it lands in slot 1, after the tagged slot 0.
        sViewsWithIds.put(R.id.like_layout, 1);
    }

    public LayoutReaderNoteChapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The 2 sizes the slot array: one tagged view plus one view found by ID.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private LayoutReaderNoteChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // bindings[0] must be the LinearLayout and bindings[1] the AnimateLikeView, or the casts
        // fail.
        super(bindingComponent, roots[0], 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.solbeno.goodnovel.view.animatorView.AnimateLikeView) bindings[1]
            );
        // Only the tagged view needs its tag cleared, because the like view was located by ID
        // rather than by tag.
        this.layout.setTag(null);
        // Stores this binding on the roots so it can be retrieved from the view later.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with one bit that stands for a full refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from construction until executeBindings has run.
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
            // The swap happens under the lock so it cannot interleave with invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
