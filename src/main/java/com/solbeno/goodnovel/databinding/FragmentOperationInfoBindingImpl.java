/*
 * Fills in the abstract operation-info binding: the views are found once by id into ten slots and
 * handed to the parent's fields, with the root RelativeLayout kept here as well. One view-model
 * variable can be stored, and a dirty-flag word tracks whether a binding pass is pending;
 * invalidateAll sets it and executeBindings clears it without writing any view.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

import com.solbeno.goodnovel.viewmodels.newshelf.OperationInfoViewModel;

public class FragmentOperationInfoBindingImpl extends FragmentOperationInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so the nine ids take slots 1 to 9; for example
        // R.id.tv_chapter_name goes to slot 8 and ends up in tvChapterName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_book_title, 1);
        sViewsWithIds.put(R.id.tv_book_title, 2);
        sViewsWithIds.put(R.id.tv_book_name, 3);
        sViewsWithIds.put(R.id.root_book_introduction, 4);
        sViewsWithIds.put(R.id.tv_book_introduction, 5);
        sViewsWithIds.put(R.id.iv_book_introduction_bg, 6);
        sViewsWithIds.put(R.id.iv_book_introduction, 7);
        sViewsWithIds.put(R.id.tv_chapter_name, 8);
        sViewsWithIds.put(R.id.tv_chapter_content, 9);
    }
    /**
     * The root view from slot 0, which the parent class has no field for.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentOperationInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentOperationInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, so each index must be
        // matched to its parameter by hand.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Non-zero means a pass is pending; this replaces the all-ones starting value set
                // by the field initializer.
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
        // Only id 50 is accepted; any other id returns false.
        if (50 == variableId) {
            setOperationInfoViewModel((OperationInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOperationInfoViewModel(@Nullable OperationInfoViewModel OperationInfoViewModel) {
        this.mOperationInfoViewModel = OperationInfoViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
