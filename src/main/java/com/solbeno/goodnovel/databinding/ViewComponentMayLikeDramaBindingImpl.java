/*
 * Concrete binding for the may-like drama layout. The constructor finds each view through the
 * id-to-slot table and passes the views to the parent constructor in parameter order. It then tags
 * the root with this binding and schedules a first pass. The only state is a single dirty flag
 * guarded by the binding's own lock: invalidateAll sets it, executeBindings clears it and writes
 * to no view, and hasPendingBindings reads it.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

@SuppressWarnings("unchecked")
public class ViewComponentMayLikeDramaBindingImpl extends ViewComponentMayLikeDramaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id a fixed slot in the bindings array. Slot 0 is held for the root, so
        // the ids use slots 1 to 10 and the array needs 11 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivMayDramaBgLeft, 1);
        sViewsWithIds.put(R.id.ivMayDramaBgCenter, 2);
        sViewsWithIds.put(R.id.ivMayDramaBgRight, 3);
        sViewsWithIds.put(R.id.tvMayDrama, 4);
        sViewsWithIds.put(R.id.tvMoreDrama, 5);
        sViewsWithIds.put(R.id.tvDramaIntra, 6);
        sViewsWithIds.put(R.id.refreshLayoutDrama, 7);
        sViewsWithIds.put(R.id.rvDrama, 8);
        sViewsWithIds.put(R.id.viewCoverDrama, 9);
        sViewsWithIds.put(R.id.viewCoverDrama2, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewComponentMayLikeDramaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills an 11-slot array using sViewsWithIds; for
        // example, R.id.rvDrama ends up in slot 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewComponentMayLikeDramaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. For example,
        // ivMayDramaBgCenter comes first but reads slot 2, while ivMayDramaBgLeft reads slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal) bindings[7]
            , (com.solbeno.goodnovel.view.GnHorizontalRecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to locate the root. setRootTag then stores this binding on the root,
        // so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Each invalidation comes down to this one bit. The field starts with every bit
                // set, so a pass is already pending before this runs.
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
        // Stores nothing and reports every variable id as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the same lock that invalidateAll uses makes
            // hasPendingBindings return false until the next invalidation.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
