/*
 * Concrete binding for the change-chapter-name dialog that fills the inherited view fields from
 * one pass over the layout. A static table maps each child's id to a slot, mapBindings fills an
 * array of six slots from the view tree, and the constructor casts each slot into the matching
 * field. No variables or observable fields are bound, so the dirty-flag methods only track whether
 * a first binding pass is still pending.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class DialogChangeChapterNameBindingImpl extends DialogChangeChapterNameBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view id to slot index in the bindings array; slot 0 is not listed here and holds the
     * root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, every bit set, so a new binding reports pending work before its first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.ic_close, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.edit, 3);
        sViewsWithIds.put(R.id.tvClose, 4);
        sViewsWithIds.put(R.id.tvConfirm, 5);
    }

    @Override
    public void executeBindings() {
        // Has no expressions to evaluate, so running the bindings amounts to clearing the flags.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, so both the initial -1 and the 1 set by invalidateAll
            // report pending work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty, then requestRebind schedules executeBindings, which clears
            // the flag again.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount is 0), so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and ignores the value.
        return true;
    }

    public DialogChangeChapterNameBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Six slots: the root at index 0 plus the five ids from sViewsWithIds at 1 to 5.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private DialogChangeChapterNameBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not by index; for example
        // R.id.edit maps to 3 in the table, so bindings[3] becomes edit, while relAll receives the
        // root at bindings[0].
        super(dataBindingComponent, view, 0, (EditText) bindings[3], (ImageView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2]);
        // Clears the tag on the root LinearLayout that the layout inflation attached.
        this.relAll.setTag(null);
        setRootTag(view);
        // Schedules the first binding pass right away so hasPendingBindings turns false once it
        // runs.
        invalidateAll();
    }
}
