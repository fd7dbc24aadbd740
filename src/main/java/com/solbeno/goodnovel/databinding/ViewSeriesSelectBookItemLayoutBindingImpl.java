/*
 * Concrete binding for the series select book item layout, which has no variables or expressions,
 * so binding only tracks whether a rebind is pending. The constructor gathers the root and six
 * id-bearing views into a seven-slot array. It passes six of them to the parent class by slot and
 * keeps the root RelativeLayout privately. One dirty flag is written by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings, each under the instance lock.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solbeno.goodnovel.R;

public class ViewSeriesSelectBookItemLayoutBindingImpl extends ViewSeriesSelectBookItemLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 belongs to the root, so the six ids fill slots 1 to 6. The private constructor
        // reads them back by these numbers, so any change here must be matched in its casts.
        sViewsWithIds.put(R.id.rel_all, 1);
        sViewsWithIds.put(R.id.book_cover, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_language, 4);
        sViewsWithIds.put(R.id.img_check, 5);
        sViewsWithIds.put(R.id.img_line, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ViewSeriesSelectBookItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 7, sIncludes, sViewsWithIds));
    }
    private ViewSeriesSelectBookItemLayoutBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // For example, bindings[2] is the cover because book_cover was put at slot 2, even though
        // the parent's parameter list takes the cover first.
        super(bindingComponent, views[0], 0
            , (com.solbeno.goodnovel.view.RoundRectImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(views);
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
