/*
 * Wires the push-book screen's inflated views into the ActivityPushBookBinding fields and tracks
 * whether a rebind pass is pending. The static table maps each view id to a slot in the array that
 * mapBindings fills from the view tree. The private constructor casts those slots to the
 * superclass field types, attaches the binding to its root and marks it dirty. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the object's lock: invalidateAll
 * sets it and executeBindings clears it, and no view property is written during a pass.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.solbeno.goodnovel.viewmodels.PushBookViewModel;

import com.solbeno.goodnovel.R;

public class ActivityPushBookBindingImpl extends ActivityPushBookBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids map to slots 1 to 15, and slot 0 is left for the root, which the constructor reads
        // as rootLayout. Adding a view needs a new entry here, a higher count in the public
        // constructor and a matching argument in the super call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.iv_detail_bg, 2);
        sViewsWithIds.put(R.id.bookBg, 3);
        sViewsWithIds.put(R.id.mAppBarLayout, 4);
        sViewsWithIds.put(R.id.topView, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.content_layout, 8);
        sViewsWithIds.put(R.id.lottie_view, 9);
        sViewsWithIds.put(R.id.hintStr, 10);
        sViewsWithIds.put(R.id.bookName, 11);
        sViewsWithIds.put(R.id.bookContent, 12);
        sViewsWithIds.put(R.id.switchBook, 13);
        sViewsWithIds.put(R.id.tvSwitch, 14);
        sViewsWithIds.put(R.id.continueReading, 15);
    }

    public ActivityPushBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 16 is the array size: the 15 ids in the table plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityPushBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (com.solbeno.goodnovel.view.SuperButton) bindings[15]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[2]
                , (com.airbnb.lottie.LottieAnimationView) bindings[9]
                , (com.google.android.material.appbar.AppBarLayout) bindings[4]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
                , (android.widget.FrameLayout) bindings[0]
                , (androidx.core.widget.NestedScrollView) bindings[7]
                , (android.widget.LinearLayout) bindings[13]
                , (com.solbeno.goodnovel.view.reader.PushBookTopView) bindings[5]
                , (android.widget.TextView) bindings[14]
        );
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The all-ones initializer of mDirtyFlags has already run, since field initializers
        // execute right after super returns; invalidateAll replaces it with 0x2 and asks for the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 54 is recognised. Any other id returns false and leaves the binding unchanged,
        // and an object of the wrong type for 54 throws at the cast.
        if (54 == variableId) {
            setPushBookViewModel((PushBookViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPushBookViewModel(@Nullable PushBookViewModel PushBookViewModel) {
        // Stores the reference only: no dirty bit is set and no rebind is requested, so this call
        // does not touch the views.
        this.mPushBookViewModel = PushBookViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observed field exists whose
        // change could be reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, so hasPendingBindings turns false without any
            // view being updated.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
