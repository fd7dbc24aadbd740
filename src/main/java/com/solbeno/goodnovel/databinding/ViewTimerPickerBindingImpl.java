/*
 * Concrete timer picker binding that finds its ten views in one pass and exposes them through the
 * parent's fields. mapBindings fills ten slots using sViewsWithIds, with slot 0 holding the
 * ConstraintLayout root. The private constructor then casts each slot into the parent constructor.
 * There are no variables or observed fields, so the dirty flag only records that a rebind was
 * requested.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ViewTimerPickerBindingImpl extends ViewTimerPickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_close, 1);
        sViewsWithIds.put(R.id.timerDone, 2);
        sViewsWithIds.put(R.id.timepicker, 3);
        sViewsWithIds.put(R.id.year, 4);
        sViewsWithIds.put(R.id.month, 5);
        sViewsWithIds.put(R.id.day, 6);
        sViewsWithIds.put(R.id.hour, 7);
        sViewsWithIds.put(R.id.min, 8);
        // Slots follow the layout's order, from ic_close at 1 to second at 9, and the 10 passed to
        // mapBindings is the last slot plus one. Adding a view needs a new slot here, a larger
        // count and a matching cast in the constructor.
        sViewsWithIds.put(R.id.second, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewTimerPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewTimerPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. For example, day is slot 6
        // but is passed first, and timepicker (slot 3) comes after second (slot 9).
        super(bindingComponent, root, 0
            , (com.solbeno.goodnovel.view.wheelview.WheelView) bindings[6]
            , (com.solbeno.goodnovel.view.wheelview.WheelView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.solbeno.goodnovel.view.wheelview.WheelView) bindings[8]
            , (com.solbeno.goodnovel.view.wheelview.WheelView) bindings[5]
            , (com.solbeno.goodnovel.view.wheelview.WheelView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.solbeno.goodnovel.view.wheelview.WheelView) bindings[4]
            );
        // Slot 0 has no entry in sViewsWithIds; mapBindings fills it with the root, which must be
        // a ConstraintLayout for this cast to succeed.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x1 and requests a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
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
        boolean variableSet = true;
            // Accepts any id and discards the value, because there is nothing to bind.
            return variableSet;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock that invalidateAll uses keeps a concurrent invalidate
            // from being lost between the read and the reset.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): root
        flag mapping end*/
}
