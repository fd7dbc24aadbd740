/*
 * Concrete binding for the common help dialog. A static table assigns the title, description and
 * close icon to slots 1 to 3, mapBindings fills a four-slot array from the view tree, and the
 * constructor casts the slots into the inherited fields while keeping slot 0, the root, in its own
 * field. No variables are bound, so the flag methods only record whether the first binding pass
 * has run.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class DialogCommonHelpBindingImpl extends DialogCommonHelpBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit, so the binding is pending from construction until executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvDesc, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public DialogCommonHelpBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Four slots: root at 0 plus tvTitle, tvDesc and ivClose at 1, 2 and 3.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private DialogCommonHelpBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The superclass expects ivClose, tvDesc, tvTitle, so the slots go in reverse: 3
        // (ivClose), 2 (tvDesc), 1 (tvTitle).
        super(dataBindingComponent, view, 0, (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the inflated root carried.
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Sets the flag and requests the first binding pass.
        invalidateAll();
    }
}
