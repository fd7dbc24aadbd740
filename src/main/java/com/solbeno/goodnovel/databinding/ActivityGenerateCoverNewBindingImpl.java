/*
 * Concrete binding for the cover-generation layout. Its constructor finds the root and ten ID'd
 * views in one pass, hands them to the base class, and accepts one view model by variable id.
 * Dirty flags are kept under the instance lock. executeBindings clears them without writing to any
 * view, and the stored model is not read anywhere in this class.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ActivityGenerateCoverNewBindingImpl extends ActivityGenerateCoverNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to an array slot for mapBindings. Slot 0 is the root, so IDs use 1 to
        // 10, and the constructor casts by these slots; for example, btn_generate_cover at slot 8
        // becomes btnGenerateCover.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_generate_cover, 1);
        sViewsWithIds.put(R.id.root_content, 2);
        sViewsWithIds.put(R.id.rootCoverPreview, 3);
        sViewsWithIds.put(R.id.list_category_tab, 4);
        sViewsWithIds.put(R.id.list_original_cover, 5);
        sViewsWithIds.put(R.id.data_status_view, 6);
        sViewsWithIds.put(R.id.lottie_original_view, 7);
        sViewsWithIds.put(R.id.btn_generate_cover, 8);
        sViewsWithIds.put(R.id.mask_view, 9);
        sViewsWithIds.put(R.id.statusView, 10);
    }

    public ActivityGenerateCoverNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 11 holds the root plus ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityGenerateCoverNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (com.solbeno.goodnovel.view.StatusView) bindings[6]
            , (com.solbeno.goodnovel.view.GnHorizontalRecyclerView) bindings[4]
            , (com.solbeno.goodnovel.view.GnHorizontalRecyclerView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.solbeno.goodnovel.view.NewGenerateCoverPreview) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.solbeno.goodnovel.view.StatusView) bindings[10]
            , (com.solbeno.goodnovel.view.common.TitleCommonView) bindings[1]
            );
        this.rootLayout.setTag(null);

        // Links the binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Replaces the all-ones initial flags with one bit and schedules a rebind.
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
        // Only id 36 selects the view model. Any other id returns false, so the caller knows it
        // was not consumed. The cast throws ClassCastException if the object is of another type.
        if (36 == variableId) {
            setMNewGenerateCoverViewModel((com.solbeno.goodnovel.viewmodels.NewGenerateCoverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMNewGenerateCoverViewModel(@Nullable com.solbeno.goodnovel.viewmodels.NewGenerateCoverViewModel MNewGenerateCoverViewModel) {
        // Stores only; no dirty bit is set and no rebind is requested.
        this.mMNewGenerateCoverViewModel = MNewGenerateCoverViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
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
