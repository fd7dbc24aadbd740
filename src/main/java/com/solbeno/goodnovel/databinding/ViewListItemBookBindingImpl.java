/*
 * Concrete binding for view_list_item_book over a single root view. mapBindings looks up the
 * twelve ids in sViewsWithIds and fills a 13-slot array whose slot 0 is the root RelativeLayout.
 * The constructor casts each slot to its field type before passing it to the base class. There are
 * no variables, so invalidateAll, executeBindings and hasPendingBindings only set, clear and test
 * mDirtyFlags under the object's lock.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

/**
 * Binding with no variables. executeBindings only resets the dirty flags.
 */
public class ViewListItemBookBindingImpl extends ViewListItemBookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here, not the field order, decide which array entry each base-class
        // parameter reads.
        sViewsWithIds.put(R.id.checkbox, 1);
        sViewsWithIds.put(R.id.tvAuthor, 2);
        sViewsWithIds.put(R.id.swipeItemLayout, 3);
        sViewsWithIds.put(R.id.tipFlowLayout, 4);
        sViewsWithIds.put(R.id.tvBookName, 5);
        sViewsWithIds.put(R.id.bookViewCover, 6);
        sViewsWithIds.put(R.id.tvTime, 7);
        sViewsWithIds.put(R.id.tvAuthorViewed, 8);
        sViewsWithIds.put(R.id.recommendTag, 9);
        sViewsWithIds.put(R.id.progressTag, 10);
        sViewsWithIds.put(R.id.reDelete, 11);
        sViewsWithIds.put(R.id.reBook, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewListItemBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewListItemBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Entries follow the base constructor's alphabetical order. bookViewCover reads
        // bindings[6] because bookViewCover maps to 6, and reBook reads bindings[12] while
        // reDelete reads bindings[11].
        super(bindingComponent, root, 0
            , (com.solbeno.goodnovel.view.BookImageView) bindings[6]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (com.solbeno.goodnovel.view.swipe.SwipeItemLayout) bindings[3]
            , (com.solbeno.goodnovel.view.TipFlowLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // The root is cast to RelativeLayout, so a layout whose root is another type fails here
        // with a ClassCastException.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the pending flag is set on a fully built
        // binding.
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
            // Clearing the flags makes hasPendingBindings return false until the next
            // invalidateAll. There is nothing else to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
