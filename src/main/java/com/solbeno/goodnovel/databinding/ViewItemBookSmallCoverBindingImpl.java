/*
 * Builds the small-cover binding from a seven-slot array. Slots 0 to 2 come from tagged views and
 * slots 3 to 6 from the id table in the static block; each is then cast into the base class's
 * fields or into the private mboundView2. After clearing the tags, the constructor marks the
 * binding dirty. invalidateAll, hasPendingBindings and executeBindings then share mDirtyFlags
 * under the instance lock, and executeBindings resets it.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ViewItemBookSmallCoverBindingImpl extends ViewItemBookSmallCoverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bookViewCover, 3);
        sViewsWithIds.put(R.id.layout_visitor, 4);
        sViewsWithIds.put(R.id.tv_visitors, 5);
        sViewsWithIds.put(R.id.bookTag, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    private long mDirtyFlags = -1L;

    public ViewItemBookSmallCoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 7 must cover the largest slot index, which is 6 for bookTag.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }

    private ViewItemBookSmallCoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.solbeno.goodnovel.view.BookImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.lihang.ShadowLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        this.bookName.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.shadowBook.setTag(null);
        setRootTag(roots);
        // Must come after the fields are assigned, because it sets the dirty bit and schedules a
        // rebind that runs executeBindings.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
