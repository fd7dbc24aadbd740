/*
 * Concrete binding for the tag filtering layout that maps its views into four slots. It passes the
 * name, description and flow layout to the base class and keeps the root LinearLayout for itself.
 * It has no variables or observed fields, so its only state is a dirty flag guarded by the
 * instance lock. Construction sets the flag through invalidateAll, and executeBindings clears it.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.FlowLayout;

public class ViewTagFilteringBindingImpl extends ViewTagFilteringBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // categoryName maps to slot 2 and categoryDesc to slot 3; the root and flow layout have no
        // entry and fill slots 0 and 1 from their tags.
        sViewsWithIds.put(R.id.categoryName, 2);
        sViewsWithIds.put(R.id.categoryDesc, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ViewTagFilteringBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The 4 sizes the bindings array for slots 0 through 3.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ViewTagFilteringBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The base constructor takes the description, then the name, then the flow layout, which
        // is why the indices run 3, 2, 1 rather than in order.
        super(bindingComponent, roots[0], 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (FlowLayout) bindings[1]
            );
        // Slot 0, the root, is kept in this subclass because the base class has no field for it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the two tagged views are cleared; the views found by id carry no mapping tag.
        this.tipFlowLayout.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x1 marks a pending rebind, and requestRebind then schedules it.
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
        // Accepts any variable id and stores nothing, returning true.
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
            // Resetting the flag to 0 ends the pending state; there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
