/*
 * Fills the style5 binding from a seven-entry slot array built by mapBindings over the inflated
 * tree, then tracks rebinding with a single dirty-flag word. The constructor stores the root
 * ConstraintLayout, clears its tag, tags root with this binding and calls invalidateAll to
 * schedule a rebind. The rebind in executeBindings only clears the flag, because no view value is
 * computed here.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class DialogAuthorizationStyle5BindingImpl extends DialogAuthorizationStyle5Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the six ids here fill slots 1 to 6 and mapBindings is called with
        // a size of 7.
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.dialogTitle, 2);
        sViewsWithIds.put(R.id.confirm, 3);
        sViewsWithIds.put(R.id.confirmText, 4);
        sViewsWithIds.put(R.id.awardNum, 5);
        sViewsWithIds.put(R.id.awardBonus, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogAuthorizationStyle5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogAuthorizationStyle5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example R.id.cancel was put at slot 1, so bindings[1] is cast to ImageView and
        // passed third, landing in the cancel field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.lihang.ShadowLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared first so that setRootTag can attach this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; setting it makes hasPendingBindings return true until
                // executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
    // Reset under the object's lock, matching the writer in invalidateAll.
    synchronized(this) {
        mDirtyFlags = 0;
    }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
