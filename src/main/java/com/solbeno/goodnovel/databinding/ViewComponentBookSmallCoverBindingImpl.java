/*
 * Links the views of the small book cover layout to the fields of its base binding and keeps a
 * flag for a pending rebind. mapBindings fills seven slots: slots 4 to 6 from the id table and
 * slots 0 to 3 from tagged views. The private constructor casts them into the base parameters in
 * order. invalidateAll, hasPendingBindings and executeBindings read and write mDirtyFlags under
 * the instance lock, and execution only clears it.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.CountDownTimeView2;
import com.solbeno.goodnovel.view.GnHorizontalRecyclerView;

public class ViewComponentBookSmallCoverBindingImpl extends ViewComponentBookSmallCoverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The id table covers only slots 4 to 6; the other views are located by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.countDownTime, 5);
        sViewsWithIds.put(R.id.tv_more, 6);
    }


    public ViewComponentBookSmallCoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        // Seven slots span indices 0 to 6, which is one past the highest mapped slot.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 7, sIncludes, sViewsWithIds));
    }

    private ViewComponentBookSmallCoverBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Slot 0 is the root and becomes spaceLine. Slots 1, 2 and 3 become bgImg, titleParent and
        // recyclerView.
        super(bindingComponent, views[0], 0
                , (ImageView) bindings[1]
                , (CountDownTimeView2) bindings[5]
                , (GnHorizontalRecyclerView) bindings[3]
                , (View) bindings[0]
                , (RelativeLayout) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
        );
        this.bgImg.setTag(null);
        this.recyclerView.setTag(null);
        this.spaceLine.setTag(null);
        this.titleParent.setTag(null);
        // Records this binding on the root view, after the lookup tags are cleared.
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value counts as pending, including the 1 that invalidateAll sets.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 1 before the
     * object is returned.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
