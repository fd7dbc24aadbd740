/*
 * Wires a layout with thirteen view slots into the typed view fields of
 * LayoutfloatingteenmodeBinding through the data binding runtime. The public constructor has
 * mapBindings fill a slot array from the root views. The private constructor casts each slot into
 * the parent's fields, clears the lookup tags and schedules a first bind. No variables or
 * observable fields are bound. So executeBindings only resets the dirty flag, which invalidateAll
 * and hasPendingBindings also touch under the object's lock.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class LayoutfloatingteenmodeBindingImpl extends LayoutfloatingteenmodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings is given null for them.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 are absent here, so
        // mapBindings finds them through their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_teen_mode, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
        sViewsWithIds.put(R.id.img_age_close, 5);
        sViewsWithIds.put(R.id.img_teen_mode1, 6);
        sViewsWithIds.put(R.id.tv_teen_mode1, 7);
        sViewsWithIds.put(R.id.img_teen_mode2, 8);
        sViewsWithIds.put(R.id.tv_teen_mode2, 9);
        sViewsWithIds.put(R.id.img_teen_mode3, 10);
        sViewsWithIds.put(R.id.tv_teen_mode3, 11);
        sViewsWithIds.put(R.id.tv_teen_mode_ok, 12);
    }

    public LayoutfloatingteenmodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The count 13 sizes the slot array to hold slots 0 through 12.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 13, sIncludes, sViewsWithIds));
    }
    private LayoutfloatingteenmodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which matches onFieldChange
        // returning false. Only the first of the roots becomes the binding's root view.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (com.lihang.ShadowLayout) bindings[0]
            , (com.lihang.ShadowLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // These three views were found by tag, so their tags are cleared once they are held in
        // fields.
        this.linImgArrow.setTag(null);
        this.shadowTeenMode.setTag(null);
        this.shadowTeenModeDesc.setTag(null);
        setRootTag(roots);
        // Sets the dirty flag and requests a rebind, so a first executeBindings follows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value here makes hasPendingBindings report true until
                // executeBindings clears it.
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
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to push into views, so a bind consists only of clearing the
            // flag, which ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
