/*
 * Fills the style6 binding from an eight-entry slot array that mapBindings builds from the
 * inflated tree, and keeps one dirty-flag word for rebinds. The constructor stores the root
 * ConstraintLayout, moves the root's tag over to this binding and calls invalidateAll, which sets
 * the flag and requests a rebind. executeBindings then just clears the flag, since no view value
 * is derived here.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class DialogAuthorizationStyle6BindingImpl extends DialogAuthorizationStyle6Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root, so the seven ids occupy slots 1 to 7 and the array length is 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.dialogTitle, 2);
        sViewsWithIds.put(R.id.dialogIcon, 3);
        sViewsWithIds.put(R.id.confirm, 4);
        sViewsWithIds.put(R.id.confirmText, 5);
        sViewsWithIds.put(R.id.awardNum, 6);
        sViewsWithIds.put(R.id.awardBonus, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogAuthorizationStyle6BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogAuthorizationStyle6BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // R.id.dialogIcon was put at slot 3, so bindings[3] is cast to ImageView and passed sixth
        // as dialogIcon.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.lihang.ShadowLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared before setRootTag puts this binding on root for later lookup from the
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 makes hasPendingBindings true until the next executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
        }
        // Leaves the actual rebind to the library on a later frame.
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
        // Accepts every variable id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field exists to report a change.
        return false;
    }

    @Override
    public void executeBindings() {
    synchronized(this) {
        // Done under the same lock that invalidateAll and hasPendingBindings use.
        mDirtyFlags = 0;
    }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
