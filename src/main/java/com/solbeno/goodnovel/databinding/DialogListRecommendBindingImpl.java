/*
 * Implements the dialog_list_recommend binding, which the data-binding runtime builds around an
 * already inflated root. The static table maps seven child ids to slots in an eight-entry array,
 * and mapBindings fills that array by walking the view tree, with slot 0 taken by the root. The
 * private constructor then casts those slots into the parent's fields. The layout declares no
 * variables and no observed fields, so the dirty flag only records that one pass is due, and
 * executeBindings clears it without touching any view.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class DialogListRecommendBindingImpl extends DialogListRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 7 are numbered from 1 because slot 0 belongs to the root, which is why 8 is
        // passed to mapBindings.
        sViewsWithIds.put(R.id.consLayout, 1);
        sViewsWithIds.put(R.id.ivLrHeaderBand, 2);
        sViewsWithIds.put(R.id.imgEnd, 3);
        sViewsWithIds.put(R.id.imgHz, 4);
        sViewsWithIds.put(R.id.tvLrTitle, 5);
        sViewsWithIds.put(R.id.ivLrClose, 6);
        sViewsWithIds.put(R.id.rvLrBooks, 7);
    }

    public DialogListRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogListRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example,
        // consLayoutAll receives bindings[0], the root. The local field count is 0 because nothing
        // is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root's tag before setRootTag stores this binding on it.
        this.consLayoutAll.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing else in this layout can become dirty.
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
            // No variables exist to match, so this stores nothing and reports true for any id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions, a pass only resets the flag, and hasPendingBindings then
            // reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
