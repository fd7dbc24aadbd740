/*
 * Concrete binding for view_add_book that locates the FrameLayout root and its six child views.
 * mapBindings fills seven slots. Slot 0 is the tagged root, and slots 1 to 6 come from the id
 * table: the small container, image and text, then the large container, image and text. The
 * constructor reorders these slots into the superclass arguments and keeps the root in a private
 * field. With no variables, rebinding only resets a dirty flag.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.RelativeLayoutShape;

public class ViewAddBookBindingImpl extends ViewAddBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Small-variant views take slots 1 to 3 and large-variant views take slots 4 to 6. The
        // constructor reads these exact indexes.
        sViewsWithIds.put(R.id.relativeLayoutShapeSmall, 1);
        sViewsWithIds.put(R.id.ivAddBookSmall, 2);
        sViewsWithIds.put(R.id.tvAddBookSmall, 3);
        sViewsWithIds.put(R.id.relativeLayoutShapeLarge, 4);
        sViewsWithIds.put(R.id.ivAddBookLarge, 5);
        sViewsWithIds.put(R.id.tvAddBookLarge, 6);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;
    public ViewAddBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 7 holds the root in slot 0 plus the six id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewAddBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced order: bindings[5] is ivAddBookLarge, [2] is ivAddBookSmall, [4] and [1] are the
        // large and small containers, and [6] and [3] are the large and small texts.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (RelativeLayoutShape) bindings[4]
            , (RelativeLayoutShape) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's binding tag has served its purpose for mapBindings. It is cleared before
        // setRootTag links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit under the lock, then schedules executeBindings through
                // requestRebind.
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
        // No variables exist, so any id is reported as set without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so hasPendingBindings turns false; no view
        // is updated.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
