/*
 * Supplies the concrete name-and-author binding: the constructor locates the three views through
 * the id table built in the static block and passes them to the abstract parent. The layout
 * declares no variables, so the dirty-flag methods only track whether a rebind was requested, and
 * executeBindings clears that flag without writing to any view.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class LayoutReaderNameAndAuthorViewBindingImpl extends LayoutReaderNameAndAuthorViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // mapBindings is asked for 3 slots: slot 0 is the root, which has no entry here, and slots
        // 1 and 2 are these two ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_book_name, 1);
        sViewsWithIds.put(R.id.tv_author_name, 2);
    }

    public LayoutReaderNameAndAuthorViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        // Sets a single pending bit, so hasPendingBindings reports true until executeBindings
        // resets the flags to 0.
        synchronized(this) {
                mDirtyFlags = 1;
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
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private LayoutReaderNameAndAuthorViewBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Slot order differs from parameter order: tvAuthorName is slot 2 and tvBookName is slot
        // 1, as the static table maps them, so swapping these indexes would bind the wrong
        // TextViews.
        super(bindingComponent, views[0], 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.layoutAll.setTag(null);
        // The -1 is overwritten at once by invalidateAll, which sets the flags to 1 and requests a
        // rebind.
        mDirtyFlags = -1;
        setRootTag(views);
        invalidateAll();
    }
}
