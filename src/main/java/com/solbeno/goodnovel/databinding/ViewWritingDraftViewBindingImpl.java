/*
 * Builds the draft view binding from a single root: mapBindings walks the tree and fills a
 * fourteen-slot array, with the root at slot 0 and each of the thirteen ids at its slot from
 * sViewsWithIds. The private constructor casts each slot to the type the parent expects and passes
 * them in the parent's parameter order. The binding has no variables, so its only state is a dirty
 * bit that invalidateAll sets and executeBindings clears under the object lock.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

/**
 * Binding with no variables. executeBindings only resets the dirty flags.
 */
public class ViewWritingDraftViewBindingImpl extends ViewWritingDraftViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Numbers here are the indexes read by the constructor below: R.id.lottie_view maps to 1,
        // so bindings[1] becomes lottieView, the fifth view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottie_view, 1);
        sViewsWithIds.put(R.id.resultTips, 2);
        sViewsWithIds.put(R.id.resultTipsMsz, 3);
        sViewsWithIds.put(R.id.resume, 4);
        sViewsWithIds.put(R.id.trashResume, 5);
        sViewsWithIds.put(R.id.delete, 6);
        sViewsWithIds.put(R.id.spaceLayout, 7);
        sViewsWithIds.put(R.id.createTime, 8);
        sViewsWithIds.put(R.id.modify, 9);
        sViewsWithIds.put(R.id.publishTime, 10);
        sViewsWithIds.put(R.id.chapterAuthorIcon, 11);
        sViewsWithIds.put(R.id.chapterName, 12);
        sViewsWithIds.put(R.id.wordCount, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewWritingDraftViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the largest slot, 13, which holds wordCount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewWritingDraftViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots appear out of sequence, for
        // example 11, 12, 8 for the first three.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled rebind runs executeBindings.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock makes hasPendingBindings report false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
