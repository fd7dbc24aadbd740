/*
 * Binds a layout whose root is a LinearLayout with nine id-bearing child views to a typed object
 * that also holds one view-model variable. The static table gives each view id an array slot,
 * mapBindings fills a ten-slot array from the view tree, and the private constructor hands those
 * slots to the superclass fields. One long flag word tracks pending work: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the object's own lock.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.viewmodels.ManyBookRecommendInfoFragmentViewModel;

import com.solbeno.goodnovel.R;

public class ManybookrecommendinfolayoutBindingImpl extends ManybookrecommendinfolayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry is the slot mapBindings fills for that id; slot 0 is kept for the root, so
        // the child slots run from 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_top, 1);
        sViewsWithIds.put(R.id.tv_book_name, 2);
        sViewsWithIds.put(R.id.tv_author_name, 3);
        sViewsWithIds.put(R.id.tv_reading_num, 4);
        sViewsWithIds.put(R.id.tv_book_desc, 5);
        sViewsWithIds.put(R.id.tv_chapter_name, 6);
        sViewsWithIds.put(R.id.tv_chapter_text, 7);
        sViewsWithIds.put(R.id.rel_empty, 8);
        sViewsWithIds.put(R.id.img_reflow_empty, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ManybookrecommendinfolayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the root slot plus the nine listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ManybookrecommendinfolayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not the slot order: tv_book_name sits in
        // slot 2 but is the sixth argument, and slot 9 comes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root after lookup, and setRootTag stores this binding on the
        // root so a later bind on that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // sets it back to zero.
                mDirtyFlags = 0x2L;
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
        // Only variable id 40 is accepted; any other id changes nothing and returns false so the
        // caller knows the variable was not set.
        if (40 == variableId) {
            setManyBookRecommendInfoFragmentViewModel((ManyBookRecommendInfoFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setManyBookRecommendInfoFragmentViewModel(@Nullable ManyBookRecommendInfoFragmentViewModel ManyBookRecommendInfoFragmentViewModel) {
        this.mManyBookRecommendInfoFragmentViewModel = ManyBookRecommendInfoFragmentViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observed field exists to
        // report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view values are computed here, so running the bindings only clears the pending
            // flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
