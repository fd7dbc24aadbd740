/*
 * Binds the search screen layout to the views declared by ActivitySearchBinding, with no variables
 * and no observable fields. A static table gives each view id a slot from 1 to 17. mapBindings
 * fills an 18-slot array from the root, and the constructor passes slots 1 to 17 to the superclass
 * in its field order while keeping slot 0, the LinearLayout root. A single dirty bit marks a
 * pending rebind until executeBindings clears it.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is left for the root, which is why the array size passed below is 18 for 17 ids.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.search_icon, 2);
        sViewsWithIds.put(R.id.search_edit, 3);
        sViewsWithIds.put(R.id.search, 4);
        sViewsWithIds.put(R.id.statusView, 5);
        sViewsWithIds.put(R.id.historyTrending_layout, 6);
        sViewsWithIds.put(R.id.trendingView, 7);
        sViewsWithIds.put(R.id.bookRecommend, 8);
        sViewsWithIds.put(R.id.history_layout, 9);
        sViewsWithIds.put(R.id.history_title, 10);
        sViewsWithIds.put(R.id.clearHistory, 11);
        sViewsWithIds.put(R.id.history_recycler, 12);
        sViewsWithIds.put(R.id.associative_recycler, 13);
        sViewsWithIds.put(R.id.no_result_layout, 14);
        sViewsWithIds.put(R.id.no_result_trendingView, 15);
        sViewsWithIds.put(R.id.no_result_recommend, 16);
        sViewsWithIds.put(R.id.searched_recycler, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts go in the superclass parameter order. R.id.searched_recycler is slot 17, so
        // bindings[17] becomes the fifteenth argument, searchedRecycler, while
        // R.id.associative_recycler at slot 13 comes first.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (com.solbeno.goodnovel.view.bookstore.component.BookSmallCoverComponent) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (com.solbeno.goodnovel.view.bookstore.component.BookLinearComponent) bindings[16]
            , (com.solbeno.goodnovel.view.search.SearchTrendingView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[17]
            , (com.solbeno.goodnovel.view.StatusView) bindings[5]
            , (com.solbeno.goodnovel.view.search.SearchTrendingView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the leftover tag on the root LinearLayout before setRootTag(root) links this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used here, and any nonzero value makes hasPendingBindings
                // return true.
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
        // Nothing is stored: the id and value are ignored, and true is returned for every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, matching the 0 field count passed to the superclass, so
        // no change notification marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
