/*
 * Binds the open-screen layout to a data binding object that has no variables and no expressions,
 * so its whole update cycle is one dirty bit. The public constructor maps the layout's views into
 * a seven-slot array using the ID table built in the static block. It then passes the typed slots
 * to the parent constructor. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under this object's monitor: the first sets it, the second reads it and the third
 * clears it.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ViewOpenScreenBindingImpl extends ViewOpenScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view ID its slot in the bindings array; slots 0 and 1 have no entry, so those
        // two views are not located by ID.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.openScreenCover, 2);
        sViewsWithIds.put(R.id.openScreenSpine, 3);
        sViewsWithIds.put(R.id.openScreenIntro, 4);
        sViewsWithIds.put(R.id.openScreenBtn, 5);
        sViewsWithIds.put(R.id.openScreenBtnHint, 6);
    }

    public ViewOpenScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        // The 7 sizes the bindings array for slots 0 through 6, one past the highest index put
        // into sViewsWithIds.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 7, sIncludes, sViewsWithIds));
    }
    private ViewOpenScreenBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], 0
            , (ImageView) bindings[0]
            , (FrameLayout) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[3]
            );
        // Clears the tags of the two views that the ID table does not cover, before the binding
        // goes live.
        this.openScreenBg.setTag(null);
        this.openScreenRoot.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with a single set bit; any nonzero value means
                // a rebind is owed.
                mDirtyFlags = 0x1L;
        }
        // The flag is set before the rebind is requested, so hasPendingBindings already reports
        // true while the rebind waits.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports success for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can ever mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, running the bindings only clears the pending state.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
