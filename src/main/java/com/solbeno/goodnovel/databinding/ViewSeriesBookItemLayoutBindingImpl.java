/*
 * Concrete binding for the series book item layout. The constructor maps the tree into nine slots:
 * slots 3 to 8 are found by id, while slots 0 to 2 are views reached without an id entry. It then
 * feeds them to the parent constructor in that constructor's order and requests the first rebind.
 * The only state is mDirtyFlags, which invalidateAll sets, executeBindings clears, and
 * hasPendingBindings tests.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class ViewSeriesBookItemLayoutBindingImpl extends ViewSeriesBookItemLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // view id -> index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the casts below; for example img2 maps to 3 and becomes the
        // parent's img2, although img1 at 4 is passed first.
        sViewsWithIds.put(R.id.img2, 3);
        sViewsWithIds.put(R.id.img1, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.total_books, 6);
        sViewsWithIds.put(R.id.layout_expired, 7);
        sViewsWithIds.put(R.id.img_tips, 8);
    }

    public ViewSeriesBookItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 9 covers slots 0 to 8; the three slots absent from sViewsWithIds are imgLineTop at 0,
        // relAll at 1 and imgLine at 2.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private ViewSeriesBookItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0, the root view, is exposed as imgLineTop, so imgLineTop is the same view as the
        // binding's root.
        super(bindingComponent, roots[0], 0
            , (com.solbeno.goodnovel.view.RoundRectImageView) bindings[4]
            , (com.solbeno.goodnovel.view.RoundRectImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The views in slots 0 to 2 are found through their tags rather than ids, and those tags
        // are cleared after mapping.
        this.imgLine.setTag(null);
        this.imgLineTop.setTag(null);
        this.relAll.setTag(null);
        setRootTag(roots);
        // Comes after every field and tag is set, so the scheduled rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; setting it alone marks all views stale.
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
        // No variable is stored; any id and value is simply reported as handled.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, nothing can trigger a rebind through this path.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so executing a rebind only resets the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
