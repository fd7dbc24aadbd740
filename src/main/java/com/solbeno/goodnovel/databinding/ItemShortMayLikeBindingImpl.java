/*
 * Concrete binding for item_short_may_like whose top-level views come as an array. There is no id
 * table, so mapBindings fills a seven-slot array, and slot 0 holds the plain View later exposed as
 * viewSplit. The constructor passes the slots to the superclass in field order, resets every
 * view's tag, tags the roots and queues a first rebind. There are no variables, so executeBindings
 * only clears the pending flag.
 */
package com.solbeno.goodnovel.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemShortMayLikeBindingImpl extends ItemShortMayLikeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public ItemShortMayLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View[] roots) {
        // 7 slots, one for each field; the slot order does not follow the field order.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private ItemShortMayLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] roots, Object[] bindings) {
        // Each slot is cast to its field's type, for example bookCoverMayLike from bindings[2] and
        // tvMayLikeName from bindings[1]. A mismatch between the layout and these casts raises
        // ClassCastException.
        super(bindingComponent, roots[0], 0
            , (com.solbeno.goodnovel.view.BookImageView) bindings[2]
            , (com.solbeno.goodnovel.view.TipFlowLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[0]
            );
        // After mapping, each of the seven bound views has its tag reset to null, and the roots
        // are then tagged with this binding.
        this.bookCoverMayLike.setTag(null);
        this.tipFlowLayout.setTag(null);
        this.tvMayLikeIntro.setTag(null);
        this.tvMayLikeName.setTag(null);
        this.tvMayLikeViews.setTag(null);
        this.tvMayLikeViewsNo.setTag(null);
        this.viewSplit.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout has no variables, so every id is reported as set and nothing is kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so the only effect is that hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
