/*
 * Implements the author-info binding for a layout with no variables or observed fields. A static
 * id table lets mapBindings place each named view in a numbered slot, and the constructor passes
 * those slots to the parent's fields. The dirty-flag methods keep the usual rebind cycle, although
 * executeBindings changes no view.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class LayoutAuthorInfoBindingImpl extends LayoutAuthorInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, found by its tag rather than by an id; the nine ids take slots 1 to
        // 9, hence the slot count of 10 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mine_avatar, 1);
        sViewsWithIds.put(R.id.authorAvatarChristmas, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.word_count, 4);
        sViewsWithIds.put(R.id.book_count, 5);
        sViewsWithIds.put(R.id.bookCountTip, 6);
        sViewsWithIds.put(R.id.tool_bar, 7);
        sViewsWithIds.put(R.id.back, 8);
        sViewsWithIds.put(R.id.author_name, 9);
    }

    public LayoutAuthorInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 10, sIncludes, sViewsWithIds));
    }
    /**
     * mapBindings runs inside the public constructor's this(...) call because Java allows no
     * statement before super, yet super needs the views it finds.
     */
    private LayoutAuthorInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Slot numbers jump because arguments follow the parent's alphabetical parameters:
        // mine_avatar maps to slot 1, which becomes the seventh argument, mineAvatar, while
        // bindings[0] becomes collapsingToolbarLayout.
        super(bindingComponent, views[0], 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag mapBindings read to locate the root, leaving that tag free for other
        // code.
        this.collapsingToolbarLayout.setTag(null);
        // Records this binding on the root so later bind or getBinding calls on that view return
        // it.
        setRootTag(views);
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the clear share the lock with invalidateAll, so a request made
            // meanwhile is either cleared now or kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, but this initializer runs right after super returns, and the
     * constructor's invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
