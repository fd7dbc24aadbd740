/*
 * Builds the awarded-book item binding from one root view, locating ten views in one pass. Nine
 * are placed by the static id table and the root by its tag. The constructor then clears the
 * root's tag, registers the binding on the root and marks it dirty. No variables exist, so
 * executeBindings only resets the flags.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;
import com.solbeno.goodnovel.view.TipFlowLayout;

public class ViewItemAwardedbooksBindingImpl extends ViewItemAwardedbooksBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids take slots 1 to 9 and slot 0 stays for the tagged root, so mapBindings is told 10.
        sViewsWithIds.put(R.id.award_name, 1);
        sViewsWithIds.put(R.id.bookViewCover, 2);
        sViewsWithIds.put(R.id.tvBookName, 3);
        sViewsWithIds.put(R.id.tvAuthor, 4);
        sViewsWithIds.put(R.id.tipFlowLayout, 5);
        sViewsWithIds.put(R.id.ratingbar_parent, 6);
        sViewsWithIds.put(R.id.book_ratingbar, 7);
        sViewsWithIds.put(R.id.score, 8);
        sViewsWithIds.put(R.id.top_line, 9);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Takes a single root view, unlike the array-based constructors of the sibling bindings.
     */
    public ViewItemAwardedbooksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }
    private ViewItemAwardedbooksBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are reordered into field order: for example bindings[7], the view with id
        // book_ratingbar, is cast to AppCompatRatingBar and passed second.
        super(bindingComponent, view, 0, (TextView) bindings[1], (AppCompatRatingBar) bindings[7], (BookImageView) bindings[2], (LinearLayout) bindings[6], (TextView) bindings[8], (TipFlowLayout) bindings[5], (View) bindings[9], (TextView) bindings[4], (TextView) bindings[3]);

        // The root RelativeLayout stays private with no public field.
        this.mboundView0 = (RelativeLayout)bindings[0];
        // The root is the only tag-located view, so it is the only one cleared.
        this.mboundView0.setTag(null);

        // Stores this binding as the root's tag so it can be fetched from the view later.
        setRootTag(view);

        // Sets a single dirty bit and asks for a rebind pass.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
