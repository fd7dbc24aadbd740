/*
 * Concrete binding for activity_comic_reader that maps its root and two id-bearing views into an
 * array, casts each slot into the parent's fields and tracks a pending rebind. One dirty-flag
 * word, guarded by synchronizing on the binding, is set by invalidateAll and cleared by
 * executeBindings, which evaluates no expressions.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

import com.solbeno.goodnovel.ui.reader.comic.viewmodels.ComicReaderViewModel;

public class ActivityComicReaderBindingImpl extends ActivityComicReaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 becomes mComicReaderView and slot 2 becomes readerNewPanel; slot 0 holds the
        // root, matching the casts in the private constructor.
        sViewsWithIds.put(R.id.mComicReaderView, 1);
        sViewsWithIds.put(R.id.readerNewPanel, 2);
    }

    public ActivityComicReaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 3 is the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityComicReaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.solbeno.goodnovel.ui.reader.comic.view.ComicReaderView) bindings[1]
            , (com.solbeno.goodnovel.ui.reader.comic.view.ComicReaderNewPanel) bindings[2]
            );
        // Removes the marker tag on the root used during mapping; setRootTag then stores this
        // binding on the root.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of the flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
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
        // 16 is the binding variable id of the comic reader view model
        if (16 == variableId) {
            // A value that is not a ComicReaderViewModel throws ClassCastException.
            setComicReaderViewModel((ComicReaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComicReaderViewModel(@Nullable ComicReaderViewModel comicReaderViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mComicReaderViewModel = comicReaderViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound from the model, so this only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
