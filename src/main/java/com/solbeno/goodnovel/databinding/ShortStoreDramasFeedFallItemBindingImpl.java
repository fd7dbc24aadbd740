/*
 * Concrete binding for the feed fall item layout. It finds the layout's nine views once, hands
 * them to the parent constructor and keeps a dirty flag that tracks whether a rebind is pending.
 * The static id table tells mapBindings which slot of the bindings array each child view fills,
 * and the private constructor casts each slot to the type the parent expects. The layout binds no
 * variables and observes no fields, so executeBindings only clears the flag and writes nothing to
 * the views.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ShortStoreDramasFeedFallItemBindingImpl extends ShortStoreDramasFeedFallItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot. Slot 0 is kept for the root card, so the table starts at
        // 1 and the size given to mapBindings is 9: eight ids plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bookContent, 1);
        sViewsWithIds.put(R.id.bookImage, 2);
        sViewsWithIds.put(R.id.tvShortTag, 3);
        sViewsWithIds.put(R.id.linBookViewCount, 4);
        sViewsWithIds.put(R.id.imgBookViewCount, 5);
        sViewsWithIds.put(R.id.tvBookViewCount, 6);
        sViewsWithIds.put(R.id.tvBookName, 7);
        sViewsWithIds.put(R.id.tipFlowLayout, 8);
    }

    public ShortStoreDramasFeedFallItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 9, sIncludes, sViewsWithIds));
    }
    private ShortStoreDramasFeedFallItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Slots follow the id table, not the parameter order. For example, imgBookViewCount is the
        // third view parameter but reads bindings[5], because R.id.imgBookViewCount was put at 5.
        super(bindingComponent, views[0], 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.solbeno.goodnovel.view.TipFlowLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the plain tag on the root that mapBindings used to place it at slot 0, before
        // setRootTag links this binding to the root.
        this.mCardView.setTag(null);
        setRootTag(views);
        // Marks the binding dirty, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending; bit 0x1 is the only one used.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it here.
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
            // There is nothing to push to the views, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
