/*
 * Concrete binding for the short editor recommend layout: it maps thirteen view ids plus the root
 * into a fourteen-slot array in one tree walk and casts each slot into the parent's fields. It
 * binds no variables, so one dirty flag is its only state. The constructor marks the binding dirty
 * and requests a rebind; executeBindings later clears the flag without changing any view, and
 * hasPendingBindings reports whether the flag is still set.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ViewItemShortEditorRecommendBindingImpl extends ViewItemShortEditorRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the layout's view order, starting at 1 because slot 0 is reserved for the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.titleIcon, 2);
        sViewsWithIds.put(R.id.itemName, 3);
        sViewsWithIds.put(R.id.itemNext, 4);
        sViewsWithIds.put(R.id.itemIntro, 5);
        sViewsWithIds.put(R.id.bookFirst, 6);
        sViewsWithIds.put(R.id.bookFirstCover, 7);
        sViewsWithIds.put(R.id.bookFirstName, 8);
        sViewsWithIds.put(R.id.bookFirstIntro, 9);
        sViewsWithIds.put(R.id.bookSecond, 10);
        sViewsWithIds.put(R.id.bookSecondCover, 11);
        sViewsWithIds.put(R.id.bookSecondName, 12);
        sViewsWithIds.put(R.id.bookSecondIntro, 13);
    }

    public ViewItemShortEditorRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus the thirteen ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewItemShortEditorRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's alphabetical order, so slot numbers jump: slot
        // 6 goes to bookFirst, 7 to its cover, then 9 to bookFirstIntro before 8 to bookFirstName.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.solbeno.goodnovel.view.BookImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.solbeno.goodnovel.view.BookImageView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Drops the root's plain tag, which only served to place it at slot 0; setRootTag then
        // attaches this binding to the root.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag used here, replacing the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, as this binding has no variables.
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
            // With nothing bound, clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
