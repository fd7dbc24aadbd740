/*
 * Holds the views of one book list row and a dirty-flag word that tracks pending rebinds. The
 * public constructor has mapBindings walk the row's view tree into a 13-slot array, using
 * sViewsWithIds to place views by id. The private constructor then hands those slots to the parent
 * class as typed fields. The layout declares no variables, so setVariable, onFieldChange and
 * executeBindings only touch the flag word.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ViewListItemBookNewBindingImpl extends ViewListItemBookNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, leaving slot 0 to the row's root.
        // For example, R.id.checkbox lands in slot 1 and is cast to CheckBox below, and
        // R.id.tv_update takes the last slot, 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkbox, 1);
        sViewsWithIds.put(R.id.root_cover, 2);
        sViewsWithIds.put(R.id.shadowLayout, 3);
        sViewsWithIds.put(R.id.bookViewCover, 4);
        sViewsWithIds.put(R.id.tvBookProgressBg, 5);
        sViewsWithIds.put(R.id.tv_book_progress, 6);
        sViewsWithIds.put(R.id.ivBookCoverPlay, 7);
        sViewsWithIds.put(R.id.tv_tag, 8);
        sViewsWithIds.put(R.id.tv_author, 9);
        sViewsWithIds.put(R.id.tv_book_name, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(R.id.tv_update, 12);
    }

    public ViewListItemBookNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewListItemBookNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: the cover in slot 4 is
        // passed first, and slot 0 becomes reBook.
        super(bindingComponent, root, 0
            , (com.solbeno.goodnovel.view.BookImageView) bindings[4]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.lihang.ShadowLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Clears reBook's tag before setRootTag stores this binding on the root view.
        this.reBook.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor body then narrows it to 0x1 through
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
