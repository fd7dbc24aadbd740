/*
 * Concrete binding for the chapter list layout. It resolves each view once through mapBindings and
 * records whether a rebind is pending in a dirty-flag word guarded by the instance lock. The
 * chapter list view model arrives through setVariable or the typed setter. Construction ends with
 * invalidateAll, which marks the binding dirty and schedules a rebind, and executeBindings later
 * takes and clears the flags. The constructor registers no observed fields, so onFieldChange never
 * reports a change.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ActivityChapterListBindingImpl extends ActivityChapterListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // eight ids fill slots 1 to 8 and the array needs 9 entries. For example,
        // R.id.createChapter goes to slot 8, which the private constructor casts to ImageView.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.titleCommonView, 2);
        sViewsWithIds.put(R.id.contentLayout, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
        sViewsWithIds.put(R.id.statusView, 7);
        sViewsWithIds.put(R.id.createChapter, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityChapterListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns the 9-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityChapterListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (com.solbeno.goodnovel.view.StatusView) bindings[7]
            , (com.solbeno.goodnovel.view.GnTabLayout) bindings[4]
            , (com.solbeno.goodnovel.view.common.TitleCommonView) bindings[2]
            , (android.view.View) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // Slot 0 holds the root FrameLayout, which has no public field and is kept privately here.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so the library can find the binding from that
        // view later.
        setRootTag(root);
        // The mDirtyFlags initializer runs as soon as super returns, so this call replaces its
        // all-ones value with 0x2L and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero word means invalidateAll has run and executeBindings has not yet consumed
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 47 is accepted. Any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (47 == variableId) {
            setChapterListViewModel((com.solbeno.goodnovel.viewmodels.ChapterListViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setChapterListViewModel(@Nullable com.solbeno.goodnovel.viewmodels.ChapterListViewModel ChapterListViewModel) {
        // Stores the reference that getChapterListViewModel returns.
        this.mChapterListViewModel = ChapterListViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the same lock as invalidateAll, so hasPendingBindings
        // returns false once this has run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
