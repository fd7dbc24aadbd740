/*
 * Binds the recommended-book item, which declares no variables, so binding only tracks a dirty
 * bit. mapBindings walks the single root into eight slots, with slots 1 to 7 taken from
 * sViewsWithIds and the root ConstraintLayout in slot 0. The constructor then reorders the slots
 * into the base class's parameter order. invalidateAll marks the binding dirty and requests a
 * rebind, executeBindings clears the mark, and hasPendingBindings checks it.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;
import com.solbeno.goodnovel.view.TipFlowLayout;

public class ItemRecommendBookBindingImpl extends ItemRecommendBookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order follows this table, not the field order: ivLibraryIcon is slot 5 while
        // tvBookTitle is slot 3.
        sViewsWithIds.put(R.id.ivBookCover, 1);
        sViewsWithIds.put(R.id.shape_img_stroke, 2);
        sViewsWithIds.put(R.id.tvBookTitle, 3);
        sViewsWithIds.put(R.id.tipFlowLayout, 4);
        sViewsWithIds.put(R.id.ivLibraryIcon, 5);
        sViewsWithIds.put(R.id.tvLibraryStatus, 6);
        sViewsWithIds.put(R.id.tvCtaText, 7);
    }

    /**
     * Starts with all bits set, so the binding is pending until executeBindings runs.
     */
    private long mDirtyFlags = -1;
    public ItemRecommendBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven ids listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRecommendBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts map slots to parameters out of order. For example, the third argument,
        // ivLibraryIcon, reads bindings[5], and the last, tvLibraryStatus, reads bindings[6].
        // Changing an id number above requires changing the matching index here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.solbeno.goodnovel.view.BookImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[2]
            , (com.solbeno.goodnovel.view.TipFlowLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Removes the layout tag from the root once mapBindings has used it.
        this.consLayout.setTag(null);
        // Unlike the array form, this overload tags the single root so that later lookups on it
        // return this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit covers everything because no variables exist.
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
        // Returns true for every id without keeping the value.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so nothing asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view updates are needed; clearing the flags makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
