/*
 * Concrete binding for the edit top layout. The constructor maps the inflated tree into a six-slot
 * array, hands slots 1 to 5 to the parent's fields and keeps slot 0, the root LinearLayout,
 * privately. No variables or observed fields are bound, so the whole rebind state is the single
 * mDirtyFlags word. invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class ViewSeriesBookEditTopLayoutBindingImpl extends ViewSeriesBookEditTopLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // view id -> index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // These indices must agree with the casts in the private constructor; for example
        // edit_name at index 1 becomes editName, while index 0 is the root and needs no id entry.
        sViewsWithIds.put(R.id.edit_name, 1);
        sViewsWithIds.put(R.id.tv_editText_num, 2);
        sViewsWithIds.put(R.id.tv_select_tips_title, 3);
        sViewsWithIds.put(R.id.tv_select_tips, 4);
        sViewsWithIds.put(R.id.layout_add_series, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewSeriesBookEditTopLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 6 is the array size: the root at 0 plus the five id-mapped views at 1 to 5; sIncludes is
        // null, so no included layouts are mapped.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private ViewSeriesBookEditTopLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Arguments follow the parent constructor's order, not the array order: tvSelectTips comes
        // from slot 4 and tvSelectTipsTitle from slot 3.
        super(bindingComponent, roots[0], 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is found through its tag during mapping, and the tag is cleared once that
        // lookup is done.
        this.mboundView0.setTag(null);
        setRootTag(roots);
        // Runs last so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; setting it marks the whole layout stale.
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
        // Stores nothing and reports true for any variable id and value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so executing only clears the pending state that
            // hasPendingBindings checks.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
