/*
 * Binds the comic detail header layout to the sixteen views with ids that the parent binding class
 * exposes, and uses no layout variables or expressions. The root of this layout is a
 * CollapsingToolbarLayout. The static id table gives each view a slot. The constructor maps the
 * inflated tree into a slot array and passes the cast views to the superclass. The dirty flags
 * record only whether a rebind is pending: invalidateAll sets them, requestRebind schedules
 * executeBindings, and executeBindings clears them.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;

public class ItemComicDetailTopViewBindingImpl extends ItemComicDetailTopViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 16 hold the views with ids. Slot 0 holds the root, which is found without an
        // id, so the array size of 17 used below is these sixteen entries plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.topImg, 2);
        sViewsWithIds.put(R.id.viewBg, 3);
        sViewsWithIds.put(R.id.tvBookName, 4);
        sViewsWithIds.put(R.id.tvBookTypeInfo, 5);
        sViewsWithIds.put(R.id.tvBookType, 6);
        sViewsWithIds.put(R.id.tvCircle1, 7);
        sViewsWithIds.put(R.id.tvWriteStatus, 8);
        sViewsWithIds.put(R.id.tvCircle2, 9);
        sViewsWithIds.put(R.id.tvGrade, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.ivBackBlack, 12);
        sViewsWithIds.put(R.id.ivBack, 13);
        sViewsWithIds.put(R.id.titleImg, 14);
        sViewsWithIds.put(R.id.titleName, 15);
        sViewsWithIds.put(R.id.viewTopLine, 16);
    }

    public ItemComicDetailTopViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings walks the root views and fills an Object[] of length 17 from the id table,
        // so every index the private constructor reads is in range.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 17, sIncludes, sViewsWithIds));
    }
    private ItemComicDetailTopViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order, so each
        // index must match the id registered for it above. For example, ivBack is slot 13 and is
        // passed before ivBackBlack at slot 12. If a view's type changes in the layout but its
        // cast here does not, construction fails with ClassCastException.
        super(bindingComponent, roots[0], 0
            , (CollapsingToolbarLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[13]
            , (ImageView) bindings[12]
            , (BookImageView) bindings[14]
            , (TextView) bindings[15]
            , (Toolbar) bindings[11]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (View) bindings[3]
            , (View) bindings[16]
            );
        // The root is both a bound field and a root view. Its tag is cleared here, and then
        // setRootTag links this binding to the root views.
        this.collapsingToolbarLayout.setTag(null);
        setRootTag(roots);
        // Starts with a pending rebind, so hasPendingBindings reports true until executeBindings
        // has run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes share this object's lock with the reads in hasPendingBindings and the reset
        // in executeBindings.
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
        // The layout declares no variables, yet any id is reported as set and the passed value is
        // discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, because no view takes a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
