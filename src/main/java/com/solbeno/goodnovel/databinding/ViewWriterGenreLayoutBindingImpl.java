/*
 * Turns an inflated view_writer_genre_layout tree into the binding and tracks pending rebinds
 * through one dirty flag; there are no variables or observables to evaluate. The public
 * constructor asks mapBindings for six slots. The private one spreads them over the superclass
 * fields and two private views, clears the tags that located the tagged views, registers the
 * binding on the roots and invalidates it. executeBindings afterwards only swaps the flags to zero
 * under the lock, so a rebind changes no view.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ViewWriterGenreLayoutBindingImpl extends ViewWriterGenreLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // imgBookTips (slot 3), tvRightDesc (slot 4) and llBookTitle (slot 5) are found by id.
        // Slots 0 to 2 are matched by tag, so the total is 6.
        sViewsWithIds.put(R.id.imgBookTips, 3);
        sViewsWithIds.put(R.id.tvRightDesc, 4);
        sViewsWithIds.put(R.id.llBookTitle, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Found through its tag in slot 2 rather than an id; nothing here reads it after construction.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ViewWriterGenreLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private ViewWriterGenreLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The row's root is slot 0, llRightLayout slot 1 and the title area llBookTitle slot 5.
        // The order here follows the superclass parameters, not the slots.
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // llRightLayout also came from a tag, so its tag is cleared like the root's; the id-found
        // views keep theirs.
        this.llRightLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(roots);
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

    /**
     * Holds no variables: any id and value are ignored and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The local field count is 0, so no observable is registered to call this, and false means no
     * rebind.
     */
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
