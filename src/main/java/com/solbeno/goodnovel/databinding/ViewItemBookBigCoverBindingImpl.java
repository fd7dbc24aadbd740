/*
 * Fills the big cover item's view fields by scanning the inflated tree once and matching view ids
 * to slots in an array. It then tracks whether a rebind is pending through one dirty-flag field,
 * which is guarded by the instance lock. No variables or observed fields exist, so a rebind only
 * clears the flag and writes nothing to the views.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ViewItemBookBigCoverBindingImpl extends ViewItemBookBigCoverBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array. Slot 0 is kept for the root view, so the
        // five views take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.store_blur_bg, 1);
        sViewsWithIds.put(R.id.store_big_cover, 2);
        sViewsWithIds.put(R.id.store_tv_name, 3);
        sViewsWithIds.put(R.id.store_tv_author, 4);
        sViewsWithIds.put(R.id.store_tv_des, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ViewItemBookBigCoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The count 6 is the root plus the five id-mapped views; it sizes the array that
        // mapBindings fills.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private ViewItemBookBigCoverBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots follow the id table, not the parameter order. For example, storeBigCover comes
        // from slot 2 because store_big_cover was put at 2, and storeBlurBg comes from slot 1.
        super(bindingComponent, roots[0], 0
            , (com.solbeno.goodnovel.view.BookImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(roots);
        // Marks the binding dirty and requests a rebind, so the first pass goes through
        // executeBindings.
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
            // Reading and clearing the flag under the lock ensures that an invalidateAll on
            // another thread is either consumed by this pass or left set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
