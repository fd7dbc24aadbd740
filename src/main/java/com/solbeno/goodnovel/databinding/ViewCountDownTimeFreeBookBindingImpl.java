/*
 * Concrete binding for view_count_down_time_free_book, built from an array of root views rather
 * than a single root. mapBindings fills nine slots: slot 0 is the LinearLayout root and slots 1 to
 * 8 come from the id table. The constructor hands those slots to the parent's fields by position.
 * With no variables or expressions, executeBindings only clears the dirty flag that invalidateAll
 * set.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class ViewCountDownTimeFreeBookBindingImpl extends ViewCountDownTimeFreeBookBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Table order is not field order: limite_min takes slot 5 and limite_Mils slot 7. The
        // constructor therefore passes bindings[7] as limiteMils and bindings[5] as limiteMin.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.limite_day, 1);
        sViewsWithIds.put(R.id.limite_day_tip, 2);
        sViewsWithIds.put(R.id.limite_hours, 3);
        sViewsWithIds.put(R.id.limite_hours_tip, 4);
        sViewsWithIds.put(R.id.limite_min, 5);
        sViewsWithIds.put(R.id.limite_mils_tip, 6);
        sViewsWithIds.put(R.id.limite_Mils, 7);
        sViewsWithIds.put(R.id.tvSLabel, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewCountDownTimeFreeBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 9 slots: the root plus the eight registered ids.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private ViewCountDownTimeFreeBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root, so the array must be non-empty.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on each view in roots, not only the first.
        setRootTag(roots);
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
            // Any non-zero value counts as pending, including the all-ones start value and the 1
            // set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to views here; clearing the flag is the whole update.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
