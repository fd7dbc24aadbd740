/*
 * Holds the concrete binding for the detail-comment layout. mapBindings fills a 15-slot array from
 * the view tree: slot 0 is the root and slots 1 to 14 come from the static id table. The private
 * constructor casts each slot and passes it to the parent in the parent's parameter order. A
 * dirty-flag word guarded by the instance lock links invalidateAll, which sets it and requests a
 * rebind, to executeBindings, which clears it. hasPendingBindings reads that same word.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDetailCommentBindingImpl extends ActivityDetailCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set, so the new binding reports pending work until executeBindings
     * first clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Fourteen ids map to slots 1 to 14, and slot 0 holds the root, which gives the 15 slots
        // requested by the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solbeno.goodnovel.R.id.layout_title, 1);
        sViewsWithIds.put(com.solbeno.goodnovel.R.id.back, 2);
        sViewsWithIds.put(com.solbeno.goodnovel.R.id.title, 3);
        sViewsWithIds.put(com.solbeno.goodnovel.R.id.recycler_view, 4);
        sViewsWithIds.put(com.solbeno.goodnovel.R.id.comment_fake, 5);
        sViewsWithIds.put(com.solbeno.goodnovel.R.id.store_search_bar, 6);
        sViewsWithIds.put(com.solbeno.goodnovel.R.id.comment_tv_fake, 7);
        sViewsWithIds.put(com.solbeno.goodnovel.R.id.comment_send_fake, 8);
        sViewsWithIds.put(com.solbeno.goodnovel.R.id.comment_layout, 9);
        sViewsWithIds.put(com.solbeno.goodnovel.R.id.editLayout, 10);
        sViewsWithIds.put(com.solbeno.goodnovel.R.id.comment_edit, 11);
        sViewsWithIds.put(com.solbeno.goodnovel.R.id.view_line, 12);
        sViewsWithIds.put(com.solbeno.goodnovel.R.id.comment_num, 13);
        sViewsWithIds.put(com.solbeno.goodnovel.R.id.comment_send, 14);
    }
    public ActivityDetailCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must cover the highest index in the table plus the root; a smaller count
        // would leave the higher ids out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityDetailCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order; for example
        // commentEdit is second but comes from slot 11, where R.id.comment_edit was put.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[11]
            , (com.lihang.ShadowLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[12]
            );
        // layoutRoot is slot 0; its tag from mapBindings is cleared before setRootTag attaches
        // this binding to the root view.
        this.layoutRoot.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches only this layout's single variable id; for any other id the method returns false
        // and nothing is stored.
        if (56 == variableId) {
            setCommentDetailModel((com.solbeno.goodnovel.viewmodels.CommentDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentDetailModel(@Nullable com.solbeno.goodnovel.viewmodels.CommentDetailViewModel CommentDetailModel) {
        // Only assigns the field; it sets no dirty flag and requests no rebind.
        this.mCommentDetailModel = CommentDetailModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags in one locked step, so hasPendingBindings returns false until
        // the next invalidateAll.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
