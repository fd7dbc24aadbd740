/*
 * Builds a ShortStoreSecondDailyNewItemBinding from already inflated root views. mapBindings finds
 * the root and the ten id'd views and returns them in an array whose slot numbers come from
 * sViewsWithIds, and the private constructor casts each slot into its field. sIncludes is null, so
 * no included layouts are mapped. The layout has no variables and no observed fields, so
 * invalidateAll only marks mDirtyFlags and requests a rebind, and executeBindings only clears the
 * mark.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ShortStoreSecondDailyNewItemBindingImpl extends ShortStoreSecondDailyNewItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers index the bindings array; slot 0 is the root, so ten ids need 11 entries,
        // which is the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel_content_all, 1);
        sViewsWithIds.put(R.id.tv_book_name, 2);
        sViewsWithIds.put(R.id.img_cover, 3);
        sViewsWithIds.put(R.id.lin_fl_bq, 4);
        sViewsWithIds.put(R.id.tv_fl, 5);
        sViewsWithIds.put(R.id.tv_fl_line, 6);
        sViewsWithIds.put(R.id.tipFlowLayout, 7);
        sViewsWithIds.put(R.id.tv_desc, 8);
        sViewsWithIds.put(R.id.img_content_line, 9);
        sViewsWithIds.put(R.id.tv_no_more_data, 10);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ShortStoreSecondDailyNewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The roots arrive as an array; its first element becomes the binding's root, and
        // setRootTag(roots) later links each of them to this binding.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
    }
    private ShortStoreSecondDailyNewItemBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Each cast must match the view type at that slot; for example, slot 9 is img_content_line
        // and is cast to ImageView, and a mismatch throws ClassCastException here. The 0 is the
        // local field count, so no observables are tracked.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[9]
            , (com.solbeno.goodnovel.view.BookImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.solbeno.goodnovel.view.TipFlowLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root view once mapping is done; setRootTag next links the roots to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(roots);
        // Runs last, after every field is set, so the requested rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value of mDirtyFlags; hasPendingBindings treats any
                // nonzero value as pending work.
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
        // Accepts any variable id and keeps nothing, because this class has no variable fields to
        // store it in.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Nothing is bound from variables; only the dirty flags are cleared.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
