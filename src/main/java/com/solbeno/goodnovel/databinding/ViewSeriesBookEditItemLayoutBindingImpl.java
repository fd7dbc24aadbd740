/*
 * Builds the series book edit item binding from an array of root views. The root goes to slot 0
 * and the four children with ids go to slots 1 to 4, and these are passed to the typed fields. One
 * dirty flag tracks rebinding. No variables or observed fields exist, so executeBindings only
 * clears it and hasPendingBindings reads it.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ViewSeriesBookEditItemLayoutBindingImpl extends ViewSeriesBookEditItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Assigns rel_all to slot 1, tv_pos to 2, book_cover to 3 and tv_name to 4. With the root
        // in slot 0, that gives the count of 5 passed to mapBindings.
        sViewsWithIds.put(R.id.rel_all, 1);
        sViewsWithIds.put(R.id.tv_pos, 2);
        sViewsWithIds.put(R.id.book_cover, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewSeriesBookEditItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private ViewSeriesBookEditItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The parent constructor's order differs from the slot order, so slots go in as 3, 1, 4,
        // 2. Reordering them would break the casts or put views in the wrong fields.
        super(bindingComponent, roots[0], 0
            , (com.solbeno.goodnovel.view.RoundRectImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on every root in the
        // array.
        this.mboundView0.setTag(null);
        setRootTag(roots);
        // Sets the dirty flag and schedules the first rebind.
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
        // Any variable id is reported as set, and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at start. invalidateAll in the constructor replaces it with 1, because field
     * initializers run before the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
