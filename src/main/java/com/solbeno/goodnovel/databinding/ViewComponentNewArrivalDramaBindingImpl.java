/*
 * Concrete binding for the new-arrival drama layout. The constructor has mapBindings fill a
 * 19-slot array from the id table, passes the slots to the parent in parameter order, and clears
 * the root's tag. It then stores this binding on the root and schedules a first pass. One dirty
 * flag, guarded by the binding's own lock, is the only state. invalidateAll sets it,
 * executeBindings only clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

@SuppressWarnings("unchecked")
public class ViewComponentNewArrivalDramaBindingImpl extends ViewComponentNewArrivalDramaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 18 belong to the ids and slot 0 to the root, which is why the array has 19
        // entries. Some ids use underscores, such as R.id.tv_month, but they still fill the
        // tvMonth field through their slot.
        sViewsWithIds.put(R.id.relTime, 1);
        sViewsWithIds.put(R.id.tvYearAric, 2);
        sViewsWithIds.put(R.id.tv_month, 3);
        sViewsWithIds.put(R.id.tv_month_lin, 4);
        sViewsWithIds.put(R.id.tv_day, 5);
        sViewsWithIds.put(R.id.tv_year, 6);
        sViewsWithIds.put(R.id.imgLine, 7);
        sViewsWithIds.put(R.id.clDramaGroup, 8);
        sViewsWithIds.put(R.id.topView, 9);
        sViewsWithIds.put(R.id.ivMayDramaBgLeft, 10);
        sViewsWithIds.put(R.id.ivMayDramaBgCenter, 11);
        sViewsWithIds.put(R.id.ivMayDramaBgRight, 12);
        sViewsWithIds.put(R.id.tvMayDrama, 13);
        sViewsWithIds.put(R.id.tvMoreDrama, 14);
        sViewsWithIds.put(R.id.rvDrama, 15);
        sViewsWithIds.put(R.id.viewCoverDrama, 16);
        sViewsWithIds.put(R.id.viewCoverDrama2, 17);
        sViewsWithIds.put(R.id.bottomView, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewComponentNewArrivalDramaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array by id; for example, R.id.bottomView goes to slot 18 and
        // R.id.relTime to slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ViewComponentNewArrivalDramaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the parent's alphabetical parameter order. bottomView comes first and reads
        // slot 18, clDramaGroup reads slot 8, and tvYearAric reads slot 2.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (com.solbeno.goodnovel.view.GnHorizontalRecyclerView) bindings[15]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag used to find the root. setRootTag then records this binding on it, so
        // bind on the same view can reuse it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass even though executeBindings writes to no view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set, so this only narrows a flag that is already
                // pending.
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
        // Accepts any variable id without storing it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false and never forces a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings is false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
