/*
 * Concrete binding for the rank list layout, whose top level holds several views instead of a
 * single root. The constructor resolves six slots: five views found by their layout tag and
 * tvRankAllListing found by id. It passes these to the parent and clears the tags. It then records
 * this binding on all roots and schedules a first pass. A single dirty flag guarded by the
 * binding's own lock is the only state, and executeBindings only clears it.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

@SuppressWarnings("unchecked")
public class ViewComponentRankListBindingImpl extends ViewComponentRankListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tvRankAllListing is found by id, in slot 5. Slots 0 to 4 are filled from view tags,
        // which is why the array holds 6 entries.
        sViewsWithIds.put(R.id.tvRankAllListing, 5);
    }
    // views
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView4;

    /**
     * mapBindings takes the whole array of root views, and the overload that takes an array walks
     * each root.
     */
    public ViewComponentRankListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private ViewComponentRankListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the base class's root, and slot 0 in the same call is tvTitle.
        super(bindingComponent, roots[0], 0
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView1 = (android.view.View) bindings[1];
        // Tags are cleared on every view that was found by tag, which is slots 0 to 4.
        // tvRankAllListing was found by id, so its tag is left as it is.
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tabLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.viewPager.setTag(null);
        // Stores this binding on each root view, not just the first, so bind can locate it from
        // any of them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set; this keeps one bit so a pass stays pending.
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
        // Stores nothing and accepts every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag under the same lock, so hasPendingBindings is false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
