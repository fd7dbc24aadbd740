/*
 * Builds the concrete binding for the short end-chapter layout. mapBindings fills four slots, the
 * root in slot 0 and three views with ids in slots 1 to 3, and the constructor casts them into the
 * superclass fields. No expression reads the view model, so executeBindings only clears
 * mDirtyFlags, which invalidateAll sets and hasPendingBindings tests under a lock on this binding.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.viewmodels.ShortEndChapterRecommendViewModel;

import com.solbeno.goodnovel.R;

public class FragmentShortEndChapterFTypeBindingImpl extends FragmentShortEndChapterFTypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivShortBack, 1);
        sViewsWithIds.put(R.id.tvDiscover, 2);
        sViewsWithIds.put(R.id.shortRecommendRv, 3);
    }

    public FragmentShortEndChapterFTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the three ids above plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentShortEndChapterFTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the field order, not slot order. shortRecommendRv is slot 3 but is
        // passed before tvDiscover, which is slot 2. Each cast must match the layout's view class,
        // or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's tag after mapping. setRootTag then attaches this binding to the root.
        this.clEndFType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks bindings as pending until executeBindings clears it.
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
        // 74 is the binding variable id of shortEndChapterRecommendViewModel
        if (74 == variableId) {
            // Any object that is not a ShortEndChapterRecommendViewModel throws ClassCastException
            // here. Null is stored as is.
            setShortEndChapterRecommendViewModel((ShortEndChapterRecommendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShortEndChapterRecommendViewModel(@Nullable ShortEndChapterRecommendViewModel ShortEndChapterRecommendViewModel) {
        // Stores the model only. It sets no flag and requests no rebind.
        this.mShortEndChapterRecommendViewModel = ShortEndChapterRecommendViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the constructor registers no observable fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags without updating any view.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows them to one flag.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
