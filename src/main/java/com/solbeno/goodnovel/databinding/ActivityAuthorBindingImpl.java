/*
 * Builds the binding for the author screen by walking the inflated tree once. sViewsWithIds gives
 * each view id a slot, mapBindings fills a six-slot array, and the private constructor casts each
 * slot to the field it feeds. The model arrives through setVariable or setAuthorViewModel and is
 * only stored. mDirtyFlags starts with all bits set, becomes 0x2 after invalidateAll, and drops
 * back to 0 in executeBindings, which applies nothing to the views.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.viewmodels.AuthorViewModel;

public class ActivityAuthorBindingImpl extends ActivityAuthorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 holds the outer FrameLayout kept as mboundView0. For example, R.id.recycler_view maps
     * to 4, so bindings[4] becomes recyclerView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.coordinator_layout, 1);
        sViewsWithIds.put(R.id.authorInfoLayout, 2);
        sViewsWithIds.put(R.id.tv_book_tip, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.statusView, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityAuthorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 covers the root slot plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAuthorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solbeno.goodnovel.view.detail.AuthorInfoTopView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.solbeno.goodnovel.view.StatusView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the mapping tag, registers this binding on the root so a later bind on it returns
        // this instance, and then requests the first pass.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Accepts only id 22. The value is cast to AuthorViewModel, so a value of another type
        // throws ClassCastException. Any other id returns false.
        if (22 == variableId) {
            setAuthorViewModel((AuthorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAuthorViewModel(@Nullable AuthorViewModel AuthorViewModel) {
        // Stores the reference only; it sets no dirty bit and requests no rebind.
        this.mAuthorViewModel = AuthorViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
