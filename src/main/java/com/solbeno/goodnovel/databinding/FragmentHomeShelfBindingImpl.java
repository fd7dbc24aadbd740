/*
 * Concrete shelf binding: it resolves the layout's views into an array with one slot per view,
 * hands them to the abstract parent, and tracks pending work in a long bit mask. The public
 * constructor builds the array through mapBindings and the static id-to-slot table, and the
 * private constructor casts each slot to its field type. invalidateAll, hasPendingBindings and
 * executeBindings read or write mDirtyFlags only inside synchronized(this), so a set and a clear
 * never interleave.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.ShelfSearchAndDelete;
import com.solbeno.goodnovel.view.StatusView;
import com.solbeno.goodnovel.view.ToolbarShelf;
import com.solbeno.goodnovel.view.common.PendantView;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.solbeno.goodnovel.viewmodels.HomeShelfViewModel;

public class FragmentHomeShelfBindingImpl extends FragmentHomeShelfBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the fourteen ids fill slots 1 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.shelf, 2);
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.shelf_content_top, 4);
        sViewsWithIds.put(R.id.shadow_bg, 5);
        sViewsWithIds.put(R.id.shelfTop, 6);
        sViewsWithIds.put(R.id.contentLayout, 7);
        sViewsWithIds.put(R.id.statusView, 8);
        sViewsWithIds.put(R.id.shelfBottomTag, 9);
        sViewsWithIds.put(R.id.tagTitleLayout, 10);
        sViewsWithIds.put(R.id.tagName, 11);
        sViewsWithIds.put(R.id.bottomTagView, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.view_pendant, 14);
    }

    /**
     * Starts as -1 with every bit set, so the binding counts as pending before invalidateAll
     * narrows it.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeShelfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root at index 0 plus the 14 slots from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHomeShelfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must agree with sViewsWithIds. R.id.toolbar was put at 1, so bindings[1] is
        // cast to ToolbarShelf, while bindings[0], the root, becomes rootLayout. A mismatch fails
        // here with a ClassCastException.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[3]
            , (RecyclerView) bindings[12]
            , (LinearLayout) bindings[7]
            , (PullLoadMoreRecyclerView) bindings[13]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[5]
            , (CoordinatorLayout) bindings[2]
            , (LinearLayout) bindings[9]
            , (FrameLayout) bindings[4]
            , (ShelfSearchAndDelete) bindings[6]
            , (StatusView) bindings[8]
            , (TextView) bindings[11]
            , (RelativeLayout) bindings[10]
            , (ToolbarShelf) bindings[1]
            , (PendantView) bindings[14]
            );
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with the single bit 0x2 instead of adding to it;
                // requestRebind then has the base class schedule executeBindings.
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
        // Only variable id 18 is accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (18 == variableId) {
            setShelfViewModel((HomeShelfViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShelfViewModel(@Nullable HomeShelfViewModel ShelfViewModel) {
        // Only stores the reference; unlike invalidateAll, it sets no dirty bit and does not call
        // requestRebind.
        this.mShelfViewModel = ShelfViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero local fields, so no observed change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the mask in one locked step, so an invalidateAll that runs after the
        // clear leaves a fresh pending bit instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
