/*
 * Concrete binding for the dramas item layout. mapBindings fills a ten-slot array from the id
 * table with the root card at slot 0, and the private constructor casts each slot into the
 * parent's fields. A dirty flag marks a pending rebind. Since the layout has no variables or
 * observed fields, executeBindings only clears it and never touches the views.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ShortStoreDramasItemBindingImpl extends ShortStoreDramasItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvNum takes slot 3, so every later id sits one slot above its place in the fall item
        // table. Nine ids plus the root give the size 10 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bookContent, 1);
        sViewsWithIds.put(R.id.bookImage, 2);
        sViewsWithIds.put(R.id.tvNum, 3);
        sViewsWithIds.put(R.id.tvShortTag, 4);
        sViewsWithIds.put(R.id.linBookViewCount, 5);
        sViewsWithIds.put(R.id.imgBookViewCount, 6);
        sViewsWithIds.put(R.id.tvBookViewCount, 7);
        sViewsWithIds.put(R.id.tvBookName, 8);
        sViewsWithIds.put(R.id.tipFlowLayout, 9);
    }

    public ShortStoreDramasItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 10, sIncludes, sViewsWithIds));
    }
    private ShortStoreDramasItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Slots come from the id table, not the parameter order. For example, tvNum is the ninth
        // view parameter but reads bindings[3], and tvShortTag, the last parameter, reads
        // bindings[4].
        super(bindingComponent, views[0], 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.solbeno.goodnovel.view.TipFlowLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root card's plain tag, which mapBindings used to place it at slot 0, before
        // setRootTag links this binding to the root.
        this.mCardView.setTag(null);
        setRootTag(views);
        // Sets the flag to 0x1, so hasPendingBindings is true until the scheduled executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately.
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
            // No variables are declared, so resetting the flag is the entire rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
