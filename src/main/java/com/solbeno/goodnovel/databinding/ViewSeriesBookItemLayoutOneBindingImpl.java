/*
 * Concrete binding for the one-item tips layout. The constructor maps a three-slot array, passes
 * slots 2 and 1 to the parent's imgClose and tvTips, and keeps slot 0, the root RelativeLayout,
 * privately. With no variables or observed fields, rebinding reduces to setting and clearing the
 * mDirtyFlags word.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class ViewSeriesBookItemLayoutOneBindingImpl extends ViewSeriesBookItemLayoutOneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // view id -> index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices must agree with the constructor casts: tvTips at 1 and img_close at 2, with the
        // root at 0 needing no id.
        sViewsWithIds.put(R.id.tvTips, 1);
        sViewsWithIds.put(R.id.img_close, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewSeriesBookItemLayoutOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 3 slots: the root plus the two id-mapped views.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ViewSeriesBookItemLayoutOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The parent takes imgClose first, so slot 2 is passed before slot 1.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root is located by its tag during mapping; the tag is cleared once that is done.
        this.mboundView0.setTag(null);
        setRootTag(roots);
        // Placed last so the first rebind is requested on a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the sole flag; setting it marks everything stale.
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
        // Nothing is stored, and any variable id is reported as handled.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so field changes never require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound from expressions, so a rebind only clears the flag word.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
