/*
 * Builds the style4 binding by mapping the inflated tree into a slot array, passing each slot to
 * the parent constructor, and tracking rebinds with one dirty-flag word. Construction runs
 * mapBindings, keeps the root ConstraintLayout, tags the root with this binding and marks it
 * dirty, which asks the library to run executeBindings later. No view values are set from data
 * here, so executeBindings only clears the flag.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class DialogAuthorizationStyle4BindingImpl extends DialogAuthorizationStyle4Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the eight ids take slots 1 to 8 and mapBindings is asked
        // for 9 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialogTitle, 1);
        sViewsWithIds.put(R.id.dialogTip1, 2);
        sViewsWithIds.put(R.id.dialogTip2, 3);
        sViewsWithIds.put(R.id.confirm, 4);
        sViewsWithIds.put(R.id.confirmText, 5);
        sViewsWithIds.put(R.id.awardNum, 6);
        sViewsWithIds.put(R.id.awardBonus, 7);
        sViewsWithIds.put(R.id.cancel, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogAuthorizationStyle4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogAuthorizationStyle4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow sViewsWithIds: R.id.awardBonus was put at 7, so bindings[7] is cast
        // to TextView and passed first as awardBonus.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.lihang.ShadowLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag before setRootTag stores this binding on root, so the
        // binding can later be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; the field starts with all bits set, and this call replaces
                // it with 1, which hasPendingBindings reports as pending until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings on a later frame instead of right away.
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
        // No variable is read or stored; any id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable field is watched and none can
        // trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
    synchronized(this) {
        // Cleared under the same lock as invalidateAll, so hasPendingBindings sees either the set
        // or the cleared value, never a mix.
        mDirtyFlags = 0;
    }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
