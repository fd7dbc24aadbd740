/*
 * Builds the grid book item binding by locating its six views, clearing the binding tags it read
 * and registering itself on the root views. Views with ids are placed by the static id-to-slot
 * table; the rest are found by their layout tags. No variables are bound, so executeBindings only
 * resets the dirty flags.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;

public class ViewGridItemBookBindingImpl extends ViewGridItemBookBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 5 come from view ids, while slots 0 and 1 are left for the tagged frame and
        // book-name text, which gives the count of 6 passed to mapBindings.
        sViewsWithIds.put(R.id.shadowLayout, 2);
        sViewsWithIds.put(R.id.bookViewCover, 3);
        sViewsWithIds.put(R.id.recommendTag, 4);
        sViewsWithIds.put(R.id.checkbox, 5);
    }
    /**
     * Nonzero from the start, so hasPendingBindings is true before the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    public ViewGridItemBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private ViewGridItemBookBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order differs from argument order: for example bindings[3], the view with id
        // bookViewCover, is cast to BookImageView and passed first.
        super(bindingComponent, roots[0], 0, (BookImageView) bindings[3], (CheckBox) bindings[5], (FrameLayout) bindings[0], (ImageView) bindings[4], (ShadowLayout) bindings[2], (TextView) bindings[1]);

        // Only the tag-located views are cleared; the id-located ones are left as found.
        this.fraBookViewCover.setTag(null);
        this.tvBookName.setTag(null);

        setRootTag(roots);

        // Sets one dirty bit and asks the runtime to schedule a rebind pass.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and keeps nothing.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so any change report is ignored.
        return false;
    }
}
