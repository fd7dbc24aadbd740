/*
 * Concrete binding for the participation type layout. It maps three views into slots, passes them
 * to the parent class and keeps a dirty-flag word under its own lock. Binding passes clear that
 * word but change no view.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class ViewWriterParticipateLayoutBindingImpl extends ViewWriterParticipateLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the tips image is looked up by id, in slot 2. Slot 1, the activities container, is
        // found by tag.
        sViewsWithIds.put(R.id.imgBookTips, 2);
    }

    public ViewWriterParticipateLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        // Three slots: the root, the activities container and the tips image.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 3, sIncludes, sViewsWithIds));
    }
    private ViewWriterParticipateLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Slot order does not match parameter order: slot 1 feeds llActivities and slot 0, the
        // root, feeds llBookTitle.
        super(bindingComponent, views[0], 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.llActivities.setTag(null);
        // Removes the tags that mapBindings used to find these two views.
        this.llBookTitle.setTag(null);
        setRootTag(views);
        // Marks a pass as pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites all earlier bits with the one flag this class uses.
            mDirtyFlags = 0x1L;
        }
        // Schedules the pass instead of running it synchronously.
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
            // Returns true for every id without keeping the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so false is always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen together under the lock, so hasPendingBindings turns false
            // once this runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
