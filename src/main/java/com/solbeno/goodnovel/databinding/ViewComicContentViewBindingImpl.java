/*
 * Concrete binding for the comic content layout. It fills six slots: three from tagged views and
 * three from the id table built in the static block. It clears tags only on the tagged views and
 * tracks pending work with one dirty bit. There are no variables, so executeBindings only resets
 * that bit.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ViewComicContentViewBindingImpl extends ViewComicContentViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views listed here are found by resource id and stored at the given slot. For example,
        // tvTapToRetry goes to slot 3 and tvPrOgressCount to slot 5. Slots 0 to 2 are left for
        // tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTapToRetry, 3);
        sViewsWithIds.put(R.id.circularProgressView, 4);
        sViewsWithIds.put(R.id.tvPrOgressCount, 5);
    }

    private long mDirtyFlags = -1L;
    public ViewComicContentViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Six slots: three filled from tags and three from sViewsWithIds.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private ViewComicContentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Fields take slots out of order. For example, circularProgressView reads slot 4, while
        // imgComic, llErrorLayout and llProgressLayout read slots 0, 1 and 2.
        super(bindingComponent, roots[0], 0
            , (com.solbeno.goodnovel.ui.reader.comic.view.CircularProgressView) bindings[4]
            , (android.widget.ImageView) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Only the three tag-located views have a tag to clear. The id-located views are left
        // untouched.
        this.imgComic.setTag(null);
        this.llErrorLayout.setTag(null);
        this.llProgressLayout.setTag(null);
        setRootTag(roots);
        // Marks a pending bind, so hasPendingBindings is true until executeBindings clears the
        // bit.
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
