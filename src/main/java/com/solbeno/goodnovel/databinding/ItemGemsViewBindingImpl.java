/*
 * Builds the concrete binding for item_gems_view. A static table maps the title, subtitle and
 * status ids to slots in an array that mapBindings fills from the view tree, and the constructor
 * hands those slots to the parent's fields. A dirty-flag word guarded by the instance lock records
 * whether a rebind is pending. There are no variables or observed fields, so executing bindings
 * only clears that flag.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ItemGemsViewBindingImpl extends ItemGemsViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        // These slot numbers must match the casts in the private constructor. For example,
        // gems_title lands in bindings[1] and becomes gemsTitle, and gems_status lands in
        // bindings[3] and becomes gemsStatus.
        sViewsWithIds.put(R.id.gems_title, 1);
        sViewsWithIds.put(R.id.gems_subtitle, 2);
        sViewsWithIds.put(R.id.gems_status, 3);
    }

    public ItemGemsViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The array size 4 is one root slot plus three id slots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }

    private ItemGemsViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag is cleared first, and setRootTag then records this binding on the root
        // views.
        this.mboundView0.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and reports success without storing anything, because there are no
        // variables to hold.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resetting the flag to zero is the only effect, so hasPendingBindings returns false
            // after a rebind.
            this.mDirtyFlags = 0;
        }
    }
}
