/*
 * Concrete binding for the big-cover item layout: it finds the views, fills the parent's fields,
 * and runs a dirty-flag cycle that has nothing to bind. The public constructor asks
 * ViewDataBinding.mapBindings to walk the root's tree into an 11-slot array. Slot 0 holds the root
 * layout, and slots 1 to 10 come from the id table built in the static block. invalidateAll marks
 * the binding dirty and schedules a rebind, and executeBindings later clears the flags;
 * hasPendingBindings reports whether that clear has happened yet.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ViewItemAlgorithmBigCoverBindingImpl extends ViewItemAlgorithmBigCoverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Dirty bits, guarded by this object's monitor. The value -1 has every bit set before the
     * constructor runs, invalidateAll narrows it to bit 0, and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;
    static {
        // Maps each view id to its slot in the bindings array. For example, the view with id
        // bookName lands in bindings[8], which the constructor then passes on as the bookName
        // field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bookCoverBg, 1);
        sViewsWithIds.put(R.id.bookCover, 2);
        sViewsWithIds.put(R.id.recommendSub, 3);
        sViewsWithIds.put(R.id.mask2, 4);
        sViewsWithIds.put(R.id.mask, 5);
        sViewsWithIds.put(R.id.tv_disc, 6);
        sViewsWithIds.put(R.id.layout_free, 7);
        sViewsWithIds.put(R.id.bookName, 8);
        sViewsWithIds.put(R.id.bookLabel, 9);
        sViewsWithIds.put(R.id.bookIntroduction, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewItemAlgorithmBigCoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 11 is one slot for the root plus the ten id-mapped views. sIncludes is null
        // because no included layouts are handled here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewItemAlgorithmBigCoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which fits
        // onFieldChange returning false.
        super(bindingComponent, root, 0
              , (com.solbeno.goodnovel.view.BookImageView) bindings[2]
              , (android.view.View) bindings[1]
              , (android.widget.TextView) bindings[10]
              , (android.widget.TextView) bindings[9]
              , (android.widget.TextView) bindings[8]
              , (android.widget.LinearLayout) bindings[7]
              , (android.view.View) bindings[5]
              , (android.view.View) bindings[4]
              , (android.widget.TextView) bindings[3]
              , (android.widget.TextView) bindings[6]
              );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, so that tag does not stay on the
        // view.
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag, so it can be fetched from the view later, for
        // example with DataBindingUtil.getBinding.
        setRootTag(root);
        // Leaves the binding pending until the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // invalidateAll, hasPendingBindings and executeBindings all lock on this object, so a call
        // from another thread and the rebind pass read and write one consistent flag value.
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
        // No expressions are bound here, so this pass writes nothing to the views. Clearing the
        // flags is the whole pass, after which hasPendingBindings returns false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
