/*
 * Holds the concrete binding for the create-post layout. mapBindings walks the root view and fills
 * an 11-slot array, using the static table for slots 1 to 10 and slot 0 for the root. The private
 * constructor passes ten typed slots to the parent and keeps the root FrameLayout in its own
 * private field. Pending work is a single flag word read and written under the instance lock by
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCreatePostBindingImpl extends ActivityCreatePostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * The root view sits in slot 0 and has no public field in the parent, so it is held here so
     * that its tag can be cleared.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Begins with every bit set, so a pending rebind is reported even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot numbers here must match the casts in the private constructor; for example
        // create_post is 4 and is passed on as the SuperButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solbeno.goodnovel.R.id.layout_title, 1);
        sViewsWithIds.put(com.solbeno.goodnovel.R.id.back, 2);
        sViewsWithIds.put(com.solbeno.goodnovel.R.id.title, 3);
        sViewsWithIds.put(com.solbeno.goodnovel.R.id.create_post, 4);
        sViewsWithIds.put(com.solbeno.goodnovel.R.id.avatar, 5);
        sViewsWithIds.put(com.solbeno.goodnovel.R.id.name, 6);
        sViewsWithIds.put(com.solbeno.goodnovel.R.id.content, 7);
        sViewsWithIds.put(com.solbeno.goodnovel.R.id.input_count, 8);
        sViewsWithIds.put(com.solbeno.goodnovel.R.id.recyclerview, 9);
        sViewsWithIds.put(com.solbeno.goodnovel.R.id.shelf_view, 10);
    }
    public ActivityCreatePostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCreatePostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (com.solbeno.goodnovel.view.SuperButton) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.solbeno.goodnovel.view.community.ShelfView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the tag mapBindings used to find the root; setRootTag then attaches this binding
        // to the root view.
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
        // Only this layout's single variable id is accepted; any other id leaves the binding
        // unchanged and returns false.
        if (13 == variableId) {
            setCreatePostViewModel((com.solbeno.goodnovel.viewmodels.CreatePostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreatePostViewModel(@Nullable com.solbeno.goodnovel.viewmodels.CreatePostViewModel CreatePostViewModel) {
        // Stores the view model without setting a dirty flag or requesting a rebind.
        this.mCreatePostViewModel = CreatePostViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the flags together under the lock keeps a concurrent invalidateAll
        // from being half-applied.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
