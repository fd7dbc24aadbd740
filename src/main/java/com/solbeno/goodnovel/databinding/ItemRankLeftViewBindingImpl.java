/*
 * Concrete binding for item_rank_left_view, built from a single root view. A static table places
 * the selection marker, icon, label and line in slots 1 to 4 of the array that mapBindings fills.
 * The root from slot 0 goes straight into the parent's public itemView field, so no private root
 * field is needed. A lock-guarded dirty flag tracks pending rebinds, and executeBindings only
 * clears it.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ItemRankLeftViewBindingImpl extends ItemRankLeftViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;

    static {
        // These slots must match the constructor casts. select_tag in slot 1 becomes selectTag,
        // and line in slot 4 becomes line.
        sViewsWithIds.put(R.id.select_tag, 1);
        sViewsWithIds.put(R.id.rank_icon, 2);
        sViewsWithIds.put(R.id.rank_category, 3);
        sViewsWithIds.put(R.id.line, 4);
    }

    public ItemRankLeftViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is the root slot plus four id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemRankLeftViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (View) bindings[4], (TextView) bindings[3], (ImageView) bindings[2], (View) bindings[1]);
        // Clears the tag on itemView, which is the root, before setRootTag stores this binding
        // there.
        this.itemView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Marks a rebind as pending, and requestRebind then schedules it.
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
        // Any id is accepted and reported as set, while nothing is kept.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Zeroing the flag ends the pending state, since there is nothing else to bind.
            this.mDirtyFlags = 0;
        }
    }
}
