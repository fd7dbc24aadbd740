/*
 * Concrete binding for the series fragment layout. A static table maps each view id to a slot in
 * the array that mapBindings fills. The private constructor casts those slots into the parent's
 * typed fields, and slot 0 is the root RelativeLayout. The view model is only stored and no
 * expression reads it, so executeBindings just clears the dirty flags that invalidateAll sets.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.viewmodels.SeriesViewModel;

import com.solbeno.goodnovel.R;

public class LayoutWhiteSeriesFragmentBindingImpl extends LayoutWhiteSeriesFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 13 are indices into the array that mapBindings returns. Any change must match
        // the casts in the private constructor. For example, R.id.empty_icon at slot 5 becomes
        // emptyIcon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel_empty, 1);
        sViewsWithIds.put(R.id.rel_tips, 2);
        sViewsWithIds.put(R.id.tvTips, 3);
        sViewsWithIds.put(R.id.img_close, 4);
        sViewsWithIds.put(R.id.empty_icon, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.layout_add_series, 7);
        sViewsWithIds.put(R.id.llViewsTipsLayout, 8);
        sViewsWithIds.put(R.id.imgArrow, 9);
        sViewsWithIds.put(R.id.tvViewsTipsText, 10);
        sViewsWithIds.put(R.id.llViewsTipsLayout2, 11);
        sViewsWithIds.put(R.id.tvViewsTipsText2, 12);
        sViewsWithIds.put(R.id.imgArrow2, 13);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public LayoutWhiteSeriesFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 14 is the root at slot 0 plus the thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutWhiteSeriesFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs last, after every field is assigned, so that the scheduled rebind sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only value ever set. No code here tests individual bits, so any
                // nonzero value just means pending.
                mDirtyFlags = 0x2L;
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
        // 72 is the single variable id this binding accepts. Any other id leaves the binding
        // unchanged and returns false.
        if (72 == variableId) {
            setSeriesViewModel((SeriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSeriesViewModel(@Nullable SeriesViewModel SeriesViewModel) {
        // The model is stored without touching mDirtyFlags or calling requestRebind, so setting it
        // schedules no rebind.
        this.mSeriesViewModel = SeriesViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0), so this reports no
        // change for any field.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound from the model, so running the bindings amounts to clearing the
            // pending flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set, so the binding counts as pending until invalidateAll in the
     * constructor narrows the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
