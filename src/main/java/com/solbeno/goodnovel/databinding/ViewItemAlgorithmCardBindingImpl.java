/*
 * Concrete binding for the card item layout, which locates its views across an array of root views
 * instead of a single root. mapBindings fills an 11-slot array: slot 0 is the tagged top view,
 * which becomes rootBg, and slots 1 to 10 come from the id table. The first root becomes the
 * binding's root, while setRootTag tags all of them. The dirty flag goes from -1 to 1 in
 * invalidateAll, then to 0 in executeBindings, and hasPendingBindings stays true while it is
 * nonzero.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ViewItemAlgorithmCardBindingImpl extends ViewItemAlgorithmCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set. The constructor's invalidateAll call narrows it to 1 before any
     * caller can see the binding.
     */
    private long mDirtyFlags = -1L;
    static {
        // Each entry sends an id to a slot in the array. For example, the view with id book_cover
        // goes to bindings[5], which becomes the bookCover field, even though the id and field
        // names differ in form.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_free, 1);
        sViewsWithIds.put(R.id.tv_discount, 2);
        sViewsWithIds.put(R.id.tv_excerpt, 3);
        sViewsWithIds.put(R.id.rl_item, 4);
        sViewsWithIds.put(R.id.book_cover, 5);
        sViewsWithIds.put(R.id.book_name, 6);
        sViewsWithIds.put(R.id.bookScore, 7);
        sViewsWithIds.put(R.id.typeName, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.bookLabel, 10);
    }

    public ViewItemAlgorithmCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings walks every view in roots. Eleven slots cover the tagged root at 0 plus the
        // ten mapped ids.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
    }
    private ViewItemAlgorithmCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots
            , Object[] bindings) {
        // roots[0] serves as the binding's root view. The casts must match the actual view classes
        // in the layout, or construction fails with ClassCastException.
        super(bindingComponent, roots[0], 0
              , (com.solbeno.goodnovel.view.BookImageView) bindings[5]
              , (android.widget.TextView) bindings[10]
              , (android.widget.TextView) bindings[6]
              , (android.widget.TextView) bindings[7]
              , (android.view.View) bindings[9]
              , (android.widget.RelativeLayout) bindings[4]
              , (android.widget.RelativeLayout) bindings[0]
              , (android.widget.TextView) bindings[2]
              , (android.widget.TextView) bindings[3]
              , (android.widget.TextView) bindings[1]
              , (android.widget.TextView) bindings[8]
              );
        // rootBg is bindings[0], the view found by its tag, so clearing the tag here frees that
        // view's tag once mapping is done.
        this.rootBg.setTag(null);
        // Tags each root with this binding so any of them can lead back to it.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only bit set here, which is enough to make hasPendingBindings
                // return true.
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
            // Nothing is bound to the views, so this pass only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
}
