/*
 * Maps the six tagged views of the editor-recommend layout into the typed fields and keeps one
 * dirty flag, since the layout declares no variables. The constructor clears each view's tag, tags
 * the root, then calls invalidateAll to mark the binding dirty and request a rebind.
 * executeBindings only resets that flag.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewComponentEditorRecommendBindingImpl extends ViewComponentEditorRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Is -1 before invalidateAll, 0x1 while a rebind is pending, and 0 after executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ViewComponentEditorRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Six slots; the index of each slot must match a cast in the private constructor.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }

    private ViewComponentEditorRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots: 0 imgBg, 1 ivEditorRecommendIcon, 2 tvTitle, 3 tvMore, 4 recyclerView, 5
        // spaceLine. These differ from the argument order, so the indices must stay aligned with
        // the layout.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.solbeno.goodnovel.view.GnHorizontalRecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imgBg.setTag(null);
        this.ivEditorRecommendIcon.setTag(null);
        this.recyclerView.setTag(null);
        this.spaceLine.setTag(null);
        this.tvMore.setTag(null);
        this.tvTitle.setTag(null);
        // Tags the root so that a later bind on it returns this instance.
        setRootTag(roots);
        // Called after all fields are assigned so that the pending rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Ignores the id and value and reports success, because the layout has no variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
