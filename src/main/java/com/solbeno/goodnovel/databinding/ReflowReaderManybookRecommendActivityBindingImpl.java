/*
 * Binds the recommend reader screen's layout to this object. A static table gives each identified
 * view a slot, and the constructor collects the views into a seven-slot array and passes them to
 * the superclass in its parameter order. A long bit mask, guarded by the instance lock, is shared
 * by invalidateAll, hasPendingBindings and executeBindings to track a pending rebind.
 * executeBindings only clears the mask, so the view model never reaches the views.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.viewmodels.ReflowReaderManyBookRecommendViewModel;

import com.solbeno.goodnovel.R;

public class ReflowReaderManybookRecommendActivityBindingImpl extends ReflowReaderManybookRecommendActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view ID gets a slot from 1 to 6, and slot 0 holds the root FrameLayout. This is why
        // mapBindings is asked for 7 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.details_scrollView, 1);
        sViewsWithIds.put(R.id.topView, 2);
        sViewsWithIds.put(R.id.content_vp, 3);
        sViewsWithIds.put(R.id.titlecommonView, 4);
        sViewsWithIds.put(R.id.tv_reading, 5);
        sViewsWithIds.put(R.id.img_add_book, 6);
    }

    public ReflowReaderManybookRecommendActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ReflowReaderManybookRecommendActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solbeno.goodnovel.ui.home.newshelf.widget.NSHViewPager) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (com.solbeno.goodnovel.view.common.TitleCommonView) bindings[4]
            , (com.solbeno.goodnovel.ui.reader.book.view.ManyBookRecommendTopView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // The root tag is cleared, then setRootTag records this binding on the root so that a
        // later bind call on the view finds it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero means bindings are pending. requestRebind schedules executeBindings,
                // which sets the mask back to 0.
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
        // Only variable ID 65 is handled; any other ID returns false and changes nothing.
        if (65 == variableId) {
            setReflowReaderManyBookRecommendViewModel((ReflowReaderManyBookRecommendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReflowReaderManyBookRecommendViewModel(@Nullable ReflowReaderManyBookRecommendViewModel ReflowReaderManyBookRecommendViewModel) {
        // Stores the model without marking anything dirty or requesting a rebind.
        this.mReflowReaderManyBookRecommendViewModel = ReflowReaderManyBookRecommendViewModel;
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
