/*
 * Concrete binding for the end-of-chapter recommendation layout. A static table assigns each view
 * id a slot; mapBindings fills a 10-slot array from the view tree, and the constructor casts the
 * slots into the superclass fields. Dirty flags guarded by synchronized(this) are set by
 * invalidateAll, tested by hasPendingBindings and cleared by executeBindings. The model setter
 * only stores the reference.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.viewmodels.EndChapterRecommendViewModel;

import com.solbeno.goodnovel.R;

public class FragmentEndChapterRecommendBindingImpl extends FragmentEndChapterRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot indexes for the nine views, with slot 0 kept for the root FrameLayout. For example,
        // R.id.imgBack maps to 6, so bindings[6] becomes the ImageView argument.
        sViewsWithIds.put(R.id.scroll_layout, 1);
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.mEndRecommendTopView, 3);
        sViewsWithIds.put(R.id.mEndRecommendContent, 4);
        sViewsWithIds.put(R.id.llTopLayout, 5);
        sViewsWithIds.put(R.id.imgBack, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.llBottom, 8);
        sViewsWithIds.put(R.id.tvContinueReading, 9);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentEndChapterRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the nine ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEndChapterRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot numbers, not the order of the ids above; for example, llTopLayout
        // is read from bindings[5] and passed fourth.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.solbeno.goodnovel.ui.reader.book.view.EndRecommendContent) bindings[4]
            , (com.solbeno.goodnovel.ui.reader.book.view.EndRecommendTopView) bindings[3]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on root for later lookup
        // from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value with 0x2L and requests a rebind.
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
                // True right after construction; false once executeBindings has run and nothing
                // has invalidated since.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 24 is accepted; other ids return false and leave the model unchanged.
        if (24 == variableId) {
            setEndChapterRecommendViewModel((EndChapterRecommendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEndChapterRecommendViewModel(@Nullable EndChapterRecommendViewModel EndChapterRecommendViewModel) {
        // Stores the reference only; no dirty bit is set and no rebind is scheduled.
        this.mEndChapterRecommendViewModel = EndChapterRecommendViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flags under the lock that invalidateAll also takes; no view is written during
        // the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Initialised to all ones, then replaced by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
