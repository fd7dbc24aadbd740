/*
 * Binds the recommend-2 reader screen's layout to this object. A static table gives each
 * identified view a slot, and the constructor gathers the views into a seven-slot array and hands
 * them to the superclass. A long bit mask, read and written under the instance lock by
 * invalidateAll, hasPendingBindings and executeBindings, records whether a rebind is pending.
 * executeBindings only clears that mask, so no view is updated from the view model.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.viewmodels.ReflowReaderManyBookRecommend2ViewModel;

import com.solbeno.goodnovel.R;

public class ReflowReaderManybookRecommend2ActivityBindingImpl extends ReflowReaderManybookRecommend2ActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root LinearLayout, so the IDs take slots 1 to 6, and the array size passed below is
        // 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_cancel, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.topView, 3);
        sViewsWithIds.put(R.id.content_vp, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
        sViewsWithIds.put(R.id.tv_reading, 6);
    }

    public ReflowReaderManybookRecommend2ActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ReflowReaderManybookRecommend2ActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solbeno.goodnovel.ui.home.newshelf.widget.NSHViewPager) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.solbeno.goodnovel.ui.reader.book.view.ManyBookRecommend2TopView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // The root's tag is cleared before setRootTag stores this binding on the root view, so a
        // later bind on the same view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means bindings are pending; hasPendingBindings reports true
                // until executeBindings resets the mask to 0.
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
        // Only variable ID 64 is accepted. Any other ID leaves the model untouched and returns
        // false, so the caller can tell the variable was not handled here.
        if (64 == variableId) {
            setReflowReaderManyBookRecommend2ViewModel((ReflowReaderManyBookRecommend2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReflowReaderManyBookRecommend2ViewModel(@Nullable ReflowReaderManyBookRecommend2ViewModel ReflowReaderManyBookRecommend2ViewModel) {
        // Only the reference is stored: no dirty bit is set and no rebind is requested.
        this.mReflowReaderManyBookRecommend2ViewModel = ReflowReaderManyBookRecommend2ViewModel;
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
