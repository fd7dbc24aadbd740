/*
 * Connects the views of the home category fragment layout to its binding class. A static table
 * assigns nine view ids to array slots 1 to 9. The public constructor has mapBindings collect the
 * views into a ten-slot array, and the private constructor casts each slot into the superclass
 * constructor. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * instance lock, but executeBindings only clears the flags and writes nothing to any view.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class FragmentHomeCategoryBindingImpl extends FragmentHomeCategoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 of the bindings array holds the root view. For example,
        // ivSearch ends up in bindings[3].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.genres_Layout, 2);
        sViewsWithIds.put(R.id.ivSearch, 3);
        sViewsWithIds.put(R.id.layout_sign, 4);
        sViewsWithIds.put(R.id.ivFilter, 5);
        sViewsWithIds.put(R.id.sign_tag, 6);
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
        sViewsWithIds.put(R.id.statusView, 9);
    }

    public FragmentHomeCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 covers the root in slot 0 plus the nine ids above, so the highest index
        // used, bindings[9], stays in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHomeCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. bindings[5] (ivFilter)
        // is passed before bindings[3] (ivSearch), and bindings[0], the root, is the sixth view
        // argument.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.solbeno.goodnovel.view.GnTabLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (com.solbeno.goodnovel.view.StatusView) bindings[9]
            , (android.view.View) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value leaves a rebind pending, so hasPendingBindings returns true
                // until executeBindings resets the flags to zero.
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
        // Only id 65 is accepted. Any other id leaves the binding unchanged and returns false.
        if (65 == variableId) {
            setCategoryViewModel((com.solbeno.goodnovel.viewmodels.HomeCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryViewModel(@Nullable com.solbeno.goodnovel.viewmodels.HomeCategoryViewModel CategoryViewModel) {
        // Only stores the reference; mDirtyFlags is left as it was.
        this.mCategoryViewModel = CategoryViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means an invalidateAll on another thread is
            // either caught by this read or stays pending after it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
