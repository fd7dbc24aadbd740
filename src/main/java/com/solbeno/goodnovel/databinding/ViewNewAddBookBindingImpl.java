/*
 * Binds view_new_add_book, whose root FrameLayout is also exposed as the fraAll field, so this
 * constructor takes a single root View. mapBindings walks that root into an array, the private
 * constructor casts each slot into the superclass fields, and an initial bind pass is scheduled.
 * No data is bound, so the dirty flag only records whether that pass is still pending.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ViewNewAddBookBindingImpl extends ViewNewAddBookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The seven inner ids take slots 1 to 7; slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayoutShapeSmall, 1);
        sViewsWithIds.put(R.id.ivAddBookSmall, 2);
        sViewsWithIds.put(R.id.tvAddBookSmall, 3);
        sViewsWithIds.put(R.id.relativeLayoutShapeLarge, 4);
        sViewsWithIds.put(R.id.relativeLayoutShapeLargeBg, 5);
        sViewsWithIds.put(R.id.ivAddBookLarge, 6);
        sViewsWithIds.put(R.id.tvAddBookLarge, 7);
    }

    public ViewNewAddBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewNewAddBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and becomes fraAll. For example, relativeLayoutShapeSmall maps
        // to slot 1, and bindings[1] feeds the sixth constructor argument.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.solbeno.goodnovel.view.RelativeLayoutShape) bindings[5]
            , (com.solbeno.goodnovel.view.RelativeLayoutShape) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // The root is reached through the inherited fraAll field, as there is no separate private
        // root field; its mapping tag is cleared here.
        this.fraAll.setTag(null);
        // Stores this binding on the root so that it can be found from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it here.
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
        // Ignores both arguments and reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
