/*
 * Concrete binding for the four-view layout, with a LinearLayout root in slot 0 and the four id'd
 * views in slots 1 to 4. The constructor maps the slots, stores the root, clears its lookup tag
 * and invalidates. setVariable accepts one variable id and forwards it to the typed setter. With
 * no bound expressions, executeBindings only clears the dirty flags that hasPendingBindings reads.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.viewmodels.ManyBookRecommendInfo2FragmentViewModel;

public class Manybookrecommendinfo2layoutBindingImpl extends Manybookrecommendinfo2layoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is taken by the root, which is found by its tag, so the id'd views start at slot
        // 1.
        sViewsWithIds.put(R.id.img_top, 1);
        sViewsWithIds.put(R.id.tv_book_name, 2);
        sViewsWithIds.put(R.id.trendingFlow, 3);
        sViewsWithIds.put(R.id.tv_book_desc, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public Manybookrecommendinfo2layoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root plus the four id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private Manybookrecommendinfo2layoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.solbeno.goodnovel.view.FlowLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The root is kept only in this private field, and its lookup tag is cleared right after.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; here it is set to 0x2 before requesting a
                // rebind.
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
        // Variable id 39 is the only one taken. Any other id returns false so the caller knows it
        // was not set, and a value of the wrong type throws ClassCastException.
        if (39 == variableId) {
            setManyBookRecommendInfo2FragmentViewModel((ManyBookRecommendInfo2FragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setManyBookRecommendInfo2FragmentViewModel(@Nullable ManyBookRecommendInfo2FragmentViewModel ManyBookRecommendInfo2FragmentViewModel) {
        // Stores the reference in the base class field that the getter reads.
        this.mManyBookRecommendInfo2FragmentViewModel = ManyBookRecommendInfo2FragmentViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a bind does, since no view takes a value from the view
            // model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
