/*
 * Connects the views of the one-list book cover layout to the fields of its binding base class and
 * tracks whether a rebind is pending. The constructor has mapBindings fill 21 slots. Slots 4 to 20
 * come from the id table and the lower slots from tagged views. It then hands them to the base
 * constructor in parameter order. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock. Invalidation marks the flag and execution clears it. No
 * view property is set, because this binding has no variables or observed fields.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class ViewComponentBookOneListCoverBindingImpl extends ViewComponentBookOneListCoverBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 3 are missing here
        // because those views are found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.countDownTime, 5);
        sViewsWithIds.put(R.id.tv_more, 6);
        sViewsWithIds.put(R.id.shadow_book, 7);
        sViewsWithIds.put(R.id.bookCover, 8);
        sViewsWithIds.put(R.id.layout_visitor, 9);
        sViewsWithIds.put(R.id.tv_visitors, 10);
        sViewsWithIds.put(R.id.layout_des, 11);
        sViewsWithIds.put(R.id.bookDes, 12);
        sViewsWithIds.put(R.id.introduction, 13);
        sViewsWithIds.put(R.id.bookName, 14);
        sViewsWithIds.put(R.id.titleRatingBar, 15);
        sViewsWithIds.put(R.id.book_rate, 16);
        sViewsWithIds.put(R.id.tipFlowLayout, 17);
        sViewsWithIds.put(R.id.tv_lable1, 18);
        sViewsWithIds.put(R.id.tv_lable2, 19);
        sViewsWithIds.put(R.id.read, 20);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ViewComponentBookOneListCoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        // The count 21 is the length of the bindings array. It must be larger than the highest
        // slot in sViewsWithIds, which is 20.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 21, sIncludes, sViewsWithIds));
    }
    private ViewComponentBookOneListCoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Each cast pairs a slot with the base constructor parameter at the same position. For
        // example, slot 8 becomes bookCover and slot 0, the root, becomes spaceLine. Moving a line
        // would put a view in the wrong field or throw ClassCastException.
        super(bindingComponent, views[0], 0
            , (com.solbeno.goodnovel.view.BookImageView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (com.solbeno.goodnovel.view.CountDownTimeView2) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (com.solbeno.goodnovel.view.GnHorizontalRecyclerView) bindings[3]
            , (com.lihang.ShadowLayout) bindings[7]
            , (android.view.View) bindings[0]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that marked these views for lookup, now that fields hold them.
        this.layoutDesBook.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.spaceLine.setTag(null);
        setRootTag(views);
        // This runs after the field initializers, so the all-ones start value of mDirtyFlags is
        // replaced by 1 and a rebind is requested.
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
        // Reports any variable id as set and stores nothing, so callers always get true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a local field count of 0, so nothing is observed, and returning false
        // means no field change starts a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags in one locked step. After this, hasPendingBindings
            // returns false until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
