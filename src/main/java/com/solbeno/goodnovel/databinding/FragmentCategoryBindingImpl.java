/*
 * Concrete binding for fragment_category: a static table gives each view id a slot, mapBindings
 * fills an eight-slot array from the hierarchy, and the constructor casts the slots into the base
 * class's view fields. After clearing the root LinearLayout's tag and storing itself on the root,
 * the constructor calls invalidateAll, which sets a dirty bit and asks for a rebind.
 * executeBindings later clears that bit under the same lock and writes nothing to the views. The
 * CategoryViewModel arrives through setVariable or setCategoryViewModel and is only stored.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class FragmentCategoryBindingImpl extends FragmentCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 follow this table. For example, R.id.category_recycler is slot 4 and
        // becomes the second view argument, after the banner from slot 1.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.statusView, 2);
        sViewsWithIds.put(R.id.tagFlowlayout, 3);
        sViewsWithIds.put(R.id.category_recycler, 4);
        sViewsWithIds.put(R.id.indicator_parent, 5);
        sViewsWithIds.put(R.id.spaceView, 6);
        sViewsWithIds.put(R.id.scrollSpaceView, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.to.aboomy.banner.Banner) bindings[1]
            , (com.solbeno.goodnovel.view.GnHorizontalRecyclerView2) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[6]
            , (com.solbeno.goodnovel.view.StatusView) bindings[2]
            , (com.solbeno.goodnovel.view.FlowLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit set here, and hasPendingBindings reports true while it
                // remains.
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
        // Only variable id 24 is accepted; for any other id the model is left as it was and false
        // is returned.
        if (24 == variableId) {
            setCategoryViewModel((com.solbeno.goodnovel.viewmodels.CategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryViewModel(@Nullable com.solbeno.goodnovel.viewmodels.CategoryViewModel CategoryViewModel) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
