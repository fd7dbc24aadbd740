/*
 * Maps the views of the system-message layout into an eight-slot array and passes the title bar,
 * close icon, title, divider, recycler view, empty container and status view to the
 * ActivitySystemMessageBinding constructor. Slot 0, the root RelativeLayout, becomes rootLayout.
 * After mapping, the constructor tags the root with this binding and calls invalidateAll to set a
 * dirty bit and schedule a rebind. executeBindings only clears that bit, so the views keep their
 * inflated state, and the view model setter just stores the reference.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.viewmodels.SystemMessageViewModel;

import com.solbeno.goodnovel.R;

public class ActivitySystemMessageBindingImpl extends ActivitySystemMessageBinding {

    /**
     * No included layouts are mapped, so the value is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds seven ids in slots 1 to 7, with slot 0 reserved for the root, giving the array size 8
     * passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.img_close, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.img_line, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.layout_empty, 6);
        sViewsWithIds.put(R.id.statusView, 7);
    }

    /**
     * -1L marks every bit dirty at construction. invalidateAll in the constructor lowers it to
     * 0x2L.
     */
    private long mDirtyFlags = -1L;

    public ActivitySystemMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // As an example of mapping, R.id.layout_empty is stored in bindings[6], which the private
        // constructor casts to LinearLayout and passes as layoutEmpty.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySystemMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass parameters, not the slot numbers. For example,
        // imgClose takes slot 2 and imgLine takes slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's existing tag before setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the same lock that hasPendingBindings and executeBindings use.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means work is pending. Only executeBindings sets the value back to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 86 sets the view model. Other ids return false without side effects.
            if (86 == variableId) {
                setSystemMessageViewModel((SystemMessageViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setSystemMessageViewModel(@Nullable SystemMessageViewModel SystemMessageViewModel) {
        // Stores the reference only. No dirty bit is set and no rebind is requested.
        this.mSystemMessageViewModel = SystemMessageViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the pending bits and writes nothing to any view.
            mDirtyFlags = 0;
        }
    }
}
